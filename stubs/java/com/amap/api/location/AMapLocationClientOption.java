/*
 * Stand-in for AMap's com.amap.api.location.AMapLocationClientOption (AMap cloud, not usable here):
 * how AMapLocationClient reports: once, or every interval ms until it is destroyed.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    long interval = 2000;
    boolean onceLocation;

    /** Every mode asks all enabled providers of the device; the best fix wins. */
    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
