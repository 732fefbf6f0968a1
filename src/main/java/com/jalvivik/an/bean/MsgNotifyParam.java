package com.jalvivik.an.bean;

/**
 * Body of message/megsetw/setMsgSet; no screen sends it.
 */
public class MsgNotifyParam {
}
