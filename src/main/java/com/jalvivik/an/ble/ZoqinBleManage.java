/*
 * Manages Bluetooth LE for the app through one shared instance: it scans for devices, opens GATT
 * connections, enables notifications, writes hex-encoded commands, and reports every step to a
 * single BleBroadProcess listener. Each scan result is passed on with the advertisement's
 * manufacturer-specific bytes as uppercase hex, and background scans stop themselves after
 * BACK_SCANNING_TIME. connect opens a GATT client kept in bleGattMap, and GattCallback then
 * retries service discovery on a per-device main-looper Handler, requests a larger MTU and enables
 * notifications on CHARACTERISTIC_UUID_ARRAY[0] of SERVICE_UUID[0]. Only when that descriptor
 * write succeeds is the device put in connectedMap and baConnected fired. Commands are written to
 * CHARACTERISTIC_UUID_ARRAY[1], and incoming notifications reach baProcessData as hex.
 */
package com.jalvivik.an.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.jalvivik.an.MyApplication;
import com.jalvivik.an.ble.UUID.BLEUUID;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class ZoqinBleManage {

    //广播 接收服务
    private BleServiceReceiver mReceiver;
    private IntentFilter localIntentFilter;
    private final String TAG = ZoqinBleManage.class.getSimpleName();

    /**
     * Starting budget of delayed service-discovery retries per device, copied into
     * bleDiscoverServicesMap when a link comes up; with DEVICE_DISCOVER_SERVICE_TIME at 100 ms, 40
     * retries span about four seconds before the device is dropped.
     */
    private int DISCOVER_SERVICES_MAX = 40;
    //每调用一次，服务发现次数自减一次
    private Map<String, Integer> bleDiscoverServicesMap = Collections.synchronizedMap(new HashMap<String, Integer>());

    /**
     * Uppercase digit table used by Bytes2HexString, so every hex string handed to the listener is
     * uppercase.
     */
    private static final byte[] hex = "0123456789ABCDEF".getBytes();
    /**
     * Delay in milliseconds after which a background scan started by scanBleDevice(true, true)
     * stops itself.
     */
    private long BACK_SCANNING_TIME = 10000;
    private long DEVICE_CONN_TIME = 30000;
    private long DEVICE_CONN_133_TIME = 100;
    /**
     * Gap in milliseconds between repeated discoverServices calls while waiting for a non-empty
     * service list.
     */
    private long DEVICE_DISCOVER_SERVICE_TIME = 100;
    /**
     * Gap in milliseconds between retries of the notification-enable step after services are
     * found.
     */
    private long DEVICE_NOTIFY_TIME = 200;
    private long DEVICE_SEND_DATA_TIME = 500;
    private int MAX_CONNECT = 3;

    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;

    private BleBroadProcess bleBroadProcess;


    private String BLE_FILTER_LIST = "";

    /**
     * Value passed to requestMtu after discovery; getMTU returns this requested value, and the
     * size the device agrees to in onMtuChanged is not stored.
     */
    private int MTU = 400;               //设置 mtu 值

    /**
     * Every GATT client opened by connect, keyed by device address, whatever its link state;
     * sends, closeAll and disConnectedClose look clients up here.
     */
    private Map<String, BluetoothGatt> bleGattMap = Collections.synchronizedMap(new HashMap<String, BluetoothGatt>());
    /**
     * Written only by sendDataToDevice, which marks an address true the first time it is sent to.
     */
    private Map<String, Boolean> sendMap = new HashMap<>();
    /**
     * Holds only devices whose notification descriptor write succeeded in onDescriptorWrite, so an
     * entry here means data can arrive, not just that the link is up.
     */
    private Map<String, BluetoothGatt> connectedMap = Collections.synchronizedMap(new HashMap<String, BluetoothGatt>());
    /**
     * For devices whose name contains "YC", the part of the name after the first "YC", filled in
     * by connect and removed on disconnect.
     */
    private Map<String, String> connectedNameMap = Collections.synchronizedMap(new HashMap<String, String>());

    /**
     * One main-looper Handler per address; discovery retries, the MTU and notify step and notify
     * retries for a device are all posted here, so removeDeviceHandler cancels all of them at
     * once.
     */
    private Map<String, Handler> deviceHandlerMap = Collections.synchronizedMap(new HashMap<String, Handler>());
    /**
     * Per-address Handlers whose queued work sendDataToDevice and closeAll cancel; like
     * deviceHandlerMap, entries are kept after cancelling.
     */
    private Map<String, Handler> deviceLastSendHandlerMap = new HashMap<>();

    private static ZoqinBleManage instance;

    public ZoqinBleManage() {

    }

    /**
     * Creates the instance on first call and returns the same one afterwards; initZoqinBleManage
     * must run before scanning or connecting, because until then mBluetoothAdapter is null and
     * those calls return false.
     */
    public static ZoqinBleManage getInstance() {
        if (instance == null) {
            instance = new ZoqinBleManage();
        }
        return instance;
    }

    private Context app;

    /**
     * Stores the application context and looks up the system BluetoothManager once, reusing it on
     * later calls.
     */
    public void initZoqinBleManage(Application app) {
        this.app = app;
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        }
        // The adapter is read again on every call, even when the manager was already set.
        mBluetoothAdapter = mBluetoothManager.getAdapter();

    }

    public Context getApp() {
        return app;
    }


    /**
     * Returns the existing Handler for the address or creates one bound to the main looper, so
     * every runnable posted through it runs on the main thread in posting order.
     */
    private Handler getDeviceHandler(String device_address) {
        Handler handler = null;
        if (deviceHandlerMap.containsKey(device_address)) {
            handler = deviceHandlerMap.get(device_address);
        } else {
            handler = new Handler(Looper.getMainLooper());
            deviceHandlerMap.put(device_address, handler);
        }
        return handler;
    }

    /**
     * Cancels all pending runnables for the address but leaves the Handler in the map, so
     * getDeviceHandler later reuses it; empty or unknown addresses are ignored.
     */
    private void removeDeviceHandler(String device_address) {
        if (TextUtils.isEmpty(device_address))
            return;
        if (!deviceHandlerMap.containsKey(device_address)) {
            return;
        }
        if (deviceHandlerMap.get(device_address) == null) {
            return;
        }
        // Passing null removes every callback and message queued on this Handler, not just one
        // runnable.
        Objects.requireNonNull(deviceHandlerMap.get(device_address)).removeCallbacksAndMessages(null);
    }


    /**
     * Same lazy create-and-reuse rule as getDeviceHandler, applied to the separate last-send map.
     */
    private Handler getDeviceLastSendHandler(String device_address) {
        Handler handler = null;
        if (deviceLastSendHandlerMap.containsKey(device_address)) {
            handler = deviceLastSendHandlerMap.get(device_address);
        } else {
            handler = new Handler(Looper.getMainLooper());
            deviceLastSendHandlerMap.put(device_address, handler);
        }
        return handler;
    }

    /**
     * Same early returns as removeDeviceHandler; only queued work is cancelled, and the map entry
     * is kept.
     */
    private void removeDeviceLastSendHandler(String device_address) {
        if (TextUtils.isEmpty(device_address))
            return;
        if (!deviceLastSendHandlerMap.containsKey(device_address)) {
            return;
        }
        if (deviceLastSendHandlerMap.get(device_address) == null) {
            return;
        }
        Objects.requireNonNull(deviceLastSendHandlerMap.get(device_address)).removeCallbacksAndMessages(null);
    }

    // 关闭所有连接
    public void closeAll() {
        // Any exception while closing is printed and swallowed, so some clients may be left
        // unclosed and the maps not cleared.
        try {
            //取消所有蓝牙GATT连接
            Iterator<String> keys = bleGattMap.keySet().iterator();
            // Pending work on both handlers is cancelled before each client closes, so no queued
            // retry touches a closed GATT object.
            while (keys.hasNext()) {
                String address = keys.next();
                BluetoothGatt gatt = bleGattMap.get(address);
                if (gatt != null) {
                    removeDeviceHandler(gatt.getDevice().getAddress());
                    removeDeviceLastSendHandler(gatt.getDevice().getAddress());
                    gatt.close();
                }
            }
            // Only bleGattMap and connectedMap are cleared here; connectedNameMap and the handler
            // maps keep their entries.
            bleGattMap.clear();
            connectedMap.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //打开蓝牙通道
    private boolean setNotifyStatus(UUID SERVICE_UUID, UUID CHARACTERISTIC_UUID, UUID UUID_DES, boolean enable, BluetoothGatt gatt) {
        // Returns false when gatt, the service, the characteristic or its descriptor is missing,
        // and otherwise returns whether writeDescriptor was accepted; the outcome of the write
        // arrives later in onDescriptorWrite.
        if (gatt == null) {
            return false;
        }
        //根据ＵＵＩＤ获取一个服务
        android.bluetooth.BluetoothGattService getService = gatt.getService(SERVICE_UUID);
        if (getService == null) {
            return false;
        }

        //根据ＵＵＩＤ获取服务中的一个特征
        android.bluetooth.BluetoothGattCharacteristic getCharacteristic = getService.getCharacteristic(CHARACTERISTIC_UUID);
        if (getCharacteristic == null) {
            return false;
        }
        // 注册接收通道
        boolean status = gatt.setCharacteristicNotification(getCharacteristic, true);
        Log.i("boolean status = " + status, "！");
        // UUID_DES is the client configuration descriptor whose value turns notifications on or
        // off on the device side.
        android.bluetooth.BluetoothGattDescriptor descriptor = getCharacteristic.getDescriptor(UUID_DES);
        if (descriptor != null) {
            byte[] val = enable ? android.bluetooth.BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
            descriptor.setValue(val);
            // 写入设备
            return gatt.writeDescriptor(descriptor);
        }
        return false;
    }

    //设置mtu
    private boolean requestMtu(BluetoothGatt gatt) {
        // MTU negotiation needs API 21 or later; on older versions, or with no gatt, nothing is
        // requested and false is returned.
        if (gatt != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return gatt.requestMtu(MTU);
        }
        return false;
    }

    /**
     * Reports the requested MTU field, not the size negotiated with a device.
     */
    public int getMTU() {
        return MTU;
    }

    //断开强制刷新缓存
    private boolean refreshDeviceCache(BluetoothGatt gatt) {
        // Calls the hidden BluetoothGatt "refresh" method through reflection to drop the cached
        // service table, returning its boolean result, or false if gatt is null or the call
        // throws.
        if (gatt != null) {
            try {
                // getMethod throws rather than returning null when the method is absent, so that
                // case ends in the catch block.
                Method localMethod = gatt.getClass().getMethod("refresh", new Class[0]);
                if (localMethod != null) {
                    return ((Boolean) localMethod.invoke(gatt, new Object[0])).booleanValue();
                }
            } catch (Exception localException) {
                localException.printStackTrace();
                Log.i("清除蓝牙缓存", "An exception occured while refreshing device");
            }
        }
        return false;
    }

    /*
     * 名称过滤
     * BLE_FILTER_LIST等于空（""或null），走这个方法，都给回true
     * */
    private boolean nameFilter(String deviceName) {
        if (TextUtils.isEmpty(BLE_FILTER_LIST)) {
            return true;
        } else {
            // The filter is a comma-separated list of substrings matched case-sensitively: with
            // "AB,CD", the name "XCDY" passes because it contains "CD".
            String[] list = BLE_FILTER_LIST.split(",");
            for (String filterName : list) {
                if (deviceName.contains(filterName)) {
                    return true;
                }
            }
            return false;
        }
    }

    //解析广播
    private byte[] parseData(byte[] advertisedData) {
        // Pulls the Manufacturer Specific Data (AD type 0xFF) out of a raw advertisement into a
        // fixed 30-byte array; bytes not written stay zero, so the hex made from it is always 60
        // characters.
        byte[] manufacturer;
        manufacturer = new byte[30];
        ByteBuffer buffer = ByteBuffer.wrap(advertisedData).order(ByteOrder.LITTLE_ENDIAN);
        // Each AD structure is a length byte, a type byte and length-1 data bytes; the loop needs
        // at least three bytes left to read one, and stops early on a zero length or a length that
        // overruns the buffer.
        while (buffer.remaining() > 2) {    // 1 首先获取长度字段
            int advLength = buffer.get() & 0xFF;
            if (advLength == 0) {           // 2 等于 0 时结束
                break;
            }
            byte type = buffer.get();       // 3获取服务数据类型 1字节
            // The length counts the type byte, so it is reduced by one to give the data length: a
            // record 05 FF a b c d has four data bytes.
            advLength--;                    // 4服务数据长度(type len —> data len)
            if (advLength > buffer.remaining()) {
                break;
            }
            // Manufacturer data is copied from index 0 of the array; at most 30 bytes are taken,
            // and the rest of a longer record is skipped so the next structure is read at the
            // right position.
            if (type == (byte) 0xFF) {//Manufacturer Specific Data
                int copyLength = Math.min(advLength, manufacturer.length);
                buffer.get(manufacturer, 0, copyLength);
                buffer.position(buffer.position() + advLength - copyLength);
                // 跳过这个长度
            } else if (advLength > 0) {
                // Records of any other type are skipped whole; a record with only a type byte has
                // zero data bytes and needs no skip.
                buffer.position(buffer.position() + advLength);
            }
        }
        return manufacturer;
    }

    /**
     * Writes the high nibble then the low nibble of each byte as uppercase hex, masking after the
     * shift so negative bytes work: 0x3A gives "3A" and -1 gives "FF"; an empty array gives "".
     */
    public String Bytes2HexString(byte[] b) {
        byte[] buff = new byte[2 * b.length];
        for (int i = 0; i < b.length; i++) {
            buff[2 * i] = hex[(b[i] >> 4) & 0x0f];
            buff[2 * i + 1] = hex[b[i] & 0x0f];
        }
        String ret = new String(buff);
        return new String(buff);
    }

    //     十六进制字符串转byte数组
    public byte[] hexString2ByteArray(String hexString) {

        // Returns null for null or empty input and for any character that is not a hex digit.
        if (hexString == null || "".equals(hexString))
            return null;
        // Input is lowercased first, so "0A1b" becomes "0a1b" and decodes to bytes 0x0A and 0x1B.
        hexString = StringTo16String(hexString);
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // indexOf gives each digit's value from 0 to 15, or -1 for anything else, which aborts
            // the whole conversion.
            int h = ("0123456789abcdef".indexOf(hexChars[pos]));
            int l = ("0123456789abcdef".indexOf(hexChars[pos + 1]));
            if (h == -1 || l == -1) {
                return null;
            }
            // Two digits form one byte, high digit first.
            d[i] = (byte) ((h << 4) | l);
            Bytes2HexString(d);
        }
        return d;
    }

    /**
     * Lowercases the string and, when its length is odd, inserts "0" before the last character:
     * "abc" becomes "ab0c", which then decodes to 0xAB 0x0C.
     */
    private String StringTo16String(String hexString) {
        hexString = hexString.toLowerCase();
        if (hexString.length() % 2 != 0) {
            hexString = new StringBuilder(hexString).insert(hexString.length() - 1, "0").toString();
        }
        return hexString;
    }

    /**
     * Returns null when the gatt is null, the service is absent or the characteristic is absent;
     * before discovery has finished, getService finds nothing, so null is returned.
     */
    private BluetoothGattCharacteristic getCharacteristic(BluetoothGatt bluetoothGatt, UUID SERVICE_UUID, UUID CHARACTERISTIC_UUID) {
        BluetoothGattCharacteristic characteristic = null;
        if (bluetoothGatt != null) {
            BluetoothGattService gattService = bluetoothGatt.getService(SERVICE_UUID);

            if (gattService != null) {
                characteristic = gattService.getCharacteristic(CHARACTERISTIC_UUID);
            } else {
                Log.i("BluetoothGattService", "=null");
            }
        }
        return characteristic;
    }

    /**
     * Looks the client up in bleGattMap, so it works for any device connect has opened, connected
     * or not.
     */
    private BluetoothGattCharacteristic getCharacteristic(String address, UUID SERVICE_UUID, UUID CHARACTERISTIC_UUID) {
        return getCharacteristic(bleGattMap.get(address), SERVICE_UUID, CHARACTERISTIC_UUID);
    }

    // 3 蓝牙广播监听广播信息
    public void setBleBroadProcess(BleBroadProcess bleBroadProcess) {
        // Only one listener is held; setting a new one replaces the last, and null turns off all
        // reports.
        this.bleBroadProcess = bleBroadProcess;
    }

    // 4 广播信息
    public static abstract class BleBroadProcess {
        //1、蓝牙开关状态
        public void baBluetoothState(int paramInt) {
        }

        //2、异常广播状态
        public void baBluetoothConnectResult(ScanResult paramScanResult) {
        }

        //3、开始扫描设备
        public void baScanning() {
        }

        //3、扫描到 正在扫描的 设备
        public void baScanCorrespond(String device_name, String device_address, String data) {

        }
        /**
         * Every listener method is an empty default, so a subclass overrides only the events it
         * needs; events from GATT callbacks are delivered on the thread the system calls back on,
         * while those from posted runnables run on the main looper.
         */
        ;
        //4、扫描到 后台正在扫描的 设备

        public void baBackScanCorrespond(String device_name, String device_address, String data) {
        }

        //5、停止扫描
        public void baStopScan() {
        }

        //6、连接成功
        public void baConnected(String device_address) {
        }

        //7、 连接后的服务发现
        public void baConnectedAndService(String device_address) {
        }

        //8、断开连接
        public void baDisConnect(String device_address) {
        }

        //9、 处理数据
        public void baProcessData(String device_address, String data) {
        }

        //10、 发送失败
        public void baSendErr(String device_address, String data) {
        }

        //11、发送成功
        public void baSendSuc(String device_address, String data) {
        }

        //12、 连接失败
        public void baConnect113(String device_address) {
        }

        //13、 服务发现后
        public void baDisService(String device_address) {
        }
    }

    //广播 服务
    public class BleServiceReceiver extends BroadcastReceiver {

        /**
         * Reacts only to adapter on/off changes and passes the raw state to baBluetoothState, or
         * -1 when the intent carries no state extra; other actions are ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //蓝牙的开关状态
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                if (bleBroadProcess != null) {
                    bleBroadProcess.baBluetoothState(state);
                }
            }
        }
    }

    //扫描设备
    public boolean scanBleDevice(boolean Scan, boolean BackConnect) {
        // Stays false unless a start or stop call was actually issued, and is returned so callers
        // can tell whether the scanner was reached.
        boolean scanning = false;
        try {
            if (mBluetoothAdapter != null) {
                if (Scan) {
                    // A running classic discovery is cancelled before an LE scan starts.
                    if (mBluetoothAdapter.isDiscovering()) {
                        mBluetoothAdapter.cancelDiscovery();
                    }
                    // Below Android 8.0 the older adapter scan API is used; from 8.0 on the
                    // BluetoothLeScanner is used, which can be null while Bluetooth is off.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        if (BackConnect) {
                            mBluetoothAdapter.startLeScan(mBackConnectLeScanCallback );
                        } else {
                            mBluetoothAdapter.startLeScan(mLeScanCallback );
                        }
                        scanning = true;
                    } else {
                        // Foreground scans use low latency and background scans a balanced mode;
                        // no filters are passed, so every advertising device is reported, and
                        // legacy advertisements only.
                        ScanSettings scanSettings = new ScanSettings.Builder()
                                .setScanMode(BackConnect ? ScanSettings.SCAN_MODE_BALANCED : ScanSettings.SCAN_MODE_LOW_LATENCY)
                                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                                .setLegacy(true)
                                .build();
                        if (mBluetoothAdapter.getBluetoothLeScanner() != null) {
                            if (BackConnect) {
                                mBluetoothAdapter.getBluetoothLeScanner()
                                        .startScan(null, scanSettings, mBackConnectLeScanCallback2 );
                            } else {
                                mBluetoothAdapter.getBluetoothLeScanner()
                                        .startScan(null, scanSettings, mLeScanCallback2 );
                            }
                            scanning = true;
                        }
                    }
                    // Background scans schedule their own stop after BACK_SCANNING_TIME;
                    // foreground scans run until scanBleDevice(false, false) is called.
                    if (BackConnect) {
                        scanHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scanBleDevice(false, true);
                            }
                        }, BACK_SCANNING_TIME);
                    }
                } else {
                    // Stopping must pass the same callback object that started the scan, which is
                    // why the BackConnect flag again picks between the two.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        if (BackConnect) {
                            mBluetoothAdapter.stopLeScan(mBackConnectLeScanCallback );
                        } else {
                            mBluetoothAdapter.stopLeScan(mLeScanCallback );
                        }
                        scanning = true;
                    } else {
                        if (mBluetoothAdapter.getBluetoothLeScanner() != null) {
                            if (BackConnect) {
                                mBluetoothAdapter.getBluetoothLeScanner().stopScan(mBackConnectLeScanCallback2 );
                            } else {
                                mBluetoothAdapter.getBluetoothLeScanner().stopScan(mLeScanCallback2 );
                            }
                            scanning = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only foreground scans notify the listener: baScanning when a start was issued, otherwise
        // baStopScan, which is also what a failed start reports.
        if (!BackConnect && bleBroadProcess != null) {
            if (Scan && scanning) {
                bleBroadProcess.baScanning();
            } else {
                bleBroadProcess.baStopScan();
            }
        }
        // True means a start or stop was issued; it does not confirm that scan results will
        // arrive.
        return scanning;
    }

    /**
     * Created with the looper of the thread that builds the instance, so the delayed
     * background-scan stop runs on that thread.
     */
    private Handler scanHandler = new Handler();
    /**
     * Foreground scan callback for Android 8.0 and later; it reports each result as device name,
     * address and manufacturer-data hex.
     */
    private ScanCallback mLeScanCallback2 = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            super.onScanResult(callbackType, result);
            final BluetoothDevice device = result.getDevice();
           // The name may be null for devices that do not advertise one, and it is passed on as
           // null.
           bleScan(device.getName(), device.getAddress(), Bytes2HexString(parseData(result.getScanRecord().getBytes()) ), false);
            Log.d("chensheng", device.getName() + "," + device.getAddress());
        }

    };

    /**
     * Foreground scan callback for versions below 8.0; it gets the raw scan record bytes directly.
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            bleScan(device.getName(), device.getAddress(), Bytes2HexString( parseData(scanRecord) ), false);
        }
    };

    /**
     * Background scan callback for 8.0 and later; the true flag routes results to
     * baBackScanCorrespond.
     */
    private ScanCallback mBackConnectLeScanCallback2 = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            super.onScanResult(callbackType, result);

            final BluetoothDevice device = result.getDevice();
            //  最后的参数为是否后台连接
            bleScan(device.getName(), device.getAddress(), Bytes2HexString( parseData(result.getScanRecord().getBytes()) ), true);
        }

    };

    /**
     * Background scan callback below 8.0, also routing to baBackScanCorrespond.
     */
    private BluetoothAdapter.LeScanCallback mBackConnectLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            bleScan(device.getName(), device.getAddress(), Bytes2HexString( parseData(scanRecord) ), true);
        }
    };

    /**
     * Sends a result to the foreground or background listener method, and catches any exception
     * the listener throws so the scan callback keeps working.
     */
    private void bleScan(String device_name, String device_address, String data, boolean BackConnect) {
        try {
            if (bleBroadProcess != null) {
                if (!BackConnect) {
                    bleBroadProcess.baScanCorrespond(device_name, device_address, data);
                } else {
                    bleBroadProcess.baBackScanCorrespond(device_name, device_address, data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 连接
    public boolean connect(String device_address) {
        // Returns true when connectGatt handed back a client; whether the link comes up is
        // reported later through GattCallback and the listener.
        Log.i("connect", "去链接该设备：" + device_address);
        boolean connect = false;
        try {
            // With no adapter (initZoqinBleManage not yet called) or no address, false is returned
            // at once.
            if (mBluetoothAdapter == null || TextUtils.isEmpty(device_address)) {
                return connect;
            }

            // Any earlier client for this address is closed first, so a reconnect does not leave
            // an old GATT client open beside the new one.
            BluetoothGatt bluetoothGatt = bleGattMap.get(device_address);
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
            }

            // getRemoteDevice throws for a malformed address; the catch block turns that into a
            // false return.
            BluetoothDevice bluetoothDevice = mBluetoothAdapter.getRemoteDevice(device_address);
            if (bluetoothDevice != null) {
                // Above API 26 the connection is forced onto the LE transport; autoConnect is
                // false in both branches, so this is a direct one-time attempt.
                if (Build.VERSION.SDK_INT > 26) {
                    bluetoothGatt = bluetoothDevice.connectGatt(MyApplication.getContext(), false, new GattCallback(),BluetoothDevice.TRANSPORT_LE);
                } else {
                    bluetoothGatt = bluetoothDevice.connectGatt(MyApplication.getContext(), false, new GattCallback());
                }
                // The new client is stored before any callback arrives, so later GattCallback
                // steps and sends can find it by address.
                if (bluetoothGatt != null) {
                    connect = true;
                    bleGattMap.put(device_address, bluetoothGatt);
                    String device_name = bluetoothDevice.getName();
                    // Stores the name part after the first "YC": "ABYC123" is stored as "123".
                    if (device_name != null && device_name.contains("YC")) {
                        String _device_name = device_name.substring(device_name.indexOf("YC") + 2);
                        connectedNameMap.put(device_address, _device_name);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connect;
    }

    /*
     * 设备断开，关闭设备
     * */
    public void disConnectedClose(String device_address) {
        // Cancels the device's queued retries first, even when it then returns early for a missing
        // adapter or empty address.
        Log.e("CALM", "disConnectedClose ...:  " + device_address);
        try {
            removeDeviceHandler(device_address);
            if (mBluetoothAdapter == null || TextUtils.isEmpty(device_address)) {
                return;
            }

            // disconnect then close ends the link and frees the client; the address is then
            // dropped from bleGattMap, connectedMap and connectedNameMap, so getConnectedByMAC and
            // isConnect no longer see it.
            BluetoothGatt gatt = bleGattMap.get(device_address);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
            bleGattMap.remove(device_address);
            if (connectedMap.containsKey(device_address)) {
                connectedMap.remove(device_address);
            }
            if (connectedNameMap.containsKey(device_address)) {
                connectedNameMap.remove(device_address);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts curLastSendData from hex to bytes and queues a write to
     * CHARACTERISTIC_UUID_ARRAY[1] of SERVICE_UUID[0]; any early failure calls baSendErr at once,
     * while the device's answer to a queued write arrives in onCharacteristicWrite.
     */
    public boolean sendDataToDevice(String curLastSendData, String device_address, boolean is_add) {
        boolean succ = false;
        try {
            if (!TextUtils.isEmpty(curLastSendData) && !TextUtils.isEmpty(device_address)) {
                // Cancels work still queued on this device's last-send Handler before a new
                // command goes out.
                removeDeviceLastSendHandler(device_address);
                if (!sendMap.containsKey(device_address)) {
                    sendMap.put(device_address, true);
                }

                byte[] dataBytes = hexString2ByteArray(curLastSendData );
                final BluetoothGatt gatt = bleGattMap.get(device_address);
                if (gatt != null) {
                    // The characteristic is looked up through bleGattMap, so a write can be tried
                    // as soon as discovery has filled the client's service list.
                    BluetoothGattCharacteristic bluetoothGattCharacteristic = getCharacteristic(device_address, UUID.fromString(BLEUUID.SERVICE_UUID[0]), UUID.fromString(BLEUUID.CHARACTERISTIC_UUID_ARRAY[1]));
                    // The write is attempted only when the characteristic has the plain write
                    // property.
                    if (bluetoothGattCharacteristic != null
                            && (bluetoothGattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                        bluetoothGattCharacteristic.setValue(dataBytes);//发送命令
                        if (bleGattMap.get(device_address) != null) {
                            // True only means the stack queued the write.
                            succ = bleGattMap.get(device_address).writeCharacteristic(bluetoothGattCharacteristic);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty data or address, a missing client or characteristic, a refused write and any
        // exception all end here with baSendErr and a false return.
        if (!succ) {
            Log.e("发值 写值", "失败 " + device_address);
            if (bleBroadProcess != null) {
                bleBroadProcess.baSendErr(device_address, curLastSendData);
            }
        }
        return succ;
    }


    /**
     * Closes every client, then empties deviceHandlerMap so the next connection gets fresh
     * Handlers.
     */
    public void onDestroy() {
        closeAll();
        deviceHandlerMap.clear();
    }

    /**
     * Returns the live synchronized map, not a copy, so changes made by callers change the
     * manager's own state.
     */
    public Map<String, BluetoothGatt> getConnectedMap() {
        return connectedMap;
    }

    /**
     * Also the live map, holding the name parts saved by connect.
     */
    public Map<String, String> getConnectedNameMap() {
        return connectedNameMap;
    }

    /**
     * Returns null for an empty address or one not yet in connectedMap.
     */
    public BluetoothGatt getConnectedByMAC(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return null;
        }
        if (connectedMap.containsKey(mac)) {
            return connectedMap.get(mac);
        }
        return null;
    }

    /**
     * True only when the address is in connectedMap and the system also reports its GATT link as
     * connected.
     */
    public boolean isConnect(String address) {
        boolean m = false;
        if (connectedMap.containsKey(address)) {
            BluetoothDevice device = mBluetoothManager.getAdapter().getRemoteDevice(address);
            int connectionState = mBluetoothManager.getConnectionState(device, BluetoothProfile.GATT);
            // The address must also be in connectedMap.
            if (mBluetoothManager != null && connectionState == BluetoothProfile.STATE_CONNECTED) {
                m = true;
            }
        }
        return m;
    }

    /**
     * One instance is made per connect call; it drives the sequence link up, repeated service
     * discovery, MTU request, notification enable, and records the result in the shared maps.
     */
    private class GattCallback extends BluetoothGattCallback {


        /**
         * Only passes to the default; the agreed MTU is not kept, so getMTU does not reflect it.
         */
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
        }

        //1、连接状态监听
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
            // The address is trimmed so keys match those stored by connect and used in the maps.
            final String device_address = gatt.getDevice().getAddress().trim();

            // On connect the retry budget is reset and discovery starts at once, with a delayed
            // runnable repeating discoverServices until onServicesDiscovered cancels it.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.i("ConnectionStateChange", "STATE_CONNECTED");
                // 启动线程获取服务
                Log.i("tag", "STATE_CONNECTED");

                // Starting at 40, the runnable runs 41 times about 100 ms apart: 40 times it
                // decrements and reposts, and when it finds 0 the device is closed and
                // baDisConnect fires.
                bleDiscoverServicesMap.put(device_address, DISCOVER_SERVICES_MAX);
                gatt.discoverServices();

                // Clears runnables left over from an earlier session of this address before
                // posting the new retry loop.
                removeDeviceHandler(device_address);
                getDeviceHandler(device_address).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gatt.discoverServices();

                        // The budget is read from the map instead of a local copy because the
                        // empty-service retry in onServicesDiscovered uses the same counter.
                        int bleDiscoverServicesNo = bleDiscoverServicesMap.get(device_address);
                        Log.i("获取服务:", bleDiscoverServicesNo + "");
                        if (bleDiscoverServicesNo > 0) {
                            bleDiscoverServicesNo--;
                            bleDiscoverServicesMap.put(device_address, bleDiscoverServicesNo);

                            // 再次调用
                            getDeviceHandler(device_address).postDelayed(this, DEVICE_DISCOVER_SERVICE_TIME);
                        } else {
                            Log.i("断开2", "disConnectedClose");
                            //次数用完后断开蓝牙
                            disConnectedClose(device_address);
                            if (bleBroadProcess != null) {
                                bleBroadProcess.baDisConnect(device_address);
                            }
                        }
                    }
                }, DEVICE_DISCOVER_SERVICE_TIME);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A normal disconnect frees the client and maps entry and tells the listener.
                Log.i("tag", "STATE_DISCONNECTED");
                Log.i("ConnectionStateChange", "STATE_DISCONNECTED");
                Log.i("断开3", "disConnectedClose");
                disConnectedClose(device_address);
                if (bleBroadProcess != null) {
                    bleBroadProcess.baDisConnect(device_address);
                }
            } else       //连接异常断开
            {
                Log.i("tag", "断连133");
                Log.i("断开4", "disConnectedClose");

                // For any other new state the link is torn down, the service cache refreshed
                // through reflection and the client closed, before the same cleanup and listener
                // report as a normal disconnect.
                gatt.disconnect();
                refreshDeviceCache(gatt);
                gatt.close();
                disConnectedClose(device_address);
                if (bleBroadProcess != null) {
                    bleBroadProcess.baDisConnect(device_address);
                }
            }
        }

        //2、获取服务监听
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Only a successful discovery moves on; a non-success status is just logged, and the
            // retry loop started on connect keeps running.
            if (BluetoothGatt.GATT_SUCCESS == status) {
                Log.i("tag", "获取服务成功");
                final String address = gatt.getDevice().getAddress();
                // Stops the pending discovery loop; if the list came back empty, a fresh loop is
                // started below with whatever budget remains.
                removeDeviceHandler(address);
                //如果获取的服务为零，则按剩余次数重新获取服务，次数用完后断开连接
                if (gatt.getServices().size() <= 0) {
                    // 启线程步获取服务
                    getDeviceHandler(address).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gatt.discoverServices();

                            int countdown = bleDiscoverServicesMap.get(address);
                            Log.i("获取服务 11", countdown + "");
                            if (countdown > 0) {
                                countdown--;
                                bleDiscoverServicesMap.put(address, countdown);
                                // 再次调用
                                getDeviceHandler(address).postDelayed(this, DEVICE_DISCOVER_SERVICE_TIME);
                            } else {
                                Log.i("断开1", "disConnectedClose");
                                //次数用完后断开蓝牙
                                disConnectedClose(address);
                                if (bleBroadProcess != null) {
                                    bleBroadProcess.baDisConnect(address);
                                }
                            }
                        }
                    }, DEVICE_DISCOVER_SERVICE_TIME);
                }
                //获取的服务不为零时，做以下几件事
                else {
                    // With services present, queued retries are cancelled again and the MTU is
                    // requested; since MTU is 400 the check against 20 passes and a request is
                    // always made here.
                    removeDeviceHandler(address);
                    if (MTU != 20) {
                        requestMtu(gatt);
                    }

                    // After a 400 ms pause, so the MTU exchange can go first, the listener hears
                    // baDisService and notifications are enabled on CHARACTERISTIC_UUID_ARRAY[0].
                    getDeviceHandler(address).postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (bleBroadProcess != null) {
                                bleBroadProcess.baDisService(address);
                            }
                            //注册的什么接收通道
                            if (!setNotifyStatus(UUID.fromString(BLEUUID.SERVICE_UUID[0]  ),
                                    UUID.fromString(BLEUUID.CHARACTERISTIC_UUID_ARRAY[0]), BLEUUID.UUID_DESCRIPTOR_DEF, true, gatt)) {
                                //启动线程再执行一次 注册什么接收通道的操作
                                getDeviceHandler(gatt.getDevice().getAddress()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Retrying continues only while the address still has a
                                        // client in bleGattMap; after disConnectedClose removes
                                        // it, the loop ends.
                                        BluetoothGatt bleGatt = bleGattMap.get(address);
                                        // Each retry uses the gatt from this callback; it repeats
                                        // every DEVICE_NOTIFY_TIME until setNotifyStatus queues
                                        // the descriptor write.
                                        if (!setNotifyStatus(UUID.fromString(BLEUUID.SERVICE_UUID[0]),
                                                UUID.fromString(BLEUUID.CHARACTERISTIC_UUID_ARRAY[0]),
                                                BLEUUID.UUID_DESCRIPTOR_DEF, true, gatt)) {
                                            if (bleGatt != null) {
                                                // Reposts through deviceHandlerMap directly;
                                                // getDeviceHandler has already created the entry for
                                                // this address earlier in the sequence.
                                                Objects.requireNonNull(deviceHandlerMap.get(bleGatt.getDevice().getAddress())).postDelayed(this, DEVICE_NOTIFY_TIME);
                                            }
                                            return;
                                        }
                                        // Once the descriptor write is queued, the rest of this
                                        // device's queue is cleared; confirmation follows in
                                        // onDescriptorWrite.
                                        if (bleGatt != null) {
                                            removeDeviceHandler(bleGatt.getDevice().getAddress());
                                        }
                                    }
                                }, DEVICE_NOTIFY_TIME);
                            }
                        }
                    }, 400);
                }
            } else if (status == BluetoothGatt.GATT_FAILURE) {
                // Only GATT_FAILURE is logged; other non-success codes pass silently.
                Log.i("tag", "获取服务失败");
            }
        }

        //发送出去后回调的这个监听
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Reports the write outcome for the send characteristic only; writes to other
            // characteristics produce no listener call.
            super.onCharacteristicWrite(gatt, characteristic, status);
            final String device_address = gatt.getDevice().getAddress();
            // The data reported is the characteristic's value re-encoded as uppercase hex, so it
            // can differ in case from the string the caller sent.
            final String curLastSendData = Bytes2HexString(characteristic.getValue());
            Log.e("chensheng", "设置ip成功1" + BLEUUID.CHARACTERISTIC_UUID_ARRAY[0] + "," + characteristic.getUuid().toString());

            // Compares against the string form of the UUID, which UUID.toString gives in
            // lowercase.
            if (BLEUUID.CHARACTERISTIC_UUID_ARRAY[1].equals(characteristic.getUuid().toString())) {
                Log.e("chensheng", "设置ip成功2" + BLEUUID.CHARACTERISTIC_UUID_ARRAY[0] + "," + characteristic.getUuid().toString());

                // GATT_SUCCESS gives baSendSuc, and any other status gives baSendErr with the same
                // hex data.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    Log.e("chensheng", "设置ip成功3" + BLEUUID.CHARACTERISTIC_UUID_ARRAY[0] + "," + characteristic.getUuid().toString());

                    if (bleBroadProcess != null) {
                        bleBroadProcess.baSendSuc(device_address, curLastSendData);
                    }
                } else {
                        if (bleBroadProcess != null) {
                            bleBroadProcess.baSendErr(device_address, curLastSendData);
                        }
                }
            }
        }


        //从设备端回调回来数据
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Data arrives here only after notifications were enabled in onServicesDiscovered.
            Log.d("chensheng", Bytes2HexString(characteristic.getValue()));
            String uuid = characteristic.getUuid().toString();
            // Only notifications from CHARACTERISTIC_UUID_ARRAY[0] reach baProcessData, as
            // uppercase hex with the trimmed address; others are logged and dropped.
            if (BLEUUID.CHARACTERISTIC_UUID_ARRAY[0].equals(uuid)) {
                if (bleBroadProcess != null) {
                    bleBroadProcess.baProcessData(gatt.getDevice().getAddress().trim(), Bytes2HexString(characteristic.getValue()));
                }
            }
        }

        //3、注册结果监听
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            String device_address;
            // Only a successful write counts; on failure nothing is retried here, so the device
            // stays out of connectedMap.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e("chensheng", "注册成功？");
                BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
                device_address = gatt.getDevice().getAddress().trim();
                // The confirmed write must belong to the notify characteristic; only then is the
                // connection treated as ready.
                if (characteristic.getUuid().equals(UUID.fromString(BLEUUID.CHARACTERISTIC_UUID_ARRAY[0]))) {     //得到 对应通道
                    // Clears any notify retries still queued for the device, now that the device
                    // has confirmed the write.
                    removeDeviceHandler(gatt.getDevice().getAddress().trim());
                    // This is the one place devices join connectedMap, so isConnect and
                    // getConnectedByMAC report a device only after its notifications are on.
                    connectedMap.put(device_address, gatt);

                    //通知UI注册成功
                    if (bleBroadProcess != null)
                        bleBroadProcess.baConnected(device_address);
                }
            } else {
                Log.e("tag", "监听失败？");
            }
            // The default handler is called after the state updates above, whatever the status.
            super.onDescriptorWrite(gatt, descriptor, status);
        }
    }

}
