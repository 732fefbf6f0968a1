/*
 * Holds one check record with user and type names, an inTime, a message, a mesHisId and a
 * showTime, and renders most of them as text through toString. There is no constructor, so every
 * field starts at 0 or null and is filled through its setter.
 */
package com.jalvivik.an.bean;

public class CheckTimeOutBean {

    /**
     * id is a String here, while uId and checkId are ints and mesHisId is a long.
     */
    private String id;
    private int uId;
    private int checkId;
    private int checkInType;
    private String userName;
    private String checkInTypeName;
    private String inTime;
    private String msg;
    private long mesHisId;
    private String showTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getuId() {
        return uId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public int getCheckInType() {
        return checkInType;
    }

    public void setCheckInType(int checkInType) {
        this.checkInType = checkInType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCheckInTypeName() {
        return checkInTypeName;
    }

    public void setCheckInTypeName(String checkInTypeName) {
        this.checkInTypeName = checkInTypeName;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getMesHisId() {
        return mesHisId;
    }

    public void setMesHisId(long mesHisId) {
        this.mesHisId = mesHisId;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    /**
     * Builds brace-wrapped text from eight fields and leaves out mesHisId and showTime. The String
     * fields after id are wrapped in single quotes, while id and the ints are not, and a null
     * String prints as the word null: with id 7, uId 3 and userName null the text starts {id:7,
     * uId:3 and later shows userName:'null'.
     */
    @Override
    public String toString() {
        return "{" +
                "id:" + id +
                ", uId:" + uId +
                ", checkId:" + checkId +
                ", checkInType:" + checkInType +
                ", userName:'" + userName + '\'' +
                ", checkInTypeName:'" + checkInTypeName + '\'' +
                ", inTime:'" + inTime + '\'' +
                ", msg:'" + msg + '\'' +
                '}';
    }
}
