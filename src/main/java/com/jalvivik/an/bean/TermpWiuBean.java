/*
 * Holds one response's data as three lists: periods with a production count and two rates, check
 * records with exactly the fields of StationDetailReportBean.DataDTO.SheetCheckVosDTO, and periods
 * each holding per-state figures. No field has a setter, so values are filled only reflectively,
 * and an absent list or object stays null.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class TermpWiuBean extends BaseResponse {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<SheetVosDTO> sheetVos;
        private List<SheetCheckVosDTO> sheetCheckVos;
        private List<RecoresSheetVosDTO> recoresSheetVos;

        public List<SheetVosDTO> getSheetVos() {
            return sheetVos;
        }

        public List<SheetCheckVosDTO> getSheetCheckVos() {
            return sheetCheckVos;
        }

        public List<RecoresSheetVosDTO> getRecoresSheetVos() {
            return recoresSheetVos;
        }

        /**
         * Start, end and time are kept as the strings received; nothing here parses or orders
         * them. production is an int, and both rates are doubles with no range enforced.
         */
        public static class SheetVosDTO {
            private String timeStart;
            private String timeEnd;
            private String time;
            private int production;
            private double goodRate;
            private double utilizationRate;

            public String getTimeStart() {
                return timeStart;
            }

            public String getTimeEnd() {
                return timeEnd;
            }

            public String getTime() {
                return time;
            }

            public int getProduction() {
                return production;
            }

            public double getGoodRate() {
                return goodRate;
            }

            public double getUtilizationRate() {
                return utilizationRate;
            }
        }

        /**
         * Adds nothing, so it has exactly the fields and accessors of the class it extends.
         */
        public static class SheetCheckVosDTO extends StationDetailReportBean.DataDTO.SheetCheckVosDTO {
        }

        /**
         * States of one period: how long and how often each state ran.
         */
        public static class RecoresSheetVosDTO {
            private String timeStart;
            private String timeEnd;
            private List<RecoresVosDTO> recoresVos;

            public String getTimeStart() {
                return timeStart;
            }

            public String getTimeEnd() {
                return timeEnd;
            }

            public List<RecoresVosDTO> getRecoresVos() {
                return recoresVos;
            }

            /**
             * state is an int code and frequency an int count, while runTime and rate are floats;
             * nothing here ties rate to runTime or frequency.
             */
            public static class RecoresVosDTO {
                private int state;
                private float runTime;
                private int frequency;
                private float rate;

                public int getState() {
                    return state;
                }

                public float getRunTime() {
                    return runTime;
                }

                public int getFrequency() {
                    return frequency;
                }

                public float getRate() {
                    return rate;
                }
            }
        }
    }
}
