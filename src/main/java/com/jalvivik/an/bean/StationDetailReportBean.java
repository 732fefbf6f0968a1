/*
 * Response bean for one station detail report: it inherits whatever BaseResponse declares and adds
 * a single data payload of type DataDTO. DataDTO holds integer totals, two double rate totals, a
 * state code with its text, position and time strings, and two lists whose element types come from
 * TermpWiuBean.DataDTO. Every member is plain state behind getters and setters with no logic.
 * Values are exactly what a caller or deserializer wrote, and nothing keeps related fields
 * consistent with one another.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class StationDetailReportBean extends BaseResponse {
    /**
     * Stays null until setData runs, so code reading any report value must check it first.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }



    /**
     * Static nested, so it can be built on its own and then assigned through setData.
     */
    public static class DataDTO {

        private int id;
        private String name;
        private String number;
        /**
         * The totals are primitive ints, so an absent value reads as 0 and cannot be told apart
         * from a real zero.
         */
        private int goodSum;
        private int noGoodSum;
        private int productionSum;
        /**
         * Rate totals are doubles. Nothing here derives them from goodSum, noGoodSum or
         * productionSum, so they carry whatever the source supplied.
         */
        private double goodRateSum;
        private double utilizationRateSum;
        /**
         * stateName and state are set separately, and no code keeps the text matched to the
         * numeric code.
         */
        private String stateName;
        private int state;
        private int peopleNumSum;
        private int workSum;
        private int checkPNum;
        private int checkWNum;
        private int checkINum;
        private int checkUNum;
        private int care;
        /**
         * Position and time are kept as raw strings, with no parsing or format check here.
         */
        private String positionInfo;
        private String obsoleteTime;


        private int wSId;
        private String workCode;
        private Integer poId;

        /**
         * Elements are TermpWiuBean.DataDTO types, so changing those classes changes what these
         * lists hold. Both lists stay null until set, so check them before iterating.
         */
        private List<TermpWiuBean.DataDTO.SheetCheckVosDTO> sheetCheckVos;
        private List<TermpWiuBean.DataDTO.SheetVosDTO> sheetVos;

        public List<TermpWiuBean.DataDTO.SheetCheckVosDTO> getSheetCheckVos() {
            return sheetCheckVos;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later edits to that list show
         * through getSheetCheckVos.
         */
        public void setSheetCheckVos(List<TermpWiuBean.DataDTO.SheetCheckVosDTO> sheetCheckVos) {
            this.sheetCheckVos = sheetCheckVos;
        }

        public List<TermpWiuBean.DataDTO.SheetVosDTO> getSheetVos() {
            return sheetVos;
        }

        /**
         * Same reference rule as setSheetCheckVos: the list passed in is the one getSheetVos
         * returns.
         */
        public void setSheetVos(List<TermpWiuBean.DataDTO.SheetVosDTO> sheetVos) {
            this.sheetVos = sheetVos;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getGoodSum() {
            return goodSum;
        }

        public void setGoodSum(int goodSum) {
            this.goodSum = goodSum;
        }

        public int getNoGoodSum() {
            return noGoodSum;
        }

        public void setNoGoodSum(int noGoodSum) {
            this.noGoodSum = noGoodSum;
        }

        public int getProductionSum() {
            return productionSum;
        }

        public void setProductionSum(int productionSum) {
            this.productionSum = productionSum;
        }

        public double getGoodRateSum() {
            return goodRateSum;
        }

        public void setGoodRateSum(double goodRateSum) {
            this.goodRateSum = goodRateSum;
        }

        public double getUtilizationRateSum() {
            return utilizationRateSum;
        }

        /**
         * An int argument selects this overload and is widened to double. For example,
         * setUtilizationRateSum(85) stores 85.0, the same as the double overload given 85.0.
         */
        public void setUtilizationRateSum(int utilizationRateSum) {
            this.utilizationRateSum = utilizationRateSum;
        }

        public void setUtilizationRateSum(double utilizationRateSum) {
            this.utilizationRateSum = utilizationRateSum;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getPeopleNumSum() {
            return peopleNumSum;
        }

        public void setPeopleNumSum(int peopleNumSum) {
            this.peopleNumSum = peopleNumSum;
        }

        public int getWorkSum() {
            return workSum;
        }

        public void setWorkSum(int workSum) {
            this.workSum = workSum;
        }

        public int getCheckPNum() {
            return checkPNum;
        }

        public void setCheckPNum(int checkPNum) {
            this.checkPNum = checkPNum;
        }

        public int getCheckWNum() {
            return checkWNum;
        }

        public void setCheckWNum(int checkWNum) {
            this.checkWNum = checkWNum;
        }

        public int getCheckINum() {
            return checkINum;
        }

        public void setCheckINum(int checkINum) {
            this.checkINum = checkINum;
        }

        public int getCheckUNum() {
            return checkUNum;
        }

        public void setCheckUNum(int checkUNum) {
            this.checkUNum = checkUNum;
        }

        public String getPositionInfo() {
            return positionInfo;
        }

        public void setPositionInfo(String positionInfo) {
            this.positionInfo = positionInfo;
        }

        public String getObsoleteTime() {
            return obsoleteTime;
        }

        public void setObsoleteTime(String obsoleteTime) {
            this.obsoleteTime = obsoleteTime;
        }



        /**
         * Holds three time strings and head counts for one sheet record. Nothing checks that
         * peoplep, peoplew, peoplei and peopleu add up to peopleNum.
         */
        public static class SheetCheckVosDTO {

            /**
             * Times stay strings: there is no parsing and no check that timeStart comes before
             * timeEnd.
             */
            private String timeStart;
            private String timeEnd;
            private String time;
            private int peopleNum;
            private int work;
            private int peoplep; //班组长数量
            private int peoplew; //维修人员数量
            private int peoplei; //巡检人员数量
            private int peopleu; //保养人员数量

            public String getTimeStart() {
                return timeStart;
            }

            public void setTimeStart(String timeStart) {
                this.timeStart = timeStart;
            }

            public String getTimeEnd() {
                return timeEnd;
            }

            public void setTimeEnd(String timeEnd) {
                this.timeEnd = timeEnd;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getPeopleNum() {
                return peopleNum;
            }

            public void setPeopleNum(int peopleNum) {
                this.peopleNum = peopleNum;
            }

            public int getWork() {
                return work;
            }

            public void setWork(int work) {
                this.work = work;
            }

            public int getPeoplep() {
                return peoplep;
            }

            public void setPeoplep(int peoplep) {
                this.peoplep = peoplep;
            }

            public int getPeoplew() {
                return peoplew;
            }

            public void setPeoplew(int peoplew) {
                this.peoplew = peoplew;
            }

            public int getPeoplei() {
                return peoplei;
            }

            public void setPeoplei(int peoplei) {
                this.peoplei = peoplei;
            }

            public int getPeopleu() {
                return peopleu;
            }

            public void setPeopleu(int peopleu) {
                this.peopleu = peopleu;
            }
        }
    }
}
