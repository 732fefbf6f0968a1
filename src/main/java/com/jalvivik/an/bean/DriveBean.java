/*
 * Holds one row of a station status display: a state label, a station name and an Integer station
 * id, plus a static factory that builds a fixed sample list.
 */
package com.jalvivik.an.bean;

import java.util.ArrayList;
import java.util.List;

public class DriveBean {
    private String state;
    private String stationName;
    private Integer wSId;

    public DriveBean(String state, String stationName, Integer wSId) {
        this.state = state;
        this.stationName = stationName;
        this.wSId = wSId;
    }

    /**
     * Builds a new mutable list on each call, with six entries in a fixed order. Every entry
     * shares the same station-name label and id 0, so callers that need real stations must
     * overwrite them through the setters.
     */
    public static List<DriveBean> getDriveBeanList(){
        List<DriveBean> driveBeanList = new ArrayList<>();
        driveBeanList.add(new DriveBean("运行", "所属工站",0));
        driveBeanList.add(new DriveBean("封存", "所属工站",0));
        driveBeanList.add(new DriveBean("故障", "所属工站",0));
        driveBeanList.add(new DriveBean("保养", "所属工站",0));
        driveBeanList.add(new DriveBean("待料", "所属工站",0));
        driveBeanList.add(new DriveBean("停机", "所属工站",0));
        return driveBeanList;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public Integer getwSId() {
        return wSId;
    }

    public void setwSId(Integer wSId) {
        this.wSId = wSId;
    }
}
