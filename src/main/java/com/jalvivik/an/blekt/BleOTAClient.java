/*
 * Uploads a firmware file to a BLE device as a chain of GATT callbacks, each step started from the
 * callback of the step before. BleOTAClient holds the shared state: the firmware bytes, the
 * connection, the discovered characteristics, the packets of the sector in flight, the sector
 * counter and a finished flag. Its nested GattCallback advances that state and reports to a
 * subclass through onOTA and onError. start must come first; close can end the transfer at any
 * point.
 */
package com.jalvivik.an.blekt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.jalvivik.an.ble.UUID.BLEUUID;
import com.jalvivik.an.blekt.message.BleOTAMessage;
import com.jalvivik.an.blekt.message.EndCommandAckMessage;
import com.jalvivik.an.blekt.message.StartCommandAckMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Sends a firmware file to a terminal over BLE. The device offers service 8018 with the
 * characteristics 8020 (firmware in, sector acks out), 8021 (progress), 8022 (commands in, command
 * acks out) and 8023 (customer data). All numbers are little endian; every CRC is EspCRC16.
 * <ul>
 * <li>Command, 20 bytes: command id (2; 1 start, 2 end), payload (16; start carries the firmware
 * length in its first 4 bytes), CRC of bytes 0-17 (2).</li>
 * <li>Command ack, 20 bytes: id 3 (2), the acked command id (2), status (2; 0 accepted), zeros,
 * CRC of bytes 0-17 (2).</li>
 * <li>Firmware: 4096-byte sectors, each sent as packets of sector index (2), sequence (1; 0, 1, ...
 * and 0xFF on the sector's last packet), data; the last packet ends with the CRC of the whole
 * sector (2). One write at a time, each waiting for its write response.</li>
 * <li>Sector ack, 20 bytes: sector index (2), status (2; 0 received), zeros, CRC of bytes 0-17
 * (2). The next sector goes only after the ack of the one before.</li>
 * </ul>
 * Order: connect, MTU, service discovery, notifications on 8020 then 8022, start, sectors, end.
 */
public class BleOTAClient {
    public static final UUID SERVICE_UUID = uuid16(0x8018);
    public static final UUID RECV_FW_UUID = uuid16(0x8020);
    public static final UUID PROGRESS_UUID = uuid16(0x8021);
    public static final UUID COMMAND_UUID = uuid16(0x8022);
    public static final UUID CUSTOMER_UUID = uuid16(0x8023);

    /**
     * Codes given to GattCallback.onError.
     */
    public static final int ERROR_FILE = 1, ERROR_SERVICE = 2, ERROR_WRITE = 3, ERROR_START_REFUSED = 4,
            ERROR_SECTOR = 5, ERROR_DISCONNECTED = 6;

    private static final int COMMAND_START = 1, COMMAND_END = 2, COMMAND_ACK = 3;
    private static final int SECTOR_SIZE = 4096;
    private static final int MTU = 517;

    private final Context context;
    private final BluetoothDevice device;
    private final File bin;
    private byte[] firmware;
    private BluetoothGatt gatt;
    private BluetoothGattService service;
    private BluetoothGattCharacteristic recvFwChar, progressChar, commandChar, customerChar;
    /**
     * Bytes per write: the ATT payload of the negotiated MTU, 20 until then.
     */
    private int packetSize = 20;
    private int sectorIndex;
    /**
     * Packets of the current sector; packetIndex is the next one to write, and packetIndex equal
     * to packets.size() means the sector is fully written and awaits its ack.
     */
    private final List<byte[]> packets = new ArrayList<>();
    private int packetIndex;
    /**
     * Set by close, by the first reported disconnect and by the end ack; once set, a disconnect
     * raises no ERROR_DISCONNECTED.
     */
    private boolean finished;

    public BleOTAClient(Context context, BluetoothDevice device, File bin) {
        this.context = context;
        this.device = device;
        this.bin = bin;
    }

    /**
     * Places id as four hex digits in the Bluetooth base UUID: 0x8018 gives
     * 00008018-0000-1000-8000-00805f9b34fb.
     */
    private static UUID uuid16(int id) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id));
    }

    /**
     * Binds the callback first, as every handler reads client. An unreadable file reports
     * ERROR_FILE and makes no connection; otherwise a direct LE connection is opened (autoConnect
     * false) and all later steps run in the callback.
     */
    public void start(GattCallback callback) {
        callback.client = this;
        try {
            firmware = readFile(bin);
        } catch (IOException e) {
            callback.onError(ERROR_FILE);
            return;
        }
        gatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * finished is set before disconnecting so a late disconnect event raises no
     * ERROR_DISCONNECTED; with gatt cleared, later writes return false and a second close does
     * nothing more.
     */
    public void close() {
        finished = true;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    public BluetoothGattService getService() {
        return service;
    }

    public BluetoothGattCharacteristic getRecvFwChar() {
        return recvFwChar;
    }

    public BluetoothGattCharacteristic getProgressChar() {
        return progressChar;
    }

    public BluetoothGattCharacteristic getCommandChar() {
        return commandChar;
    }

    public BluetoothGattCharacteristic getCustomerChar() {
        return customerChar;
    }

    /**
     * An empty file gives an empty array; the start ack then leads straight to the end command,
     * with no sector sent.
     */
    private static byte[] readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * Unsigned little-endian 16-bit read: bytes 0x03, 0x00 give 3 and bytes 0xFF, 0x01 give 511.
     */
    private static int readShort(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }

    /**
     * True for a 20-byte frame whose last two bytes are the CRC of the rest.
     */
    private static boolean isValidFrame(byte[] data) {
        return data != null && data.length == 20 && readShort(data, 18) == EspCRC16.crc(data, 0, 18);
    }

    /**
     * Write-with-response makes each write end in onCharacteristicWrite, which paces the firmware
     * packets. Returns false after close or when the stack does not start the write; every caller
     * turns false into ERROR_WRITE.
     */
    private boolean write(BluetoothGattCharacteristic characteristic, byte[] value) {
        characteristic.setValue(value);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        return gatt != null && gatt.writeCharacteristic(characteristic);
    }

    /**
     * The descriptor write completes in onDescriptorWrite, which starts the next step; false, for
     * a missing descriptor or an unstarted write, makes both callers report ERROR_SERVICE.
     */
    private boolean enableNotification(BluetoothGattCharacteristic characteristic) {
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BLEUUID.UUID_DESCRIPTOR_DEF);
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return gatt.writeDescriptor(descriptor);
    }

    /**
     * Unused payload bytes stay zero, so the end command's empty payload leaves bytes 2 to 17 all
     * zero; a payload longer than 16 bytes makes arraycopy throw.
     */
    private boolean sendCommand(int id, byte[] payload) {
        byte[] command = new byte[20];
        command[0] = (byte) id;
        command[1] = (byte) (id >> 8);
        System.arraycopy(payload, 0, command, 2, payload.length);
        int crc = EspCRC16.crc(command, 0, 18);
        command[18] = (byte) crc;
        command[19] = (byte) (crc >> 8);
        return write(commandChar, command);
    }

    private boolean sendStart() {
        int length = firmware.length;
        // Little endian: 5000 bytes (0x1388) becomes 0x88, 0x13, 0x00, 0x00 in command bytes 2 to
        // 5.
        return sendCommand(COMMAND_START, new byte[]{(byte) length, (byte) (length >> 8), (byte) (length >> 16), (byte) (length >> 24)});
    }

    /**
     * Splits sector sectorIndex into packets and writes the first; the rest follow the write
     * responses. Past the last sector it sends the end command instead.
     */
    private boolean sendSectorOrEnd() {
        // Sector k starts at byte k * 4096. For a 5000-byte file, sector 1 holds bytes 4096 to
        // 4999 (904 bytes), and at index 2 the start, 8192, lies past the end, so the end command
        // goes out instead.
        int from = sectorIndex * SECTOR_SIZE;
        if (from >= firmware.length) {
            return sendCommand(COMMAND_END, new byte[0]);
        }
        byte[] sector = Arrays.copyOfRange(firmware, from, Math.min(firmware.length, from + SECTOR_SIZE));
        int crc = EspCRC16.crc(sector);
        int room = packetSize - 3;
        packets.clear();
        packetIndex = 0;
        int offset = 0;
        for (int sequence = 0; ; sequence++) {
            int left = sector.length - offset;
            // A packet is last once the remaining data and the CRC fit together. With packetSize
            // 20 (room 17), a 4096-byte sector makes 240 packets of 17 bytes, one of 16 (16 + 2
            // exceeds 17) and a 5-byte last packet holding only the CRC: 242 writes. With
            // packetSize 514 it makes 8 packets of 511 bytes and a last one of 8 data bytes plus
            // the CRC.
            boolean last = left + 2 <= room;
            int n = last ? left : Math.min(left, room);
            byte[] packet = new byte[3 + n + (last ? 2 : 0)];
            packet[0] = (byte) sectorIndex;
            packet[1] = (byte) (sectorIndex >> 8);
            packet[2] = (byte) (last ? 0xFF : sequence);
            System.arraycopy(sector, offset, packet, 3, n);
            if (last) {
                packet[3 + n] = (byte) crc;
                packet[4 + n] = (byte) (crc >> 8);
            }
            packets.add(packet);
            offset += n;
            if (last) {
                break;
            }
        }
        return write(recvFwChar, packets.get(packetIndex++));
    }

    /**
     * Drives the exchange; a subclass calls super first in each override, and gets the acks in
     * onOTA and any failure of the exchange in onError.
     */
    public abstract static class GattCallback extends BluetoothGattCallback {
        /**
         * Set only by BleOTAClient.start; every handler dereferences it, so the callback must be
         * passed to start before any event arrives.
         */
        private BleOTAClient client;

        public abstract void onOTA(BleOTAMessage message);

        public abstract void onError(int err_code);

        public boolean isGattFailed(int status) {
            return status != BluetoothGatt.GATT_SUCCESS;
        }

        public boolean isGattSuccess(int status) {
            return status == BluetoothGatt.GATT_SUCCESS;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // If requestMtu is not started, discovery begins at once with 20-byte packets;
            // otherwise onMtuChanged continues the chain.
            if (isGattSuccess(status) && newState == BluetoothProfile.STATE_CONNECTED) {
                client.gatt = gatt;
                if (!gatt.requestMtu(MTU)) {
                    gatt.discoverServices();
                }
            } else if (!client.finished && (isGattFailed(status) || newState == BluetoothProfile.STATE_DISCONNECTED)) {
                client.finished = true;
                onError(ERROR_DISCONNECTED);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // A failed exchange keeps 20-byte packets and discovery runs anyway; a granted MTU of
            // 517 gives 514-byte packets, and 247 gives 244.
            if (isGattSuccess(status)) {
                client.packetSize = mtu - 3;
            }
            gatt.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (isGattFailed(status)) {
                onError(ERROR_SERVICE);
                return;
            }
            client.service = gatt.getService(SERVICE_UUID);
            if (client.service != null) {
                client.recvFwChar = client.service.getCharacteristic(RECV_FW_UUID);
                client.progressChar = client.service.getCharacteristic(PROGRESS_UUID);
                client.commandChar = client.service.getCharacteristic(COMMAND_UUID);
                client.customerChar = client.service.getCharacteristic(CUSTOMER_UUID);
            }
            // Only the firmware characteristic's notification starts here; the command one waits
            // for onDescriptorWrite, as Android runs one GATT operation at a time. customerChar is
            // not required.
            if (client.recvFwChar == null || client.progressChar == null || client.commandChar == null
                    || !client.enableNotification(client.recvFwChar)) {
                onError(ERROR_SERVICE);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (isGattFailed(status)) {
                onError(ERROR_WRITE);
                return;
            }
            // The descriptor's characteristic tells which step ended: firmware notifications lead
            // to command notifications and those to the start command, so start goes out once both
            // ack channels are open; other descriptors are ignored.
            UUID uuid = descriptor.getCharacteristic().getUuid();
            if (RECV_FW_UUID.equals(uuid)) {
                if (!client.enableNotification(client.commandChar)) {
                    onError(ERROR_SERVICE);
                }
            } else if (COMMAND_UUID.equals(uuid)) {
                if (!client.sendStart()) {
                    onError(ERROR_WRITE);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (!RECV_FW_UUID.equals(characteristic.getUuid())) {
                return;
            }
            if (isGattFailed(status)) {
                onError(ERROR_WRITE);
                return;
            }
            // At packetIndex equal to the packet count nothing is written; the next sector waits
            // for this one's ack in onReceived.
            if (client.packetIndex < client.packets.size()
                    && !client.write(client.recvFwChar, client.packets.get(client.packetIndex++))) {
                onError(ERROR_WRITE);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            onReceived(characteristic.getUuid(), value);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            onReceived(characteristic.getUuid(), characteristic.getValue());
        }

        private void onReceived(UUID uuid, byte[] data) {
            // Frames that are not 20 bytes long or that fail the CRC are dropped without an error.
            if (!isValidFrame(data)) {
                return;
            }
            if (COMMAND_UUID.equals(uuid) && readShort(data, 0) == COMMAND_ACK) {
                int command = readShort(data, 2);
                int ackStatus = readShort(data, 4);
                if (command == COMMAND_START) {
                    // onOTA sees the start ack whatever its status; 0 resets sectorIndex and sends
                    // sector 0, anything else reports ERROR_START_REFUSED and sends nothing.
                    onOTA(new StartCommandAckMessage(ackStatus));
                    if (ackStatus != 0) {
                        onError(ERROR_START_REFUSED);
                    } else {
                        client.sectorIndex = 0;
                        if (!client.sendSectorOrEnd()) {
                            onError(ERROR_WRITE);
                        }
                    }
                } else if (command == COMMAND_END) {
                    // Set before onOTA, so a disconnect by the device after the end ack raises no
                    // error.
                    client.finished = true;
                    onOTA(new EndCommandAckMessage(ackStatus));
                }
            } else if (RECV_FW_UUID.equals(uuid)) {
                // The ack must echo the sector just sent with status 0; otherwise ERROR_SECTOR is
                // reported and nothing more is sent.
                if (readShort(data, 0) != client.sectorIndex || readShort(data, 2) != 0) {
                    onError(ERROR_SECTOR);
                    return;
                }
                client.sectorIndex++;
                if (!client.sendSectorOrEnd()) {
                    onError(ERROR_WRITE);
                }
            }
        }
    }
}
