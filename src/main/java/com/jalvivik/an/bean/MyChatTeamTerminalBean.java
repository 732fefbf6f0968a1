/*
 * Mutable holder of a terminal's name, code and deId strings, each set and read through plain
 * accessors with no validation, so unset fields stay null.
 */
package com.jalvivik.an.bean;

public class MyChatTeamTerminalBean {
    private String name;
    private String code;
    private String deId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeId() {
        return deId;
    }

    public void setDeId(String deId) {
        this.deId = deId;
    }
}
