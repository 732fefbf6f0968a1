/*
 * Carries a list of deID strings together with a file type and three numeric ids, wfid, wrid and
 * wsid, exposed only through getters and setters.
 */
package com.jalvivik.an.bean;

import java.util.List;

public class ListVersionFileVo {
    private List<String> deIDList;
    /**
     * Boxed Integers stay null when never set, and reading one into an int without a null check
     * throws NullPointerException.
     */
    private Integer fileType;
    private Integer wfid;
    private Integer wrid;
    private Integer wsid;

    public List<String> getDeIDList() {
        return deIDList;
    }

    public void setDeIDList(List<String> deIDList) {
        this.deIDList = deIDList;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public Integer getWfid() {
        return wfid;
    }

    public void setWfid(Integer wfid) {
        this.wfid = wfid;
    }

    public Integer getWrid() {
        return wrid;
    }

    public void setWrid(Integer wrid) {
        this.wrid = wrid;
    }

    public Integer getWsid() {
        return wsid;
    }

    public void setWsid(Integer wsid) {
        this.wsid = wsid;
    }
}
