/*
 * Receives this app's own BLE status broadcasts and three system broadcasts (Bluetooth adapter
 * state, location provider change, connectivity change), and forwards each one to a method of a
 * HandleBroadcast callback. Senders attach the device name, address, data, status and tag as
 * extras under the key constants defined here. onReceive reads them all once, then matches the
 * action and calls at most one callback. Callers register an instance with a filter built by
 * addAllAction, and must call setHandlebroadcast beforehand, since no branch checks the callback
 * for null.
 */
package com.jalvivik.an.ble.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import com.jalvivik.an.MyApplication;

public class BleReceiver extends BroadcastReceiver {
    //扫描的动作
    public static final String ACTION_DEV_SCANNING = MyApplication.getContext().getPackageName() + "action.device_scanning";
    //停止扫描的动作
    public static final String ACTION_DEV_STOP_SCAN = MyApplication.getContext().getPackageName() + "action.device_stop_scan";
    //广播数据中报合格设备的动作
    public static final String ACTION_DEV_QUALIFIED = MyApplication.getContext().getPackageName() + "action.device_qualified_equipment";
    //回连设备中报合格设备的动作
    public static final String ACTION_DEV_BACK_CONNECT_QUALIFIED = MyApplication.getContext().getPackageName() + "action.device_back_connect_qualified_equipment";
    //允许发送数据的了状态
        public static final String ACTION_DEV_GATT_SERVICE_DISCOVERED = MyApplication.getContext().getPackageName() + "action.device_gatt_services_discovered";
    //设备发生113错误
    public static final String CONNECT113 = MyApplication.getContext().getPackageName() + "action_no_connected_113";
    //设备连接的动作
    public static final String ACTION_DEV_CONNECTED = MyApplication.getContext().getPackageName() + "action.device_connected";
    //设备断开的动作
    public static final String ACTION_DEV_DISCONNECTED = MyApplication.getContext().getPackageName() + "action.device_disconnected";
    //滑动删除设备的动作
    public static final String ACTION_LOST_REMOVE = MyApplication.getContext().getPackageName() + "action.action_lost_remove";
    //设备发送失败的动作
        public static final String ACTION_DEV_SEND_ERR = MyApplication.getContext().getPackageName() + "action_dev_find_err";
    //设备发送成功的动作
    public static final String ACTION_DEV_SEND_SUC = MyApplication.getContext().getPackageName() + "action_dev_find_suc";
    //设备接收数据的动作
    public static final String ACTION_DEV_DATA = MyApplication.getContext().getPackageName() + "action_device_data";
    //设备名称
    public static final String DEVICE_NAME = "device_name";
    //设备MAC
    public static final String DEVICE_ADDRESS = "device_address";
    /**
     * Extra key for a tag string that onReceive passes to scanCorrespond and backScanCorrespond.
     */
    public static final String DEVICE_BROADCAST = "device_broadcast";
    //设备发送状态中所需要的数据
    public static final String DEVICE_DATA = "device_data";
    //设备发送状态
    public static final String DEVICE_STATUS = "device_status";
    //地理位置的经纬度数据
    public static final String LOCATION_DATA = "location_data";
    //广播数据报
    public static final String ACTION_DEV_BROADCAST_PACKAGE = MyApplication.getContext().getPackageName() + "action_dev_broadcast_package";
    //GPS系统的广播
    public static final String GPS_ACTION = "android.location.PROVIDERS_CHANGED";
    //调用回调对象
    private HandleBroadcast handlebroadcast;

    public HandleBroadcast getHandlebroadcast() {
        return handlebroadcast;
    }

    /**
     * Must be set before the receiver gets a matching broadcast, because onReceive dereferences
     * the callback in every branch without a null check.
     */
    public void setHandlebroadcast(HandleBroadcast handlebroadcast) {
        this.handlebroadcast = handlebroadcast;
    }

