/*
 * Plain holder for one device's BLE endpoints as UUID strings: a service plus a characteristic for
 * each of notify, write, read and set. Every field starts null and changes only through its
 * setter. In the shown code BleCodeToDataUtil fills the notify and write pairs, so the read and
 * set getters return null for that entry.
 */
package com.jalvivik.an.ble.UUID;

public class BleUUIDInfo {

    //用于接收数据
    private String notify_service;
    private String notify_characteristic;
    //用于发送数据
    private String write_service;
    private String write_characteristic;
    private String read_service;
    private String read_characteristic;
    private String set_service;
    private String set_characteristic;

    /**
     * The no-argument constructor leaves all eight fields null; callers populate them with the
     * setters.
     */
    public BleUUIDInfo(){
    }

    public String getNotify_service() {
        return notify_service;
    }

    public void setNotify_service(String notify_service) {
        this.notify_service = notify_service;
    }

    public String getNotify_characteristic() {
        return notify_characteristic;
    }

    public void setNotify_characteristic(String notify_characteristic) {
        this.notify_characteristic = notify_characteristic;
    }

    public String getWrite_service() {
        return write_service;
    }

    public void setWrite_service(String write_service) {
        this.write_service = write_service;
    }

    public String getWrite_characteristic() {
        return write_characteristic;
    }

    public void setWrite_characteristic(String write_characteristic) {
        this.write_characteristic = write_characteristic;
    }

    public String getRead_service() {
        return read_service;
    }

    public void setRead_service(String read_service) {
        this.read_service = read_service;
    }

    public String getRead_characteristic() {
        return read_characteristic;
    }

    public void setRead_characteristic(String read_characteristic) {
        this.read_characteristic = read_characteristic;
    }

    public String getSet_service() {
        return set_service;
    }

    public void setSet_service(String set_service) {
        this.set_service = set_service;
    }

    public String getSet_characteristic() {
        return set_characteristic;
    }

    public void setSet_characteristic(String set_characteristic) {
        this.set_characteristic = set_characteristic;
    }
}
