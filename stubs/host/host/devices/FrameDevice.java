/*
 * Stand-in for the command channel the app's gateways and terminals share (the devices are not
 * available here): service ff00, the app writes to ff01 and the device answers by notification on
 * ff02. A frame from the app: 79 63, checksum, command, 00 01 00 01, data length (2 bytes), data;
 * the device answers alike with 5A 51 at the head. The checksum is the low byte of the sum of all
 * other bytes of the frame. Frames with a wrong head, checksum or length are dropped.
 */
package host.devices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public abstract class FrameDevice extends BleDevice {
    static final UUID SERVICE = uuid16(0xff00);
    static final UUID WRITE = uuid16(0xff01);
    static final UUID NOTIFY = uuid16(0xff02);

    protected FrameDevice(String name, String address) {
        super(name, address);
    }

    /** A command the app sent, with its data. */
    protected abstract void onCommand(int command, byte[] data);

    @Override
    protected List<BluetoothGattService> services() {
        List<BluetoothGattService> list = new ArrayList<>();
        list.add(service(SERVICE,
                characteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE),
                characteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY)));
        return list;
    }

    @Override
    protected void onWrite(UUID characteristic, byte[] frame) {
        if (!WRITE.equals(characteristic) || frame.length < 10 || (frame[0] & 0xFF) != 0x79 || (frame[1] & 0xFF) != 0x63
                || frame[2] != sum(frame) || ((frame[8] & 0xFF) << 8 | (frame[9] & 0xFF)) != frame.length - 10) {
            return;
        }
        onCommand(frame[3] & 0xFF, Arrays.copyOfRange(frame, 10, frame.length));
    }

    /** Answers a command. */
    protected void answer(int command, byte[] data) {
        byte[] frame = new byte[10 + data.length];
        frame[0] = 0x5A;
        frame[1] = 0x51;
        frame[3] = (byte) command;
        frame[5] = 1;
        frame[7] = 1;
        frame[8] = (byte) (data.length >> 8);
        frame[9] = (byte) data.length;
        System.arraycopy(data, 0, frame, 10, data.length);
        frame[2] = sum(frame);
        notify(NOTIFY, frame);
    }

    private static byte sum(byte[] frame) {
        int sum = 0;
        for (int i = 0; i < frame.length; i++) {
            if (i != 2) {
                sum += frame[i] & 0xFF;
            }
        }
        return (byte) sum;
    }
}
