/*
 * Serializable holder for an export request or record: a time window, export and storage options,
 * station ids and a user id, with plain accessors and no validation.
 */
package com.jalvivik.an.bean;

import java.io.Serializable;
import java.util.List;

public class ExportRecordBean implements Serializable {

    /**
     * compressedAddress : string
     * endTime : string
     * exportType : 0
     * startTime : string
     * stations : [0]
     * type : 0
     * uId : 0
     * ynStorage : true
     */

    private String compressedAddress;
    /**
     * Start and end times are plain strings. Nothing here parses them, checks their format, or
     * checks that startTime comes before endTime.
     */
    private String endTime;
    private Integer exportType;
    private String startTime;
    /**
     * The setter stores the caller's list by reference without copying, so later changes to that
     * list show through, and a null list stays null.
     */
    private List<Integer> stations;
    private Integer type;
    private Integer uId;
    /**
     * ynStorage is a primitive and reads false when never set, while the Integer fields read null.
     */
    private boolean ynStorage;

    public String getCompressedAddress() {
        return compressedAddress;
    }

    public void setCompressedAddress(String compressedAddress) {
        this.compressedAddress = compressedAddress;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getExportType() {
        return exportType;
    }

    public void setExportType(Integer exportType) {
        this.exportType = exportType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<Integer> getStations() {
        return stations;
    }

    public void setStations(List<Integer> stations) {
        this.stations = stations;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getUId() {
        return uId;
    }

    public void setUId(Integer uId) {
        this.uId = uId;
    }

    public boolean isYnStorage() {
        return ynStorage;
    }

    public void setYnStorage(boolean ynStorage) {
        this.ynStorage = ynStorage;
    }
}
