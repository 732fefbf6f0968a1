/*
 * Provides static helpers for BLE scanning: name filtering of scanned devices, checks on and
 * extraction from advertising data, and conversions between bytes, hex text, MAC strings and ints.
 * nameFilter relies on broadcastPacketName, which takes prefix lists from DataConfig. Apart from
 * the constant hex table, nothing is shared between calls.
 */
package com.jalvivik.an.ble;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.jalvivik.an.utils.DataConfig;
import com.jalvivik.an.utils.ZQDetails;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public class BleUtil {

    public static boolean nameFilter(BluetoothDevice device, List<String> arrayList, final byte[] scan) {
        final String packetName = device.getName();
        final String address = device.getAddress();
        if (packetName == null || address == null) {
            return false;
        }
        if (scan.length == 0) {
            return false;
        }
        // With a null or empty arrayList, filtration is the empty string, so TextUtils.isEmpty
        // returns true and every device that passed the checks above is accepted.
        if (arrayList == null || arrayList.size() == 0) {
            final String filtration = "";
            if (TextUtils.isEmpty(filtration)) return true;
            String[] str = filtration.split(",");
            for (String name : str) {
                if (packetName.startsWith(name)) {
                    return true;
                }
            }
        } else {
            // Each entry is a key handed to broadcastPacketName, not a name prefix itself; the
            // first key whose prefixes match accepts the device.
            for (String name : arrayList) {
                if (broadcastPacketName(packetName, name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 广播包验证
     */
    public static boolean broadcastPacketVerification(byte[] data, String tag) {
        boolean result = false;
        if (data.length == 0) return false;
        // Bytes 10 and 11 must equal bytes 0 and 1 XORed with 0x11, e.g. data[0] = 0x22 needs
        // data[10] = 0x33. Callers must pass at least 12 bytes.
        result = ((byte) 0x11 ^ data[0]) == data[10] && ((byte) 0x11 ^ data[1]) == data[11];
        return result;
    }

    // 从广播包中取出厂商数据 (0xFF)
    public static byte[] parseData(byte[] data) {
        // result is always 30 bytes; positions left unfilled stay 0, and each 0xFF structure
        // writes from index 0 again.
        byte[] result = new byte[5 + 25];
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // Each structure is a length byte, a type byte and length-1 payload bytes; a zero length,
        // or two or fewer remaining bytes, ends the walk.
        while (buffer.remaining() > 2) {
            byte length = buffer.get();
            if (length == 0) break;

            byte type = buffer.get();
            switch (type) {
                case (byte) 0xFF:
                    int count = Math.min(length - 1, Math.min(result.length, buffer.remaining()));
                    if (count > 0) buffer.get(result, 0, count);
                    // Example: length 10 with type 0xFF copies 9 bytes and leaves length 1, so the
                    // fall-through into default skips nothing more. For another type with length
                    // 3, default moves 2 bytes past the payload.
                    length = (byte) (length - count);
                default:
                    if (length > 1) buffer.position(Math.min(buffer.position() + length - 1, buffer.limit()));
                    break;
            }
        }
        return result;
    }

    public static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    /**
     * An empty list gives an empty array and a null list gives null; a null element throws
     * NullPointerException on unboxing.
     */
    public static byte[] listTobyte1(List<Byte> list) {
        if (list == null || list.size() < 0) {
            return null;
        }
        byte[] bytes = new byte[list.size()];
        int i = 0;
        Iterator<Byte> iterator = list.iterator();
        while (iterator.hasNext()) {
            bytes[i] = iterator.next();
            i++;
        }
        return bytes;
    }


    /**
     * 蓝牙地址转换为Hex字节数组
     */
    public static byte[] addressHexBytes(String address) {
        // The six colon-separated hex parts come back reversed, with the last part as byte 0. Any
        // other part count gives null, and a non-hex part throws NumberFormatException.
        String[] temp = address.split("\\:");
        if (temp.length == 6) {
            return new byte[]{Integer.valueOf(temp[5], 16).byteValue(),
                    Integer.valueOf(temp[4], 16).byteValue(),
                    Integer.valueOf(temp[3], 16).byteValue(),
                    Integer.valueOf(temp[2], 16).byteValue(),
                    Integer.valueOf(temp[1], 16).byteValue(),
                    Integer.valueOf(temp[0], 16).byteValue()};
        }
        return null;
    }

    private final static byte[] hex = "0123456789ABCDEF".getBytes();

    /**
     * 字节数组转换为十六进制字符串
     */
    public static String Bytes2HexString(byte[] b) {
        byte[] buff = new byte[2 * b.length];
        for (int i = 0; i < b.length; i++) {
            // Masking after the shift keeps negative bytes in 0..15, so 0xA5 (-91) gives "A5";
            // output is uppercase with no separators.
            buff[2 * i] = hex[(b[i] >> 4) & 0x0f];
            buff[2 * i + 1] = hex[b[i] & 0x0f];
        }
        String temp = new String(buff);
        temp = new String(buff);
        return temp;
    }

    /**
     * 十六进制字符串转换为Byte数组
     */
    public static byte[] hexString2ByteArray(String hexString) {
        byte[] bytDecode = null;
        if (hexString != null && !"".equals(hexString)) {
            hexString = StringTo16String(hexString);
            int len = hexString.length() / 2;
            char[] codes = hexString.toCharArray();
            bytDecode = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each pair of characters becomes one byte, e.g. "1a" gives 26. A character
                // outside 0-9a-f makes p negative or q -1, and the whole call returns null.
                int p = "0123456789abcdef".indexOf(codes[2 * i]) << 4;
                int q = "0123456789abcdef".indexOf(codes[2 * i + 1]);
                if (p < 0 || q == -1) {
                    return null;
                }
                bytDecode[i] = (byte) (p | q);
                Bytes2HexString(bytDecode);
            }
        }
        return bytDecode;
    }

    public static String StringTo16String(String secret) {
        String temp = secret.toLowerCase();
        // 如果不是偶数 对字符串做个超出判断，然后补0
        int i = temp.length() % 2;
        // For odd length a '0' goes in before the last character, so "abc" becomes "ab0c".
        if (i != 0) {
            StringBuilder sb = new StringBuilder(temp);
            sb.insert(temp.length() - 1, "0");
            return sb.toString();
        }
        return temp;
    }

    /*
     * 字节转换int（高位在前）
     * @param b 传入一个字节数组
     */
    public static int byteArrayToInt(byte[] b) {
        // Reads the first four bytes big-endian, undoing intToByteArray: {0, 0, 1, 2} gives 258.
        // Masking with 0xFF stops sign extension.
        return   b[3] & 0xFF |
                (b[2] & 0xFF) << 8 |
                (b[1] & 0xFF) << 16 |
                (b[0] & 0xFF) << 24;
    }


    public static String string16TransformAsciiTO16(String str) {
        StringBuffer sb = new StringBuffer();

        char[] chars = str.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            // Each char becomes its code in lowercase hex, padded to two digits, so "A1" gives
            // "4131"; chars above 0xFF give more than two digits.
            int dec = chars[index];
            String strHex = Integer.toHexString(dec);
            if (strHex.length() < 2) {
                strHex = "0" + strHex;
            }
            if (index != (chars.length - 1)) {
                sb.append(strHex);
            } else {
                sb.append(strHex);
            }

        }
        return sb.toString();
    }

    public static String ascii16TransformStringTO16(String hex) {
        StringBuffer sb = new StringBuffer();

        String[] hexss = new String[hex.length() / 2];
        // Splits the text into two-digit pairs and turns each into one char, so "4131" gives "A1".
        // An odd trailing digit is dropped, and a non-hex pair throws NumberFormatException.
        for (int i = 0, index = 0; i < hex.length() - 1; i++, i++) {
            hexss[index] = hex.substring(i, i + 2);
            index++;
        }
        int[] into = new int[hex.length() / 2];
        for (int i = 0; i < hexss.length; i++) {
            into[i] = Integer.parseInt(hexss[i], 16);
        }
        for (int i = 0; i < into.length; i++) {
            char dhar = (char) into[i];
            sb.append(dhar);
        }

        return sb.toString();
    }

    /**
     * 四舍五入
     *
     * @param digit 需要四舍五入数
     * @param scale 保留位数0 例如1,2
     */
    public static String roundByScale(double digit, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        // DecimalFormat rounds HALF_EVEN by default and keeps trailing zeros, so 2.5 at scale 0
        // gives "2", 0.125 at scale 2 gives "0.12" and 1 at scale 2 gives "1.00". The decimal
        // separator follows the default locale.
        if (scale == 0) {
            DecimalFormat df = new DecimalFormat("0");
            return df.format(digit);
        }
        String platoon = "0.";
        for (int i = 0; i < scale; i++) {
            platoon += "0";
        }
        DecimalFormat df = new DecimalFormat(platoon);

        return df.format(digit);
    }


    /**
     * 长度不够补0，在字符串的左边添加0
     *
     * @param strLength 目标长度
     */
    public static String strToHighZeroPadding(String str, int strLength) {
        int strLen = str.length();
        // Adds one '0' per recursive call until the length matches, so ("7", 3) gives "007"; a
        // longer input throws IllegalArgumentException.
        if (strLen > strLength) {
            throw new IllegalArgumentException("转换的格式必须小于规定的格式");
        } else if (strLen < strLength) {
            str = "0" + str;
            return strToHighZeroPadding(str, strLength);
        }
        return str;
    }

    /**
     * name开头 是否在filterList中
     */
    public static boolean nameInFileArray(String name, List<String> filterList) {
        // An empty string in filterList matches every non-empty name, since every string starts
        // with it.
        if (TextUtils.isEmpty(name) || filterList == null || filterList.size() == 0) {
            return false;
        }
        for (String filter : filterList) {
            if (name.startsWith(filter)) {  //满足filter条件
                return true;
            }
        }
        return false;
    }

    /**
     * 通过name比较广播包
     *
     * @param packetName        设备名称
     * @param networkOrLoRaName 过滤字段的key
     */
    public static boolean broadcastPacketName(String packetName, String networkOrLoRaName) {
        boolean nameStr = false;
        // networkOrLoRaName is a lookup key into DataConfig; no entry or no prefix list gives
        // false.
        ZQDetails loRaModel = DataConfig.getInstance().getNetworkOrBleFilterList(networkOrLoRaName);
        if (loRaModel == null) return false;
        List<String> names = loRaModel.getBleFilterList();
        if (names == null) return false;
        for (String str : names) {
            if (packetName.startsWith(str)) {
                nameStr = true;
                break;
            }
        }
        return nameStr;
    }

    public static byte[] intToByteArray(int i) {
        byte[] result = new byte[4];
        //由高位到低位
        result[0] = (byte) ((i >> 24) & 0xFF);
        result[1] = (byte) ((i >> 16) & 0xFF);
        result[2] = (byte) ((i >> 8) & 0xFF);
        result[3] = (byte) (i & 0xFF);
        return result;
    }
}
