/*
 * Holds app-wide constants, including paths under the app's external files directory that are
 * created when the class is first loaded.
 */
package com.jalvivik.an.utils;

import com.jalvivik.an.MyApplication;

import java.io.File;

public class BaseConfig {

    /**
     * These paths come from static initialization, so MyApplication.getContext() must already
     * return a context when BaseConfig is first used.
     */
    public static  String BASE_FILE_PATH = getBaseDir("/Cancel/");
    public static  String FILE_PATH_PHOTO =  getBaseDir("/Cancel/image/");
    public static  String FILE_USER_ICON = "userIcon";
    /**
     * Appends dirName to the app-specific external files directory, creates any missing folders
     * with mkdirs, and returns the joined path with dirName's trailing slash kept.
     */
    private static String getBaseDir(String dirName) {
        String dir = MyApplication.getContext().getExternalFilesDir("").getAbsolutePath();
        File file = new File(dir + dirName);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir + dirName;
    }

    public static final String BLE_FILTER_LIST= "";


    public static final int INTERIM_CACHE_TIME_MAX =30;

    public static final long BACK_SCANNING_TIME =10*1000;
    /**
     *  disconnected delay time
     */
    public static final long DISCONNECTED_DELAY_TIME = 3*1000;

    /**
     * host app code
     */
    public static final int APP_CODE = 1;

    public static final String DEVICE_TYPE_NAME_A="YC-OTA";

    /**
     * ble negotiation data length
     */
    public static final int MTU =200;

    /**
     * ble device Maximum connection quantity
     */
    public static final int MAX_CONNECT=6;

    /**
     *  simpleDateFormat
     */
    public static final String SIMPLE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     *  ota device conn timeout time
     */
    public static final long TIME_OUT =5*1000;
    public static final long DEVICE_CONN_TIME =15000;

    public static final int DOUBLE_TIME= 800;

    public static final long VIEW_DISMISS_TIME = 300;



    /**
     *  alarm 分贝
     */
    public static final int ALARM_VOLUME=70;


}
