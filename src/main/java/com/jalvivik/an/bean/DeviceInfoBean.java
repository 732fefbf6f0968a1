/*
 * Models a device lookup reply as a code, a message and one DataData payload. DataData holds the
 * device's ids, names and position fields, plus two nested status records: tobject as TobjectData
 * and info as InfoData. Unlike CheckVerifyBean, it neither extends BaseResponse nor implements
 * Serializable, and none of its nested classes do. Nothing here computes values: each getter
 * returns the stored field, so callers see null for absent objects and boxed numbers and 0 for
 * absent ints. The nested classes are static, so each can be created on its own.
 */
package com.jalvivik.an.bean;

/**
 * Plain holder with private fields behind getters and setters and only the implicit no-argument
 * constructor.
 */
public class DeviceInfoBean {

    /**
     * Primitive, so a reply without a code reads as 0, which callers cannot tell from an explicit
     * 0.
     */
    private int code;

    private String message;

    /**
     * Null until set, so getData().getDeId() and similar chains need a null check first.
     */
    private DataData data;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    /**
     * Mixes boxed and primitive numbers: id, nfcId, userID, poId, wSId and gId are Integer and may
     * be null, while lie, gwBle and gwAp are int and default to 0.
     */
    public static class DataData{

        private Integer id;
        private String deId;
        /**
         * deId appears here and again inside tobject and info; nothing in this class keeps the
         * copies equal.
         */
        private String productId;
        private String name;
        private String terminalCode;
        private String interpret;
        private String createTime;
        private String updateTime;
        private int lie;
        private Integer nfcId;
        private String mac;
        private Integer userID;
        private String token;
        private Integer poId;
        /**
         * tobject and info are separate objects, both null until set, and setting one leaves the
         * other untouched.
         */
        private TobjectData tobject;
        private Integer wSId;
        /**
         * gId and gDID are read through getGId and getGDID, whose casing differs from the fields,
         * so accessor-name-based mapping sees GId and GDID.
         */
        private Integer gId;
        private String gDID;
        private String wRName;
        /**
         * gwBle and gwAp have no range check, and an absent value reads as 0.
         */
        private int gwBle;
        private int gwAp;
        private InfoData info;
        /**
         * positionInfo and stationName have getters only. No method in this class assigns them, so
         * they hold whatever was written to the fields directly, or null.
         */
        private String positionInfo;
        private String stationName;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getDeId() {
            return deId;
        }

