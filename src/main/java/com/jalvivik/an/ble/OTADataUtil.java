/*
 * Splits upgrade data into fixed-size packets and sends them to a BLE device one at a time through
 * ZoqinBleManage, reporting results through an UpgradePackageCallback. All state is static and
 * shared: the packet list, the 1-based index of the packet in flight, the total byte count and the
 * callback. transferFilesPackage cuts the data and sends packet 1. transmissionParse turns a reply
 * outcome into a code, and on CODE_FILE_SUC_1, continueTransferFilesPackage sends the next packet,
 * or repeats the current one when isReSend is true. Finishing or failing resets all state through
 * initUpgradePackageData.
 */
package com.jalvivik.an.ble;

import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class OTADataUtil {
    public static final int CODE_SUC = 1; //成功
    public static final int CODE_ERR = -1; //错误

    public static final int CODE_BASIC_GROUP_CHANNEL_1 = 1008;
    public static final int CODE_FILE_SUC_1 = 1005; //当前包传输成功，继续传输
    public static final int CODE_FILE_ERR_1 = 1006; //文件传输失败
    public static final int CODE_FILE_END_1 = 1007; //文件传输完毕

    /**
     * Every reset and every parsed reply removes all pending callbacks and messages from this
     * handler.
     */
    public static Handler sendFilesHandler = new Handler();

    public static int totalBytes = 0; //总升级大小

    public static List<byte[]> upgradePackageData = new ArrayList<>(); //升级包数据

    public static int errNumber = 0; //错误次数

    /**
     * 0 means nothing has been sent yet; packet n is upgradePackageData.get(n - 1).
     */
    public static int packageNumber = 0; //发送当前包的位置，从1开始

    public static UpgradePackageCallback upgradePackageCallback; //回调接口

    public abstract static class UpgradePackageCallback {

        public abstract void sendUpdateBack(boolean isSend,String data); //当前包发送结果回调

        public void updateErr(String address) {} //传输出错回调

        public void updateSuccess(String address) {} //全部升级包发送完毕
    }

    public static String requestUpgradePackage(String address) {
        return address;
    }

    /**
     * With 3 packets, packageNumber 3 gives CODE_FILE_END_1 after updateSuccess and a reset, and
     * packageNumber 2 gives CODE_FILE_SUC_1. A false isSuc gives CODE_FILE_ERR_1 without changing
     * state, and an index past the list or a thrown exception gives CODE_ERR.
     */
    public static int transmissionParse(boolean isSuc, String address) { //传输进度解析
        try {
            sendFilesHandler.removeCallbacksAndMessages(null);

            //判断是否传输成功
            if (!isSuc) { //传输文件有异常
                return CODE_FILE_ERR_1;
            }
            if (upgradePackageData.size() == packageNumber) { //当前包为最后一包了
                if (upgradePackageCallback != null) {
                    upgradePackageCallback.updateSuccess(address);
                }
                initUpgradePackageData(); //数据初始化
                return CODE_FILE_END_1;
            } else if (upgradePackageData.size() > packageNumber) { //还有剩余包，继续传输
                return CODE_FILE_SUC_1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return CODE_ERR;
    }

    //bytes为字节数组 size为切割的大小
    public static void transferFilesPackage(String name, byte[] bytes, UpgradePackageCallback callback, int size) {
        // The reset discards any previous transfer's packets and callback before the new callback
        // is stored.
        initUpgradePackageData(); //数据初始化
        upgradePackageCallback = callback;
        if (TextUtils.isEmpty(name) || bytes == null) {
            if (upgradePackageCallback != null) {
                upgradePackageCallback.updateErr(name);
            }
            // The second reset clears the callback just stored, so the error is reported only
            // once.
            initUpgradePackageData();
        } else {
            totalBytes = bytes.length;
            for (int i = 0; ; i = i + size) { //循环切割数据
                if (totalBytes >= (i + size)) {
                    byte[] packageByte = new byte[size];
                    for (int j = 0; j < packageByte.length; j++) {
                        packageByte[j] = bytes[i + j];
                    }
                    upgradePackageData.add(packageByte);
                } else {
                    byte[] packageByte = new byte[totalBytes - i];
                    for (int j = 0; j < packageByte.length; j++) {
                        packageByte[j] = bytes[i + j];
                    }
                    upgradePackageData.add(packageByte);
                    break;
                }
                // Stops when the data divides exactly, so 8 bytes with size 4 gives two packets
                // and no empty trailing one.
                if (totalBytes == (i + size)) {
                    break;
                }
            }
            // Passing false advances packageNumber from 0 to 1, so this sends the first packet.
            continueTransferFilesPackage(name, false);
        }

    }

    /**
     * The packet list is replaced with a new list rather than cleared, and the callback is
     * dropped, so later events reach no listener.
     */
    private static void initUpgradePackageData() {
        packageNumber = 0;
        errNumber = 0;
        sendFilesHandler.removeCallbacksAndMessages(null);
        upgradePackageData = new ArrayList<>();
        upgradePackageCallback = null;
    }

    public static void continueTransferFilesPackage(String name, boolean isReSend) { //继续传输文件包
        // With isReSend true the index stays put and the same packet goes out again.
        if (!isReSend) {
            packageNumber++;
        }

        // An empty name or an index past the last packet ends the transfer with updateErr and a
        // full reset.
        if (TextUtils.isEmpty(name) || upgradePackageData == null || upgradePackageData.size() < packageNumber) {
            if (upgradePackageCallback != null) {
                upgradePackageCallback.updateErr(name);
            }
            initUpgradePackageData();
            return;
        }

        UpgradePackageInfo_1 upgradePackageInfo = new UpgradePackageInfo_1();
        upgradePackageInfo.setTotalBytes(totalBytes); //总升级包大小
        upgradePackageInfo.setTotalPackage(upgradePackageData.size()); //总升级包数量
        upgradePackageInfo.setPackageNumber(packageNumber); //当前包的位置
        upgradePackageInfo.setDataLength(upgradePackageData.get(packageNumber - 1).length); //当前包的大小
        // The packet is hex-encoded by BleUtil.Bytes2HexString, and that string is both what is
        // sent and what the callback receives.
        upgradePackageInfo.setData(BleUtil.Bytes2HexString(upgradePackageData.get(packageNumber - 1))); //当前包的数据

        boolean b = ZoqinBleManage.getInstance().sendDataToDevice(upgradePackageInfo.getData(), name, false);

        // The index is not advanced here; the next continueTransferFilesPackage call does that.
        if (b) {
            sendFilesHandler.removeCallbacksAndMessages(null);
            if (upgradePackageCallback != null) {
                upgradePackageCallback.sendUpdateBack(true, upgradePackageInfo.getData());
            }
        } else {
            if (upgradePackageCallback != null) {
                upgradePackageCallback.sendUpdateBack(false, upgradePackageInfo.getData());
            }
        }
    }



}
