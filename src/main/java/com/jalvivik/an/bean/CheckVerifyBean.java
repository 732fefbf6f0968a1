/*
 * Models a check response: the outer class adds one DataData payload to whatever BaseResponse
 * carries. DataData groups two ints, a nullable poId and three nested records. DataVoData in turn
 * holds a CheckSystemVo, four beans declared elsewhere and two lists. Only getPoId does more than
 * store and return a field: it supplies a default. Getters hand back the stored objects
 * themselves, so changes made through a returned record or list show up in the bean. No call order
 * is required; a new bean has null objects and zero ints until its setters run.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Because this implements Serializable, Java serialization writes data and every nested record
 * under it. Each non-transient field's runtime type must also be Serializable, including the beans
 * and list elements declared elsewhere, or writing throws NotSerializableException.
 */
public class CheckVerifyBean extends BaseResponse implements Serializable {
    /**
     * Null until setData is called, so chains such as getData().getState() need a null check
     * first.
     */
    private DataData data;

    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built and serialized without an outer CheckVerifyBean
     * instance.
     */
    public static class DataData implements Serializable{

        /**
         * state and currentStatus are primitive ints, so an unset value reads as 0 and cannot be
         * told apart from an explicit 0.
         */
        private int state;
        private DataVoData dataVo;
        private TiClockBeanData tiClockBean;
        private CheckSetBeanData checkSetBean;
        /**
         * Boxed so it can hold null; the getter below replaces null, but the field itself keeps
         * whatever setPoId stored.
         */
        private Integer poId;
        private int currentStatus;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public DataVoData getDataVo() {
            return dataVo;
        }

        public void setDataVo(DataVoData dataVo) {
            this.dataVo = dataVo;
        }

        public TiClockBeanData getTiClockBean() {
            return tiClockBean;
        }

        public void setTiClockBean(TiClockBeanData tiClockBean) {
            this.tiClockBean = tiClockBean;
        }

        public CheckSetBeanData getCheckSetBean() {
            return checkSetBean;
        }

        public void setCheckSetBean(CheckSetBeanData checkSetBean) {
            this.checkSetBean = checkSetBean;
        }

        /**
         * Never returns null: an unset or null poId yields 3, and any other value is returned as
         * stored. For example, a new bean gives 3, after setPoId(5) it gives 5, and after
         * setPoId(null) it gives 3 again. A caller therefore cannot tell an absent poId from one
         * explicitly set to 3.
         */
        public Integer getPoId() {
           return poId==null?3:poId;
        }

        public void setPoId(Integer poId) {
            this.poId = poId;
        }

        public int getCurrentStatus() {
            return currentStatus;
        }

        public void setCurrentStatus(int currentStatus) {
            this.currentStatus = currentStatus;
        }

        /**
         * Detail record for one entry. Besides plain ids and strings it holds a CheckSystemVo,
         * four beans and two lists whose types are declared outside this file; all of these are
         * null until set.
         */
        public static class DataVoData implements Serializable{
            private int id;
            /**
             * inTime is kept as a raw String; nothing here parses or checks its format.
             */
            private String inTime;
            private String stationName;
            private String workCode;
            private int checkInType;
            private CheckSystemVo checkSystemVo;
            /**
             * tId, uId and wSId are ints defaulting to 0. Their accessors capitalise differently
             * from the fields (getTId for tId), so any code that maps properties by accessor name
             * sees TId, UId and WSId rather than the field names.
             */
            private int tId;
            private int uId;
            private int wSId;
            private String checkInName;
            private TiSetInspectBean tiSetInspectBean;

            private TiSetMaintainBean tiSetMaintainBean;

            private TiSetProduceBean tiSetProduceBean;
            private TiSetUpkeepBean tiSetUpkeepBean;

            /**
             * Both lists are stored and returned as given, with no copy. A caller that mutates the
             * list from getWsfTypeBeans or getTiEntrys changes this bean's contents, and either
             * list is null when never set.
             */
            private ArrayList<WsfTypeBean>wsfTypeBeans;
            private ArrayList<TiEntry>tiEntrys;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getInTime() {
                return inTime;
            }

