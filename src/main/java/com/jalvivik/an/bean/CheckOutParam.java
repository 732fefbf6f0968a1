/*
 * Holds the values sent for one check-out: ids, in and out times, the out place and coordinates,
 * state codes and counts. Five constructors each fill a different subset of fields and leave the
 * rest at Java defaults, 0 for int and null for Integer and String, so which getters return real
 * data depends on the constructor used. outUuid is set by none of them, only through setOutUuid.
 * Several String parameters sit side by side in every constructor, so a swapped argument still
 * compiles; match each call against the exact parameter list.
 */
package com.jalvivik.an.bean;

public class CheckOutParam {

    private int checkInType;
    private int good;
    private int id;
    private String inTime;
    private int noGood;
    /**
     * normal, type and week are Integer rather than int, so they can stay null; getNormal and
     * getWeek hand that null back, and unboxing it into an int throws NullPointerException.
     */
    private Integer normal;
    private String notes;
    private String outAddress;
    private String outCity;
    private String outCountry;
    /**
     * outDuration is set only by the first constructor; every other path leaves it at 0 unless
     * setOutDuration is called.
     */
    private int outDuration;
    private String outLatitude;
    private String outLongitude;
    private int outState;
    private String outTime;
    private String outTown;
    private int state;
    private String tiEntryName;
    private Integer type;
    private Integer week;
    private int work;
    private String wsfTypeName;
    private int inState;
    private int tId;
    private int uId;
    private String outUuid;
    /**
     * mesHisId is a String here, and every constructor takes it as its last parameter.
     */
    private String mesHisId;

    /**
     * Fills every field except outUuid, taking the arguments in the same order as the field
     * declarations, so after it only getOutUuid still returns null.
     */
    public CheckOutParam(int checkInType, int good, int id, String inTime,
                         int noGood, Integer normal, String notes, String outAddress,
                         String outCity, String outCountry, int outDuration, String outLatitude,
                         String outLongitude, int outState, String outTime, String outTown,
                         int state, String tiEntryName, Integer type, Integer week, int work,
                         String wsfTypeName, int inState, int tId, int uId,String mesHisId) {
        this.checkInType = checkInType;
        this.good = good;
        this.id = id;
        this.inTime = inTime;
        this.noGood = noGood;
        this.normal = normal;
        this.notes = notes;
        this.outAddress = outAddress;
        this.outCity = outCity;
        this.outCountry = outCountry;
        this.outDuration = outDuration;
        this.outLatitude = outLatitude;
        this.outLongitude = outLongitude;
        this.outState = outState;
        this.outTime = outTime;
        this.outTown = outTown;
        this.state = state;
        this.tiEntryName = tiEntryName;
        this.type = type;
        this.week = week;
        this.work = work;
        this.wsfTypeName = wsfTypeName;
        this.inState = inState;
        this.tId = tId;
        this.uId = uId;
        this.mesHisId = mesHisId;
    }

    /**
     * Leaves normal, outDuration, week, wsfTypeName and outUuid unset, so afterwards getNormal and
     * getWeek return null and getOutDuration returns 0. Besides the first constructor, it is the
     * only one that takes tiEntryName, good and noGood; type comes right after state, and passing
     * null for it keeps getType at 0.
     */
    public CheckOutParam(int checkInType,
                         int id, String inTime, String notes,
                         String outAddress, String outCity, String outCountry, String outLatitude,
                         String outLongitude, String outTime, String outTown,
                         int state, Integer type, int work, String tiEntryName, int outState, int inState, int good, int noGood, int tId, int uId,
                         String mesHisId) {
        this.checkInType = checkInType;
        this.id = id;
        this.inTime = inTime;
        this.notes = notes;
        this.outAddress = outAddress;
        this.outCity = outCity;
        this.outCountry = outCountry;
        this.outLatitude = outLatitude;
        this.outLongitude = outLongitude;
        this.outTime = outTime;
        this.outTown = outTown;
        this.state = state;
        this.type = type;
        this.work = work;
        this.tiEntryName = tiEntryName;
        this.outState = outState;
        this.inState = inState;
        this.good = good;
        this.noGood = noGood;
        this.tId = tId;
        this.uId = uId;
        this.mesHisId = mesHisId;

    }

    /**
     * Takes normal and wsfTypeName but no type, so getType returns 0; good and noGood stay 0 and
     * tiEntryName, week and outUuid stay null. wsfTypeName sits between inState and tId in the
     * list, not next to the other Strings.
     */
    public CheckOutParam(int checkInType,
                         int id, String inTime, Integer normal, String notes,
                         String outAddress, String outCity, String outCountry, String outLatitude,
                         String outLongitude, String outTime, String outTown, int state, int work, int outState,
                         int inState, String wsfTypeName, int tId, int uId,String mesHisId) {
        this.checkInType = checkInType;
        this.id = id;
        this.inTime = inTime;
        this.normal = normal;
        this.notes = notes;
        this.outAddress = outAddress;
        this.outCity = outCity;
        this.outCountry = outCountry;
        this.outLatitude = outLatitude;
        this.outLongitude = outLongitude;
        this.outTime = outTime;
        this.outTown = outTown;
        this.state = state;
        this.work = work;
        this.outState = outState;
        this.inState = inState;
        this.tId = tId;
        this.uId = uId;
        this.wsfTypeName = wsfTypeName;
        this.mesHisId = mesHisId;

    }

