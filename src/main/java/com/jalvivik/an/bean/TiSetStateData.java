/*
 * Carries a per-TiSet breakdown, linked by wSId, of minutes spent in six states such as run, wait,
 * fault and halt. It also holds a state name, six alias strings, a power-on value and creation and
 * update stamps. Every field is only stored and returned by a plain getter and setter pair.
 * Nothing here sums the minutes, checks them against a total or links them to the aliases.
 */
package com.jalvivik.an.bean;

public class TiSetStateData {
    /**
     * id
     */
    private Integer id;
    /**
     * 运行 分钟 int
     */
    private int run;
    /**
     * 待机 分钟 int
     */
    private int wait;
    /**
     * 保养 分钟 int
     */
    private int maintain;
    /**
     * 故障 分钟 int
     */
    private int fault;
    /**
     * 维修 分钟 int
     */
    private int upkeep;
    /**
     * 停止 分钟 int
     */
    private int halt;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 修改时间
     */
    private String updateTime;
    /**
     * 开机时间 object
     */
    private Object open;
    /**
     * 状态名称
     */
    private String stateName;
    /**
     * Each alias string starts null and is only stored and returned by its accessors.
     */
    private String ualias;
    private String ralias;
    private String walias;
    private String malias;
    private String falias;
    private String halias;
    /**
     * tiSet id
     */
    private int wSId;

    /**
     * id is a boxed Integer and stays null until set, unlike the minute counters, which start at
     * 0.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Minute values are plain ints with no range check, so negative values are stored as given.
     */
    public int getRun() {
        return run;
    }

    public void setRun(int run) {
        this.run = run;
    }

    public int getWait() {
        return wait;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }

    public int getMaintain() {
        return maintain;
    }

    public void setMaintain(int maintain) {
        this.maintain = maintain;
    }

    public int getFault() {
        return fault;
    }

    public void setFault(int fault) {
        this.fault = fault;
    }

    public int getUpkeep() {
        return upkeep;
    }

    public void setUpkeep(int upkeep) {
        this.upkeep = upkeep;
    }

    public int getHalt() {
        return halt;
    }

    public void setHalt(int halt) {
        this.halt = halt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * open is typed Object, so it accepts any value and getOpen returns it uncast; a caller must
     * know the runtime type before casting.
     */
    public Object getOpen() {
        return open;
    }

    public void setOpen(Object open) {
        this.open = open;
    }

    /**
     * stateName is a free string; nothing derives it from the minute counters.
     */
    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getUalias() {
        return ualias;
    }

    public void setUalias(String ualias) {
        this.ualias = ualias;
    }

    public String getRalias() {
        return ralias;
    }

    public void setRalias(String ralias) {
        this.ralias = ralias;
    }

    public String getWalias() {
        return walias;
    }

    public void setWalias(String walias) {
        this.walias = walias;
    }

    public String getMalias() {
        return malias;
    }

    public void setMalias(String malias) {
        this.malias = malias;
    }

    public String getFalias() {
        return falias;
    }

    public void setFalias(String falias) {
        this.falias = falias;
    }

    public String getHalias() {
        return halias;
    }

    public void setHalias(String halias) {
        this.halias = halias;
    }

    public int getwSId() {
        return wSId;
    }

    public void setwSId(int wSId) {
        this.wSId = wSId;
    }
}
