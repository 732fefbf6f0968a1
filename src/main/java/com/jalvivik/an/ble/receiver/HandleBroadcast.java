/*
 * Callback contract for BleReceiver: each abstract method receives the values that onReceive
 * pulled from one broadcast's extras, and a subclass decides how the app reacts. Strings may be
 * null and status may be -1 when the sender omits an extra, so implementations must tolerate
 * missing values.
 */
package com.jalvivik.an.ble.receiver;

/**
 * bluetoothState receives the adapter state integer as delivered, or 0 when missing; gpsState
 * receives the combined GPS-or-network result.
 */
public abstract class HandleBroadcast {
    //扫描开始的响应
    public abstract void scanning();
    //停止扫描的响应
    public abstract void stopScan();
    //扫描封装包设备的响应
    public abstract void scanCorrespond(String name, String address, String broadcastTag);
    //回连设备中合格设备的响应
    public abstract void backScanCorrespond(String name, String address, String broadcastTag);
    //当设备连接时候的 相应
    public abstract void connected(String name, String address);
    //当设备断开时候的相应
    public abstract void disConnect(String address);
    //接收设备数据的响应
    public abstract void processData(String address, int status, String data);
    //滑动删除设备的响应
    public abstract void removeDevice(String address);
    //设备错误的响应
    public abstract void connect113(String address);
    //发送失败的响应
    public abstract void sendErr(String address, String data);
    //发送成功的响应
    public abstract void sendSuc(String address, String data);
    //接收到广播数据包的响应
    public abstract void broadcastPackageData(String address, String data);
    //系统蓝牙状态
    public abstract void bluetoothState(int bluetoothState);
    //系统GPS状态
    public abstract void gpsState(boolean gpsState);
    //系统联网状态
    public abstract void networkState();
    //发现所需服务
    public abstract void disService(String address);
}
