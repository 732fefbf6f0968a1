/*
 * Extends BaseResponse with one DataDTO payload that holds state, poId and wSId.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class SelectTerminalBean extends BaseResponse {

    /**
     * data : {"state":0,"poId":1000061,"wSId":178}
     */

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * state : 0
         * poId : 1000060
         * wSId : 178
         */

        private Integer state;
        /**
         * poId and wSId are primitive ints, so an absent value reads as 0 and cannot be told apart
         * from a real 0. The state field above is a boxed Integer and stays null instead.
         */
        private int poId;
        private int wSId;

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public int getPoId() {
            return poId;
        }

        public void setPoId(int poId) {
            this.poId = poId;
        }

        public int getWSId() {
            return wSId;
        }

        public void setWSId(int wSId) {
            this.wSId = wSId;
        }
    }
}
