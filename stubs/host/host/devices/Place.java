/*
 * Stand-in for the phone's position (a device; not available here): a GPS fix in Android's
 * LocationManager, and the address Android's Geocoder gives for it. Robolectric's own Geocoder
 * keeps addresses per instance, while the location code makes a new Geocoder for every fix, so
 * this shadow answers every Geocoder with the address of the place the phone is at.
 */
package host.devices;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

@Implements(Geocoder.class)
public class Place {
    private static List<Address> addresses = Collections.emptyList();

    /** Puts the phone at this place: its GPS fix, and the address the Geocoder finds there. */
    public static void at(Context context, double latitude, double longitude, String addressLine) {
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, addressLine);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        addresses = Collections.singletonList(address);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    @Resetter
    public static void reset() {
        addresses = Collections.emptyList();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return addresses;
    }
}
