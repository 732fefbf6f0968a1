/*
 * Gateway bean with read-only deId, mac and state, gName and gNumber that can be read and set, and
 * lie and wRId that can only be set.
 */
package com.jalvivik.an.bean;

/**
 * A gateway as the lookup by DID returns it and as setGateway/updateGateway take it.
 */
public class GatewayInfo {
    private Integer id;
    private String deId;
    private String mac;
    private String gName;
    private String gNumber;
    private int state;
    private int lie;
    private Integer wRId;

    public Integer getId() {
        return id;
    }

    public String getDeId() {
        return deId;
    }

    public String getMac() {
        return mac;
    }

    public String getGName() {
        return gName;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public String getGNumber() {
        return gNumber;
    }

    public void setGNumber(String gNumber) {
        this.gNumber = gNumber;
    }

    public int getState() {
        return state;
    }

    /**
     * lie and wRId have setters but no getters, so a value set here cannot be read back through
     * this class.
     */
    public void setLie(int lie) {
        this.lie = lie;
    }

    public void setWRId(Integer wRId) {
        this.wRId = wRId;
    }
}
