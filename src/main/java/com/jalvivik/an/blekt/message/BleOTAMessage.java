package com.jalvivik.an.blekt.message;

/**
 * A message of the BLE OTA exchange that BleOTAClient hands to its GattCallback.onOTA.
 */
public abstract class BleOTAMessage {
}
