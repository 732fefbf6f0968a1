/*
 * Stand-in for AMap's com.amap.api.location.AMapLocationClient (AMap cloud, not usable here): a
 * location device. startLocation reports, on the main thread, the newest fix that Android's
 * LocationManager holds among its enabled providers (last known location), with its address from
 * android.location.Geocoder; once, or every interval ms until onDestroy, as the option says. Without
 * location permission or without any fix it reports an error code and why.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private static final int ERROR_NO_PERMISSION = 12;
    private static final int ERROR_NO_FIX = 13;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacksAndMessages(null);
        handler.post(this::report);
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private void report() {
        if (listener == null) {
            return;
        }
        listener.onLocationChanged(locate());
        if (!option.onceLocation) {
            handler.postDelayed(this::report, option.interval);
        }
    }

    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(ERROR_NO_PERMISSION, "no location permission");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                best = fix;
            }
        }
        if (best == null) {
            return new AMapLocation(ERROR_NO_FIX, "no location fix on this device");
        }
        AMapLocation location = new AMapLocation(0, "success");
        // Every provider other than GPS gives type 2 here, while AMap reports network fixes under
        // types of their own, such as Wi-Fi or cell.
        location.locationType = LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? 1 : 2;
        location.latitude = best.getLatitude();
        location.longitude = best.getLongitude();
        location.accuracy = best.getAccuracy();
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    location.address = text(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
                    location.country = text(address.getCountryName());
                    location.city = text(address.getLocality());
                    location.street = text(address.getThoroughfare());
                }
            } catch (IOException e) {
                // No address service: the fix is reported without an address.
            }
        }
        return location;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