    /**
     * Has 20 parameters, like the constructors before and after it, and the compiler picks among
     * the three by the parameter type at each position: here the eleventh slot is the Integer
     * type, where the previous constructor has the String outTime. Leaves good and noGood at 0 and
     * wsfTypeName, tiEntryName, week and outUuid null.
     */
    public CheckOutParam(int checkInType,
                         int id, String inTime, Integer normal,
                         String notes, String outAddress, String outCity, String outCountry,
                         String outLatitude, String outLongitude, Integer type, String outTime, String outTown,
                         int state, int work, int outState, int inState, int tId, int uId,
                         String mesHisId) {
        this.checkInType = checkInType;
        this.id = id;
        this.inTime = inTime;
        this.normal = normal;
        this.notes = notes;
        this.outAddress = outAddress;
        this.outCity = outCity;
        this.outCountry = outCountry;
        this.outLatitude = outLatitude;
        this.outLongitude = outLongitude;
        this.outTime = outTime;
        this.outTown = outTown;
        this.state = state;
        this.type = type;
        this.work = work;
        this.outState = outState;
        this.inState = inState;
        this.tId = tId;
        this.uId = uId;
        this.mesHisId = mesHisId;

    }

    /**
     * Takes week first, ahead of checkInType, and that Integer-then-int opening is what sets it
     * apart from the other 20-parameter constructors. type, good, noGood, tiEntryName, wsfTypeName
     * and outUuid are left unset, so getType returns 0 and getGood returns 0.
     */
    public CheckOutParam(Integer week, int checkInType,
                         int id, String inTime, Integer normal, String notes,
                         String outAddress, String outCity, String outCountry, String outLatitude,
                         String outLongitude, String outTime, String outTown, int state, int work, int outState,
                         int inState, int tId, int uId,String mesHisId) {
        this.checkInType = checkInType;
        this.id = id;
        this.inTime = inTime;
        this.normal = normal;
        this.notes = notes;
        this.outAddress = outAddress;
        this.outCity = outCity;
        this.outCountry = outCountry;
        this.outLatitude = outLatitude;
        this.outLongitude = outLongitude;
        this.outTime = outTime;
        this.outTown = outTown;
        this.state = state;
        this.work = work;
        this.outState = outState;
        this.inState = inState;
        this.week = week;
        this.tId = tId;
        this.uId = uId;
        this.mesHisId = mesHisId;

    }

    public int getCheckInType() {
        return checkInType;
    }

    public void setCheckInType(int checkInType) {
        this.checkInType = checkInType;
    }

    /**
     * good and noGood are filled only by the first two constructors; after any other they read 0
     * until their setters run.
     */
    public int getGood() {
        return good;
    }

    public void setGood(int good) {
        this.good = good;
    }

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

    public int getNoGood() {
        return noGood;
    }

    public void setNoGood(int noGood) {
        this.noGood = noGood;
    }

    public Integer getNormal() {
        return normal;
    }

    public void setNormal(Integer normal) {
        this.normal = normal;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
    }

    public String getOutCity() {
        return outCity;
    }

    public void setOutCity(String outCity) {
        this.outCity = outCity;
    }

    public String getOutCountry() {
        return outCountry;
    }

    public void setOutCountry(String outCountry) {
        this.outCountry = outCountry;
    }

    public int getOutDuration() {
        return outDuration;
    }

    public void setOutDuration(int outDuration) {
        this.outDuration = outDuration;
    }

    public String getOutLatitude() {
        return outLatitude;
    }

    public void setOutLatitude(String outLatitude) {
        this.outLatitude = outLatitude;
    }

    public String getOutLongitude() {
        return outLongitude;
    }

    public void setOutLongitude(String outLongitude) {
        this.outLongitude = outLongitude;
    }

    public int getOutState() {
        return outState;
    }

    public void setOutState(int outState) {
        this.outState = outState;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getOutTown() {
        return outTown;
    }

    public void setOutTown(String outTown) {
        this.outTown = outTown;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTiEntryName() {
        return tiEntryName;
    }

    public void setTiEntryName(String tiEntryName) {
        this.tiEntryName = tiEntryName;
    }

    /**
     * Returns 0 when type was never set, as after the constructors that take no type; the field
     * itself stays null. setType takes an int, so type is never null once it has run.
     */
    public int getType() {
        return type == null ? 0 : type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the Integer as stored, so null when week was never set; only the first and fifth
     * constructors and setWeek fill it.
     */
    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    public int getWork() {
        return work;
    }

    public void setWork(int work) {
        this.work = work;
    }

    /**
     * wsfTypeName is filled only by the first and third constructors; otherwise it is null until
     * this setter runs.
     */
    public String getWsfTypeName() {
        return wsfTypeName;
    }

    public void setWsfTypeName(String wsfTypeName) {
        this.wsfTypeName = wsfTypeName;
    }

    public int getInState() {
        return inState;
    }

    public void setInState(int inState) {
        this.inState = inState;
    }

    /**
     * The tId and uId accessors here are spelled gettId and getuId, with a lowercase letter after
     * get and set, unlike getTId and getUId in CheckInParam.
     */
    public int gettId() {
        return tId;
    }

    public void settId(int tId) {
        this.tId = tId;
    }

    public int getuId() {
        return uId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }

    public String getMesHisId() {
        return mesHisId;
    }

    public void setMesHisId(String mesHisId) {
        this.mesHisId = mesHisId;
    }

    public String getOutUuid() {
        return outUuid;
    }

    public void setOutUuid(String outUuid) {
        this.outUuid = outUuid;
    }
}
