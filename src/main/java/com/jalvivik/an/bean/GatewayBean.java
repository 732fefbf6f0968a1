/*
 * Response whose data is a list of DataDTO gateways; each inherits every GatewayInfo field and
 * accessor, adds a poId and a list of terminal entries, and keeps an editMode flag that can be set
 * locally.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class GatewayBean extends BaseResponse {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * A gateway of the list, with the user's right on it and its terminals.
     */
    public static class DataDTO extends GatewayInfo {
        private int poId;
        private List<TerminalBeanListDTO> terminalBeanList;
        /**
         * editMode is the only field with a setter at this level and starts false.
         */
        private boolean editMode;

        public int getPoId() {
            return poId;
        }

        public List<TerminalBeanListDTO> getTerminalBeanList() {
            return terminalBeanList;
        }

        public boolean isEditMode() {
            return editMode;
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }

        /**
         * Terminal entries are read-only; battery, state, poId and wSId are ints that read 0 when
         * absent.
         */
        public static class TerminalBeanListDTO {
            private int id;
            private String name;
            private String terminalCode;
            private int battery;
            private int state;
            private int poId;
            private int wSId;
            private String wRName;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTerminalCode() {
                return terminalCode;
            }

            public int getBattery() {
                return battery;
            }

            public int getState() {
                return state;
            }

            public int getPoId() {
                return poId;
            }

            /**
             * Getter case is uneven: getWSId here but getwRName below; call them by their exact
             * names.
             */
            public int getWSId() {
                return wSId;
            }

            public String getwRName() {
                return wRName;
            }
        }
    }
}
