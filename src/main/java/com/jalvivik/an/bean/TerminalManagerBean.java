/*
 * Holds a name, a nickname and an open flag, all set by the constructor; the name is fixed
 * afterwards, while the nickname and the flag can change through setters.
 */
package com.jalvivik.an.bean;

public class TerminalManagerBean {
    private String name;
    private String nickName;
    private boolean open;

    public TerminalManagerBean(String name, String nickName, boolean open) {
        this.name = name;
        this.nickName = nickName;
        this.open = open;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