    //将以上广播装载到一个intentfilter中
    public static void addAllAction(IntentFilter intentFilter) {
        // Registers the 13 custom actions and then the three system actions; an action left out
        // here never reaches onReceive, even though onReceive has a branch for it.
        intentFilter.addAction(ACTION_DEV_SCANNING);
        intentFilter.addAction(ACTION_DEV_STOP_SCAN);
        intentFilter.addAction(ACTION_DEV_QUALIFIED);
        intentFilter.addAction(ACTION_DEV_BACK_CONNECT_QUALIFIED);
        intentFilter.addAction(ACTION_DEV_GATT_SERVICE_DISCOVERED);
        intentFilter.addAction(ACTION_DEV_CONNECTED);
        intentFilter.addAction(ACTION_DEV_DISCONNECTED);
        intentFilter.addAction(ACTION_LOST_REMOVE);
        intentFilter.addAction(CONNECT113);
        intentFilter.addAction(ACTION_DEV_SEND_ERR);
        intentFilter.addAction(ACTION_DEV_SEND_SUC);
        intentFilter.addAction(ACTION_DEV_DATA);
        intentFilter.addAction(ACTION_DEV_BROADCAST_PACKAGE);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(GPS_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    //判断是否开启GPS
    public boolean gpsIsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        //通过GPS卫星定位确定是否开启GPS
        //通过网络定位确定是否开启GPS
        if (null != locationManager) {
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // Either provider counts as on: for example, GPS disabled but network location enabled
            // still returns true; a null LocationManager returns false.
            if (gps || network) {
                return true;
            }
        }
        return false;
    }

    //拦截接收到的广播
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String address = null;
        String name = null;
        String data = null;
        String broadcastTag = null;
        int status = -1;
        // Extras are read before the null-action check; absent keys fall back to null for the
        // strings and -1 for status, so callbacks may receive nulls.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            address = intent.getExtras().getString(DEVICE_ADDRESS, null);
            name = intent.getExtras().getString(DEVICE_NAME, null);
            data = intent.getExtras().getString(DEVICE_DATA, null);
            status = intent.getExtras().getInt(DEVICE_STATUS, -1);
            broadcastTag = intent.getExtras().getString(DEVICE_BROADCAST, null);
        }
        // A broadcast without an action is dropped after its extras are read.
        if (action == null) return;
        // System broadcasts are matched first; each branch returns, so only one callback fires per
        // broadcast.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            Log.e("系统网络状态变化", "！");
            handlebroadcast.networkState();
            return;
        }
        //拦截蓝牙广播
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            Log.e("系统蓝牙状态", "！");
            // The new adapter state is passed through unchanged, or 0 when the extra is missing.
            int bluetooth_state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            handlebroadcast.bluetoothState(bluetooth_state);
            return;
        }
        if (action.equals(GPS_ACTION)) {
            Log.e("系统GPS状态", "！");
            // The current provider state is queried here rather than read from the broadcast, and
            // gpsIsOpen treats enabled network location as on too.
            boolean gps_state = gpsIsOpen(context);
            handlebroadcast.gpsState(gps_state);
            return;
        }
        //拦截扫描广播
        if (action.equals(ACTION_DEV_SCANNING)) {
            //扫描开始的操作
            handlebroadcast.scanning();
            Log.e("开始扫描设备", "！");
            return;
        }
        if (action.equals(ACTION_DEV_STOP_SCAN)) {
            handlebroadcast.stopScan();
            Log.e("停止扫描设备", "！");
            return;
        }
        if (action.equals(ACTION_DEV_QUALIFIED)) {
            // Qualified-device reports carry name, address and the DEVICE_BROADCAST tag; the
            // back-connect variant goes to a separate callback with the same arguments.
            handlebroadcast.scanCorrespond(name, address, broadcastTag);
            return;
        }
        if (action.equals(ACTION_DEV_BACK_CONNECT_QUALIFIED)){
            handlebroadcast.backScanCorrespond(name,address,broadcastTag);
            return;
        }
        if (action.equals(ACTION_DEV_CONNECTED)) {
            handlebroadcast.connected(name, address);
            return;
        }
        if(action.equals(ACTION_DEV_GATT_SERVICE_DISCOVERED)){
            // Only the address is forwarded when services are discovered.
            handlebroadcast.disService(address);
            return;
        }
        if (action.equals(ACTION_DEV_DISCONNECTED)) {
            Log.i("TAG", "设备(" + address + ")已断开连接 ...");
            handlebroadcast.disConnect(address);
            return;
        }
        if (action.equals(ACTION_LOST_REMOVE)) {
            Log.e("滑动删除设备", "！");
            handlebroadcast.removeDevice(address);
            return;
        }
        if (CONNECT113.equals(action)) {
            Log.e("设备发生113错误", "！");
            handlebroadcast.connect113(address);
            return;
        }
        if (ACTION_DEV_SEND_ERR.equals(action)) {
            // Send results pass the address plus the DEVICE_DATA string.
            handlebroadcast.sendErr(address, data);
            return;
        }
        if (ACTION_DEV_SEND_SUC.equals(action)) {
            handlebroadcast.sendSuc(address, data);
            return;
        }
        if (ACTION_DEV_BROADCAST_PACKAGE.equals(action)) {
            // Broadcast-package data goes through with address and data only; status is not
            // forwarded.
            handlebroadcast.broadcastPackageData(address, data);
            return;
        }
        if (ACTION_DEV_DATA.equals(action)) {
            // Only this branch forwards the DEVICE_STATUS value; any action not matched above is
            // ignored silently.
            handlebroadcast.processData(address, status, data);
            return;
        }
    }
}
