/*
 * Static helpers shared across the app: date and time string conversion, hex, byte and Base64
 * encoding, parsing of scanned QR payloads into key/value maps, building hex command frames with a
 * one-byte additive checksum, index lookups over response bean lists, and a few Android checks for
 * network, location, installed packages and view sizing. Most methods work only on their arguments
 * and build their own SimpleDateFormat per call, so they share no formatter state. The exception
 * is bbList, which getQRCode and getQRCodePermission replace with a new map before the recursive
 * field parsers fill it and the same map is returned. getSendData and getPermissionCodeData rely
 * on checksum and strToHighZeroPadding to assemble their frames.
 */
package com.jalvivik.an.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.CheckTypeBean;
import com.jalvivik.an.bean.DataFormulaBean;
import com.jalvivik.an.bean.FactoryManagerNameBean;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.bean.RoomResponse;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.bean.TerminalBean;
import com.jalvivik.an.bean.TypeItem;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.google.gson.Gson;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Static state is limited to the hex lookup table and bbList; getNearbyWifiList is the one
 * instance method, so it needs a Util object.
 */
public class Util {

    /**
     * Nibble lookup for Bytes2HexString: index 0 to 15 gives the uppercase ASCII digit, e.g. index
     * 10 gives 'A'.
     */
    private static final byte[] hex = "0123456789ABCDEF".getBytes();

    public static boolean isPhoneNumber(String phoneNumber) {
        // Matches exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more; a
        // null argument throws from matcher.
        String regExp = "^1([3-9])\\d{9}$";
        Pattern pattern = Pattern.compile(regExp);
        return pattern.matcher(phoneNumber).matches();
    }

    /**
     * Returns versionName of the app's own package, or the empty string when the lookup throws
     * NameNotFoundException.
     */
    public static String packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        String code = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    public List<ScanResult> getNearbyWifiList(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // On newer Android versions this call has no effect for regular apps and returns false, so
        // Wi-Fi may stay off.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        // startScan only requests a scan; getScanResults returns whatever results the system
        // already holds, not the outcome of this request.
        wifiManager.startScan();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        return scanResults;
    }

    public static String maskPhoneNumber(String phoneNumber) {
        // Keeps the first three and last four characters of an 11-character string and puts four
        // asterisks over positions 3 to 6; any other length, or null, is returned unchanged.
        if (phoneNumber != null && phoneNumber.length() == 11) {
            return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        } else {
            return phoneNumber;
        }
    }
    /**
     * Sets the ListView height to the sum of all rows' measured heights plus dividers, so the view
     * shows every row at full size inside its parent.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // A null convertView makes the adapter build a fresh row for each measurement.
            View listItem = listAdapter.getView(i, null, listView);
            // Passing 0 for both specs means UNSPECIFIED, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, hence count − 1: three 50 px rows with 2 px dividers
        // give 150 + 4 = 154.
        params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * Returns a new list of 20 fixed labels in display order each call, so callers may change it
     * without affecting others.
     */
    public static List<String> getTitle() {
        List<String> strings = new ArrayList<>();
        strings.add("第二种布局");
        strings.add("当前");
        strings.add("第三种布局");
        strings.add("当前");
        strings.add("产能");
        strings.add("产能基线");
        strings.add("产能达成率");
        strings.add("良品");
        strings.add("不良品");
        strings.add("良品率");
        strings.add("良品率基线");
        strings.add("稼动率");
        strings.add("稼动率基线");
        strings.add("状态");
        strings.add("生产(人)");
        strings.add("维修(人)");
        strings.add("巡检(人)");
        strings.add("保养(人)");
        strings.add("所在位置");
        strings.add("工站共享截止时间");
        return strings;
    }

