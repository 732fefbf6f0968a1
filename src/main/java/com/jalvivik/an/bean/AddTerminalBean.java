/*
 * Serializable, so a found terminal can travel as an Intent or Bundle extra between screens. deId,
 * name and productId are read-only here, while terminalCode, token, useGWType and wSId have
 * setters, so a screen can fill or change those before the bean is posted.
 */
package com.jalvivik.an.bean;

import java.io.Serializable;

/**
 * Terminal found by a scan (getSelectDeviceInfoByOnlyMark); handed to the pairing screens and
 * posted by postAddTerminal.
 */
public class AddTerminalBean implements Serializable {
    private String deId;
    private String name;
    private String productId;
    private String terminalCode;
    private String token;
    private int useGWType;
    private int wSId;

    public String getDeId() {
        return deId;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public void setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUseGWType(int useGWType) {
        this.useGWType = useGWType;
    }

    public void setWSId(int wSId) {
        this.wSId = wSId;
    }
}
