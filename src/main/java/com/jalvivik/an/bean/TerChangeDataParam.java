/*
 * Bundles a new and an old TerminalDetailsBean.DataData so both states travel together. Both start
 * null, and the setters store the given references without copying them.
 */
package com.jalvivik.an.bean;

public class TerChangeDataParam {


    private TerminalDetailsBean.DataData newParam;
    private TerminalDetailsBean.DataData oldParam;

    public TerminalDetailsBean.DataData getNewParam() {
        return newParam;
    }

    public void setNewParam(TerminalDetailsBean.DataData newParam) {
        this.newParam = newParam;
    }

    public TerminalDetailsBean.DataData getOldParam() {
        return oldParam;
    }

    public void setOldParam(TerminalDetailsBean.DataData oldParam) {
        this.oldParam = oldParam;
    }

}
