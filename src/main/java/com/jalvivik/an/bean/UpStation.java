/*
 * Holds a new and an old StationDetailBeanResponse.DataData side by side. Both start null and are
 * replaced only through their setters. Nothing here compares them or checks that both are set.
 */
package com.jalvivik.an.bean;

public class UpStation {

    public StationDetailBeanResponse.DataData getNewWorkStationVo() {
        return newWorkStationVo;
    }

    public void setNewWorkStationVo(StationDetailBeanResponse.DataData newWorkStationVo) {
        this.newWorkStationVo = newWorkStationVo;
    }

    public StationDetailBeanResponse.DataData getOldWorkStationVo() {
        return oldWorkStationVo;
    }

    public void setOldWorkStationVo(StationDetailBeanResponse.DataData oldWorkStationVo) {
        this.oldWorkStationVo = oldWorkStationVo;
    }

    private StationDetailBeanResponse.DataData newWorkStationVo;
    private StationDetailBeanResponse.DataData oldWorkStationVo;
}
