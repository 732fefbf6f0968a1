/*
 * Row bean for a multi-type list adapter from BaseRecyclerViewAdapterHelper: getItemType returns
 * type, so the value given to setType picks the row's view type. Besides a NIM SDK IMMessage it
 * keeps display fields filled by callers, such as name, avatar, time, message text and audioFile,
 * flags for own message and all read, and a systemMsgType with state and power strings and their
 * display names.
 */
package com.jalvivik.an.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One row of the team chat; type chooses the row layout.
 */
public class MyChatTeamBean implements MultiItemEntity {
    /**
     * Read by both getItemType and getType, so the two never disagree; it is 0 until setType is
     * called.
     */
    private int type;
    /**
     * teamId can be set but has no getter, so nothing reads it back through this class.
     */
    private String teamId;
    private IMMessage imMessage;
    private String name;
    private String avatar;
    private String time;
    private String message;
    private String audioFile;
    /**
     * myMessage and allRead are primitive booleans and start false until set.
     */
    private boolean myMessage;
    private boolean allRead;
    /**
     * systemMsgType is an int that starts at 0 until set.
     */
    private int systemMsgType;
    /**
     * state and power are Strings here, not ints, and each has a separate name field for display.
     */
    private String state;
    private String stateName;
    private String power;
    private String powerName;

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public IMMessage getImMessage() {
        return imMessage;
    }

    public void setImMessage(IMMessage imMessage) {
        this.imMessage = imMessage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAudioFile() {
        return audioFile;
    }

    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    public boolean isMyMessage() {
        return myMessage;
    }

    public void setMyMessage(boolean myMessage) {
        this.myMessage = myMessage;
    }

    public boolean isAllRead() {
        return allRead;
    }

    public void setAllRead(boolean allRead) {
        this.allRead = allRead;
    }

    public int getSystemMsgType() {
        return systemMsgType;
    }

    public void setSystemMsgType(int systemMsgType) {
        this.systemMsgType = systemMsgType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getPowerName() {
        return powerName;
    }

    public void setPowerName(String powerName) {
        this.powerName = powerName;
    }
}
