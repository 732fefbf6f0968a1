/*
 * Checks the BLE rules without a device: the frames that Util builds, the acknowledgement checks
 * in GatewaySetIPActivity, and EspCRC16 over a whole array and over a slice.
 */
package com.jalvivik.an.terminal;

import android.content.Intent;

import com.jalvivik.an.AppTest;
import com.jalvivik.an.activity.GatewaySetIPActivity;
import com.jalvivik.an.blekt.EspCRC16;
import com.jalvivik.an.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/** The rules the BLE exchanges rest on: the command frames, their checksum and the firmware CRC. */
public class BleRulesTest extends AppTest {

    @Test
    public void commandFramesAndTheirChecksum() {
        // 79 63, the sum of all other bytes (low byte), command, 00 01 00 01, length, data.
        assertEquals("7963E20300010001000100", Util.getSendData("03", "00"));
        // With empty data, the checksum is 79+63+01+01+01 = DF.
        assertEquals("7963DF01000100010000", Util.getSendData("01", ""));

        GatewaySetIPActivity screen = Robolectric.buildActivity(GatewaySetIPActivity.class,
                new Intent().putExtra("mac", "02:00:00:00:00:10")).setup().get();
        // The acknowledgement's checksum B4 is 5A+52+05+01+01+01.
        String ack = "5A52" + "B4" + "05" + "00010001" + "0001" + "00";
        assertEquals(GatewaySetIPActivity.DATA_SUC, screen.ProcessBleData("X", ack));
        assertEquals(GatewaySetIPActivity.DATA_ERR, screen.ProcessBleData("X", ack.replace("5A52B4", "5A52B5")));
        // B5 does match these bytes (5A+52+05+01+01+02), so this refusal comes from the 0002
        // field, not from the sum.
        assertEquals(GatewaySetIPActivity.DATA_ERR, screen.ProcessBleData("X", "5A52" + "B5" + "05" + "00010001" + "0002" + "00"));
    }

    @Test
    public void firmwareCrc() {
        byte[] check = "123456789".getBytes(StandardCharsets.US_ASCII);
        assertEquals(0x31C3, EspCRC16.crc(check));
        byte[] framed = "ab123456789cd".getBytes(StandardCharsets.US_ASCII);
        // Offset 2 and length 9 select the same nine bytes, giving the same CRC as the whole
        // array.
        assertEquals(0x31C3, EspCRC16.crc(framed, 2, 9));
    }
}
