/*
 * Serializable record carrying sUId and rUId, a poTerm, a long time, a poId, and three lists of
 * IdsData. Each IdsData entry holds wFId, wRId and wSId plus its own poTerm. Only accessors are
 * defined, with no constructors or checks, so every value arrives through setters.
 */
package com.jalvivik.an.bean;

import java.io.Serializable;
import java.util.List;

public class InviteBean implements Serializable{
    private int sUId;
    private int poTerm;
    private long time;
    private List<IdsData> wFIds;
    private List<IdsData> wSIds;
    private List<IdsData> wRIds;
    private int poId;
    /**
     * rUId is an Integer and can be null, while sUId is an int that reads 0 when never set.
     */
    private Integer rUId;
    public int getSUId() {
        return sUId;
    }

    public void setSUId(int sUId) {
        this.sUId = sUId;
    }

    public int getPoTerm() {
        return poTerm;
    }

    public void setPoTerm(int poTerm) {
        this.poTerm = poTerm;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<IdsData> getWFIds() {
        return wFIds;
    }

    public void setWFIds(List<IdsData> wFIds) {
        this.wFIds = wFIds;
    }

    public List<IdsData> getWSIds() {
        return wSIds;
    }

    public void setWSIds(List<IdsData> wSIds) {
        this.wSIds = wSIds;
    }

    public List<IdsData> getWRIds() {
        return wRIds;
    }

    public void setWRIds(List<IdsData> wRIds) {
        this.wRIds = wRIds;
    }

    public int getPoId() {
        return poId;
    }

    public void setPoId(int poId) {
        this.poId = poId;
    }

    public Integer getrUId() {
        return rUId;
    }

    public void setrUId(Integer rUId) {
        this.rUId = rUId;
    }

    /**
     * Each entry has slots for all three ids. Any Integer id left unset stays null, while poTerm
     * reads 0.
     */
    public static class IdsData implements Serializable{
        private Integer wFId;
        private Integer wRId;
        private Integer wSId;
        private int poTerm;

        public Integer getWFId() {
            return wFId;
        }

        public void setWFId(Integer wFId) {
            this.wFId = wFId;
        }

        /**
         * The getter returns Integer even though the field and setter use int. The value is boxed
         * on each read and is never null.
         */
        public Integer getPoTerm() {
            return poTerm;
        }

        public void setPoTerm(int poTerm) {
            this.poTerm = poTerm;
        }

        public Integer getwRId() {
            return wRId;
        }

        public void setwRId(Integer wRId) {
            this.wRId = wRId;
        }

        public Integer getwSId() {
            return wSId;
        }

        public void setwSId(Integer wSId) {
            this.wSId = wSId;
        }
    }
}
