/*
 * Holds one record of per-state numeric settings (fault, halt, maintain, run, upkeep, waiting)
 * keyed by id, uId and wSId, plus create and update time strings and a nested TiSetStateVo. The
 * nested object repeats the state values under slightly different names and adds six alias
 * strings. The class only stores and returns values and does no validation or conversion of its
 * own.
 */
package com.jalvivik.an.bean;

public class MsgSetTStateParam {

    /**
     * fault : 0
     * halt : 0
     * id : 1
     * maintain : 0
     * run : 0
     * tiSetStateVo : {"id":0,"wSId":"wSId1","run":0,"wait":0,"maintain":0,"upkeep":0,"fault":0,"halt":0,"halias":"","ralias":"","falias":"","walias":"","ualias":"","malias":""}
     * uId : 1
     * upkeep : 0
     * waiting : 0
     * wSId : 1
     */


    private String createTime;
    /**
     * Every numeric field is a boxed Integer, so a missing value stays null; unboxing it into an
     * int, for example in a comparison with a literal, throws NullPointerException.
     */
    private Integer fault;
    private Integer halt;
    /**
     * id, uId and wSId are three separate keys; the sample shows id and uId both as 1, but no code
     * here ties them together.
     */
    private Integer id;
    private Integer maintain;
    private Integer run;
    private TiSetStateVo tiSetStateVo;
    private Integer uId;
    /**
     * createTime and updateTime are plain strings that do not appear in the sample above; no
     * parsing or format check happens here.
     */
    private String updateTime;
    private Integer upkeep;
    private Integer waiting;
    /**
     * The outer wSId is an Integer while the nested one is a String, as the two samples show (1
     * versus wSId1), so a value cannot be copied across without conversion.
     */
    private Integer wSId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getFault() {
        return fault;
    }

    public void setFault(Integer fault) {
        this.fault = fault;
    }

    public Integer getHalt() {
        return halt;
    }

    public void setHalt(Integer halt) {
        this.halt = halt;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMaintain() {
        return maintain;
    }

    public void setMaintain(Integer maintain) {
        this.maintain = maintain;
    }

    public Integer getRun() {
        return run;
    }

    public void setRun(Integer run) {
        this.run = run;
    }

    public Integer getUId() {
        return uId;
    }

    public void setUId(Integer uId) {
        this.uId = uId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getUpkeep() {
        return upkeep;
    }

    public void setUpkeep(Integer upkeep) {
        this.upkeep = upkeep;
    }

    public Integer getWaiting() {
        return waiting;
    }

    public void setWaiting(Integer waiting) {
        this.waiting = waiting;
    }

    /**
     * Named getwSId and setwSId with a lowercase w, unlike getWSId and setWSId in the nested
     * class; code that calls accessors by name must use the exact spelling of each.
     */
    public Integer getwSId() {
        return wSId;
    }

    public void setwSId(Integer wSId) {
        this.wSId = wSId;
    }

    public TiSetStateVo getTiSetStateVo() {
        return tiSetStateVo;
    }

    public void setTiSetStateVo(TiSetStateVo tiSetStateVo) {
        this.tiSetStateVo = tiSetStateVo;
    }

    /**
     * Nested payload held in the tiSetStateVo field. It names the waiting state wait where the
     * outer class says waiting, and its id is separate from the outer id: the sample shows 0 here
     * and 1 outside.
     */
    public static class TiSetStateVo {
        /**
         * id : 0
         * wSId : wSId1
         * run : 0
         * wait : 0
         * maintain : 0
         * upkeep : 0
         * fault : 0
         * halt : 0
         * halias :
         * ralias :
         * falias :
         * walias :
         * ualias :
         * malias :
         */


        private Integer id;
        private String wSId;
        private Integer run;
        private Integer wait;
        private Integer maintain;
        private Integer upkeep;
        private Integer fault;
        private Integer halt;
        /**
         * The six alias strings are independent of the numeric fields; nothing here keeps an alias
         * in step with its state value.
         */
        private String halias;
        private String ralias;
        private String falias;
        private String walias;
        private String ualias;
        private String malias;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getRun() {
            return run;
        }

        public void setRun(Integer run) {
            this.run = run;
        }

        public Integer getWait() {
            return wait;
        }

        public void setWait(Integer wait) {
            this.wait = wait;
        }

        public Integer getMaintain() {
            return maintain;
        }

        public void setMaintain(Integer maintain) {
            this.maintain = maintain;
        }

        public Integer getFault() {
            return fault;
        }

        public void setFault(Integer fault) {
            this.fault = fault;
        }

        public Integer getUpkeep() {
            return upkeep;
        }

        public void setUpkeep(Integer upkeep) {
            this.upkeep = upkeep;
        }

        public Integer getHalt() {
            return halt;
        }

        public void setHalt(Integer halt) {
            this.halt = halt;
        }

        public String getHalias() {
            return halias;
        }

        public void setHalias(String halias) {
            this.halias = halias;
        }

        public String getRalias() {
            return ralias;
        }

        public void setRalias(String ralias) {
            this.ralias = ralias;
        }

        public String getFalias() {
            return falias;
        }

        public void setFalias(String falias) {
            this.falias = falias;
        }

        public String getWalias() {
            return walias;
        }

        public void setWalias(String walias) {
            this.walias = walias;
        }

        public String getUalias() {
            return ualias;
        }

        public void setUalias(String ualias) {
            this.ualias = ualias;
        }

        public String getMalias() {
            return malias;
        }

        public void setMalias(String malias) {
            this.malias = malias;
        }

        public String getWSId() {
            return wSId;
        }

        public void setWSId(String wSId) {
            this.wSId = wSId;
        }
    }
}
