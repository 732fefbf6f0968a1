/*
 * Stand-in for a terminal's BLE side (the device is not available here), plain. It advertises as
 * YC- and the end of its MAC, with its device id (UTF-8) as manufacturer data, so that a phone tells
 * the terminal its label names from others in range; its BLE address is its MAC plus 2.
 * Pairing, on the command channel (FrameDevice): command 04 carries the GWpair JSON (type GWpair,
 * data.token, data.WiFiSSID, data.WiFiPwd); the terminal answers 04 with 00 when it takes the
 * network, 01 when the JSON lacks the token or the Wi-Fi name, and a moment later it is on the
 * network, where it presents the token, its device id and its MAC to the server.
 * Firmware, on service 8018 (8020 firmware in and sector acks out, 8021 progress, 8022 commands
 * and command acks, 8023 customer data), little endian, CRC-16 (polynomial 1021, start 0):
 * a command is 20 bytes, id (2), payload (16), CRC of bytes 0-17 (2); 1 starts with the firmware
 * length (4), 2 ends; each is answered on 8022 with id 3, the command id, a status (0 accepted)
 * and the CRC. The firmware comes in 4096-byte sectors, each as packets of sector index (2),
 * sequence (1, FF on the last), data, the last ending with the sector's CRC (2); each sector is
 * answered on 8020 with its index and a status (0 received) and the CRC. The end is accepted when
 * every byte announced at the start has arrived. Frames with a wrong CRC are dropped.
 */
package host.devices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

public class Terminal extends FrameDevice {
    /** The network the terminal joins once paired: the server learns of it there. */
    public interface Network {
        void joined(String token, String deId, String mac);
    }

    static final UUID OTA = uuid16(0x8018);
    static final UUID RECV_FW = uuid16(0x8020);
    static final UUID PROGRESS = uuid16(0x8021);
    static final UUID COMMAND = uuid16(0x8022);
    static final UUID CUSTOMER = uuid16(0x8023);

    public final String deId;
    public final String mac;
    private final Network network;
    /** The Wi-Fi it was given last, and the firmware it runs since its last upgrade (null before). */
    public String ssid;
    public byte[] firmware;
    private int expected = -1;
    private int sector;
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private final ByteArrayOutputStream part = new ByteArrayOutputStream();

    public Terminal(String deId, String mac, Network network) {
        super("YC-" + mac.replace(":", "").substring(8), bleAddress(mac));
        this.deId = deId;
        this.mac = mac;
        this.network = network;
    }

    @Override
    byte[] manufacturerData() {
        return deId.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected List<BluetoothGattService> services() {
        int writeNotify = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY;
        List<BluetoothGattService> list = super.services();
        list.add(service(OTA, characteristic(RECV_FW, writeNotify),
                characteristic(PROGRESS, BluetoothGattCharacteristic.PROPERTY_NOTIFY),
                characteristic(COMMAND, writeNotify), characteristic(CUSTOMER, writeNotify)));
        return list;
    }

    @Override
    protected void onCommand(int command, byte[] data) {
        if (command != 0x04) {
            return;
        }
        JsonObject pair;
        try {
            pair = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            pair = new JsonObject();
        }
        JsonObject wifi = pair.has("data") && pair.get("data").isJsonObject() ? pair.getAsJsonObject("data") : new JsonObject();
        String token = wifi.has("token") ? wifi.get("token").getAsString() : "";
        String name = wifi.has("WiFiSSID") ? wifi.get("WiFiSSID").getAsString() : "";
        if (!pair.has("type") || !"GWpair".equals(pair.get("type").getAsString()) || token.isEmpty() || name.isEmpty()) {
            answer(0x04, new byte[]{1});
            return;
        }
        ssid = name;
        answer(0x04, new byte[]{0});
        new Handler(Looper.getMainLooper()).postDelayed(() -> network.joined(token, deId, mac), 1000);
    }

    @Override
    protected void onWrite(UUID characteristic, byte[] value) {
        if (COMMAND.equals(characteristic)) {
            onOtaCommand(value);
        } else if (RECV_FW.equals(characteristic)) {
            onPacket(value);
        } else {
            super.onWrite(characteristic, value);
        }
    }

    private void onOtaCommand(byte[] command) {
        if (command.length != 20 || crc(command, 18) != le16(command, 18)) {
            return;
        }
        int id = le16(command, 0);
        if (id == 1) {
            expected = le16(command, 2) | le16(command, 4) << 16;
            image.reset();
            part.reset();
            sector = 0;
            ack(COMMAND, 3, 1, 0);
        } else if (id == 2) {
            boolean complete = expected >= 0 && image.size() == expected;
            if (complete) {
                firmware = image.toByteArray();
            }
            expected = -1;
            ack(COMMAND, 3, 2, complete ? 0 : 1);
        }
    }

    private void onPacket(byte[] packet) {
        boolean last = packet.length >= 3 && (packet[2] & 0xFF) == 0xFF;
        if (expected < 0 || packet.length < (last ? 5 : 3)) {
            return;
        }
        int index = le16(packet, 0);
        part.write(packet, 3, packet.length - 3 - (last ? 2 : 0));
        if (last) {
            byte[] data = part.toByteArray();
            part.reset();
            boolean ok = index == sector && crc(data, data.length) == le16(packet, packet.length - 2);
            if (ok) {
                image.write(data, 0, data.length);
                sector++;
            }
            ack(RECV_FW, index, ok ? 0 : 1, -1);
        }
    }

    /** A 20-byte answer: three 2-byte numbers (the third left zero when negative), then the CRC. */
    private void ack(UUID characteristic, int a, int b, int c) {
        byte[] frame = new byte[20];
        put16(frame, 0, a);
        put16(frame, 2, b);
        if (c >= 0) {
            put16(frame, 4, c);
        }
        put16(frame, 18, crc(frame, 18));
        notify(characteristic, frame);
    }

    private static int le16(byte[] data, int at) {
        return (data[at] & 0xFF) | (data[at + 1] & 0xFF) << 8;
    }

    private static void put16(byte[] data, int at, int value) {
        data[at] = (byte) value;
        data[at + 1] = (byte) (value >> 8);
    }

    private static int crc(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1 ^ 0x1021) & 0xFFFF : crc << 1 & 0xFFFF;
            }
        }
        return crc;
    }
}
