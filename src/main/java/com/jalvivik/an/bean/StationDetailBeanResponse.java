/*
 * Response bean whose DataData payload gathers the details of one record. It holds identity and
 * text fields, three Integer rate or count fields, six lists of WsfTypeVoData, one DataFormulaBean
 * plus four lists of them, several Ti-prefixed sub-objects and status values. Apart from three
 * getters that turn null into 0, every accessor stores or returns its field unchanged.
 * WsfTypeVoData implements the adapter library's MultiItemEntity, so instances can be items of its
 * multi-item adapters, and it reports item type 0. The nested GoodData, NoGoodData,
 * CheckInPeopleData and WorkingHoursData classes share one field layout and differ only in the
 * declared types of id and the two timestamps.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class StationDetailBeanResponse extends BaseResponse {

    /**
     * Null until setData runs or a deserializer fills it, so guard getData before reading nested
     * fields.
     */
    private DataData data;

    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    /**
     * Plain holder for the payload: no field is validated or derived from another, and nested
     * objects are kept by reference.
     */
    public static class DataData {

        /**
         * id, screenRef, wFId and wRId are int, so each reads 0 when never set and an absent value
         * looks the same as a real 0.
         */
        private int id;
        private String workCode;
        private String name;
        private int screenRef;
        private String number;
        private String notice;
        private String positionName;
        /**
         * standardNum, cropRate and yieldRate are Integer, so a missing value is kept as null in
         * the field, but their getters report that null as 0.
         */
        private Integer standardNum;
        private Integer cropRate;
        private Integer yieldRate;
        /**
         * The six WsfTypeVoData lists share one element type and may each be null when absent.
         * Getters return the list object itself, not a copy, so a caller that modifies it changes
         * this bean's state.
         */
        private List<WsfTypeVoData> wsfTypeVo;
        private List<WsfTypeVoData> wspUserBeans;
        private List<WsfTypeVoData> wsiUserBeans;
        private List<WsfTypeVoData> wswUserBeans;
        private List<WsfTypeVoData> wsuUserBeans;
        private List<WsfTypeVoData> wsoUserBeans;
        /**
         * dataFormulaBean holds a single DataFormulaBean, while good, noGood, checkInPeople and
         * workingHours are lists of that same type, not of the nested GoodData-style classes
         * declared below.
         */
        private DataFormulaBean dataFormulaBean;
        private List<DataFormulaBean> good;
        private List<DataFormulaBean> noGood;
        private List<DataFormulaBean> checkInPeople;
        private List<DataFormulaBean> workingHours;
        /**
         * These sub-objects are stored and returned as references with no defaults, so each getter
         * yields null until its setter runs.
         */
        private TiSetInspectData tiSetInspect;
        private TiSetMaintainData tiSetMaintain;
        private TiSetProduceData tiSetProduce;
        private TiSetStateData tiSetState;
        private TiSetUpkeepData tiSetUpkeep;
        private TiClockData tiClock;
        private TiOnusBean tiOnusBean;
        /**
         * tiEntry can be null or empty like the other lists, so check for null before iterating
         * it.
         */
        private List<TiEntry> tiEntry;
        /**
         * wFId and wRId are int here but String in ShareBoundParam, so moving them between the two
         * needs a conversion such as String.valueOf.
         */
        private int wFId;
        private int wRId;
        private String stateName;
        /**
         * currentStatus is an Integer with no null guard, unlike the three rate getters, so
         * getCurrentStatus can return null.
         */
        private Integer currentStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWorkCode() {
            return workCode;
        }

        public void setWorkCode(String workCode) {
            this.workCode = workCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getScreenRef() {
            return screenRef;
        }

        public void setScreenRef(int screenRef) {
            this.screenRef = screenRef;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        /**
         * Returns 0 instead of null: an unset or null standardNum gives 0, while a stored 12 gives
         * 12. A caller cannot tell a missing value from a real 0, but it can unbox the result
         * without a null check.
         */
        public Integer getStandardNum() {
            return standardNum == null ? 0 : standardNum;
        }

        /**
         * Accepts null and keeps it in the field; the null is only masked when read.
         */
        public void setStandardNum(Integer standardNum) {
            this.standardNum = standardNum;
        }

        /**
         * Same null-to-zero rule as getStandardNum: a null cropRate gives 0 and a stored 95 gives
         * 95. No range check is applied, so any int value passes through unchanged.
         */
        public Integer getCropRate() {
            return cropRate == null ? 0 : cropRate;
        }

        public void setCropRate(Integer cropRate) {
            this.cropRate = cropRate;
        }

        /**
         * Same rule again: a null yieldRate gives 0, and any stored value, including a negative
         * one, is returned as is.
         */
        public Integer getYieldRate() {
            return yieldRate == null ? 0 : yieldRate;
        }

        public void setYieldRate(Integer yieldRate) {
            this.yieldRate = yieldRate;
        }

        public List<WsfTypeVoData> getWsfTypeVo() {
            return wsfTypeVo;
        }

        /**
         * Stores the given list reference directly, so later changes to that list show through
         * getWsfTypeVo.
         */
        public void setWsfTypeVo(List<WsfTypeVoData> wsfTypeVo) {
            this.wsfTypeVo = wsfTypeVo;
        }

        public DataFormulaBean getDataFormulaBean() {
            return dataFormulaBean;
        }

        /**
         * Replacing dataFormulaBean leaves the four DataFormulaBean lists as they were; each is
         * set on its own.
         */
        public void setDataFormulaBean(DataFormulaBean dataFormulaBean) {
            this.dataFormulaBean = dataFormulaBean;
        }

        public List<DataFormulaBean> getGood() {
            return good;
        }

        public void setGood(List<DataFormulaBean> good) {
            this.good = good;
        }

        public List<DataFormulaBean> getNoGood() {
            return noGood;
        }

        public void setNoGood(List<DataFormulaBean> noGood) {
            this.noGood = noGood;
        }

        public List<DataFormulaBean> getCheckInPeople() {
            return checkInPeople;
        }

        public void setCheckInPeople(List<DataFormulaBean> checkInPeople) {
            this.checkInPeople = checkInPeople;
        }

        public List<DataFormulaBean> getWorkingHours() {
            return workingHours;
        }

        public void setWorkingHours(List<DataFormulaBean> workingHours) {
            this.workingHours = workingHours;
        }

        public TiSetInspectData getTiSetInspect() {
            return tiSetInspect;
        }

        public void setTiSetInspect(TiSetInspectData tiSetInspect) {
            this.tiSetInspect = tiSetInspect;
        }

        public TiSetMaintainData getTiSetMaintain() {
            return tiSetMaintain;
        }

        public void setTiSetMaintain(TiSetMaintainData tiSetMaintain) {
            this.tiSetMaintain = tiSetMaintain;
        }

        public TiSetProduceData getTiSetProduce() {
            return tiSetProduce;
        }

        public void setTiSetProduce(TiSetProduceData tiSetProduce) {
            this.tiSetProduce = tiSetProduce;
        }

        public TiSetStateData getTiSetState() {
            return tiSetState;
        }

        public void setTiSetState(TiSetStateData tiSetState) {
            this.tiSetState = tiSetState;
        }

        public TiSetUpkeepData getTiSetUpkeep() {
            return tiSetUpkeep;
        }

        public void setTiSetUpkeep(TiSetUpkeepData tiSetUpkeep) {
            this.tiSetUpkeep = tiSetUpkeep;
        }

        public TiClockData getTiClock() {
            return tiClock;
        }

        public void setTiClock(TiClockData tiClock) {
            this.tiClock = tiClock;
        }

        public TiOnusBean getTiOnusBean() {
            return tiOnusBean;
        }

        /**
         * Keeps the same object reference, so a caller that later changes that TiOnusBean also
         * changes what getTiOnusBean returns.
         */
        public void setTiOnusBean(TiOnusBean tiOnusBean) {
            this.tiOnusBean = tiOnusBean;
        }

        public List<TiEntry> getTiEntry() {
            return tiEntry;
        }

        public void setTiEntry(List<TiEntry> tiEntry) {
            this.tiEntry = tiEntry;
        }

        public int getWFId() {
            return wFId;
        }

        public void setWFId(int wFId) {
            this.wFId = wFId;
        }

        public int getWRId() {
            return wRId;
        }

        public void setWRId(int wRId) {
            this.wRId = wRId;
        }

        /**
         * stateName is typed String in both directions here, unlike SetStateResponse.DataData,
         * where its getter returns Object.
         */
        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        /**
         * May return null when the status was absent, and assigning it to an int then unboxes it
         * and throws NullPointerException.
         */
        public Integer getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(Integer currentStatus) {
            this.currentStatus = currentStatus;
        }

        /**
         * The wsp, wsi, wsw, wsu and wso lists are accessed separately from wsfTypeVo, so setting
         * one list leaves the others unchanged.
         */
        public List<WsfTypeVoData> getWspUserBeans() {
            return wspUserBeans;
        }

        public void setWspUserBeans(List<WsfTypeVoData> wspUserBeans) {
            this.wspUserBeans = wspUserBeans;
        }

        public List<WsfTypeVoData> getWsiUserBeans() {
            return wsiUserBeans;
        }

        public void setWsiUserBeans(List<WsfTypeVoData> wsiUserBeans) {
            this.wsiUserBeans = wsiUserBeans;
        }

        public List<WsfTypeVoData> getWswUserBeans() {
            return wswUserBeans;
        }

        public void setWswUserBeans(List<WsfTypeVoData> wswUserBeans) {
            this.wswUserBeans = wswUserBeans;
        }

        public List<WsfTypeVoData> getWsuUserBeans() {
            return wsuUserBeans;
        }

        public void setWsuUserBeans(List<WsfTypeVoData> wsuUserBeans) {
            this.wsuUserBeans = wsuUserBeans;
        }

        public List<WsfTypeVoData> getWsoUserBeans() {
            return wsoUserBeans;
        }

        public void setWsoUserBeans(List<WsfTypeVoData> wsoUserBeans) {
            this.wsoUserBeans = wsoUserBeans;
        }

        /**
         * Element type of the six WsfTypeVoData lists. Implementing MultiItemEntity from the
         * BaseRecyclerViewAdapterHelper library lets its multi-item adapters ask each item for a
         * view type.
         */
        public static class WsfTypeVoData implements MultiItemEntity {

            private int id;
            private String name;
            private int lie;
            private int deviceSort;
            private String createTime;
            private int wSId;

            /**
             * Declaring the two-argument constructor removes Java's implicit no-argument
             * constructor, so this empty one keeps no-argument creation available.
             */
            public WsfTypeVoData() {
            }

            /**
             * Sets only name and wSId, leaving id, lie and deviceSort at 0 and createTime null.
             * For example, new WsfTypeVoData("A", 3) gives name A, wSId 3 and id 0.
             */
            public WsfTypeVoData(String name, int wSId) {
                this.wSId = wSId;
                this.name = name;
            }

            /**
             * Returns the constant 0 for every instance, so a multi-item adapter maps all these
             * items to the layout registered for type 0, whatever their field values.
             */
            @Override
            public int getItemType() {
                return 0;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getLie() {
                return lie;
            }

            public void setLie(int lie) {
                this.lie = lie;
            }

            public int getDeviceSort() {
                return deviceSort;
            }

            public void setDeviceSort(int deviceSort) {
                this.deviceSort = deviceSort;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getWSId() {
                return wSId;
            }

            public void setWSId(int wSId) {
                this.wSId = wSId;
            }
        }

        /**
         * GoodData has an Integer id and String timestamps, so id may be null, while its int
         * fields default to 0.
         */
        public static class GoodData{

            private Integer id;
            private String terName;
            private String terCode;
            private int type;
            private int sort;
            private int operation;
            private String createTime;
            private String updateTime;
            private int state;
            private int wSId;
            private int tId;

            public Integer getId() {
                return id;
            }

            /**
             * Accepts null because id is an Integer; getId then returns null, and unboxing that
             * result throws NullPointerException.
             */
            public void setId(Integer id) {
                this.id = id;
            }

            public String getTerName() {
                return terName;
            }

            public void setTerName(String terName) {
                this.terName = terName;
            }

            public String getTerCode() {
                return terCode;
            }

            public void setTerCode(String terCode) {
                this.terCode = terCode;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getOperation() {
                return operation;
            }

            public void setOperation(int operation) {
                this.operation = operation;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getWSId() {
                return wSId;
            }

            public void setWSId(int wSId) {
                this.wSId = wSId;
            }

            /**
             * Returns 0 when tId was never set, since int fields default to 0.
             */
            public int getTId() {
                return tId;
            }

            public void setTId(int tId) {
                this.tId = tId;
            }
        }

        /**
         * Same field names as GoodData, but id, createTime and updateTime are Object. Whatever
         * value is stored comes back as is, so callers must check its runtime type before casting.
         */
        public static class NoGoodData{

            private Object id;
            private String terName;
            private String terCode;
            private int type;
            private int sort;
            private int operation;
            private Object createTime;
            private Object updateTime;
            private int state;
            private int wSId;
            private int tId;

            public Object getId() {
                return id;
            }

            /**
             * Accepts any object, for example an Integer or a String, and stores it without
             * conversion.
             */
            public void setId(Object id) {
                this.id = id;
            }

            public String getTerName() {
                return terName;
            }

            public void setTerName(String terName) {
                this.terName = terName;
            }

            public String getTerCode() {
                return terCode;
            }

            public void setTerCode(String terCode) {
                this.terCode = terCode;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getOperation() {
                return operation;
            }

            public void setOperation(int operation) {
                this.operation = operation;
            }

            /**
             * Returns Object, so a caller expecting a String must cast, and the cast throws
             * ClassCastException if another type was stored.
             */
            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getWSId() {
                return wSId;
            }

            public void setWSId(int wSId) {
                this.wSId = wSId;
            }

            public int getTId() {
                return tId;
            }

            public void setTId(int tId) {
                this.tId = tId;
            }
        }

        /**
         * Field for field the same as NoGoodData, including the Object-typed id and timestamps. No
         * shared base type links the two, so code written for one cannot take the other.
         */
        public static class CheckInPeopleData{

            private Object id;
            private String terName;
            private String terCode;
            private int type;
            private int sort;
            private int operation;
            private Object createTime;
            private Object updateTime;
            private int state;
            private int wSId;
            private int tId;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getTerName() {
                return terName;
            }

            public void setTerName(String terName) {
                this.terName = terName;
            }

            public String getTerCode() {
                return terCode;
            }

            public void setTerCode(String terCode) {
                this.terCode = terCode;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getOperation() {
                return operation;
            }

            public void setOperation(int operation) {
                this.operation = operation;
            }

            public Object getCreateTime() {
                return createTime;
            }

            /**
             * Accepts any Object; a String and a Long are both stored exactly as given.
             */
            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getWSId() {
                return wSId;
            }

            public void setWSId(int wSId) {
                this.wSId = wSId;
            }

            public int getTId() {
                return tId;
            }

            public void setTId(int tId) {
                this.tId = tId;
            }
        }

        /**
         * Same layout as NoGoodData and CheckInPeopleData, and its accessors likewise store and
         * return values with no conversion.
         */
        public static class WorkingHoursData{

            private Object id;
            private String terName;
            private String terCode;
            private int type;
            private int sort;
            private int operation;
            private Object createTime;
            private Object updateTime;
            private int state;
            private int wSId;
            private int tId;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getTerName() {
                return terName;
            }

            public void setTerName(String terName) {
                this.terName = terName;
            }

            public String getTerCode() {
                return terCode;
            }

            public void setTerCode(String terCode) {
                this.terCode = terCode;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getOperation() {
                return operation;
            }

            public void setOperation(int operation) {
                this.operation = operation;
            }

            /**
             * Hands back whatever object was stored, or null if createTime was never set, so cast
             * only after an instanceof check.
             */
            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getWSId() {
                return wSId;
            }

            public void setWSId(int wSId) {
                this.wSId = wSId;
            }

            /**
             * Like the other int fields, tId reads 0 when never set, so 0 cannot mark a real value
             * as distinct from an absent one.
             */
            public int getTId() {
                return tId;
            }

            public void setTId(int tId) {
                this.tId = tId;
            }
        }
    }
}