        public void setDeId(String deId) {
            this.deId = deId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTerminalCode() {
            return terminalCode;
        }

        public void setTerminalCode(String terminalCode) {
            this.terminalCode = terminalCode;
        }

        public String getInterpret() {
            return interpret;
        }

        public void setInterpret(String interpret) {
            this.interpret = interpret;
        }

        /**
         * createTime and updateTime are Strings here but Object in TobjectData and InfoData, so
         * the same kind of timestamp needs a cast there.
         */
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

        public int getLie() {
            return lie;
        }

        public void setLie(int lie) {
            this.lie = lie;
        }

        public Integer getNfcId() {
            return nfcId;
        }

        public void setNfcId(Integer nfcId) {
            this.nfcId = nfcId;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public Integer getUserID() {
            return userID;
        }

        public void setUserID(Integer userID) {
            this.userID = userID;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Unlike CheckVerifyBean.DataData.getPoId, this applies no default and returns null when
         * poId is absent; unboxing that into an int throws NullPointerException.
         */
        public Integer getPoId() {
            return poId;
        }

        public void setPoId(Integer poId) {
            this.poId = poId;
        }

        public TobjectData getTobject() {
            return tobject;
        }

        public void setTobject(TobjectData tobject) {
            this.tobject = tobject;
        }

        public Integer getWSId() {
            return wSId;
        }

        public void setWSId(Integer wSId) {
            this.wSId = wSId;
        }

        public Integer getGId() {
            return gId;
        }

        public void setGId(Integer gId) {
            this.gId = gId;
        }

        public String getGDID() {
            return gDID;
        }

        public void setGDID(String gDID) {
            this.gDID = gDID;
        }

        public String getWRName() {
            return wRName;
        }

        public void setWRName(String wRName) {
            this.wRName = wRName;
        }

        public int getGwBle() {
            return gwBle;
        }

        public void setGwBle(int gwBle) {
            this.gwBle = gwBle;
        }

        public int getGwAp() {
            return gwAp;
        }

        public void setGwAp(int gwAp) {
            this.gwAp = gwAp;
        }

        public String getPositionInfo() {
            return positionInfo;
        }

        public String getStationName() {
            return stationName;
        }

        public InfoData getInfo() {
            return info;
        }

        public void setInfo(InfoData info) {
            this.info = info;
        }

        /**
         * In this record, id, online, interpret, currentStatus, statusTime, version and the three
         * times are typed Object, so their runtime type depends on whatever fills them. Callers
         * must check with instanceof before casting, or a wrong cast throws ClassCastException.
         */
        public static class TobjectData {

            private Object id;
            private String deId;
            /**
             * signalNum, battery, screenRef, the two screens, volume and otaState are ints and
             * read 0 when unset, which cannot be told from a real 0.
             */
            private int signalNum;
            private Object online;
            private int battery;
            private int screenRef;
            private int leftScreen;
            private int rightScreen;
            private int volume;
            private Object interpret;
            /**
             * temp is a String rather than a number, so numeric use needs parsing, which throws
             * NumberFormatException on null or non-numeric text.
             */
            private String temp;
            private Object currentStatus;
            private Object statusTime;
            private Object version;
            private int otaState;
            private Object onlineTime;
            private Object createTime;
            private Object updateTime;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getDeId() {
                return deId;
            }

            public void setDeId(String deId) {
                this.deId = deId;
            }

            public int getSignalNum() {
                return signalNum;
            }

            public void setSignalNum(int signalNum) {
                this.signalNum = signalNum;
            }

            /**
             * Returns Object, unlike InfoData.getOnline, so callers comparing it to a number must
             * check and cast first.
             */
            public Object getOnline() {
                return online;
            }

            public void setOnline(Object online) {
                this.online = online;
            }

            public int getBattery() {
                return battery;
            }

            public void setBattery(int battery) {
                this.battery = battery;
            }

            public int getScreenRef() {
                return screenRef;
            }

            public void setScreenRef(int screenRef) {
                this.screenRef = screenRef;
            }

            /**
             * leftScreen and rightScreen are int here but Integer in InfoData, so the same missing
             * value reads as 0 here and null there.
             */
            public int getLeftScreen() {
                return leftScreen;
            }

            public void setLeftScreen(int leftScreen) {
                this.leftScreen = leftScreen;
            }

            public int getRightScreen() {
                return rightScreen;
            }

            public void setRightScreen(int rightScreen) {
                this.rightScreen = rightScreen;
            }

            public int getVolume() {
                return volume;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public Object getInterpret() {
                return interpret;
            }

            public void setInterpret(Object interpret) {
                this.interpret = interpret;
            }

            public String getTemp() {
                return temp;
            }

            public void setTemp(String temp) {
                this.temp = temp;
            }

            /**
             * Object-typed, so comparisons should use equals after an instanceof check; == on
             * boxed values compares references.
             */
            public Object getCurrentStatus() {
                return currentStatus;
            }

            public void setCurrentStatus(Object currentStatus) {
                this.currentStatus = currentStatus;
            }

            public Object getStatusTime() {
                return statusTime;
            }

            public void setStatusTime(Object statusTime) {
                this.statusTime = statusTime;
            }

            /**
             * Object here but String in InfoData, so code moved between the two types must adjust
             * for the type.
             */
            public Object getVersion() {
                return version;
            }

            public void setVersion(Object version) {
                this.version = version;
            }

            public int getOtaState() {
                return otaState;
            }

            public void setOtaState(int otaState) {
                this.otaState = otaState;
            }

            public Object getOnlineTime() {
                return onlineTime;
            }

            public void setOnlineTime(Object onlineTime) {
                this.onlineTime = onlineTime;
            }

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
        }

        /**
         * Live state of a terminal. Laid out like TobjectData, except that online, version and
         * the two screens are typed and daysOfUse is added; nothing links the two types.
         */
        public static class InfoData {

            private Object id;
            private String deId;
            /**
             * The primitive counters here behave as in TobjectData and read 0 when unset.
             */
            private int signalNum;
            /**
             * online, leftScreen and rightScreen are Integer here, so unlike in TobjectData they
             * can be null, and unboxing a null result throws NullPointerException.
             */
            private Integer online;
            private int battery;
            private int screenRef;
            private Integer leftScreen;
            private Integer rightScreen;
            private int volume;
            private Object interpret;
            private String temp;
            /**
             * currentStatus and statusTime stay Object as in TobjectData and need the same
             * instanceof checks before use.
             */
            private Object currentStatus;
            private Object statusTime;
            /**
             * version is a String here, so it can be compared or shown directly without the cast
             * that TobjectData's Object version needs.
             */
            private String version;
            private int otaState;
            private Object onlineTime;
            private Object createTime;
            private Object updateTime;
            /**
             * daysOfUse is a String with a getter but no setter, so numeric use needs parsing, and
             * it stays null unless written to the field directly.
             */
            private String daysOfUse;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getDeId() {
                return deId;
            }

            public void setDeId(String deId) {
                this.deId = deId;
            }

            public int getSignalNum() {
                return signalNum;
            }

            public void setSignalNum(int signalNum) {
                this.signalNum = signalNum;
            }

            public Integer getOnline() {
                return online;
            }

            public void setOnline(Integer online) {
                this.online = online;
            }

            public int getBattery() {
                return battery;
            }

            public void setBattery(int battery) {
                this.battery = battery;
            }

            public int getScreenRef() {
                return screenRef;
            }

            public void setScreenRef(int screenRef) {
                this.screenRef = screenRef;
            }

            public Integer getLeftScreen() {
                return leftScreen;
            }

            public void setLeftScreen(Integer leftScreen) {
                this.leftScreen = leftScreen;
            }

            public Integer getRightScreen() {
                return rightScreen;
            }

            public void setRightScreen(Integer rightScreen) {
                this.rightScreen = rightScreen;
            }

            public int getVolume() {
                return volume;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public Object getInterpret() {
                return interpret;
            }

            public void setInterpret(Object interpret) {
                this.interpret = interpret;
            }

            public String getTemp() {
                return temp;
            }

            public void setTemp(String temp) {
                this.temp = temp;
            }

            public Object getCurrentStatus() {
                return currentStatus;
            }

            public void setCurrentStatus(Object currentStatus) {
                this.currentStatus = currentStatus;
            }

            public Object getStatusTime() {
                return statusTime;
            }

            public void setStatusTime(Object statusTime) {
                this.statusTime = statusTime;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public int getOtaState() {
                return otaState;
            }

            public void setOtaState(int otaState) {
                this.otaState = otaState;
            }

            public Object getOnlineTime() {
                return onlineTime;
            }

            public void setOnlineTime(Object onlineTime) {
                this.onlineTime = onlineTime;
            }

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

            public String getDaysOfUse() {
                return daysOfUse;
            }
        }
    }
}
