/*
 * Holds one parsed reply about a terminal's settings. The outer class extends BaseResponse and
 * adds one DataData payload. DataData groups one object per settings area plus a list of TiEntry
 * items. Every type here is a holder of private fields with one getter and one setter each, and
 * none of them computes, validates or copies anything, so a value read back is exactly what was
 * last stored or left at its default. Nested objects start as null, int fields at 0 and Integer
 * fields at null.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Adds the data payload to whatever BaseResponse carries. It declares no interface of its own,
 * while DataData and each of its nested types implement Serializable.
 */
public class TerminalSetBean extends BaseResponse {

    /**
     * Starts as null, so getData returns null for a reply whose payload was never set, and callers
     * must check before reaching into any nested object.
     */
    private DataData data;

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean.
     */
    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    /**
     * Groups the per-area settings of one terminal. Each of the seven single objects and the list
     * can be null on its own, and nothing here fills in defaults. Because it is Serializable,
     * writing one out with Java serialization also writes every non-null nested object, so every
     * value placed in these fields must itself be serializable at run time.
     */
    public static class DataData implements Serializable{

        private TerminalParamData terminalParam;
        /**
         * Inside this class the simple name TiClockData resolves to the nested
         * DataData.TiClockData declared below, not to the top-level
         * com.jalvivik.an.bean.TiClockData in the same package. The same shadowing applies to
         * TiSetInspectData and TiSetMaintainData, which are also declared at top level.
         */
        private TiClockData tiClock;
        private TiSetProduceData tiSetProduce;
        private TiSetInspectData tiSetInspect;
        private TiSetMaintainData tiSetMaintain;
        private TiSetUpkeepData tiSetUpkeep;
        private TiSetStateData tiSetState;
        /**
         * Declared as ArrayList rather than List, so the setter must be passed an ArrayList or a
         * subclass of it. Null and an empty list are both stored as given and can be told apart.
         */
        private ArrayList<TiEntry> tiEntry;

        public TerminalParamData getTerminalParam() {
            return terminalParam;
        }

        public void setTerminalParam(TerminalParamData terminalParam) {
            this.terminalParam = terminalParam;
        }

        public TiClockData getTiClock() {
            return tiClock;
        }

