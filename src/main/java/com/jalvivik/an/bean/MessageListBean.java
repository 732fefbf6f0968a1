/*
 * Wraps one message payload of three possible kinds together with a type string; each constructor
 * fills type and exactly one payload, leaving the other two null.
 */
package com.jalvivik.an.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageListBean implements MultiItemEntity {
    /**
     * Free-form string set by the constructor; nothing in this class checks it against the payload
     * that was filled.
     */
    private String type; //区分类型
    private MsgDeviceBean msgDeviceBean;
    private MsgShareAndUnShareBean shareBean;
    private CheckTimeOutBean checkTimeOutBean;
    /**
     * A caller that reads the getter for a different payload than the one passed to the
     * constructor gets null.
     */
    public MessageListBean(String type, MsgDeviceBean msgDeviceBean) {
        this.type = type;
        this.msgDeviceBean = msgDeviceBean;
    }
    public MessageListBean(String type, MsgShareAndUnShareBean shareBean) {
        this.type = type;
        this.shareBean = shareBean;
    }
    public MessageListBean(String type, CheckTimeOutBean checkTimeOutBean) {
        this.type = type;
        this.checkTimeOutBean = checkTimeOutBean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MsgDeviceBean getMsgDeviceBean() {
        return msgDeviceBean;
    }

    public void setMsgDeviceBean(MsgDeviceBean msgDeviceBean) {
        this.msgDeviceBean = msgDeviceBean;
    }

    public MsgShareAndUnShareBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(MsgShareAndUnShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public CheckTimeOutBean getCheckTimeOutBean() {
        return checkTimeOutBean;
    }

    public void setCheckTimeOutBean(CheckTimeOutBean checkTimeOutBean) {
        this.checkTimeOutBean = checkTimeOutBean;
    }

    /**
     * Returns 0 for every instance without reading type, so all items report the same item type to
     * the multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
