/*
 * Computes a 16-bit CRC over a byte range: starting from 0, each byte enters the high byte and is
 * shifted out high bit first through polynomial 0x1021, with no final XOR.
 */
package com.jalvivik.an.blekt;

public class EspCRC16 {

    public static int crc(byte[] data) {
        return crc(data, 0, data.length);
    }

    public static int crc(byte[] data, int off, int len) {
        int crc = 0;
        for (int i = off; i < off + len; i++) {
            crc ^= ((int) data[i] & 0xFF) << 8;
            for (int j = 0; j < 8; j++) {
                if ((crc & 0x8000) != 0) {
                    crc = (((crc << 1) ^ 0x1021) & 0xffff);
                } else {
                    crc = (crc << 1) & 0xffff;
                }
            }
        }
        return crc;
    }
}