    public static boolean checkGPSIsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isOpenNetWor = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // False only when both the GPS and the network provider are off; either one enabled is
        // enough.
        if (!isOpen && !isOpenNetWor) {
            return false;
        }
        return true;
    }

    /**
     * Widens the child's touch area by 100 px on every side by giving its parent a TouchDelegate.
     * The hit rect is in the parent's coordinates, as TouchDelegate needs, and is only meaningful
     * after the child has been laid out. A view holds one delegate, so calling this for another
     * child of the same parent replaces the earlier one.
     */
    public static void setRec(View child) {
        final View parent = (View) child.getParent();  //获得父控件
        final Rect bounds = new Rect();   //控件宽高
        child.getHitRect(bounds);//得到控件上下左右上下左右值（宽高）
        bounds.bottom+=100;
        bounds.left-=100;
        bounds.right+=100;
        bounds.top-=100;
        //扩大可点击区域边界
        parent.setTouchDelegate(new TouchDelegate(bounds,child));//设置扩大后的点击事件响应区域
    }

    /**
     * Maps codes 0 to 3 to four fixed labels; any other value throws IllegalStateException, so
     * callers must pass only these codes.
     */
    public static String getTypeToStr(int tyoe){
        String str;
        switch (tyoe){
            case 0:
                str = "必填";
                break;
            case 1:
                str = "选填";
                break;
            case 2:
                str = "只读";
                break;
            case 3:
                str = "不显示";
                break;
            default:
                throw new java.lang.IllegalStateException("Unexpected value: " + tyoe);
        }
        return str;
    }
    /**
     * Parses both strings to minute precision and returns end minus begin in minutes, negative
     * when nowTime is earlier and 0 when either fails to parse. Example: 08:15 and 09:40 on the
     * same day give 85. Trailing seconds in the input are ignored because parse reads only the
     * prefix it needs.
     */
    public static long getMinutesBetween(String modifiedTime, String nowTime) {
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date begin;
        Date end;
        try {
            begin = dfs.parse(modifiedTime);
            end = dfs.parse(nowTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
        long between = (end.getTime() - begin.getTime());
        return TimeUnit.MINUTES.convert(between, TimeUnit.MILLISECONDS);
    }
    public static String getDate(String createTime) {
        // Parses and formats with the same pattern, so it keeps the date part of a longer string:
        // parse stops after the day and ignores a trailing time. Returns null when the start is
        // not a date.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = outputFormat.parse(createTime);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getTime(String createTime) {
        // Input must include seconds; a value ending in 14:05:33 gives 14:05, and an unparsable
        // one gives null.
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = inputFormat.parse(createTime);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static boolean isSameDay(String dateTimeStr1, String dateTimeStr2, String dateFormat) {
        // Parses with the caller's pattern, then compares only the calendar day in the default
        // time zone; a parse failure returns false rather than throwing.
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);

        try {
            Date dateTime1 = dateFormatter.parse(dateTimeStr1);
            Date dateTime2 = dateFormatter.parse(dateTimeStr2);

            SimpleDateFormat dayFormatter = new SimpleDateFormat("yyyy-MM-dd");
            String day1 = dayFormatter.format(dateTime1);
            String day2 = dayFormatter.format(dateTime2);

            return day1.equals(day2);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Builds today's date with year, month and day markers and two-digit month and day, the same
     * layout convertDate reads back.
     */
    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始，所以需要加1
        int day = calendar.get(Calendar.DATE);

        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(year).append("年");
        // 确保月份和日期是两位数
        dateBuilder.append(month < 10 ? "0" + month : month).append("月");
        dateBuilder.append(day < 10 ? "0" + day : day).append("日");

        return dateBuilder.toString();
    }

    /**
     * Turns the marker layout from getCurrentDate into yyyy-MM-dd, or returns null when parsing
     * fails.
     */
    public static String convertDate(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date date = inputFormat.parse(inputDate);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Produces the same result as convertDate for the same input.
     */
    public static String convertDateEnd(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date date = inputFormat.parse(inputDate);
            String dateStr = outputFormat.format(date);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Current local time to the minute, in the layout getMinutesBetween parses.
     */
    public static String getCurrentTimeFormatted() {
        Date currentDate = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(currentDate);
    }

    /**
     * Adds one hour through Calendar and formats with the input pattern again, so 23:30 rolls to
     * 00:30 of the next day. Parse errors reach the caller.
     */
    public static String getNextHourFormatted(String inputDateFormat, String inputDateString) throws Exception {
        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputDateFormat);
        Date inputDate = inputFormatter.parse(inputDateString);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(inputDate);
        calendar.add(Calendar.HOUR_OF_DAY, 1);

        SimpleDateFormat outputFormatter = new SimpleDateFormat(inputDateFormat);
        return outputFormatter.format(calendar.getTime());
    }

    /**
     * Moves to the following day and pins hour, minute and second to 09:00:00; adding by day of
     * year carries across month and year ends. Milliseconds keep their parsed value and only show
     * if the pattern prints them.
     */
    public static String getNextDayNineOClockFormatted(String inputDateFormat, String inputDateString) throws Exception {
        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputDateFormat);
        Date inputDate = inputFormatter.parse(inputDateString);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(inputDate);
        calendar.add(Calendar.DAY_OF_YEAR, 1); // 添加一天
        calendar.set(Calendar.HOUR_OF_DAY, 9); // 设置小时为9
        calendar.set(Calendar.MINUTE, 0); // 设置分钟为0
        calendar.set(Calendar.SECOND, 0); // 设置秒为0

        SimpleDateFormat outputFormatter = new SimpleDateFormat(inputDateFormat);
        return outputFormatter.format(calendar.getTime());
    }
    /**
     * Keeps the input's day and sets the time to 21:00:00, so an input later than 21:00 moves back
     * to 21:00.
     */
    public static String getTodayTwentyOneOClockFormatted(String inputDateFormat, String inputDateString) throws Exception {
        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputDateFormat);
        Date inputDate = inputFormatter.parse(inputDateString);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(inputDate);
        calendar.set(Calendar.HOUR_OF_DAY, 21); // 设置小时为21
        calendar.set(Calendar.MINUTE, 0); // 设置分钟为0
        calendar.set(Calendar.SECOND, 0); // 设置秒为0

        SimpleDateFormat outputFormatter = new SimpleDateFormat(inputDateFormat);
        return outputFormatter.format(calendar.getTime());
    }


    /**
     * Comma-joins with no spaces, e.g. [1, 5, 7] gives 1,5,7; null or empty gives the empty
     * string, and a null element appends the text null.
     */
    public static String joinIntegers(List<Integer> numbers) {
        if (numbers == null || numbers.isEmpty()) {
            return "";
        }

        StringBuilder joinedString = new StringBuilder();

        for (int i = 0; i < numbers.size(); i++) {
            joinedString.append(numbers.get(i));
            if (i < numbers.size() - 1) {
                joinedString.append(",");
            }
        }

        return joinedString.toString();
    }

    /**
     * Lists weekday names in Sunday-first order whatever the input order. Input uses 1 to 6 for
     * Monday to Saturday and 7 for Sunday; 0 and values above 7 are ignored. Example: [3, 7, 1]
     * gives the names at indexes 0, 1 and 3, separated by a comma and a space.
     */
    public static String getWeekdays(List<Integer> weekdays) {
        String[] weekdayNames ={"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        StringBuilder stringBuilder = new StringBuilder();

        if (weekdays != null && weekdays.size() > 0) {

            for (int i = 0; i < 7; i++) {
                if (i == 0){
                    // Sunday is at index 0 of the names but arrives as 7.
                    if (weekdays.contains(7)) {
                        stringBuilder.append(weekdayNames[0]);
                        stringBuilder.append(", ");
                    }
                }else {
                    if (weekdays.contains(i)) {
                        stringBuilder.append(weekdayNames[i]);
                        stringBuilder.append(", ");
                    }
                }

            }
            // Removes the final comma and space; skipped when nothing matched, so input holding
            // only ignored numbers returns the empty string.
            if (stringBuilder.length() > 0) {
                stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
            }

        }

        return stringBuilder.toString();
    }

    /**
     * The target and each entry are parsed as HH:mm, so matches are by time value, not text: 9:05
     * and 09:05 are equal. Returns the first matching index or −1; an unparsable entry reached
     * before a match throws ParseException.
     */
    public static int getIndexInTimeList(String timeStr, List<String> timeList) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date targetTime = sdf.parse(timeStr);

        for (int i = 0; i < timeList.size(); i++) {
            Date currentTime = sdf.parse(timeList.get(i));
            if (currentTime.equals(targetTime)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Appends each name followed by an enumeration comma and a space, then cuts the last two
     * characters so no separator trails; a null or empty list gives the empty string.
     */
    public static String joinFault(List<StationDetailBeanResponse.DataData.WsfTypeVoData> faultList) {
        if (faultList == null || faultList.isEmpty()) {
            return "";
        }

        StringBuilder joinedString = new StringBuilder();

        for (StationDetailBeanResponse.DataData.WsfTypeVoData wsfTypeVoData : faultList) {
            joinedString.append(wsfTypeVoData.getName()).append("、 ");
        }

        String result = joinedString.toString();
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 2);
        }
        return result;
    }

    /**
     * Copies count bytes from begin into a new array; System.arraycopy throws
     * IndexOutOfBoundsException when the range runs past src.
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    /**
     * Reads four length-prefixed fields from a frame. The first 8 bytes and the last 2 are dropped
     * first; each field is then one length byte followed by that many bytes, decoded with the
     * platform default charset and concatenated with no separator. Example: after trimming, bytes
     * 02 'A' 'B' 01 'C' give name AB, then model C. The length byte is signed, so each field must
     * be at most 127 bytes.
     */
    public static String parseTeaCode(byte[] laserNameBytes) {
        laserNameBytes = Util.subBytes(laserNameBytes, 8, laserNameBytes.length - 10);
        int start = 0;
        int strLen = laserNameBytes[start];
        int strStart = start + 1;

        byte[] nameBytes = Util.subBytes(laserNameBytes, strStart, strLen);
        // 获得品名字符串
        String name = new String(nameBytes);
        // The next length byte sits directly after the previous field's data.
        start = strStart + strLen;
        strLen = laserNameBytes[start];
        strStart = start + 1;
        byte[] modelBytes = Util.subBytes(laserNameBytes, strStart, strLen);
        // 获得规格字符串
        String model = new String(modelBytes);
        start = strStart + strLen;
        strLen = laserNameBytes[start];
        strStart = start + 1;

        byte[] customerBytes = Util.subBytes(laserNameBytes, strStart, strLen);
        String customer = new String(customerBytes);
        start = strStart + strLen;
        strLen = laserNameBytes[start];
        strStart = start + 1;

        byte[] supplierBytes = Util.subBytes(laserNameBytes, strStart, strLen);
        String supplier = new String(supplierBytes);
        String re = name + model + customer + supplier;
        return re;
    }

    /**
     * Sizes the result once from all lengths, copies first with Arrays.copyOf, then appends each
     * rest array at a running offset; with no rest arrays it returns a copy of first.
     */
    public static byte[] concatAll(byte[] first, byte[]... rest) {
        int totalLength = first.length;
        for (byte[] array : rest) {
            totalLength += array.length;
        }
        byte[] result = Arrays.copyOf(first, totalLength);
        int offset = first.length;
        for (byte[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /**
     * 二进制转字符
     */
    public static final String byte2hex(byte[] buffer){
        StringBuilder sb = new StringBuilder();
        for(int i = 0;i<buffer.length;i++) {
            // Masking to 0–255 stops negative bytes from becoming ffffffxx; single digits get a
            // leading 0 and the whole string is uppercased, so −1 gives FF and 10 gives 0A.
            String hex = Integer.toHexString(buffer[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex);
        }
        return sb.toString().toUpperCase();
    }

    public static String getTeaCode(byte[] byteArray){
        // Appends each byte as an unsigned decimal with no separator or padding, so {1, 23} and
        // {12, 3} both give 123.
        StringBuilder hashcode = new StringBuilder();
        for(int i=0;i<byteArray.length;i++) {
            hashcode.append("" + (byteArray[i] & 0xff));
        }
        return hashcode.toString();
    }

    public static String extractTime(String dateString, String outputFormat) {
        // Reformats a full yyyy-MM-dd HH:mm:ss value into the caller's pattern, returning the
        // empty string rather than null on a parse failure.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat desiredFormat = new SimpleDateFormat(outputFormat);
        try {
            Date parsedDate = inputFormat.parse(dateString);
            String extractedTime = desiredFormat.format(parsedDate);
            return extractedTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getPreviousDate(String dateStr, int days) {
        // Subtracts days through Calendar, so month and year boundaries carry; a negative days
        // value moves forward. Any failure, a null input included, returns null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = sdf.parse(dateStr);
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -days);
            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final byte[] hex2byte(String hex) {
        byte[] ret;
        try {
            // Reads two hex characters per byte, e.g. 0AFF gives {10, −1}. An odd length, a
            // non-hex character or a null string throws inside the try, and the result is then an
            // empty array, not a partial one.
            char[] tmp = hex.toCharArray();
            ret = new byte[hex.length() / 2];
            for (int i = 0, j = 0; i < hex.length(); i += 2) {
                int x = Integer.parseInt("" + tmp[i] + tmp[i + 1], 16) & 0xff;
                ret[j++] = new Integer(x).byteValue();
            }
        } catch (Exception e) {
            ret = new byte[0];
        }
        return ret;
    }

    /**
     * 累加校验
     */
    public static byte getCRCNum1(byte[] data) {
        // Adds the signed byte values and keeps the low 8 bits through the cast, which matches an
        // unsigned sum mod 256: {0x7F, 0x02} sums to 129 and returns 0x81 (−127).
        int cc = 0;
        for(int i = 0 ; i < data.length; i++) {
            cc = cc + data[i];
        }
        byte cr=  (byte) cc;
        return cr;
    }

    /**
     * Result map shared by the QR parsers: each getQRCode or getQRCodePermission call assigns a
     * new map, the recursive parsers fill it, and that instance is returned. Because the field is
     * reassigned rather than cleared, a map returned by an earlier call keeps its contents.
     */
    public static Map<String,String> bbList = new HashMap<>();
    /**
     * 去除星标 扫码的解析
     * @param str
     * @return
     */
    public static Map<String,String>  getQRCode(String str){
        try {
            // Keeps only the text after the first data= marker when one is present.
            if(str.contains("data=")){
             int index=    str.indexOf("data=");
                if(index!=-1){
                    str=    str.substring(index+"data=".length());
                }
            }
            // Skips a fixed 6-character prefix, counted from after data= or from the start. Input
            // shorter than that, or null, lands in the catch and returns null.
            str = str.substring(6);
            // A fresh map per scan keeps keys from an earlier payload out of this result.
            bbList = new HashMap<>();
            // Field errors are caught inside the parser, so a malformed field ends parsing and the
            // fields read before it are still returned.
            parseQrFields(str);
            Log.e("11111",new Gson().toJson(bbList));

            return bbList;
        }catch (Exception e){
            return null;
        }

    }
    /**
     * 去除星标 扫码的解析
     * @param str
     * @return
     */
    public static Map<String,String>  getQRCodePermission(String str){
        try {
            if(str.contains("data=")){
                int index=    str.indexOf("data=");
                if(index!=-1){
                    str=    str.substring(index+"data=".length());
                }
            }
            // Same framing as getQRCode; only the field parser called next differs.
            str = str.substring(6);
            bbList = new HashMap<>();
            parseQrFieldsPermission(str);
            Log.e("11111",new Gson().toJson(bbList));

            return bbList;
        }catch (Exception e){
            return null;
        }

    }
    /**
     * Parses one field, then recurses on the rest: 2 hex characters of key, 4 of length, then the
     * value, decoded one byte per character. Example: 8F0003414243 stores key 8F with value ABC
     * and leaves nothing. A repeated key overwrites its earlier value, and each field adds one
     * level of recursion.
     */
    private static void parseQrFields(String str){
        try{
            if (TextUtils.isEmpty(str)) return;
            String key = str.substring(0, 2);  // 提取key
            str = str.substring(2);  // 返回剩余的字符串
            // The length counts bytes, each two hex characters, so 0003 means 6 characters of
            // value follow.
            int length = Integer.parseInt(str.substring(0, 4), 16);  // 提取给定长度
            str = str.substring(4);
            String value = str.substring(0, length * 2);  // 提取给定长度的值
            str = str.substring(length * 2);  // 返回剩下的字符串
            String zh = Util.hexASCIIToString(value);
            // Every branch stores the decoded value under its own key, so the stored result is the
            // same for all keys.
            switch (key) {
                case "8F":
                    bbList.put(key, zh);
                    break;
                case "51":
                    bbList.put(key, zh);
                case "11":
                    bbList.put(key, zh);
                    break;
                default:
                    bbList.put(key, zh);
                    break;
            }
            // Recursion continues while characters remain; leftover text shorter than a field
            // header throws in substring and the catch ends parsing.
            if (!TextUtils.isEmpty(str)) {
                parseQrFields(str);  // 递归调用来处理剩余的字符串
            }
        }catch (Exception e){
         e.printStackTrace();
        }

    }
    private static void parseQrFieldsPermission(String str){
        try{
            // Same field layout and error handling as parseQrFields.
            if (TextUtils.isEmpty(str)) return;
            String key = str.substring(0, 2);  // 提取key
            str = str.substring(2);  // 返回剩余的字符串
            int length = Integer.parseInt(str.substring(0, 4), 16);  // 提取给定长度
            str = str.substring(4);
            String value = str.substring(0, length * 2);  // 提取给定长度的值
            str = str.substring(length * 2);  // 返回剩下的字符串
            String zh = Util.hexASCIIToString(value);
            switch (key) {
                case "07":
                    bbList.put(key, zh);
                    break;
                case "09":
                    bbList.put(key, zh);
                    break;
                case "10":
                    bbList.put(key, zh);
                    break;
                case "11":
                    bbList.put(key, zh);
                    break;
                case "13":
                    bbList.put(key, zh);
                    break;
                default:
                    bbList.put(key, zh);
                    break;
            }
            if (!TextUtils.isEmpty(str)) {
                parseQrFields(str);  // 递归调用来处理剩余的字符串
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * unicode转中文
     * @param unicode
     * @return
     */
    public static String zeroUnicode2String(String unicode) {
        // Treats each group of 4 hex characters as one UTF-16 code unit. Returns null when the
        // length is not a multiple of 4; a non-hex group throws NumberFormatException.
        StringBuffer string = new StringBuffer();
        if (unicode.length() % 4 != 0) {
            return null;
        }
        for (int i = 0; i < unicode.length(); i = i + 4) {
            int data = Integer.parseInt(unicode.substring(i, i + 4), 16);
            string.append((char) data);
        }
        return string.toString();
    }
    //16进制直接转换成为字符串(避免中文)

    public static String hexASCIIToString(String hexStr) {
        // Each pair of hex characters becomes one char from 0 to 255, so multi-byte UTF-8 text
        // comes out as separate single-byte characters rather than being decoded; an odd length
        // throws on the last substring.
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < hexStr.length(); i += 2) {
            String str = hexStr.substring(i, i + 2);
            char ch = (char) Integer.parseInt(str, 16);
            output.append(ch);
        }
        return output.toString();
    }

    /**
     * Linear search returning the first index whose id equals targetId, or −1 when none does.
     */
    public static int getIndexById(List<FactoryManagerNameBean.DataDTO.ListDTO> factories, int targetId) {
        for (int i = 0; i < factories.size(); i++) {
            if (factories.get(i).getId() == targetId) {
                return i;
            }
        }
        return -1; // Return -1 if no matching factory id is found
    }
    /**
     * Same search as getIndexById over room entries.
     */
    public static int getRoomIndexById(List<RoomResponse.Data.ListDTO> factories, int targetId) {
        for (int i = 0; i < factories.size(); i++) {
            if (factories.get(i).getId() == targetId) {
                return i;
            }
        }
        return -1; // Return -1 if no matching factory id is found
    }
    /**
     * A null list or id returns −1 before the loop runs.
     */
    public static int getFactoryIndexById(List<FactorySubsetBean.DataData> factories, Integer targetId) {
        if (factories == null || targetId == null) {
            return -1; // 防止空指针异常
        }

        for (int i = 0; i < factories.size(); i++) {
            if (factories.get(i).getId() == targetId) {
                return i;
            }
        }
        return -1; // 如果没有找到匹配的 id，则返回 -1
    }
    /**
     * Same null guard and search as getFactoryIndexById, over child entries.
     */
    public static int getTreeRoomIndexById(List<FactorySubsetBean.DataData.ChildlistDataX> factories, Integer targetId) {
        if (factories == null || targetId == null) {
            return -1; // 防止空指针异常
        }

        for (int i = 0; i < factories.size(); i++) {
            if (factories.get(i).getId() == targetId) {
                return i;
            }
        }
        return -1; // 如果没有找到匹配的 id，则返回 -1
    }
    /**
     * Compares ids with equals rather than ==.
     */
    public static int getHomeFactoryIndexById( List<FactoryManagerNameBean.DataDTO.ListDTO> factories,Integer targetId) {
        if (factories == null || targetId == null) {
            return -1; // 防止空指针异常
        }

        for (int i = 0; i < factories.size(); i++) {
            if (factories.get(i).getId().equals(targetId)) {
                return i;
            }
        }
        return -1; // 如果没有找到匹配的 id，则返回 -1
    }

    /**
     * Same search as getTreeRoomIndexById but takes a primitive id and has no null guard.
     */
    public static int getRoomIndexById2(List<FactorySubsetBean.DataData.ChildlistDataX> factories, int targetId) {
        for (int i = 0; i < factories.size(); i++) {
            if (factories.get(i).getId() == targetId) {
                return i;
            }
        }
        return -1; // Return -1 if no matching factory id is found
    }
    /**
     * 合并后的字符串
     * @param list
     * @param d
     * @return
     */
    public static String joinList(List<String> list, String d){
        StringJoiner joiner = null;
        // On API 24 and up the items go through StringJoiner; below that TextUtils.join gives the
        // same delimited text. A null list throws when iterated, and an empty one gives the empty
        // string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //创建一个StringJoiner对象并指定分隔符*StringJoiner在JDK 8中新增
             joiner= new StringJoiner(d);
        }
        for (String item : list) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                joiner.add(item);
            }
        }


        return joiner != null ? joiner.toString() : TextUtils.join(d, list);
    }

    /**
     * 日期比较
     * @param date1
     * @param date2
     * @param format
     * @return
     */

    public static int compareDates(String date1, String date2, String format) {
        // Returns negative, zero or positive like Date.compareTo; a parse failure also returns 0,
        // so callers cannot tell equal dates from unparsable ones.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date parsedDate1 = sdf.parse(date1);
            Date parsedDate2 = sdf.parse(date2);
            return parsedDate1.compareTo(parsedDate2);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * 日期的提取
     * @param dateString
     * @param dateFormat
     * @return
     * @throws ParseException
     */
    public static String extractDate(String dateString, String dateFormat) throws ParseException {
        // Keeps only the date part of a value in the caller's pattern; parse errors reach the
        // caller.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        Date date = simpleDateFormat.parse(dateString);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        return outputFormat.format(date);
    }

    public static String concreteTime(String dateString, String dateFormat) throws ParseException {
        // Same as extractDate but keeps HH:mm.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        Date date = simpleDateFormat.parse(dateString);
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");
        return outputFormat.format(date);
    }
    /**
     * 载取yyyy-MM-dd
     * @return
     */
    public static String getCurrentRealYearTime() {
        // Today's date in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String formattedDate = simpleDateFormat.format(date);
        return formattedDate;
    }


    public static String getCurrentRealTime() {
        // Current local time to the second, the input layout getTime, extractTime and
        // getPreviousDate parse.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String formattedDate = simpleDateFormat.format(date);
        return formattedDate;
    }


    public static String generateRandomNumber() {
        // Joins the last four characters of the stored phone number with a random six-digit number
        // from 100000 to 999999, giving 10 characters. The phone must have at least four
        // characters or substring throws.
        String phoneNumber = SettingSP.getUserInfo().getData().getPhone();
        String last4digits = phoneNumber.substring(phoneNumber.length() - 4);
        Random random = new Random();
        int randomDigits = random.nextInt(900000) + 100000;
        return last4digits + String.valueOf(randomDigits);
    }


    public static String processCodeString(String input) {
        // Last four characters, or the whole string when shorter; null throws.
        if (input.length() >= 4) {
            return input.substring(input.length() - 4);
        } else {
            return input;
        }
    }

    public static String formatFloat(float number,  int decimalPlaces) {

        // 使用String.format方法格式化浮点数
        String formattedNumber = String.format("%." + decimalPlaces + "f", number);
        return formattedNumber;
    }
    /**
     * Net effect is rounding the minutes down to a multiple of five. 10:37 has last digit 7, picks
     * 35, which sorts before the input and is kept; 10:33 picks 35 first, which sorts after the
     * input, so it falls back to 30; 10:31 has last digit 1 and picks 30 directly. The string
     * comparison works because only the two-digit minute field differs.
     */
    public static String getTargetTime(String targetTime) {
        int minutes = extractMinutes(targetTime);
        int lastDigit = minutes % 10;
        int targetMinute;

        // True for last digits 3 to 9, which first pick the five above the tens.
        if (Math.abs(lastDigit - 5) < Math.abs(lastDigit)) {
            targetMinute = (minutes / 10) * 10 + 5;
        } else {
            targetMinute = (minutes / 10) * 10;
        }

        String result = replaceMinutes(targetTime, targetMinute);
        if (result.compareTo(targetTime) > 0) {
            result = replaceMinutes(targetTime, targetMinute - 5);
        }
        return result;
    }

    private static int extractMinutes(String timeString) {
        // Minutes are the second colon-separated field, so HH:mm and HH:mm:ss both work; input
        // without a colon throws.
        String[] parts = timeString.split(":");
        return Integer.parseInt(parts[1]);
    }

    private static String replaceMinutes(String timeString, int minutes) {
        String[] parts = timeString.split(":");
        // Pads to two digits and rejoins, leaving the other fields as written.
        parts[1] = String.format("%02d", minutes);
        return String.join(":", parts);
    }
    /**
     * Scans every installed package for one fixed package name; on newer Android versions the
     * returned list is filtered by package-visibility rules.
     */
    public static boolean isWeixinAvilible(Context mContext) {

        final PackageManager packageManager = mContext.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Mutable holder of two strings, heard and value, with getters and setters.
     */
    public static class BB{
        private String heard;

        public String getHeard() {
            return heard;
        }

        public void setHeard(String heard) {
            this.heard = heard;
        }

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
    /**
     * Returns the first index whose id matches, or −1 when either argument is null or nothing
     * matches.
     */
    public static int getTerminalIndexById(List<TerminalBean.DataData> terminalData, Integer terminalId) {
        if (terminalData == null || terminalId == null) {
            return -1; // 防止空指针异常
        }

        for (int i = 0; i < terminalData.size(); i++) {
            if (terminalData.get(i).getId() == terminalId) {
                return i;
            }
        }
        return -1; // 如果没有找到匹配的 id，则返回 -1
    }
    /**
     * Matches on getwSId rather than getId, with the same null guard and −1 result.
     */
    public static int getStationIndexById(List<RoomDataListBean.DataData.ListData> terminalData, Integer terminalId) {
        if (terminalData == null || terminalId == null) {
            return -1; // 防止空指针异常
        }

        for (int i = 0; i < terminalData.size(); i++) {
            if (terminalData.get(i).getwSId() == terminalId) {
                return i;
            }
        }
        return -1; // 如果没有找到匹配的 id，则返回 -1
    }
    /**
     * Builds an expression by appending each item's terName followed by its operation symbol: 1 +,
     * 2 −, 3 ×, 4 ÷, and nothing for 0 or other codes. Example: A with 1, B with 3, C with 0 gives
     * A+B×C. A null list gives the empty string.
     */
    public static String getDataSourceStr(List<DataFormulaBean> data) {
        if (data==null){
            return "";
        }
        StringBuilder sb =new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            sb.append(data.get(i).getTerName());
            if (data.get(i).getOperation()==0){
              sb.append(""); }
            else if  (data.get(i).getOperation()==1){
                sb.append("+");
            }else if  (data.get(i).getOperation()==2){
                sb.append("-");
            }else if  (data.get(i).getOperation()==3){
                sb.append("×");
            }else if  (data.get(i).getOperation()==4){
                sb.append("÷");
            }
        }


        return sb.toString();
    }


    /**
     * 检查网络是否可用。
     *
     * @param context 上下文。
     * @return 网络是否可用。
     */
    public static boolean isNetworkAvailable(Context context) {
        // On API 23 and up this checks the active network for the INTERNET capability, which the
        // network declares but which does not prove a host is reachable; older versions use
        // NetworkInfo.isConnected. No ConnectivityManager, or no active network on newer versions,
        // gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                if  (network != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                }
            } else {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            }
        }
        return false;
    }

    /**
     * Adds minutes to an H:mm value and carries whole hours from the minutes: 08:50 plus 25 makes
     * 75 minutes, which becomes 09:15. Each part is padded to two digits.
     */
    public static String addMinutes(String inputTime, int minutesToAdd) {
        String[] parts = inputTime.split(":");
        int hours = Integer.parseInt(parts[0]);
        int minutes = Integer.parseInt(parts[1]);
        minutes += minutesToAdd;
        if (minutes > 59) {
            hours += minutes / 60;
            minutes %= 60;
        }
        return String.format("%02d", hours) + ":" + String.format("%02d", minutes);
    }
    /**
     * First index whose text equals the given text exactly, case included, or −1 when none does or
     * an argument is null.
     */
    public static int getTypeIndex(List<TypeItem> typeData, String text) {
        if (typeData==null||text==null){
           return -1;
        }
        for (int i = 0; i < typeData.size(); i++) {
            if (typeData.get(i).getText().equals(text)){
            return i;
            }
        }
        return -1;
    }


    public static int getNextMultipleOfFour(int number) {
        // Rounds non-negative input up to a multiple of four with integer division: 5 gives 8/4·4
        // = 8, 8 stays 8 and 0 stays 0. The following step sets number to rounded, so the result
        // is rounded.
        int rounded = (number + 3) / 4 * 4;
        if (rounded != number) {
            number += (rounded - number);
        }
        return number;
    }

    /**
     * 创建容器文件夹
     * @param container 存放文件的容器
     * @return 文件的全路径
     */
    public static String createFilePath(Context context,String... container) {
        // Builds a nested path under the app's external files directory and creates each level in
        // turn: names a, b give dir/a/b. Returns null when an argument is missing or the directory
        // is unavailable. If a level cannot be created the loop stops, and the path up to that
        // level is still returned.
        if (context == null || container == null || container.length == 0) {
            return null;
        }
        // 判断目录是否存在，如果不存在先创建新的
        File dir = context.getExternalFilesDir(null);
        if (dir == null || !dir.exists()) {
            return null;
        }
        StringBuilder newFilePath = new StringBuilder(dir.getPath());
        // Drops a trailing slash so appending segments does not produce a double slash.
        boolean isDir = newFilePath.toString().endsWith("/");
        if(isDir){
            newFilePath = new StringBuilder(newFilePath.substring(0,newFilePath.lastIndexOf("/")));
        }
        for (String str : container) {
            newFilePath.append("/").append(str);
            File file = new File(newFilePath.toString());
            // A regular file with the same name also triggers mkdir, which then fails because the
            // name is taken, ending the loop.
            if (!file.exists() || file.isFile()) {
                if (!file.mkdir()) {
                    Log.w("jieli","create dir failed. filePath = "+newFilePath);
                    break;
                }
            }
        }
        return newFilePath.toString();
    }

    /**
     * Big-endian: high byte first, so 0x1234 gives {0x12, 0x34} and −1 gives {0xFF, 0xFF}.
     */
    public static byte[] shortToByte(short s) {
        byte[] targets = new byte[2];
        targets[0] = (byte) ((s >> 8) & 0xFF);
        targets[1] = (byte) (s & 0xFF);
        return targets;
    }

    public static String convertMinutesToDaysAndHours(int minutes) {
        // Scales the input by 288, then splits the result into whole days and leftover hours,
        // dropping leftover minutes: input 10 becomes 2880, which is 2 days and 0 hours, shown as
        // 02 and 00.
        int totalMinutes = minutes * 288;

        int days = totalMinutes / (24 * 60);
        int hours = (totalMinutes % (24 * 60)) / 60;

        String daysStr = days < 10 ? String.format("0%d", days) : String.valueOf(days);
        String hoursStr = hours < 10 ? String.format("0%d", hours) : String.valueOf(hours);

        return daysStr + "天 " + hoursStr + "小时";
    }
    /**
     * Builds a hex frame: fixed head, checksum byte, sn, fixed content tag, two-byte payload
     * length, payload. The checksum covers head, sn, tag, length and payload and is then placed
     * after the head, so the checksum byte itself is not summed. A checksum failure, or a length
     * too long for four hex digits, returns null.
     */
    public static String getSendData(String sn,String cmdRespData){

        try {
            String PACKET_HEAD = "7963";
            String APP_CONTENT_S = "00010001";
            // The length counts payload bytes, hex characters divided by two, so payload 0102
            // gives 0002.
            String lengthStr = strToHighZeroPadding(Integer.toHexString(cmdRespData.length() / 2), 4);
            String data = APP_CONTENT_S + lengthStr;
            String ResponseStr = "" + PACKET_HEAD + sn + data + cmdRespData;
            String checkSumStr = Util.checksum(ResponseStr);
            if (checkSumStr == null) {
                return null;
            }
            return  PACKET_HEAD + strToHighZeroPadding(checkSumStr, 2) + sn + data + cmdRespData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Uses the same checksum rule as getSendData. The length is summed before sn while the
     * returned frame puts it after sn; the checksum is unaffected because addition is
     * order-independent. Failures return null.
     */
    public static String getPermissionCodeData(String sn,String cmdRespData){
        try {
            String PACKET_HEAD = "5A51";
            String lengthStr = strToHighZeroPadding(Integer.toHexString(cmdRespData.length() / 2), 4);

            String ResponseStr = "" + PACKET_HEAD + lengthStr + sn + cmdRespData;
            String checkSumStr = Util.checksum(ResponseStr);
            if (checkSumStr == null) {
                return null;
            }
            return  PACKET_HEAD + strToHighZeroPadding(checkSumStr, 2) + sn + lengthStr + cmdRespData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 校验和计算
     */
    public static String checksum(String cmd) {
        // Sums each two-character hex byte and returns the total mod 256 as two uppercase hex
        // digits: 01FF02 gives 1 + 255 + 2 = 258, which is 02. An odd length or a non-hex pair
        // returns null.
        try {
            int sum = 0;
            for (int i = 0; i < cmd.length(); i += 2) {
                String str = cmd.substring(i, i + 2);
                BigInteger a = new BigInteger(str, 16);
                sum += a.intValue();
            }
            return strToHighZeroPadding(Integer.toHexString(sum % 256).toUpperCase(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 按指定的格式，向高位补零
     * 例如str 传1，格式要求是4位字符
     * 则转出格式为 0001
     *
     * @param str    要转换的字符
     * @param format 转换的格式
     * @return
     */
    public static String strToHighZeroPadding(String str, int format) {
        // Pads by recursing once per missing character; a longer input throws
        // IllegalArgumentException, which getSendData and getPermissionCodeData turn into null.
        int len = str.length();
        if (len > format) {
            throw new IllegalArgumentException("转换的格式必须小于规定的格式");
        } else if (len < format) {
            return strToHighZeroPadding("0" + str, format);
        } else {
            return str;
        }
    }

    /**
     * Adds 2 to the last colon-separated hex group and writes it back as two uppercase hex digits,
     * leaving other groups as written: a value ending in :0A ends in :0C.
     */
    public static String incrementLastPart(String input) {
        // 分割输入字符串
        String[] parts = input.split(":");
        // 获取最后一个字符串并转换为整数
        int lastPart = Integer.parseInt(parts[parts.length - 1],16);
        // 自增加2
        lastPart += 2;
        // The only values above 255 are 0x100 and 0x101, which mask to 00 and 01, so FE becomes 00
        // and FF becomes 01.
        if (lastPart > 255) {
            lastPart &= 0xFF; // 使用位运算将数值限制在0-255范围内
        }
        // 转换回16进制并补充两位数
        String incrementedPart = String.format("%02X", lastPart);
        // 更新数组中最后一个字符串
        parts[parts.length - 1] = incrementedPart;
        // 重新组合所有字符串
        return String.join(":", parts);
    }

    /**
     * Encodes UTF-8 bytes as URL-safe Base64 with no line breaks and no = padding, the form
     * base64UrlToJson decodes.
     */
    public static String Base64Url(String jsonString) {
            try {
                // 转换为Base64 URL Safe编码
                String base64UrlString = Base64.encodeToString(jsonString.getBytes("UTF-8"), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
                return base64UrlString;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
    }
    /**
     * Decodes with the same flags; text that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static String base64UrlToJson(String base64UrlString) {
            // 从Base64 URL Safe编码转换回原始字符串
            byte[] decodedBytes = Base64.decode(base64UrlString, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        try {
            return new String(decodedBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Writes each UTF-16 char as lowercase hex with no fixed width: chars below 0x10 get one
     * leading 0, chars up to 0xFF give two digits, and higher ones give three or four.
     */
    public static String stringToHex(String input) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            // 将每个字符转换为整数
            int decimal = (int) input.charAt(i);

            // 将整数转换为十六进制字符串
            String hexString = Integer.toHexString(decimal);

            // 如果十六进制字符串的长度小于2，则在前面补0
            if (hexString.length() < 2) {
                hexString = "0" + hexString;
            }

            // 将十六进制字符添加到结果字符串
            result.append(hexString);
        }
        return result.toString();
    }

    /**
     * Table-driven form of byte2hex; masking after the shift drops the sign bits of negative
     * bytes, so −1 gives FF.
     */
    public static String Bytes2HexString(byte[] bytes) {
        byte[] buff = new byte[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // 高四位和低四位分别查表
            buff[i * 2] = hex[(bytes[i] >> 4) & 0x0f];
            buff[i * 2 + 1] = hex[bytes[i] & 0x0f];
        }
        new String(buff);
        return new String(buff);
    }

    /**
     * Each alias is followed by an enumeration comma, the last one included; a null list throws
     * when iterated.
     */
    public static String joinTextFromDataList(List<CheckTypeBean.DataData.DicAliasVosData> dataList) {
        StringBuilder sb = new StringBuilder();
        for (CheckTypeBean.DataData.DicAliasVosData dataData : dataList) {
            sb.append(dataData.getAlias()).append("、");
        }
        return sb.toString();
    }
    /**
     * Joins the millisecond clock with a four-digit random number from 1000 to 9999, reads the
     * digits as one decimal long, and returns it as uppercase hex; 17 digits stay within the long
     * range.
     */
    public static String generateDigitNumber() {
        Random random = new Random();
        // 生成4位数的随机数
        long digitNumber = random.nextInt(9000) + 1000;
        String  number =  "" + System.currentTimeMillis() + digitNumber;
        long num = Long.parseLong(number);

        // 转换成16进制
        String hex = Long.toHexString(num).toUpperCase();
        return hex;
    }

    /**
     * Each icon covers from its number up to ten above, e.g. 35 shows battery_30; 0 to 19 share
     * battery_10. Exactly 100, values above 100 and negative values all fall to battery_100.
     */
    public static int getBatteryIcon(int level) {
        int icon;
        if (level >= 0 && level <= 10) {
            icon = R.drawable.battery_10;
        } else if (level > 10 && level < 20) {
            icon = R.drawable.battery_10;
        } else if (level >= 20 && level <= 30) {
            icon = R.drawable.battery_20;
        } else if (level > 30 && level <= 40) {
            icon = R.drawable.battery_30;
        } else if (level > 40 && level <= 50) {
            icon = R.drawable.battery_40;
        } else if (level > 50 && level <= 60) {
            icon = R.drawable.battery_50;
        } else if (level > 60 && level <= 70) {
            icon = R.drawable.battery_60;
        } else if (level > 70 && level <= 80) {
            icon = R.drawable.battery_70;
        } else if (level > 80 && level <= 90) {
            icon = R.drawable.battery_80;
        } else if (level > 90 && level < 100) {
            icon = R.drawable.battery_90;
        } else {
            icon = R.drawable.battery_100;
        }
        return icon;
    }

    /**
     * Same operation codes as getDataSourceStr; 0 and unknown codes give null rather than the
     * empty string.
     */
    public static String getSymbol(int operation) {
        String symbol;

        switch (operation) {
            case 1:
                symbol = "+";
                break;
            case 2:
                symbol = "-";
                break;
            case 3:
                symbol = "×";
                break;
            case 4:
                symbol = "÷";
                break;
            default:
                symbol = null;
        }

        return symbol;
    }
}
