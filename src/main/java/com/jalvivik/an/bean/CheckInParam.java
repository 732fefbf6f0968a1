/*
 * Gathers the values of one check-in into a mutable holder: type and ids as ints, place,
 * coordinates and time as Strings, plus a duration and two states. It has no constructor of its
 * own, so each int field starts at 0 and each String at null until its setter is called, and
 * callers fill it field by field.
 */
package com.jalvivik.an.bean;

public class CheckInParam {

    private int checkInType;
    private int id;
    private String inAddress;
    private String inCity;
    private String inCountry;
    private int inDuration;
    /**
     * Latitude and longitude are kept as Strings, so no number parsing or range check happens in
     * this class.
     */
    private String inLatitude;
    private String inLongitude;
    private int inState;
    /**
     * inTime is a plain String; this class enforces no format on it.
     */
    private String inTime;
    private String inTown;
    private int state;
    private int tId;
    private int uId;
    private int wSId;
    /**
     * inUuid, like every String field here, stays null unless setInUuid is called.
     */
    private String inUuid;

    public int getCheckInType() {
        return checkInType;
    }

    public void setCheckInType(int checkInType) {
        this.checkInType = checkInType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInAddress() {
        return inAddress;
    }

    public void setInAddress(String inAddress) {
        this.inAddress = inAddress;
    }

    public String getInCity() {
        return inCity;
    }

    public void setInCity(String inCity) {
        this.inCity = inCity;
    }

    public String getInCountry() {
        return inCountry;
    }

    public void setInCountry(String inCountry) {
        this.inCountry = inCountry;
    }

    public int getInDuration() {
        return inDuration;
    }

    public void setInDuration(int inDuration) {
        this.inDuration = inDuration;
    }

    public String getInLatitude() {
        return inLatitude;
    }

    public void setInLatitude(String inLatitude) {
        this.inLatitude = inLatitude;
    }

    public String getInLongitude() {
        return inLongitude;
    }

    public void setInLongitude(String inLongitude) {
        this.inLongitude = inLongitude;
    }

    public int getInState() {
        return inState;
    }

    public void setInState(int inState) {
        this.inState = inState;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getInTown() {
        return inTown;
    }

    public void setInTown(String inTown) {
        this.inTown = inTown;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    /**
     * Unlike getTId and getUId, this pair is spelled with a lowercase w, getwSId and setwSId, and
     * callers must match that exact spelling.
     */
    public int getwSId() {
        return wSId;
    }

    public void setwSId(int wSId) {
        this.wSId = wSId;
    }

    public String getInUuid() {
        return inUuid;
    }

    public void setInUuid(String inUuid) {
        this.inUuid = inUuid;
    }
}
