/*
 * Response for a board of stations: data.list holds one ListData per station with its ids,
 * position, state, counters and rates, plus two point lists for charts. The point types reuse
 * element classes of TermpWiuBean and StationDetailReportBean through empty subclasses. Only care
 * has a setter, so a screen can flip a station's care flag on the loaded list while every other
 * value stays as received.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class RoomDataListBean extends BaseResponse {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private List<ListData> list;

        public List<ListData> getList() {
            return list;
        }

        /**
         * A station of the board with its totals and the points of its two charts.
         */
        public static class ListData {
            private int id;
            private int wSId;
            /**
             * poId is boxed, unlike id and wSId, so a missing value reads as null rather than 0;
             * callers must check it before unboxing.
             */
            private Integer poId;
            private String name;
            private String workCode;
            private String positionInfo;
            private Integer state;
            private String stateName;
            /**
             * care is an int rather than a boolean, and setCare stores whatever int it is given
             * without checking.
             */
            private int care;
            private String number;
            private int productionSum;
            private int goodSum;
            private int noGoodSum;
            /**
             * The rates are doubles while the sums are ints, so display code must handle
             * fractions; nothing here bounds the rates to any range.
             */
            private double goodRateSum;
            private double utilizationRateSum;
            private int checkPNum;
            private int checkWNum;
            private int checkINum;
            private int checkUNum;
            /**
             * standardNum, cropRate and yieldRate are boxed and can be null, while the primitive
             * sums and counts above cannot be null and read 0 if never filled.
             */
            private Integer standardNum;
            private Integer cropRate;
            private Integer yieldRate;
            private String obsoleteTime;
            private List<SheetVosData> sheetVos;
            private List<SheetCheckVosData> sheetCheckVos;

            public int getId() {
                return id;
            }

            /**
             * The getter is spelled getwSId with a lowercase w, and callers must use that exact
             * name.
             */
            public int getwSId() {
                return wSId;
            }

            public Integer getPoId() {
                return poId;
            }

            public String getName() {
                return name;
            }

            public String getWorkCode() {
                return workCode;
            }

            public String getPositionInfo() {
                return positionInfo;
            }

            public Integer getState() {
                return state;
            }

            public String getStateName() {
                return stateName;
            }

            public int getCare() {
                return care;
            }

            public void setCare(int care) {
                this.care = care;
            }

            public String getNumber() {
                return number;
            }

            public int getProductionSum() {
                return productionSum;
            }

            public int getGoodSum() {
                return goodSum;
            }

            public int getNoGoodSum() {
                return noGoodSum;
            }

            public double getGoodRateSum() {
                return goodRateSum;
            }

            public double getUtilizationRateSum() {
                return utilizationRateSum;
            }

            public int getCheckPNum() {
                return checkPNum;
            }

            public int getCheckWNum() {
                return checkWNum;
            }

            public int getCheckINum() {
                return checkINum;
            }

            public int getCheckUNum() {
                return checkUNum;
            }

            public Integer getStandardNum() {
                return standardNum;
            }

            public Integer getCropRate() {
                return cropRate;
            }

            public Integer getYieldRate() {
                return yieldRate;
            }

            public String getObsoleteTime() {
                return obsoleteTime;
            }

            public List<SheetVosData> getSheetVos() {
                return sheetVos;
            }

            public List<SheetCheckVosData> getSheetCheckVos() {
                return sheetCheckVos;
            }

            /**
             * This empty subclass adds nothing, so a chart point here has exactly the fields of
             * TermpWiuBean.DataDTO.SheetVosDTO and can be passed where that type is expected.
             */
            public static class SheetVosData extends TermpWiuBean.DataDTO.SheetVosDTO {
            }

            /**
             * Likewise empty, so it carries exactly the fields of
             * StationDetailReportBean.DataDTO.SheetCheckVosDTO.
             */
            public static class SheetCheckVosData extends StationDetailReportBean.DataDTO.SheetCheckVosDTO {
            }
        }
    }
}
