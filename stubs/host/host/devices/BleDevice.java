/*
 * Stand-in for a BLE device of the app (not available here), the part every device shares: a name
 * and an address it advertises under, the GATT services it offers, and the far end of a connection
 * the app opens to it. Robolectric's BluetoothGatt answers the app at once and hands nothing to a
 * device, so the device puts itself between that GATT and the app's callback: it sees each write
 * the app makes before the app hears the write went through, and its own answers reach the app as
 * notifications, later, on the main looper (as a phone's Bluetooth stack delivers them).
 */
package host.devices;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

public abstract class BleDevice {
    /** The client characteristic configuration descriptor, through which the app asks for notifications. */
    static final UUID CCC = uuid16(0x2902);

    public final String name;
    public final String address;
    private final Handler radio = new Handler(Looper.getMainLooper());
    private final Set<UUID> subscribed = new HashSet<>();
    private List<BluetoothGattService> services;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    protected BleDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    /** The services this device offers (built once). */
    protected abstract List<BluetoothGattService> services();

    /** A value the app wrote to one of the device's characteristics. */
    protected abstract void onWrite(UUID characteristic, byte[] value);

    static UUID uuid16(int id) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id));
    }

    /** A characteristic with these properties, and the descriptor for notifications when it notifies. */
    static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        return c;
    }

    static BluetoothGattService service(UUID uuid, BluetoothGattCharacteristic... characteristics) {
        BluetoothGattService s = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (BluetoothGattCharacteristic c : characteristics) {
            s.addCharacteristic(c);
        }
        return s;
    }

    /** The BLE address of a device whose network MAC is mac: its last byte plus 2. */
    static String bleAddress(String mac) {
        int at = mac.lastIndexOf(':') + 1;
        return mac.substring(0, at) + String.format("%02X", (Integer.parseInt(mac.substring(at), 16) + 2) & 0xFF);
    }

    /** A device advertises while nobody is connected to it. */
    boolean advertising() {
        return gatt == null || shadowOf(gatt).isClosed();
    }

    /** The manufacturer specific data the device advertises (none unless a device has some). */
    byte[] manufacturerData() {
        return new byte[0];
    }

    /** What the device advertises: flags, its complete name, then its manufacturer data if any. */
    ScanRecord scanRecord() {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        byte[] m = manufacturerData();
        byte[] data = new byte[5 + n.length + (m.length > 0 ? 2 + m.length : 0)];
        data[0] = 2;
        data[1] = 0x01;
        data[2] = 0x06;
        data[3] = (byte) (n.length + 1);
        data[4] = 0x09;
        System.arraycopy(n, 0, data, 5, n.length);
        if (m.length > 0) {
            data[5 + n.length] = (byte) (m.length + 1);
            data[6 + n.length] = (byte) 0xFF;
            System.arraycopy(m, 0, data, 7 + n.length, m.length);
        }
        return ScanRecord.parseFromBytes(data);
    }

    /**
     * The app opened a GATT connection to this device's address; the link comes up a moment later.
     * The device keeps one link, the newest.
     */
    void connect(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        if (services == null) {
            services = services();
        }
        for (BluetoothGattService s : services) {
            shadow.addDiscoverableService(s);
            for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                shadow.allowCharacteristicNotification(c);
            }
        }
        BluetoothGattCallback appCallback = shadow.getGattCallback();
        shadow.setGattCallback(new Link(appCallback));
        radio.post(() -> {
            gatt = newGatt;
            app = appCallback;
            subscribed.clear();
            shadow.notifyConnection(address);
        });
    }

    public boolean connected() {
        return !advertising();
    }

    /** Sends a value to the app on a characteristic it asked notifications for. */
    protected void notify(UUID characteristic, byte[] value) {
        BluetoothGatt to = gatt;
        radio.post(() -> {
            if (to != gatt || advertising() || !subscribed.contains(characteristic)) {
                return;
            }
            for (BluetoothGattService s : services) {
                BluetoothGattCharacteristic c = s.getCharacteristic(characteristic);
                if (c != null) {
                    c.setValue(value);
                    app.onCharacteristicChanged(to, c, value);
                    return;
                }
            }
        });
    }

    /**
     * The device's end of one connection: sees what the app writes, and passes every answer on to
     * the app later, in order, on the main looper (Robolectric's GATT answers at once, inside the
     * app's call, which no phone does).
     */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Link(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED && g == gatt) {
                gatt = null;
            }
            radio.post(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            radio.post(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            radio.post(() -> app.onMtuChanged(g, mtu, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            if (CCC.equals(d.getUuid())) {
                if (Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    subscribed.add(d.getCharacteristic().getUuid());
                } else {
                    subscribed.remove(d.getCharacteristic().getUuid());
                }
            }
            radio.post(() -> app.onDescriptorWrite(g, d, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue().clone();
            radio.post(() -> app.onCharacteristicWrite(g, c, status));
            onWrite(c.getUuid(), value);
        }
    }
}
