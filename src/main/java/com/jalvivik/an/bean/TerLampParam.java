/*
 * Carries a lamp configuration as a new and old pair of TerLampVOData, using the same new/old
 * layout as TerChangeDataParam. TerLampVOData holds top-level alarm and light settings plus three
 * nested parts: one background settings object, one statistics settings object and a list of LED
 * entries. Every class is plain state with accessors. No method compares the new and old values or
 * checks any field's range, so the pair is only as consistent as whoever fills it.
 */
package com.jalvivik.an.bean;

import java.util.List;

public class TerLampParam {


    /**
     * Both slots start null. The setters keep references, so if both slots are given the same
     * instance, an edit meant for the new state also changes the old one.
     */
    private TerLampVOData newTerLampVO;
    private TerLampVOData oldTerLampVO;

    public TerLampVOData getNewTerLampVO() {
        return newTerLampVO;
    }

    public void setNewTerLampVO(TerLampVOData newTerLampVO) {
        this.newTerLampVO = newTerLampVO;
    }

    public TerLampVOData getOldTerLampVO() {
        return oldTerLampVO;
    }

    public void setOldTerLampVO(TerLampVOData oldTerLampVO) {
        this.oldTerLampVO = oldTerLampVO;
    }



    /**
     * Static nested, so instances can be built without a TerLampParam. The same class serves both
     * the new and the old slot.
     */
    public static class TerLampVOData {

        /**
         * The alarm settings are ints, so an unset one reads 0. Nothing here bounds their values.
         */
        private int alarmDelay;
        private int alarmDriveCode;
        private int alarmNum;
        private int alarmSound;
        private int alarmSustain;
        /**
         * Timestamps are kept as strings. No format is parsed or enforced, and updateTime is not
         * checked against createTime.
         */
        private String createTime;
        /**
         * deId is a String while id is an int, so the two identifiers cannot be compared directly.
         */
        private String deId;
        private int id;
        /**
         * isAlarm is an int, not a boolean, so any number passes through unchanged, not just 0 and
         * 1.
         */
        private int isAlarm;
        /**
         * A single int, although terLampComLedBeanList can hold many entries. No code ties it to
         * the id of any entry in that list.
         */
        private int lampComLedId;
        private int lightNum;
        /**
         * state is a String here, while stateDrive and the code fields of the nested classes are
         * ints.
         */
        private String state;
        private int stateDrive;
        /**
         * The nested objects start null. Reading a field through getTerLampComBgBean() or
         * getTerLampComStatBean() needs a null check whenever the payload may leave that part out.
         */
        private TerLampComBgBeanData terLampComBgBean;
        private TerLampComStatBeanData terLampComStatBean;
        private String updateTime;
        /**
         * Stays null until set. An empty list and a missing list are different states that callers
         * must handle separately.
         */
        private List<TerLampComLedBeanListData> terLampComLedBeanList;

        public int getAlarmDelay() {
            return alarmDelay;
        }

        public void setAlarmDelay(int alarmDelay) {
            this.alarmDelay = alarmDelay;
        }

        public int getAlarmDriveCode() {
            return alarmDriveCode;
        }

        public void setAlarmDriveCode(int alarmDriveCode) {
            this.alarmDriveCode = alarmDriveCode;
        }

        public int getAlarmNum() {
            return alarmNum;
        }

        public void setAlarmNum(int alarmNum) {
            this.alarmNum = alarmNum;
        }

        public int getAlarmSound() {
            return alarmSound;
        }

        public void setAlarmSound(int alarmSound) {
            this.alarmSound = alarmSound;
        }

        public int getAlarmSustain() {
            return alarmSustain;
        }

