/*
 * Bean for one formula row, holding tId and wSId with terminal name and code, a sort position, an
 * operation and a state; every field except id and type has both a getter and a setter.
 */
package com.jalvivik.an.bean;

/**
 * Formula row of a station's data source: a terminal (terName, terCode) joined to the next row by
 * operation.
 */
public class DataFormulaBean {
    private Integer id;
    private Integer tId;
    private Integer wSId;
    private String terName;
    private String terCode;
    /**
     * type has a setter but no getter, so a value written here cannot be read back through this
     * class.
     */
    private int type;
    private int sort;
    /**
     * operation is an Integer and stays null when never set, while sort, state and type fall back
     * to 0.
     */
    private Integer operation;
    private int state;

    public Integer getId() {
        return id;
    }

    public Integer gettId() {
        return tId;
    }

    public void settId(Integer tId) {
        this.tId = tId;
    }

    public Integer getwSId() {
        return wSId;
    }

    public void setwSId(Integer wSId) {
        this.wSId = wSId;
    }

    public String getTerName() {
        return terName;
    }

    public void setTerName(String terName) {
        this.terName = terName;
    }

    public String getTerCode() {
        return terCode;
    }

    public void setTerCode(String terCode) {
        this.terCode = terCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Integer getOperation() {
        return operation;
    }

    public void setOperation(Integer operation) {
        this.operation = operation;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
