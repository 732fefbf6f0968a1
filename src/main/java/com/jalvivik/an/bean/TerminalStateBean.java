/*
 * Holds a name, an int image id, a nickname and an open flag from the constructor; name and flag
 * have setters, while imgId and nickName stay as constructed, and imgId is stored unchecked.
 */
package com.jalvivik.an.bean;

public class TerminalStateBean {
    private String name;
    private int imgId;
    private String nickName;
    private boolean open;

    public TerminalStateBean(String name, int imgId, String nickName, boolean open) {
        this.name = name;
        this.imgId = imgId;
        this.nickName = nickName;
        this.open = open;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