        public void setAlarmSustain(int alarmSustain) {
            this.alarmSustain = alarmSustain;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeId() {
            return deId;
        }

        public void setDeId(String deId) {
            this.deId = deId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsAlarm() {
            return isAlarm;
        }

        public void setIsAlarm(int isAlarm) {
            this.isAlarm = isAlarm;
        }

        public int getLampComLedId() {
            return lampComLedId;
        }

        public void setLampComLedId(int lampComLedId) {
            this.lampComLedId = lampComLedId;
        }

        public int getLightNum() {
            return lightNum;
        }

        public void setLightNum(int lightNum) {
            this.lightNum = lightNum;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getStateDrive() {
            return stateDrive;
        }

        public void setStateDrive(int stateDrive) {
            this.stateDrive = stateDrive;
        }

        public TerLampComBgBeanData getTerLampComBgBean() {
            return terLampComBgBean;
        }

        public void setTerLampComBgBean(TerLampComBgBeanData terLampComBgBean) {
            this.terLampComBgBean = terLampComBgBean;
        }

        public TerLampComStatBeanData getTerLampComStatBean() {
            return terLampComStatBean;
        }

        public void setTerLampComStatBean(TerLampComStatBeanData terLampComStatBean) {
            this.terLampComStatBean = terLampComStatBean;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<TerLampComLedBeanListData> getTerLampComLedBeanList() {
            return terLampComLedBeanList;
        }

        /**
         * Stores the caller's list as is, so the getter returns that same list and edits through
         * either side are shared.
         */
        public void setTerLampComLedBeanList(List<TerLampComLedBeanListData> terLampComLedBeanList) {
            this.terLampComLedBeanList = terLampComLedBeanList;
        }

        /**
         * Background settings. lightRatio and yesDriveCode are Strings here while driveCode and
         * noDriveCode are ints. In TerLampComStatBeanData, yesDriveCode is an int, so the
         * same-named value cannot be copied across without conversion.
         */
        public static class TerLampComBgBeanData {

            private String createTime;
            private int cycleCode;
            private int driveCode;
            private int id;
            /**
             * lampComId appears in all three nested classes. Nothing checks that they match one
             * another or the parent record.
             */
            private int lampComId;
            private String lightRatio;
            private int noDriveCode;
            private String updateTime;
            private String yesDriveCode;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getCycleCode() {
                return cycleCode;
            }

            public void setCycleCode(int cycleCode) {
                this.cycleCode = cycleCode;
            }

            public int getDriveCode() {
                return driveCode;
            }

            public void setDriveCode(int driveCode) {
                this.driveCode = driveCode;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLampComId() {
                return lampComId;
            }

            public void setLampComId(int lampComId) {
                this.lampComId = lampComId;
            }

            public String getLightRatio() {
                return lightRatio;
            }

            public void setLightRatio(String lightRatio) {
                this.lightRatio = lightRatio;
            }

            public int getNoDriveCode() {
                return noDriveCode;
            }

            public void setNoDriveCode(int noDriveCode) {
                this.noDriveCode = noDriveCode;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getYesDriveCode() {
                return yesDriveCode;
            }

            public void setYesDriveCode(String yesDriveCode) {
                this.yesDriveCode = yesDriveCode;
            }
        }

        /**
         * Statistics settings, with all codes and flags held as ints so unset values read 0.
         */
        public static class TerLampComStatBeanData {

            private String createTime;
            private int driveCode;
            private int id;
            /**
             * isMain and isTop are int flags next to mainCycleCode and topCycleCode. No code makes
             * a cycle code depend on its flag being set.
             */
            private int isMain;
            private int isTop;
            private int lampComId;
            private int mainCycleCode;
            private int noDriveCode;
            /**
             * showStart and showEnd are plain ints with no check that showStart is not greater
             * than showEnd.
             */
            private int showEnd;
            private int showStart;
            private int statCode;
            private int topCycleCode;
            private String updateTime;
            private int yesDriveCode;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getDriveCode() {
                return driveCode;
            }

            public void setDriveCode(int driveCode) {
                this.driveCode = driveCode;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsMain() {
                return isMain;
            }

            public void setIsMain(int isMain) {
                this.isMain = isMain;
            }

            public int getIsTop() {
                return isTop;
            }

            public void setIsTop(int isTop) {
                this.isTop = isTop;
            }

            public int getLampComId() {
                return lampComId;
            }

            public void setLampComId(int lampComId) {
                this.lampComId = lampComId;
            }

            public int getMainCycleCode() {
                return mainCycleCode;
            }

            public void setMainCycleCode(int mainCycleCode) {
                this.mainCycleCode = mainCycleCode;
            }

            public int getNoDriveCode() {
                return noDriveCode;
            }

            public void setNoDriveCode(int noDriveCode) {
                this.noDriveCode = noDriveCode;
            }

            public int getShowEnd() {
                return showEnd;
            }

            public void setShowEnd(int showEnd) {
                this.showEnd = showEnd;
            }

            public int getShowStart() {
                return showStart;
            }

            public void setShowStart(int showStart) {
                this.showStart = showStart;
            }

            public int getStatCode() {
                return statCode;
            }

            public void setStatCode(int statCode) {
                this.statCode = statCode;
            }

            public int getTopCycleCode() {
                return topCycleCode;
            }

            public void setTopCycleCode(int topCycleCode) {
                this.topCycleCode = topCycleCode;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getYesDriveCode() {
                return yesDriveCode;
            }

            public void setYesDriveCode(int yesDriveCode) {
                this.yesDriveCode = yesDriveCode;
            }
        }

        /**
         * One LED entry per list element. List order is whatever the source supplied, since
         * nothing here sorts or deduplicates the entries.
         */
        public static class TerLampComLedBeanListData {

            /**
             * acFre, ledSetType and showType are ints with no range check. grpValue stays an
             * unparsed String.
             */
            private int acFre;
            private String createTime;
            private String grpValue;
            private int id;
            private int lampComId;
            private int ledSetType;
            private int showType;
            private String updateTime;

            public int getAcFre() {
                return acFre;
            }

            public void setAcFre(int acFre) {
                this.acFre = acFre;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getGrpValue() {
                return grpValue;
            }

            public void setGrpValue(String grpValue) {
                this.grpValue = grpValue;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLampComId() {
                return lampComId;
            }

            public void setLampComId(int lampComId) {
                this.lampComId = lampComId;
            }

            public int getLedSetType() {
                return ledSetType;
            }

            public void setLedSetType(int ledSetType) {
                this.ledSetType = ledSetType;
            }

            public int getShowType() {
                return showType;
            }

            public void setShowType(int showType) {
                this.showType = showType;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
