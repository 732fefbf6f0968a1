/*
 * Carries one row of a multi-view list, where the type field tells which payload is filled, and
 * poId, state and wSId travel with the row. Each constructor fills one payload group and leaves
 * the others null or 0, so a reader must switch on getType before calling the matching getter. Two
 * list constructors take RoomDataListBean lists and two take TermpWiuBean lists. The TermpWiuBean
 * pair never sets poId, so it reads 0.
 */
package com.jalvivik.an.bean;

import java.util.List;

public class Entity {
    /**
     * The six VIEW_TYPE constants are values for the type field. No constructor checks that the
     * type passed in matches one of them or matches the payload supplied, so the caller must keep
     * the two consistent.
     */
    public final static int VIEW_TYPE_ONE = 1;
    public final static int VIEW_TYPE_TWO = 2;
    public final static int VIEW_TYPE_THREE = 3;
    public final static int VIEW_TYPE_FOUR = 4;
    public final static int VIEW_TYPE_FIVE = 5;
    public final static int VIEW_TYPE_SIX = 6;
    private int type;
    private int state;
    private int poId;
    private String number;
    private int wSId;
    private List<RoomDataListBean.DataData.ListData.SheetCheckVosData> sheetCheckVos;
    private Quality quality;
    private List<RoomDataListBean.DataData.ListData.SheetVosData> sheetVos;
    private Productivity productivity;
    private String stats;
    private int color;
    private List<TermpWiuBean.DataDTO.SheetCheckVosDTO> sheetCheckVosDTO;
    private List<TermpWiuBean.DataDTO.SheetVosDTO> sheetVosDTO;

    /**
     * Stores the check-sheet list. The trailing int i is never read; it only makes this signature
     * differ from the sheetVos constructor, because both list parameters erase to List and would
     * otherwise clash.
     */
    public Entity(int poId, int state, int wSId, int type, List<RoomDataListBean.DataData.ListData.SheetCheckVosData> sheetCheckVos,int i) {
        this.type = type;
        this.sheetCheckVos = sheetCheckVos;
        this.wSId = wSId;
        this.state = state;
        this.poId = poId;
    }

    public Entity(int poId, int state, int wSId, int type, Quality quality) {
        this.type = type;
        this.quality = quality;
        this.wSId = wSId;
        this.state = state;
        this.poId = poId;
    }

    /**
     * The boolean flags is never read. It gives this overload an erased signature distinct from
     * the one ending in int, since both list parameters erase to List.
     */
    public Entity(int poId, int state, int wSId, int type, List<RoomDataListBean.DataData.ListData.SheetVosData> sheetVos,boolean flags) {
        this.type = type;
        this.sheetVos = sheetVos;
        this.wSId = wSId;
        this.state = state;
        this.poId = poId;
    }

    public Entity(int poId, int state, int wSId, int type, Productivity productivity) {
        this.type = type;
        this.productivity = productivity;
        this.wSId = wSId;
        this.state = state;
        this.poId = poId;
    }

    /**
     * Fills the text-row payload: stats, color and number. This is the only constructor that sets
     * number, so getNumber returns null for rows built by any other constructor.
     */
    public Entity(int poId, int state, int wSId, int type, String stats,int color, String number) {
        this.type = type;
        this.stats = stats;
        this.color = color;
        this.wSId = wSId;
        this.state = state;
        this.poId = poId;
        this.number =number;
    }

    /**
     * Same int-marker trick as the RoomDataListBean overloads, here for TermpWiuBean check sheets.
     * poId is not assigned and stays 0.
     */
    public Entity(int state, int wSId, int type, List<TermpWiuBean.DataDTO.SheetCheckVosDTO> sheetCheckVosDTO,int i) {
        this.type = type;
        this.sheetCheckVosDTO = sheetCheckVosDTO;
        this.wSId = wSId;
        this.state = state;
    }

    /**
     * Boolean-marker overload for TermpWiuBean sheet lists; the flag is unused and poId stays 0.
     */
    public Entity(int state, int wSId, int type, List<TermpWiuBean.DataDTO.SheetVosDTO> sheetVosDTO,boolean flags) {
        this.type = type;
        this.sheetVosDTO = sheetVosDTO;
        this.wSId = wSId;
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getwSId() {
        return wSId;
    }

    public void setwSId(int wSId) {
        this.wSId = wSId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPoId() {
        return poId;
    }

    public void setPoId(int poId) {
        this.poId = poId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<RoomDataListBean.DataData.ListData.SheetCheckVosData> getSheetCheckVos() {
        return sheetCheckVos;
    }

    public void setSheetCheckVos(List<RoomDataListBean.DataData.ListData.SheetCheckVosData> sheetCheckVos) {
        this.sheetCheckVos = sheetCheckVos;
    }

    public Quality getQuality() {
        return quality;
    }

    public void setQuality(Quality quality) {
        this.quality = quality;
    }

    public List<RoomDataListBean.DataData.ListData.SheetVosData> getSheetVos() {
        return sheetVos;
    }

    public void setSheetVos(List<RoomDataListBean.DataData.ListData.SheetVosData> sheetVos) {
        this.sheetVos = sheetVos;
    }

    public Productivity getProductivity() {
        return productivity;
    }

    public void setProductivity(Productivity productivity) {
        this.productivity = productivity;
    }

    public String getStats() {
        return stats;
    }

    public void setStats(String stats) {
        this.stats = stats;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public List<TermpWiuBean.DataDTO.SheetCheckVosDTO> getSheetCheckVosDTO() {
        return sheetCheckVosDTO;
    }

    public void setSheetCheckVosDTO(List<TermpWiuBean.DataDTO.SheetCheckVosDTO> sheetCheckVosDTO) {
        this.sheetCheckVosDTO = sheetCheckVosDTO;
    }

    public List<TermpWiuBean.DataDTO.SheetVosDTO> getSheetVosDTO() {
        return sheetVosDTO;
    }

    public void setSheetVosDTO(List<TermpWiuBean.DataDTO.SheetVosDTO> sheetVosDTO) {
        this.sheetVosDTO = sheetVosDTO;
    }

    /**
     * Has no constructor, so productionSum starts at 0 and both rate totals start null until their
     * setters run. The two rate totals are Strings, so no arithmetic is done on them here.
     */
    public static class Quality{
        int  productionSum;
        String  utilizationRateSum;
        String  goodRateSum;

        public int getProductionSum() {
            return productionSum;
        }

        public void setProductionSum(int productionSum) {
            this.productionSum = productionSum;
        }

        public String getUtilizationRateSum() {
            return utilizationRateSum;
        }

        public void setUtilizationRateSum(String utilizationRateSum) {
            this.utilizationRateSum = utilizationRateSum;
        }

        public String getGoodRateSum() {
            return goodRateSum;
        }

        public void setGoodRateSum(String goodRateSum) {
            this.goodRateSum = goodRateSum;
        }
    }

    /**
     * Both totals are primitives and start at 0, so an object that was never filled reads as zero
     * work and zero people rather than null.
     */
    public static class Productivity{
        int workSum;
        int peopleNumSum;

        public int getWorkSum() {
            return workSum;
        }

        public void setWorkSum(int workSum) {
            this.workSum = workSum;
        }

        public int getPeopleNumSum() {
            return peopleNumSum;
        }

        public void setPeopleNumSum(int peopleNumSum) {
            this.peopleNumSum = peopleNumSum;
        }
    }
}
