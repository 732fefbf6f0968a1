/*
 * Names the stages of an OTA flow, from opening BLE to success or failure.
 */
package com.jalvivik.an.bean;

public enum OtaType {
    OTA_TYPE_OPEN_BLE,
    OTA_STEP_1,
    OTA_STEP_SCAN_START,
    OTA_STEP_SCANING,
    OTA_STEP_PUT_PWD,
    OTA_STEP_END_SUCCESS,
    OTA_STEP_END_FAILED
}
