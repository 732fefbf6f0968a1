/*
 * Fixed identifiers for the module's BLE link: one descriptor UUID parsed up front, plus service
 * and characteristic UUIDs kept as strings.
 */
package com.jalvivik.an.ble.UUID;

import java.util.UUID;

public class BLEUUID {
    public static final UUID UUID_DESCRIPTOR_DEF = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final String[] SERVICE_UUID = {
            "0000ff00-0000-1000-8000-00805f9b34fb"};
    public static final String[] CHARACTERISTIC_UUID_ARRAY = {
            "0000ff02-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb"
    };
}
