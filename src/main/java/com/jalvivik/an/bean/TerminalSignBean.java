/*
 * Holds a fixed name plus an open flag and a nickname that can change; the constructor takes the
 * flag before the nickname, unlike TerminalManagerBean's (name, nickName, open).
 */
package com.jalvivik.an.bean;

public class TerminalSignBean {
    private String name;
    private boolean open;
    private String nickName;

    public TerminalSignBean(String name, boolean open, String nickName) {
        this.name = name;
        this.open = open;
        this.nickName = nickName;
    }

    public String getName() {
        return name;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
