/*
 * Response wrapping one DataDTO with a token, name, phone and icon; name and icon also have
 * setters, so they can be updated on the received object while token and phone stay read-only.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class LoginPhoneBean extends BaseResponse {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private Integer id;
        /**
         * token can only be read here; nothing in this class replaces it.
         */
        private String token;
        private String name;
        private String phone;
        private String icon;

        public Integer getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
