/*
 * Stand-in for the radio between the phone and the app's BLE devices (not available here): under
 * Robolectric nothing advertises and nothing answers a GATT connection. Air keeps the devices that
 * are in range. While Bluetooth is on, every 100 ms on the main looper, it hands the advertisement
 * of each device nobody is connected to to every LE scan that runs; and a GATT connection the app
 * opens to a device's address reaches that device.
 */
package host.devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public final class Air {
    private static final long INTERVAL = 100;
    private final List<BleDevice> devices = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advertise = this::advertise;

    public Air() {
        handler.postDelayed(advertise, INTERVAL);
    }

    /** Puts a device in range. */
    public <T extends BleDevice> T add(T device) {
        devices.add(device);
        BluetoothDevice remote = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.address);
        shadowOf(remote).setName(device.name);
        shadowOf(remote).setGattConnectionInterceptor(device::connect);
        return device;
    }

    private void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner != null) {
            for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadowOf(scanner).getActiveScans())) {
                ScanCallback callback = scan.scanCallback();
                for (BleDevice device : new ArrayList<>(devices)) {
                    if (callback != null && device.advertising() && shadowOf(scanner).getActiveScans().contains(scan)) {
                        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(
                                adapter.getRemoteDevice(device.address), device.scanRecord(), -50,
                                SystemClock.elapsedRealtimeNanos()));
                    }
                }
            }
        }
        handler.postDelayed(advertise, INTERVAL);
    }
}
