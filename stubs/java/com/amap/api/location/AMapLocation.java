/*
 * Stand-in for AMap's com.amap.api.location.AMapLocation (AMap cloud, not usable here): one location
 * result. Error code 0 means a fix with its address (fields stay "" where the geocoder knows
 * nothing); any other code comes with errorInfo saying why there is no fix. Location type 1 is a GPS
 * fix, 2 a fix from another provider.
 */
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    int locationType;
    double latitude;
    double longitude;
    float accuracy;
    String address = "";
    String country = "";
    String city = "";
    String street = "";

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }
}
