/*
 * Keeps two static lookup tables: device name to MAC address, filled by callers, and device code
 * to the service and characteristic UUIDs used for writing and notifying. The UUID table is filled
 * only when an instance is constructed, so getInstance must run before getBleUUIDInfoForCode can
 * return anything other than null.
 */
package com.jalvivik.an.ble.UUID;

import java.util.HashMap;
import java.util.Map;

public class BleCodeToDataUtil {
    private static BleCodeToDataUtil bleCodeToDataUtil;
    private static Map<String, BleUUIDInfo> bleUUIDInfoMap = new HashMap<String, BleUUIDInfo>();
    /**
     * Name-to-address entries; the first address stored for a name is kept and later ones for the
     * same name are ignored.
     */
    private static Map<String, String> addressForCodeMap = new HashMap<String, String>();

    public static BleCodeToDataUtil getInstance() {
        if (null == bleCodeToDataUtil) {
            bleCodeToDataUtil = new BleCodeToDataUtil();
        }
        return bleCodeToDataUtil;
    }

    /**
     * @param blename ble蓝牙名
     * @return ble的Mac 没有搜到对应的返回null
     */
    public static String getBleUUIDInfoForAddress(String blename) {
        if (addressForCodeMap.containsKey(blename)) {
            return addressForCodeMap.get(blename);
        }
        return null;
    }

    public static void addBleUUIDInfoForCode(String blename, String address) {
        if (!addressForCodeMap.containsKey(blename)) {
            addressForCodeMap.put(blename, address);
        }
    }
    //比如以下是模块蓝牙通用的设置
    public BleCodeToDataUtil(){
        BleUUIDInfo bleUUIDInfo = new BleUUIDInfo();
        // Write uses CHARACTERISTIC_UUID_ARRAY[1] and notify uses [0], both under the single
        // service, so the array order matters.
        bleUUIDInfo.setWrite_service(BLEUUID.SERVICE_UUID[0]);
        bleUUIDInfo.setWrite_characteristic(BLEUUID.CHARACTERISTIC_UUID_ARRAY[1]);

        bleUUIDInfo.setNotify_service(BLEUUID.SERVICE_UUID[0]);
        bleUUIDInfo.setNotify_characteristic(BLEUUID.CHARACTERISTIC_UUID_ARRAY[0]);
        // Clearing first means each new construction rebuilds the table with just the "YC-OTA"
        // entry.
        bleUUIDInfoMap.clear();
        bleUUIDInfoMap.put("YC-OTA", bleUUIDInfo);
    }
    /**
     * @return ble的服务地址 没有搜到对应的返回null
     */
    public static BleUUIDInfo getBleUUIDInfoForCode(String code) {

        if (bleUUIDInfoMap.containsKey(code)) {
            return bleUUIDInfoMap.get(code);
        }
        return null;
    }

}