        public void setTiClock(TiClockData tiClock) {
            this.tiClock = tiClock;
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

        /**
         * Hands out the held list without copying, so adding or removing entries through the
         * result changes this object's contents.
         */
        public ArrayList<TiEntry> getTiEntry() {
            return tiEntry;
        }

        /**
         * Keeps the caller's list instance, so later changes the caller makes to it are seen here
         * too.
         */
        public void setTiEntry(ArrayList<TiEntry> tiEntry) {
            this.tiEntry = tiEntry;
        }

        /**
         * Basic description of the terminal, mixing boxed and primitive numbers. The Integer
         * fields id, ledLogo and ledState stay null when no value was stored. screenRef is an int
         * and reads 0 in that case, so for screenRef an absent value and an explicit 0 look the
         * same.
         */
        public static class TerminalParamData implements Serializable {

            private String name;
            private Integer id;
            private String terminalCode;
            private int screenRef;
            private String gatewayName;
            private String positionInfo;
            private Integer ledLogo;
            private String stationName;
            private Integer ledState;

            /**
             * May return null. Assigning the result to an int unboxes it and throws
             * NullPointerException when no id was set, for example int i = getId() on a fresh
             * object.
             */
            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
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

            /**
             * Never null: an object built without calling setScreenRef returns 0.
             */
            public int getScreenRef() {
                return screenRef;
            }

            public void setScreenRef(int screenRef) {
                this.screenRef = screenRef;
            }

            public String getGatewayName() {
                return gatewayName;
            }

            public void setGatewayName(String gatewayName) {
                this.gatewayName = gatewayName;
            }

            public String getPositionInfo() {
                return positionInfo;
            }

            public void setPositionInfo(String positionInfo) {
                this.positionInfo = positionInfo;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            /**
             * Returns null until setLedLogo stores a value, and getLedState below behaves the same
             * way.
             */
            public Integer getLedLogo() {
                return ledLogo;
            }

            public void setLedLogo(Integer ledLogo) {
                this.ledLogo = ledLogo;
            }

            public Integer getLedState() {
                return ledState;
            }

            public void setLedState(Integer ledState) {
                this.ledState = ledState;
            }
        }

        /**
         * Holds four int counters (produce, inspect, maintain, upkeep) plus creation and update
         * times kept as plain strings. This nested variant carries tId, where the top-level
         * TiClockData carries wSId and four alias strings. Values therefore do not move between
         * the two types without explicit copying.
         */
        public static class TiClockData implements Serializable {

            private int tId;
            private int produce;
            private int inspect;
            private int maintain;
            private int upkeep;
            /**
             * Stored as text exactly as received, and nothing here parses or checks its format, so
             * ordering or comparing times needs parsing by the caller.
             */
            private String createTime;
            private String updateTime;
            private Integer id;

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

            /**
             * The accessor is named getTId while the field is tId, and this pair still reads and
             * writes that field directly.
             */
            public int getTId() {
                return tId;
            }

            public void setTId(int tId) {
                this.tId = tId;
            }
        }

        /**
         * Production settings. onTime, endTime, produce, good, noGood and notes are all int and
         * default to 0, while id is an Integer that stays null until set. No relation between
         * produce, good and noGood is enforced, and each is stored on its own.
         */
        public static class TiSetProduceData implements Serializable {

            private int tId;
            /**
             * onTime and endTime are separate ints, and nothing checks that endTime is not before
             * onTime, so a caller that needs a valid span must test it.
             */
            private int onTime;
            private int endTime;
            private int produce;
            private int good;
            private int noGood;
            private int notes;
            private String createTime;
            private String updateTime;
            private Integer id;

            /**
             * Null until setId is called, and unboxing a null result to int throws
             * NullPointerException.
             */
            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public int getOnTime() {
                return onTime;
            }

            public void setOnTime(int onTime) {
                this.onTime = onTime;
            }

            public int getEndTime() {
                return endTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public int getProduce() {
                return produce;
            }

            public void setProduce(int produce) {
                this.produce = produce;
            }

            public int getGood() {
                return good;
            }

            public void setGood(int good) {
                this.good = good;
            }

            public int getNoGood() {
                return noGood;
            }

            public void setNoGood(int noGood) {
                this.noGood = noGood;
            }

            public int getNotes() {
                return notes;
            }

            public void setNotes(int notes) {
                this.notes = notes;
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
        }

        /**
         * Inspection settings, shaped like the production block except for isNormal, inspectType
         * and description. isNormal is an int, so any integer can be stored in it, not just two
         * values.
         */
        public static class TiSetInspectData implements Serializable {

            private int tId;
            private int onTime;
            private int endTime;
            private int isNormal;
            private int inspectType;
            private int description;
            private String createTime;
            private String updateTime;
            private Integer id;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public int getOnTime() {
                return onTime;
            }

            public void setOnTime(int onTime) {
                this.onTime = onTime;
            }

            public int getEndTime() {
                return endTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            /**
             * Returns whatever int was stored, or 0 if none was, and applies no mapping to true or
             * false.
             */
            public int getIsNormal() {
                return isNormal;
            }

            public void setIsNormal(int isNormal) {
                this.isNormal = isNormal;
            }

            public int getInspectType() {
                return inspectType;
            }

            public void setInspectType(int inspectType) {
                this.inspectType = inspectType;
            }

            public int getDescription() {
                return description;
            }

            public void setDescription(int description) {
                this.description = description;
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
        }

        /**
         * Maintenance settings. restore, faultType and description are ints stored as given,
         * alongside the same onTime and endTime pair and the same nullable Integer id as the other
         * settings blocks.
         */
        public static class TiSetMaintainData implements Serializable {

            private int tId;
            private int onTime;
            private int endTime;
            private int restore;
            private int faultType;
            private int description;
            private String createTime;
            private String updateTime;
            private Integer id;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public int getOnTime() {
                return onTime;
            }

            public void setOnTime(int onTime) {
                this.onTime = onTime;
            }

            public int getEndTime() {
                return endTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public int getRestore() {
                return restore;
            }

            public void setRestore(int restore) {
                this.restore = restore;
            }

            public int getFaultType() {
                return faultType;
            }

            public void setFaultType(int faultType) {
                this.faultType = faultType;
            }

            public int getDescription() {
                return description;
            }

            public void setDescription(int description) {
                this.description = description;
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
        }

        /**
         * Upkeep settings, laid out like the maintenance block except that upkeepType takes the
         * place of restore and faultType.
         */
        public static class TiSetUpkeepData implements Serializable {

            private int tId;
            private int onTime;
            private int endTime;
            private int upkeepType;
            private int description;
            private String createTime;
            private String updateTime;
            private Integer id;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public int getOnTime() {
                return onTime;
            }

            public void setOnTime(int onTime) {
                this.onTime = onTime;
            }

            public int getEndTime() {
                return endTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public int getUpkeepType() {
                return upkeepType;
            }

            public void setUpkeepType(int upkeepType) {
                this.upkeepType = upkeepType;
            }

            public int getDescription() {
                return description;
            }

            public void setDescription(int description) {
                this.description = description;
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
        }

        /**
         * State settings. It holds six int values (run, wait, maintain, upkeep, fault, halt), six
         * alias strings, a state name, the two timestamps, tId, a nullable id and an untyped open
         * value. The ints default to 0 and the strings to null. Nothing in code links a numeric
         * field to an alias string, since each accessor only reads or writes its own field.
         */
        public static class TiSetStateData implements Serializable {

            private int run;
            private int wait;
            private int maintain;
            private int upkeep;
            private int fault;
            private int halt;
            private String createTime;
            private String updateTime;
            /**
             * Typed as Object, so whatever was stored here comes back unconverted, and callers
             * must check its runtime type before casting. Java serialization of this object
             * succeeds only if that stored value is null or itself serializable.
             */
            private Object open;
            private String stateName;
            private String walias;
            private String ualias;
            private String malias;
            private String halias;
            private String falias;
            private String ralias;
            private int tId;
            private Integer id;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public int getRun() {
                return run;
            }

            public void setRun(int run) {
                this.run = run;
            }

            public int getWait() {
                return wait;
            }

            public void setWait(int wait) {
                this.wait = wait;
            }

            public int getMaintain() {
                return maintain;
            }

            public void setMaintain(int maintain) {
                this.maintain = maintain;
            }

            public int getFault() {
                return fault;
            }

            public void setFault(int fault) {
                this.fault = fault;
            }

            public int getUpkeep() {
                return upkeep;
            }

            public void setUpkeep(int upkeep) {
                this.upkeep = upkeep;
            }

            public int getHalt() {
                return halt;
            }

            public void setHalt(int halt) {
                this.halt = halt;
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

            /**
             * Returns the raw stored value, possibly null, without casting.
             */
            public Object getOpen() {
                return open;
            }

            public void setOpen(Object open) {
                this.open = open;
            }

            public String getStateName() {
                return stateName;
            }

            public void setStateName(String stateName) {
                this.stateName = stateName;
            }

            public String getUalias() {
                return ualias;
            }

            public void setUalias(String ualias) {
                this.ualias = ualias;
            }

            public String getRalias() {
                return ralias;
            }

            public void setRalias(String ralias) {
                this.ralias = ralias;
            }

            public String getWalias() {
                return walias;
            }

            public void setWalias(String walias) {
                this.walias = walias;
            }

            public String getMalias() {
                return malias;
            }

            public void setMalias(String malias) {
                this.malias = malias;
            }

            public String getFalias() {
                return falias;
            }

            public void setFalias(String falias) {
                this.falias = falias;
            }

            public String getHalias() {
                return halias;
            }

            public void setHalias(String halias) {
                this.halias = halias;
            }

            public int getTId() {
                return tId;
            }

            public void setTId(int tId) {
                this.tId = tId;
            }
        }
    }
}
