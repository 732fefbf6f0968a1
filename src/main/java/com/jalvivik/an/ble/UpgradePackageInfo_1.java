/*
 * Holds one outgoing upgrade packet as OTADataUtil.continueTransferFilesPackage fills it: total
 * upgrade size, packet count, 1-based packet position, packet length and the hex-encoded payload.
 */
package com.jalvivik.an.ble;

public class UpgradePackageInfo_1 {
    private int totalBytes;
    private int totalPackage;
    private int packageNumber;
    /**
     * Byte count of the raw packet before hex encoding.
     */
    private int dataLength;
    private String data;

    public int getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(int totalBytes) {
        this.totalBytes = totalBytes;
    }

    public int getTotalPackage() {
        return totalPackage;
    }

    public void setTotalPackage(int totalPackage) {
        this.totalPackage = totalPackage;
    }

    public int getPackageNumber() {
        return packageNumber;
    }

    public void setPackageNumber(int packageNumber) {
        this.packageNumber = packageNumber;
    }

    public int getDataLength() {
        return dataLength;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