            public void setInTime(String inTime) {
                this.inTime = inTime;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getWorkCode() {
                return workCode;
            }

            public void setWorkCode(String workCode) {
                this.workCode = workCode;
            }

            public int getCheckInType() {
                return checkInType;
            }

            public void setCheckInType(int checkInType) {
                this.checkInType = checkInType;
            }

            public CheckSystemVo getCheckSystemVo() {
                return checkSystemVo;
            }

            public void setCheckSystemVo(CheckSystemVo checkSystemVo) {
                this.checkSystemVo = checkSystemVo;
            }

            public TiSetInspectBean getTiSetInspectBean() {
                return tiSetInspectBean;
            }

            public void setTiSetInspectBean(TiSetInspectBean tiSetInspectBean) {
                this.tiSetInspectBean = tiSetInspectBean;
            }

            public TiSetMaintainBean getTiSetMaintainBean() {
                return tiSetMaintainBean;
            }

            public void setTiSetMaintainBean(TiSetMaintainBean tiSetMaintainBean) {
                this.tiSetMaintainBean = tiSetMaintainBean;
            }

            public TiSetProduceBean getTiSetProduceBean() {
                return tiSetProduceBean;
            }

            public void setTiSetProduceBean(TiSetProduceBean tiSetProduceBean) {
                this.tiSetProduceBean = tiSetProduceBean;
            }

            public TiSetUpkeepBean getTiSetUpkeepBean() {
                return tiSetUpkeepBean;
            }

            public void setTiSetUpkeepBean(TiSetUpkeepBean tiSetUpkeepBean) {
                this.tiSetUpkeepBean = tiSetUpkeepBean;
            }

            public int getTId() {
                return tId;
            }

            public void setTId(int tId) {
                this.tId = tId;
            }

            public int getUId() {
                return uId;
            }

            public void setUId(int uId) {
                this.uId = uId;
            }

            public int getWSId() {
                return wSId;
            }

            public void setWSId(int wSId) {
                this.wSId = wSId;
            }

            public ArrayList<WsfTypeBean> getWsfTypeBeans() {
                return wsfTypeBeans;
            }

            public void setWsfTypeBeans(ArrayList<WsfTypeBean> wsfTypeBeans) {
                this.wsfTypeBeans = wsfTypeBeans;
            }

            public ArrayList<TiEntry> getTiEntrys() {
                return tiEntrys;
            }

            public void setTiEntrys(ArrayList<TiEntry> tiEntrys) {
                this.tiEntrys = tiEntrys;
            }

            public String getCheckInName() {
                return checkInName;
            }

            public void setCheckInName(String checkInName) {
                this.checkInName = checkInName;
            }
        }

        /**
         * Record of four int settings, two timestamps kept as Strings, a tId and four alias
         * strings; the ints default to 0 and the strings to null.
         */
        public static class TiClockBeanData implements Serializable{

            private int id;
            private int produce;
            private int inspect;
            private int maintain;
            private int upkeep;
            private String createTime;
            private String updateTime;
            private int tId;
            private String pAlias;
            private String mAlias;
            private String iAlias;
            private String uAlias;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getProduce() {
                return produce;
            }

            public void setProduce(int produce) {
                this.produce = produce;
            }

            public int getInspect() {
                return inspect;
            }

            public void setInspect(int inspect) {
                this.inspect = inspect;
            }

            public int getMaintain() {
                return maintain;
            }

            public void setMaintain(int maintain) {
                this.maintain = maintain;
            }

            public int getUpkeep() {
                return upkeep;
            }

            public void setUpkeep(int upkeep) {
                this.upkeep = upkeep;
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

            public int getTId() {
                return tId;
            }

            public void setTId(int tId) {
                this.tId = tId;
            }

            /**
             * The alias accessors keep the field's lowercase second letter (getpAlias for pAlias),
             * unlike getTId. Accessor-name-based mapping therefore sees pAlias here but TId above.
             */
            public String getpAlias() {
                return pAlias;
            }

            public void setpAlias(String pAlias) {
                this.pAlias = pAlias;
            }

            public String getmAlias() {
                return mAlias;
            }

            public void setmAlias(String mAlias) {
                this.mAlias = mAlias;
            }

            public String getiAlias() {
                return iAlias;
            }

            public void setiAlias(String iAlias) {
                this.iAlias = iAlias;
            }

            public String getuAlias() {
                return uAlias;
            }

            public void setuAlias(String uAlias) {
                this.uAlias = uAlias;
            }
        }

        /**
         * Settings record with an id, two int switches, two String timestamps and a wSId.
         */
        public static class CheckSetBeanData implements Serializable{

            private int id;
            /**
             * isAllOpen and isManyOpen are ints rather than booleans, and no range is enforced, so
             * callers decide which values count as on.
             */
            private int isAllOpen;
            private int isManyOpen;
            private String createTime;
            private String updateTime;
            private int wSId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsAllOpen() {
                return isAllOpen;
            }

            public void setIsAllOpen(int isAllOpen) {
                this.isAllOpen = isAllOpen;
            }

            public int getIsManyOpen() {
                return isManyOpen;
            }

            public void setIsManyOpen(int isManyOpen) {
                this.isManyOpen = isManyOpen;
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

            public int getWSId() {
                return wSId;
            }

            public void setWSId(int wSId) {
                this.wSId = wSId;
            }
        }

        /**
         * Pairs an in side and an out side. Each side has a nullable Integer code and a String
         * name; the in side adds a duration and the out side a String time.
         */
        public static class CheckSystemVo implements Serializable{

            /**
             * These Integer fields can be null; assigning a getter result to an int unboxes it and
             * throws NullPointerException when the value is absent.
             */
            private Integer inState;
            private String inStateName;
            private Integer inDuration;
            private Integer outState;
            private String outStateName;
            /**
             * Held as an unparsed String, like the other times in this file.
             */
            private String outStateTime;

            public Integer getInState() {
                return inState;
            }

            public void setInState(Integer inState) {
                this.inState = inState;
            }

            public String getInStateName() {
                return inStateName;
            }

            public void setInStateName(String inStateName) {
                this.inStateName = inStateName;
            }

            public Integer getInDuration() {
                return inDuration;
            }

            public void setInDuration(Integer inDuration) {
                this.inDuration = inDuration;
            }

            public Integer getOutState() {
                return outState;
            }

            public void setOutState(Integer outState) {
                this.outState = outState;
            }

            public String getOutStateName() {
                return outStateName;
            }

            public void setOutStateName(String outStateName) {
                this.outStateName = outStateName;
            }

            public String getOutStateTime() {
                return outStateTime;
            }

            public void setOutStateTime(String outStateTime) {
                this.outStateTime = outStateTime;
            }
        }
    }
}
