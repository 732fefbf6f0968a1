/*
 * Keeps a lazily created shared instance holding a fixed device catalogue of ZQDetails entries,
 * built on first use by any accessor. Lookups go either by exact id or by matching the start of a
 * device name against each entry's filter names.
 */
package com.jalvivik.an.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataConfig {

    public static DataConfig dataConfig;

    /**
     * Creates the instance on the first call and returns the same object afterwards.
     */
    public static DataConfig getInstance() {
        if (dataConfig == null) {
            dataConfig = new DataConfig();
        }
        return dataConfig;
    }

    private List<ZQDetails> zqDetailsList = new ArrayList<>();

    public List<ZQDetails> getZqDetailsList() {
        if (zqDetailsList == null || zqDetailsList.size() == 0) {
            initZQDetailData();
        }

        return zqDetailsList;
    }

    /**
     *  @Description 设备数据列表
     */
    private void initZQDetailData(){
        ZQDetails[] zqDetails = {
                new ZQDetails("YC-OTA","icon","测试使用","说明",new String[] {"YC-OTA"})
        };

        // Replaces the list with a new one that holds the single catalogue entry.
        Collections.addAll(zqDetailsList = new ArrayList<>(1), zqDetails);
    }

    /**
     * Exact id match; the first matching entry wins, and null is returned when none matches.
     */
    public ZQDetails getNetworkOrBleFilterList(String details_id) {
        if (zqDetailsList == null || zqDetailsList.size() == 0) {
            initZQDetailData();
        }

        for (ZQDetails entity : zqDetailsList) {
            if (entity.getDetails_id().equals(details_id)) {
                return entity;
            }

        }
        return null;
    }

    public ZQDetails getDeviceData(String deviceName) {
        if (zqDetailsList == null || zqDetailsList.size() == 0) {
            initZQDetailData();
        }

        for (ZQDetails entity : zqDetailsList) {
            for (String name : entity.getBleFilterList()) {
                // Prefix match: if an entry's filter list holds YC-OTA, a device named YC-OTA-01
                // matches it. A null deviceName throws.
                if (deviceName.startsWith(name)) {
                    return entity;
                }
            }
        }

        return null;
    }


}
