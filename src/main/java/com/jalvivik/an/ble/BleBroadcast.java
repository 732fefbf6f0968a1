/*
 * Relays the callbacks inherited from HandleBroadcast to one replaceable BleBroadProcess listener.
 * Each overridden method checks that a listener is set and passes its arguments unchanged to the
 * matching ba-prefixed method; with no listener the event is dropped. BleBroadProcess gives every
 * method an empty body, so a listener overrides only the events it cares about. setBleBroadProcess
 * must be called before events arrive for them to be seen.
 */
package com.jalvivik.an.ble;

import com.jalvivik.an.ble.receiver.HandleBroadcast;

public class BleBroadcast extends HandleBroadcast {

    /**
     * Abstract yet with no abstract methods, so it cannot be created directly, but an empty
     * anonymous subclass compiles and ignores every event.
     */
    public abstract static class BleBroadProcess {
        /**
         * 开始扫描
         */
        public void baScanning() {
        }

        /**
         * 停止扫描
         */
        public void baStopScan() {
        }

        /**
         * 扫描成功反馈
         */
        public void baBackScanCorrespond(String address, String name, String flag) {
        }

        /**
         * 扫描到数据
         */
        public void baCorrespond(String address, String name, String flag) {
        }

        /**
         * 蓝牙连接成功
         */
        public void baConnected(String address, String name) {
        }

        /**
         * 服务发现成功
         */
        public void baDisService(String address) {
        }

        /**
         * 蓝牙连接断开
         */
        public void baDisConnect(String address) {
        }

        /**
         * 移除设备
         */
        public void baRemoveDevice(String address) {

        }

        /**
         * 连接到113
         */
        public void baConnect113(String address) {

        }

        /**
         * 发送一包命令成功
         */
        public void baSendSuc(String address, String uuid) {
        }

        /**
         * 发送一包命令失败
         */
        public void baSendErr(String address, String uuid) {
        }

        /**
         * 接收数据
         */
        public void baProcessData(String address, int type, String data) {

        }

        /**
         * 广播包数据
         */
        public void baBroadcastPackageData(String address, String name) {

        }

        /**
         * 蓝牙的状态
         */
        public void baBluetoothState(int code) {

        }

        /**
         * GPS信号的状态
         */
        public void baGpsState(boolean enable) {

        }

        /**
         * 网络状态
         */
        public void baNetworkState() {

        }
    }

    /**
     * Holds at most one listener; setting another replaces it rather than adding to a list.
     */
    private BleBroadProcess bleBroadProcess;

    @Override
    public void scanning() {
        if (bleBroadProcess != null) {
            bleBroadProcess.baScanning();
        }
    }

    @Override
    public void stopScan() {
        if (bleBroadProcess != null) {
            bleBroadProcess.baStopScan();
        }
    }

    @Override
    public void backScanCorrespond(String address, String name, String flag) {
        if (bleBroadProcess != null) {
            bleBroadProcess.baBackScanCorrespond(address, name, flag);
        }
    }

    /**
     * scanCorrespond maps to baCorrespond, not to a method named baScanCorrespond, so a listener
     * overrides baCorrespond to see these results.
     */
    @Override
    public void scanCorrespond(String address, String name, String flag) {
        if (bleBroadProcess != null) {
            bleBroadProcess.baCorrespond(address, name, flag);
        }
    }

    /**
     * The second argument, named uuid here, reaches baConnected as its name parameter.
     */
    @Override
    public void connected(String address, String uuid) {
        if (bleBroadProcess != null) {
            bleBroadProcess.baConnected(address, uuid);
        }
    }

    @Override
    public void disService(String address) {
        if (bleBroadProcess != null) {
            bleBroadProcess.baDisService(address);
        }
    }

    @Override
    public void disConnect(String address) {
        if (bleBroadProcess != null) {
            bleBroadProcess.baDisConnect(address);
        }
    }

    @Override
    public void removeDevice(String address) {
        if (bleBroadProcess != null) {
            bleBroadProcess.baRemoveDevice(address);
        }
    }

    @Override
    public void connect113(String address) {
        if (bleBroadProcess != null) {
            bleBroadProcess.baConnect113(address);
        }
    }

    @Override
    public void sendErr(String address, String uuid) {
        if (bleBroadProcess != null) {
            bleBroadProcess.baSendErr(address, uuid);
        }
    }

    @Override
    public void sendSuc(String address, String uuid) {
        if (bleBroadProcess != null) {
            bleBroadProcess.baSendSuc(address, uuid);
        }
    }

    /**
     * endXor is passed on as baProcessData's type and mac as its data; no conversion happens on
     * the way.
     */
    @Override
    public void processData(String address, int endXor, String mac) {
        if (bleBroadProcess != null) {
            bleBroadProcess.baProcessData(address, endXor, mac);
        }
    }

    /**
     * mac reaches baBroadcastPackageData as its name argument.
     */
    @Override
    public void broadcastPackageData(String address, String mac) {
        if (bleBroadProcess != null) {
            bleBroadProcess.baBroadcastPackageData(address, mac);
        }
    }

    /**
     * code is passed through as is; this class gives it no meaning.
     */
    @Override
    public void bluetoothState(int code) {
        if (bleBroadProcess != null) {
            bleBroadProcess.baBluetoothState(code);
        }
    }

    @Override
    public void gpsState(boolean enable) {
        if (bleBroadProcess != null) {
            bleBroadProcess.baGpsState(enable);
        }
    }

    @Override
    public void networkState() {
        if (bleBroadProcess != null) {
            bleBroadProcess.baNetworkState();
        }
    }

    /**
     * Passing null makes every callback in this class a no-op until a listener is set again.
     */
    public void setBleBroadProcess(BleBroadProcess bleBroadProcess) {
        this.bleBroadProcess = bleBroadProcess;
    }
}
