/*
 * Response bean that extends BaseResponse and adds one nested DataData payload, reached through
 * getData and setData. DataData has no logic. It holds eight int fields (id, run, wait, maintain,
 * fault, upkeep, halt, wSId) and ten String fields (two timestamps, open, stateName and six alias
 * strings). Each getter returns the field its setter last stored.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class SetStateResponse extends BaseResponse {

    /**
     * Stays null until setData is called or a deserializer fills it. getData returns it unchanged,
     * so check it for null before reading any DataData field.
     */
    private DataData data;

    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    /**
     * Flat holder with no validation: negative counts, empty strings and null strings are all
     * stored exactly as given.
     */
    public static class DataData {

        /**
         * The int fields start at 0 and stay 0 when never set, so a reader cannot tell an absent
         * value from an explicit 0.
         */
        private int id;
        private int run;
        private int wait;
        private int maintain;
        private int fault;
        /**
         * createTime and updateTime are kept as raw strings; nothing here parses or checks their
         * format.
         */
        private String createTime;
        private String updateTime;
        private String open;
        private String stateName;
        private String ralias;
        private String walias;
        private String malias;
        private String falias;
        private String ualias;
        private String halias;
        private int wSId;
        private int upkeep;
        private int halt;

        public int getId() {
            return id;
        }

        public void setId(int id) {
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
         * Declared to return Object while the field and setOpen use String, so the value handed
         * back is that String or null. A caller that needs String methods must cast it first.
         */
        public Object getOpen() {
            return open;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        /**
         * Like getOpen, this returns the stored String typed as Object, or null if it was never
         * set.
         */
        public Object getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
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

        public String getUalias() {
            return ualias;
        }

        public void setUalias(String ualias) {
            this.ualias = ualias;
        }

        public String getHalias() {
            return halias;
        }

        public void setHalias(String halias) {
            this.halias = halias;
        }

        public int getWSId() {
            return wSId;
        }

        public void setWSId(int wSId) {
            this.wSId = wSId;
        }
    }
}
