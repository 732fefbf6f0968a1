/*
 * Stand-in for AMap's com.amap.api.location.AMapLocationListener (AMap cloud, not usable here):
 * receives each location result of AMapLocationClient, on the main thread.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
