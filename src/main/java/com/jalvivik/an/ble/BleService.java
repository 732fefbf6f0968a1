/*
 * Runs as an Android service that scans for Bluetooth LE devices, opens GATT connections by device
 * address, writes hex commands to them and turns every outcome into a broadcast intent carrying a
 * "device_address" extra. Per-address state is kept in maps: open gatt objects, main-looper
 * Handlers that run retry loops and delayed writes, discovery retry budgets and a send gate. On a
 * successful connect, GattCallback discovers services with retries, looks up the device's
 * BleUUIDInfo by address and enables notifications on its notify characteristic.
 * ACTION_DEV_CONNECTED is sent once that descriptor write is confirmed, or at once when no notify
 * characteristic is configured. After that the send methods write to the configured
 * characteristics, and notifications come back as ACTION_DEV_DATA.
 */
package com.jalvivik.an.ble;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.jalvivik.an.ble.UUID.BLEUUID;
import com.jalvivik.an.ble.UUID.BleCodeToDataUtil;
import com.jalvivik.an.ble.UUID.BleUUIDInfo;
import com.jalvivik.an.ble.receiver.BleReceiver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Clients bind, take the instance from BleServiceBinder.getService and call its public methods
 * directly. onCreate must have run first, because it creates the gatt map that connect, the send
 * methods and the callbacks read.
 */
public class BleService  extends Service {

    private final String TAG = "BleService";

    /**
     * Fetched once by initialize and reused on later calls to it.
     */
    private BluetoothManager mBluetoothManager;
    /**
     * The same binder is returned from every onBind.
     */
    private final BleServiceBinder mBinder = new BleServiceBinder();
    /**
     * Stays null when initialize fails. Scanning, connect, disconnect and disConnectandClose then
     * return early, and the scan methods report false.
     */
    private  BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner mBluetoothLeScanner;
    /**
     * Holds one main-looper Handler per address, created on demand by getDeviceHandler. It carries
     * the discovery retry loops and the notification setup. removeDeviceHandler only cancels its
     * pending work, so the entry stays for reuse.
     */
    private  Map<String, Handler> deviceHandlerMap = new HashMap<>();

    /**
     * Starting retry budget. Each device counts down its own copy in discoverServicesNumMap, and
     * connect, disconnect, the status-133 path and a successful discovery reset that copy.
     */
    private int  discoverServicesNum = 10;
    /**
     * An address with no entry counts as a full budget, because takeDiscoverServicesNum falls back
     * to discoverServicesNum.
     */
    private final Map<String, Integer> discoverServicesNumMap = Collections.synchronizedMap(new HashMap<String, Integer>());

    /**
     * Returns the budget as it stood before this call and stores one less, never going below zero.
     * For an unknown address the first call returns 10 and stores 9. Once the stored value reaches
     * 0, it returns 0 and stores nothing, so it stays 0 until something puts a fresh budget back.
     * Callers keep retrying only while the result is above 0.
     */
    private int takeDiscoverServicesNum(String address) {
        Integer num = discoverServicesNumMap.get(address);
        int left = num == null ? discoverServicesNum : num;
        if (left > 0) {
            discoverServicesNumMap.put(address, left - 1);
        }
        return left;
    }
    // 设备地址与 Gatt 的映射
    public Map<String, BluetoothGatt> mMapBleGatt;

    public Map<String, Handler> disConnMap = new HashMap<>();

    /**
     * Picks which characteristic the flag-aware send methods write to. sendSetDataToDelayed and
     * the three-argument sendDataToDelayed each document how they read it.
     */
    private boolean isSetChangeDat =false;

    public boolean  isSetChangeDat(){
        return isSetChangeDat;
    }
    public void  setSetChangeDat(boolean b){
        this.isSetChangeDat =b;
    }

    //发送广播
    private void broadcastUpdate(final String action) {
        final Intent intent = new Intent(action);
        sendBroadcast(intent);
    }

    //发送广播
    private void broadcastUpdate(final String action, final String address) {
        // Every broadcast in this service that names a device uses the "device_address" key, so
        // receivers read one extra name.
        final Intent intent = new Intent(action);
        intent.putExtra("device_address", address);
        sendBroadcast(intent);
    }

    //获取特征
    private BluetoothGattCharacteristic getCharacteristic(BluetoothGatt btGatt, UUID mService, UUID mCharacteristic) {
        // Returns null when the gatt is null, when the service is not found (that case is logged),
        // or when the service lacks the characteristic. getService only sees services after
        // discovery has completed on that gatt.
        BluetoothGattCharacteristic gattCharacteristic = null;
        if (btGatt != null) {
            BluetoothGattService gattService = btGatt.getService(mService);
            if (gattService != null) {
                gattCharacteristic = gattService.getCharacteristic(mCharacteristic);
            } else {
                Log.i("BluetoothGattService",  "=null");

            }

        }
        return gattCharacteristic;
    }

    //获取特征
    private BluetoothGattCharacteristic getCharacteristic(String deviceAddress, UUID mService, UUID mCharacteristic) {
        // An address with no mapped gatt passes null on, so the result is null too.
        BluetoothGatt btGatt = mMapBleGatt.get(deviceAddress);
        return getCharacteristic(btGatt, mService, mCharacteristic);
    }

    /**
     * Closes every mapped gatt without calling disconnect first, then empties the map. No
     * broadcast is sent for the devices dropped here.
     */
    public void closeAll(){
        BluetoothGatt btGatt;
        for (String address : mMapBleGatt.keySet()) {
            btGatt = mMapBleGatt.get(address);
            if (btGatt != null) {
                btGatt.close();
            }
        }
        Log.e("closeAll", "  走了"   );
        mMapBleGatt.clear();

    }


    //连接设备
    public boolean connect(String deviceAddress) {
        // Returns false, without a broadcast, when the adapter was never obtained or the address
        // is null.
        if (mBluetoothAdapter == null || deviceAddress == null) {
            return false;
        }else {
            // A gatt already mapped to this address is closed before a new one is opened, so the
            // map holds at most one client per address.
            BluetoothGatt btGatt = mMapBleGatt.get(deviceAddress);
            if (btGatt != null) {
                Log.e("connect", " btGatt close  走了"   );
                btGatt.close();
            }

            BluetoothGatt gatt;
            BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(deviceAddress);
            if (device == null) {
                return false;
            }
            try {
                // Only API levels above O (27 and up) request the LE transport explicitly. API 26
                // and below use the three-argument connectGatt. autoConnect is false in both
                // branches, so this is a direct connection attempt.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    // Each connection gets its own GattCallback instance, but all of them share
                    // this service's maps and handlers.
                    gatt = device.connectGatt(this, false, new GattCallback(), BluetoothDevice.TRANSPORT_LE);
                }else{
                    gatt = device.connectGatt(this, false, new GattCallback());
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "connect device failed ...", e);
                e.printStackTrace();
                return false;
            }
            // True only means the attempt started. The result arrives later in
            // onConnectionStateChange and is broadcast from there.
            if (gatt != null) {
                mMapBleGatt.put(deviceAddress, gatt);
            }
            return true;
        }

    }

    @SuppressLint("MissingPermission")
    public void disconnect(String deviceAddress){
        if (mBluetoothAdapter == null || deviceAddress == null) {
            return;
        }

        BluetoothGatt btGatt = mMapBleGatt.get(deviceAddress);
        if (btGatt != null) {
            btGatt.disconnect();
        }
        Log.e("CALM", "exit disconnect ..." );

    }
    /**
     * Closes the gatt without a disconnect request and forgets the address. After close the gatt
     * delivers no more callbacks, so callers that need a broadcast send it themselves.
     */
    public void closeDevice(String deviceAddress){
        BluetoothGatt btGatt = mMapBleGatt.get(deviceAddress);
        if (btGatt != null) {

            btGatt.close();
        }
        mMapBleGatt.remove(deviceAddress);
    }

    @SuppressLint("MissingPermission")
    public void disConnectandClose(String deviceAddress){
        Log.e("CALM", "disConnectandClose ..." );
        Handler handler = getDeviceHandler(deviceAddress);
        handler.removeCallbacksAndMessages(null);
        discoverServicesNumMap.put(deviceAddress, discoverServicesNum);
        if (mBluetoothAdapter == null || deviceAddress == null) {
            return;
        }
        BluetoothGatt btGatt = mMapBleGatt.get(deviceAddress);
        if (btGatt != null) {
            btGatt.disconnect();
            btGatt.close();
        }
        mMapBleGatt.remove(deviceAddress);
    }

    /**
     * The manager is reused if already fetched, but the adapter is read again on each call.
     * Returns false when the system has no Bluetooth service or no adapter. onCreate ignores the
     * result, so on failure mBluetoothAdapter stays null.
     */
    public boolean initialize() {
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                //initialize failed
                return false;
            }
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            //get adapter failed
            return false;
        }
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
        // Created after initialize, so the map exists before any connect, send or callback can
        // touch it.
        mMapBleGatt = new HashMap<>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // not read, so a null restart intent is harmless here.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Hands out the service object itself, which only works for clients in the same process.
     */
    public class BleServiceBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    @Override
    public void onDestroy() {
        // Stops both kinds of scan, cancels pending work on the per-device and last-send handlers,
        // and then closes every gatt.
        super.onDestroy();
        scanLeDevice(false, null);
        backToConnectDevice(false);
        for (Handler handler : deviceHandlerMap.values()) {
            handler.removeCallbacksAndMessages(null);
        }
        for (Handler handler : deviceLastSendHandlerMap.values()) {
            handler.removeCallbacksAndMessages(null);
        }
        deviceHandlerMap.clear();
        closeAll();
    }

    /**
     * Category list handed to BleUtil.nameFilter during a normal scan. It is replaced only when
     * scanLeDevice is started with a non-null array, so a null array keeps the previous list.
     * Stopping the scan sets it to null.
     */
    private List<String> device_category_number = new ArrayList<>();




    /**
     * Starts or stops the user-visible scan. The state is reported as ACTION_DEV_SCANNING or
     * ACTION_DEV_STOP_SCAN, and a missing adapter or scanner is reported as ACTION_DEV_STOP_SCAN
     * with a false result. No timeout is set here, so a started scan runs until
     * scanLeDevice(false, ...) is called.
     */
    public boolean scanLeDevice(final boolean enable, final String[] strings) {
        if (mBluetoothAdapter == null) {
            broadcastUpdate(BleReceiver.ACTION_DEV_STOP_SCAN);
            return false;
        }

        if (enable) {
            if (strings != null) {
                device_category_number = new ArrayList<>(strings.length);
                Collections.addAll(device_category_number, strings);
            }
            // 停止搜索
            try {
                // Any classic discovery in progress is cancelled before the LE scan starts. If
                // that throws, the method returns false and sends no broadcast.
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            // Below API 26 the legacy startLeScan with mLeScanCallback is used. From 26 on,
            // BluetoothLeScanner with mLeScanCallback2 is used, which is the level where
            // ScanSettings.Builder.setLegacy exists.
            if (Build.VERSION.SDK_INT < 26) {
                mBluetoothAdapter.startLeScan(this.mLeScanCallback);
            } else {
                ScanSettings.Builder settingsBuilder = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .setLegacy(true);
                // getBluetoothLeScanner returns null while Bluetooth is turned off, so the state
                // is reported as stopped instead of starting a scan.
                if (mBluetoothAdapter.getBluetoothLeScanner() == null) {
                    broadcastUpdate(BleReceiver.ACTION_DEV_STOP_SCAN);
                    return false;
                }
                // Null filters report every advertiser. Selection happens only in the callback
                // through nameFilter.
                mBluetoothAdapter.getBluetoothLeScanner().startScan(null, settingsBuilder.build(), this.mLeScanCallback2);
            }
            broadcastUpdate(BleReceiver.ACTION_DEV_SCANNING);
        } else {
            // Clearing the list first means results that arrive while stopping are filtered
            // against a null list.
            device_category_number = null;
                // 停止扫描
            if (Build.VERSION.SDK_INT < 26) {
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
            } else {
                if (mBluetoothAdapter.getBluetoothLeScanner() == null) {
                    broadcastUpdate(BleReceiver.ACTION_DEV_STOP_SCAN);
                    return false;
                }
                mBluetoothAdapter.getBluetoothLeScanner().stopScan(mLeScanCallback2);
            }
                broadcastUpdate(BleReceiver.ACTION_DEV_STOP_SCAN);
        }
        return true;
    }

    /**
     * Scan results on API 26 and up. Devices without a name are skipped. The raw scan record is
     * parsed with BleUtil.parseData and checked by nameFilter against the current category list.
     * Qualified devices are broadcast as ACTION_DEV_QUALIFIED with trimmed address, name and the
     * parsed record in hex. With CALLBACK_TYPE_ALL_MATCHES the same device can be reported on
     * every advertisement.
     */
    private ScanCallback mLeScanCallback2 = new ScanCallback() {
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            BluetoothDevice device = result.getDevice();
            String name = device.getName();
            Log.i(TAG,  "onLeScan1---" + device.getAddress() + ","+ device.getName());
            // The empty-name check comes before the filter, so the later getName().trim() always
            // has a value to work on.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            if (BleUtil.nameFilter(device, device_category_number,  BleUtil.parseData(result.getScanRecord().getBytes()))){
                final Intent intent = new Intent(BleReceiver.ACTION_DEV_QUALIFIED);
                intent.putExtra("device_address", device.getAddress().trim());
                intent.putExtra("device_name", device.getName().trim());
                intent.putExtra("device_broadcast", BleUtil.Bytes2HexString(BleUtil.parseData(result.getScanRecord().getBytes())));
                sendBroadcast(intent);
            }

        }

    };

    /**
     * Scan results below API 26. nameFilter receives the raw scanRecord here, while the broadcast
     * extra carries the parsed record in hex.
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            String name = device.getName();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            Log.e(TAG,  "onLeScan2---" + device.getAddress() + "," +  device.getName());


            if (BleUtil.nameFilter(device, device_category_number, scanRecord)){
                final Intent intent = new Intent(BleReceiver.ACTION_DEV_QUALIFIED);
                intent.putExtra("device_address", device.getAddress().trim());
                intent.putExtra("device_name", device.getName().trim());
                intent.putExtra("device_broadcast", BleUtil.Bytes2HexString(BleUtil.parseData(scanRecord)));
                sendBroadcast(intent);
            }
        }

    };

    /**
     * Runs a separate scan whose hits are broadcast as ACTION_DEV_BACK_CONNECT_QUALIFIED. It sends
     * no scan-state broadcasts and stops itself 6000 ms after each start.
     */
    public void backToConnectDevice(boolean enable) {
        if (mBluetoothAdapter == null) {
            return;
        }
        if (enable) {
            // 停止搜索
            try {
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
            } catch (Exception e) {
                return;
            }
            if (Build.VERSION.SDK_INT < 26) {
                mBluetoothAdapter.startLeScan(mBackConnectLeScanCallback);
            } else {
                // No scan mode is set, so the platform default (low power) applies, unlike the
                // low-latency user scan.
                ScanSettings.Builder settingsBuilder = new ScanSettings.Builder().setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .setLegacy(true);
                if (mBluetoothAdapter.getBluetoothLeScanner() == null) {
                    return;
                }
                mBluetoothAdapter.getBluetoothLeScanner().startScan(null, settingsBuilder.build(), mBackConnectLeScanCallback2);
            }

            // 6秒后自动停止扫描
            Handler mHandler = new Handler();
            // new Handler() binds to the calling thread's Looper, so enabling this scan has to
            // happen on a thread that has one. The posted runnable calls this method with false to
            // stop the scan.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToConnectDevice(false);
                }
            }, 1*6000);

        } else {
            // 停止扫描
            if (Build.VERSION.SDK_INT < 26) {
                mBluetoothAdapter.stopLeScan(mBackConnectLeScanCallback);

            } else {
                if (mBluetoothAdapter.getBluetoothLeScanner() == null) {
                    return;
                }
                mBluetoothAdapter.getBluetoothLeScanner().stopScan(mBackConnectLeScanCallback2);
            }
        }
    }

    /**
     * Passes a null category list to nameFilter, so matching depends only on what nameFilter does
     * without categories.
     */
    private ScanCallback mBackConnectLeScanCallback2 = new ScanCallback() {
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            BluetoothDevice device = result.getDevice();
            String name = device.getName();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            if (BleUtil.nameFilter(device, null,  BleUtil.parseData(result.getScanRecord().getBytes()))){

                final Intent intent = new Intent(BleReceiver.ACTION_DEV_BACK_CONNECT_QUALIFIED);
                intent.putExtra("device_address", device.getAddress().trim());
                intent.putExtra("device_name", device.getName().trim());
                intent.putExtra("device_broadcast", BleUtil.Bytes2HexString(BleUtil.parseData(result.getScanRecord().getBytes())));
                sendBroadcast(intent);
            }

        }

    };
    private BluetoothAdapter.LeScanCallback mBackConnectLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            String name = device.getName();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            if (BleUtil.nameFilter(device, null, scanRecord)){
                final Intent intent = new Intent(BleReceiver.ACTION_DEV_BACK_CONNECT_QUALIFIED);
                intent.putExtra("device_address", device.getAddress().trim());
                intent.putExtra("device_name", device.getName().trim());
                intent.putExtra("device_broadcast", BleUtil.Bytes2HexString(BleUtil.parseData(scanRecord)));
                sendBroadcast(intent);
            }
        }
    };



    /**
     * Handlers are created on the main looper, so every retry loop and delayed step posted through
     * them runs on the main thread.
     */
    private Handler getDeviceHandler(String address) {
        Handler handler;
        if (deviceHandlerMap.containsKey(address)) {
            handler = deviceHandlerMap.get(address);
        } else {
            handler = new Handler(Looper.getMainLooper());
            deviceHandlerMap.put(address, handler);
        }
        return handler;
    }

    /**
     * A null or empty address is ignored. Only pending callbacks are cancelled, and the handler
     * stays mapped.
     */
    private void removeDeviceHandler(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        if (deviceHandlerMap.containsKey(address)) {
            if (deviceHandlerMap.get(address) != null) {
                Handler handler = deviceHandlerMap.get(address);
                Objects.requireNonNull(handler).removeCallbacksAndMessages(null);
            }
        }
    }
    /**
     * Holds the handlers for the delayed repeat writes at 160 and 260 ms. Each three-argument send
     * cancels them first, so only the newest command's repeats stay pending.
     */
    private Map<String, Handler> deviceLastSendHandlerMap = new HashMap<>();
    private Handler getDeviceLastSendHandler(String address) {
        Handler handler;
        if (deviceLastSendHandlerMap.containsKey(address)) {
            handler = deviceLastSendHandlerMap.get(address);
        } else {
            handler = new Handler(Looper.getMainLooper());
            deviceLastSendHandlerMap.put(address, handler);
        }
        return handler;
    }

    private void removeDeviceLastSendHandler(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        if (deviceLastSendHandlerMap.containsKey(address)) {
            if (deviceLastSendHandlerMap.get(address) != null) {
                Handler handler = deviceLastSendHandlerMap.get(address);
                Objects.requireNonNull(handler).removeCallbacksAndMessages(null);
            }
        }
    }


    /**
     * Holds the handlers that reopen the per-device send gate 80 ms after an immediate write.
     */
    private Map<String, Handler> deviceSendHandlerMap = new HashMap<>();
    private Handler getDeviceSendHandler(String address) {
        Handler handler;
        if (deviceSendHandlerMap.containsKey(address)) {
            handler = deviceSendHandlerMap.get(address);
        } else {
            handler = new Handler(Looper.getMainLooper());
            deviceSendHandlerMap.put(address, handler);
        }
        return handler;
    }

    private void removeDeviceSendHandler(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        if (deviceSendHandlerMap.containsKey(address)) {
            if (deviceSendHandlerMap.get(address) != null) {
                Handler handler = deviceSendHandlerMap.get(address);
                Objects.requireNonNull(handler).removeCallbacksAndMessages(null);
            }
        }
    }

    @SuppressLint("MissingPermission")
    public  boolean sendDataToDelayed(String cmd, String deviceAddress) {

            byte[] data = BleUtil.hexString2ByteArray(cmd);
            Log.e("发值:", "整包的字节数组为:" + BleUtil.Bytes2HexString(data) + "  " + deviceAddress);

            BluetoothGatt btGatt = mMapBleGatt.get(deviceAddress);
            BluetoothGattCharacteristic localBluetoothGattCharacteristic = null;

            // Each early exit broadcasts ACTION_DEV_SEND_ERR with the address and the original hex
            // command, then returns false.
            if (btGatt == null) {
                Intent intent = new Intent(BleReceiver.ACTION_DEV_SEND_ERR);
                intent.putExtra("device_address", deviceAddress);
                intent.putExtra("device_data", cmd);
                sendBroadcast(intent);
                return false;
            }
            // Resolves the device type in two steps, address to code and code to BleUUIDInfo. The
            // result is null when the address has no known type.
            BleUUIDInfo info = BleCodeToDataUtil.getBleUUIDInfoForCode(BleCodeToDataUtil.getBleUUIDInfoForAddress(deviceAddress));
            if (info == null) {
                Intent intent = new Intent(BleReceiver.ACTION_DEV_SEND_ERR);
                intent.putExtra("device_address", deviceAddress);
                intent.putExtra("device_data", cmd);
                sendBroadcast(intent);
                return false;
            }

           // The service and characteristic strings must be valid UUIDs; UUID.fromString throws
           // IllegalArgumentException otherwise, and nothing here catches it.
           localBluetoothGattCharacteristic = getCharacteristic(deviceAddress, UUID.fromString(info.getWrite_service()), UUID.fromString(info.getWrite_characteristic()));


            if (localBluetoothGattCharacteristic == null || (localBluetoothGattCharacteristic.getProperties() | BluetoothGattCharacteristic.PROPERTY_WRITE) < 0) {
                Intent intent = new Intent(BleReceiver.ACTION_DEV_SEND_ERR);
                intent.putExtra("device_address", deviceAddress);
                intent.putExtra("device_data", cmd);
                sendBroadcast(intent);
                return false;
            }
            // setValue stores the bytes on the characteristic object, and writeCharacteristic
            // sends whatever value that object holds.
            localBluetoothGattCharacteristic.setValue(data);
            if (mMapBleGatt.get(deviceAddress) != null) {
                Objects.requireNonNull(mMapBleGatt.get(deviceAddress)).writeCharacteristic(localBluetoothGattCharacteristic);
            }
        return true;
    }

    /**
     * When isSetChangeDat is true this method writes to the write service and characteristic; when
     * it is false it writes to the set service and characteristic. The checks and error broadcasts
     * match the two-argument sendDataToDelayed.
     */
    public boolean sendSetDataToDelayed(String cmd, String deviceAddress) {

        byte[] data = BleUtil.hexString2ByteArray(cmd);
        BluetoothGatt btGatt = mMapBleGatt.get(deviceAddress);
        BluetoothGattCharacteristic localBluetoothGattCharacteristic = null;

        if (btGatt == null) {
            Intent intent = new Intent(BleReceiver.ACTION_DEV_SEND_ERR);
            intent.putExtra("device_address", deviceAddress);
            intent.putExtra("device_data", cmd);
            sendBroadcast(intent);
            return false;
        }
        BleUUIDInfo info = BleCodeToDataUtil.getBleUUIDInfoForCode(BleCodeToDataUtil.getBleUUIDInfoForAddress(deviceAddress));
        if (info == null) {
            Intent intent = new Intent(BleReceiver.ACTION_DEV_SEND_ERR);
            intent.putExtra("device_address", deviceAddress);
            intent.putExtra("device_data", cmd);
            sendBroadcast(intent);
            return false;
        }
        if(isSetChangeDat()){
            localBluetoothGattCharacteristic = getCharacteristic(deviceAddress, UUID.fromString(info.getWrite_service()), UUID.fromString(info.getWrite_characteristic()));

        }else{
            localBluetoothGattCharacteristic = getCharacteristic(deviceAddress, UUID.fromString(info.getSet_service()), UUID.fromString(info.getSet_characteristic()));

        }


        if (localBluetoothGattCharacteristic == null || (localBluetoothGattCharacteristic.getProperties() | BluetoothGattCharacteristic.PROPERTY_WRITE) < 0) {
            Intent intent = new Intent(BleReceiver.ACTION_DEV_SEND_ERR);
            intent.putExtra("device_address", deviceAddress);
            intent.putExtra("device_data", cmd);
            sendBroadcast(intent);
            return false;
        }
        localBluetoothGattCharacteristic.setValue(data);
        if (mMapBleGatt.get(deviceAddress) != null) {
            Objects.requireNonNull(mMapBleGatt.get(deviceAddress)).writeCharacteristic(localBluetoothGattCharacteristic);
        }

        return true;
    }


    private Map<String, Boolean> sendMap = new HashMap<>();
    @SuppressLint("MissingPermission")
    public  boolean sendDataToDelayed(String cmd, String deviceAddress, boolean isImmediate) {

        if (TextUtils.isEmpty(cmd) || TextUtils.isEmpty(deviceAddress)) {
            Log.e("发值", "不成功  "+cmd +"  " +deviceAddress );
            return false;
        }

        // Cancels the repeat writes still pending from the previous command to this device before
        // anything else can fail.
        removeDeviceLastSendHandler(deviceAddress);


        // The per-device gate starts open, which also guarantees the key exists when the gate is
        // read and unboxed below.
        if (!sendMap.containsKey(deviceAddress)) {
            sendMap.put(deviceAddress, true);
        }

        byte[] data = BleUtil.hexString2ByteArray(cmd);

        BluetoothGatt btGatt = mMapBleGatt.get(deviceAddress);
        BluetoothGattCharacteristic localBluetoothGattCharacteristic = null;

        if (btGatt == null) {
            Log.e("*********发值", "不成功  连接异常 *********");
            Intent intent = new Intent(BleReceiver.ACTION_DEV_SEND_ERR);
            intent.putExtra("device_address", deviceAddress);
            intent.putExtra("device_data", cmd);
            sendBroadcast(intent);
            return false;
        }
        BleUUIDInfo info = BleCodeToDataUtil.getBleUUIDInfoForCode(BleCodeToDataUtil.getBleUUIDInfoForAddress(deviceAddress));
        if (info == null) {
            Log.e("*********发值", "不成功  获取类型异常 *********");
            Intent intent = new Intent(BleReceiver.ACTION_DEV_SEND_ERR);
            intent.putExtra("device_address", deviceAddress);
            intent.putExtra("device_data", cmd);
            sendBroadcast(intent);
            return false;
        }
        // When isSetChangeDat is true this method writes to the set characteristic; when it is
        // false it writes to the write characteristic.
        if(isSetChangeDat()){
            localBluetoothGattCharacteristic = getCharacteristic(deviceAddress, UUID.fromString(info.getSet_service()), UUID.fromString(info.getSet_characteristic()));

        }else{
            localBluetoothGattCharacteristic = getCharacteristic(deviceAddress, UUID.fromString(info.getWrite_service()), UUID.fromString(info.getWrite_characteristic()));

        }
        if (localBluetoothGattCharacteristic == null || (localBluetoothGattCharacteristic.getProperties() | BluetoothGattCharacteristic.PROPERTY_WRITE) < 0) {
            Intent intent = new Intent(BleReceiver.ACTION_DEV_SEND_ERR);
            intent.putExtra("device_address", deviceAddress);
            intent.putExtra("device_data", cmd);
            sendBroadcast(intent);
            return false;
        }
        localBluetoothGattCharacteristic.setValue(data);
        // Example with calls at 0, 30 and 70 ms. The call at 0 writes at once, closes the gate and
        // schedules repeats at 160 and 260. The call at 30 finds the gate closed, cancels those
        // repeats and schedules 190 and 290. The call at 70 does the same and schedules 230 and
        // 330. The gate reopens at 80, so only the first and the last commands reach the device.
        // This path returns true without checking any write result.
        if (isImmediate) {
            // 80ms 内只立即发送一次
            if (sendMap.get(deviceAddress)) {
                mMapBleGatt.get(deviceAddress).writeCharacteristic(localBluetoothGattCharacteristic);
                sendMap.put(deviceAddress, false);

                // The gate reopens on a different handler from the repeat writes, so cancelling
                // the repeats never keeps the gate shut.
                Handler mHandler = getDeviceSendHandler(deviceAddress);
                mHandler.postDelayed(  new Runnable() {
                    @Override
                    public void run() {
                        sendMap.put(deviceAddress,true);
                    }
                }, 80);

            }

            // 延时补发最后一条数据
            final BluetoothGattCharacteristic finalLocalBluetoothGattCharacteristic = localBluetoothGattCharacteristic;
            // Both repeats look the gatt up again when they run, so a device closed and forgotten
            // in the meantime is skipped. Exceptions thrown by the write are only printed.
            Handler mHandler = getDeviceLastSendHandler(deviceAddress);
            mHandler.postDelayed( new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (mMapBleGatt.get(deviceAddress) != null) {
                                    mMapBleGatt.get(deviceAddress).writeCharacteristic(finalLocalBluetoothGattCharacteristic);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },   160);
            final BluetoothGattCharacteristic finalLocalBluetoothGattCharacteristic1 = localBluetoothGattCharacteristic;
            mHandler.postDelayed( new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (mMapBleGatt.get(deviceAddress) != null) {
                                    mMapBleGatt.get(deviceAddress).writeCharacteristic(finalLocalBluetoothGattCharacteristic1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },   260);
        } else {
            // writeCharacteristic returns false when the write cannot be started, for example
            // while another GATT operation is in progress. That case is broadcast as
            // ACTION_DEV_SEND_ERR and returns false.
            if (mMapBleGatt.get(deviceAddress) != null) {
                if (!mMapBleGatt.get(deviceAddress).writeCharacteristic(localBluetoothGattCharacteristic)) {
                    Intent intent = new Intent(BleReceiver.ACTION_DEV_SEND_ERR);
                    intent.putExtra("device_address", deviceAddress);
                    intent.putExtra("device_data", cmd);
                    sendBroadcast(intent);
                    return false;
                }
            }
        }
        return true;
    }



    /**
     * Calls BluetoothGatt's hidden refresh method through reflection and returns its result.
     * Returns false for a null gatt or when the lookup or the call throws.
     */
    public static boolean refreshDeviceCache(BluetoothGatt gatt) {
        if (gatt != null) {
            Method localMethod;
            try {
                localMethod = gatt.getClass().getMethod("refresh");
                if (localMethod != null) {
                    return (Boolean) localMethod.invoke(gatt);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("清除蓝牙缓存", "An exception occured while refreshing device");
                return false;
            }
        }
        return false;
    }




    // Gatt回调类
    private class GattCallback extends BluetoothGattCallback {
        /**
         * Connection states are handled in two separate checks, CONNECTED and DISCONNECTED.
         * Neither check looks at status, apart from the 133 case handled first.
         */
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
            // Status 133 tears the connection down completely with disconnect, cache refresh and
            // close, then reports CONNECT113 with the address. The gatt is taken out of
            // mMapBleGatt if still mapped, and none of the DISCONNECTED handling runs.
            if (status == 133) {
                // Pending retry loops are cancelled before the teardown, so none of them runs
                // discoverServices on the closed gatt.
                removeDeviceHandler(gatt.getDevice().getAddress());
                discoverServicesNumMap.put(gatt.getDevice().getAddress(), discoverServicesNum);
                Log.d("ConnectionStateChange", "发生设备初始连接133情况，需要重新扫描连接设备");
                gatt.disconnect();
                refreshDeviceCache(gatt);
                gatt.close();
                // Compares by identity, so a newer gatt that connect has since mapped to the same
                // address is left in place.
                if (mMapBleGatt.get(gatt.getDevice().getAddress()) == gatt) {
                    mMapBleGatt.remove(gatt.getDevice().getAddress());
                }
                broadcastUpdate(BleReceiver.CONNECT113, gatt.getDevice().getAddress().trim());// 更新连接状态
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // 连接成功
                Log.i("ConnectionStateChange", "STATE_CONNECTED");
                String device_address = gatt.getDevice().getAddress().trim();

                // Discovery is requested at once and then retried every 200 ms until
                // onServicesDiscovered cancels the loop. With the counter at 10, the retries run
                // at 200, 400 ... 2200 ms, 11 more calls. The one at 2200 ms finds 0 and closes
                // and forgets the device, reporting ACTION_DEV_DISCONNECTED.
                discoverServicesNumMap.put(device_address, discoverServicesNum);
                // The first discovery request goes out at once. The posted runnable repeats it
                // until onServicesDiscovered cancels this device's handler or the budget runs out.
                gatt.discoverServices();   //发现服务
                Handler handler = getDeviceHandler(device_address);
                handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gatt.discoverServices();   //发现服务
                                if (takeDiscoverServicesNum(device_address) > 0) {
                                    Handler handler = getDeviceHandler(device_address);
                                    handler.postDelayed(this, 200);
                                } else {
                                    // The device is closed without a disconnect request, so no
                                    // STATE_DISCONNECTED callback follows. The disconnect
                                    // broadcast is therefore sent here.
                                    closeDevice(device_address);
                                    removeDeviceHandler(device_address);
                                    broadcastUpdate(BleReceiver.ACTION_DEV_DISCONNECTED, device_address);
                                }
                            }
                        },   200);

            }
            // Cancels pending work, restores the full budget, closes and forgets the mapped gatt,
            // broadcasts ACTION_DEV_DISCONNECTED and drops the address from disConnMap.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // 连接断开
                Log.i("ConnectionStateChange", "STATE_DISCONNECTED" );
                String address = gatt.getDevice().getAddress();
                removeDeviceHandler(address);
                discoverServicesNumMap.put(address, discoverServicesNum);
                Log.i("ConnectionStateChange", "设备真的断开了" );
                closeDevice(gatt.getDevice().getAddress());
                broadcastUpdate(BleReceiver.ACTION_DEV_DISCONNECTED, address);
                disConnMap.remove(address);
                // Closes the gatt this callback belongs to, even when the map no longer holds it.
                gatt.close();
            }
        }

        /**
         * A non-success status is ignored, so the 200 ms discovery loop started on connection
         * keeps running and its budget keeps falling.
         */
        @SuppressLint("MissingPermission")
        // 服务发现回调
        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                String address = gatt.getDevice().getAddress();
                // 未发现服务时重试
                removeDeviceHandler(address);
                // On an empty result, retry every 500 ms. The device's counter continues from
                // wherever it stands instead of being reset, and at 0 the device is closed,
                // forgotten and reported disconnected.
                if (gatt.getServices().size() <= 0) {
                    Handler handler = getDeviceHandler(address);
                    handler.postDelayed( new Runnable() {
                                @Override
                                public void run() {
                                    gatt.discoverServices();   //发现服务
                                    if (takeDiscoverServicesNum(address) > 0) {
                                        Handler handler = getDeviceHandler(address);
                                        handler.postDelayed(this, 500);
                                    } else {
                                        closeDevice(address);
                                        removeDeviceHandler(address);
                                        broadcastUpdate(BleReceiver.ACTION_DEV_DISCONNECTED, address);
                                    }
                                }
                            },    500);
                    return;
                }
                // After a non-empty discovery, any pending work is cancelled and the budget is
                // restored to 10 for the next connection.
                removeDeviceHandler(address);
                discoverServicesNumMap.put(address, discoverServicesNum);

                BleUUIDInfo info = BleCodeToDataUtil.getBleUUIDInfoForCode(BleCodeToDataUtil.getBleUUIDInfoForAddress(address));
                // A known type with no notify characteristic needs no descriptor write, so the
                // device is reported connected right away.
                if (info != null && TextUtils.isEmpty(info.getNotify_characteristic())) {
                    removeDeviceHandler(address.trim());
                    broadcastUpdate(BleReceiver.ACTION_DEV_CONNECTED, address);
                    return;
                }
                // Runs 300 ms later on the device handler. It broadcasts
                // ACTION_DEV_GATT_SERVICE_DISCOVERED, disconnects a device with no known type, and
                // otherwise enables notifications with the default descriptor UUID.
                // ACTION_DEV_CONNECTED then comes from onDescriptorWrite.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        broadcastUpdate(BleReceiver.ACTION_DEV_GATT_SERVICE_DISCOVERED, gatt.getDevice().getAddress());

                        if (info == null) {
                            Log.e("拿不到类型 1 ",  "断开");
                            disConnectandClose(address);
                            return;
                        }
                        boolean isSuccess = setNotifyStatus(UUID.fromString(info.getNotify_service()), UUID.fromString(info.getNotify_characteristic()), BLEUUID.UUID_DESCRIPTOR_DEF, true, gatt);
                        // setNotifyStatus fails when the service, characteristic or descriptor is
                        // missing or the descriptor write cannot be queued. It is then retried
                        // every 200 ms with no cap. The loop ends on success or once the address
                        // is no longer mapped.
                        if (isSuccess == false) {
                            Handler handler = getDeviceHandler(gatt.getDevice().getAddress());
                            handler.postDelayed( new Runnable() {
                                        @Override
                                        public void run() {
                                            BluetoothGatt btGatt = mMapBleGatt.get(address);
                                            boolean isSuccess = setNotifyStatus(UUID.fromString(info.getNotify_service()), UUID.fromString(info.getNotify_characteristic()), BLEUUID.UUID_DESCRIPTOR_DEF, true, gatt);
                                            if (isSuccess == false) {
                                                if (btGatt != null) {
                                                    Handler handler = deviceHandlerMap.get(btGatt.getDevice().getAddress());
                                                    Objects.requireNonNull(handler).postDelayed(this, 200);
                                                }
                                            } else {
                                                if (btGatt != null) {
                                                    removeDeviceHandler(btGatt.getDevice().getAddress());
                                                }
                                            }
                                        }
                                    },  200);
                        }
                    }
                };
                Handler handler = getDeviceHandler(address);
                handler.postDelayed( runnable,  300);
            }
        }

        /**
         * MTU changes, including those requested through requestMtu, are not broadcast.
         */
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                         int status) {
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            String device_address = gatt.getDevice().getAddress().trim();
            if (characteristic.getUuid().equals(UUID.fromString(BLEUUID.CHARACTERISTIC_UUID_ARRAY[0]))) {
                final Intent intent = new Intent(BleReceiver.ACTION_DEV_DATA);
                intent.putExtra("device_address", gatt.getDevice().getAddress().trim());
                intent.putExtra("device_data", BleUtil.Bytes2HexString(characteristic.getValue()));
                sendBroadcast(intent);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);

            String address = gatt.getDevice().getAddress();
            String cmd = BleUtil.Bytes2HexString(characteristic.getValue());
            Log.e("发值回调:", "信道为： " + characteristic.getUuid());
            Log.e("发值回调:", (status == BluetoothGatt.GATT_SUCCESS ? "成功" : "失败") + " 值为: " + cmd);
            if (status == BluetoothGatt.GATT_SUCCESS && characteristic.getUuid().equals(UUID.fromString(BLEUUID.CHARACTERISTIC_UUID_ARRAY[1]))) {
                final Intent intent = new Intent(BleReceiver.ACTION_DEV_SEND_SUC);
                intent.putExtra("device_address", address);
                intent.putExtra("device_data", BleUtil.Bytes2HexString(characteristic.getValue()));
                sendBroadcast(intent);

            } else {
                final Intent intent = new Intent(BleReceiver.ACTION_DEV_SEND_ERR);
                intent.putExtra("device_address", address);
                intent.putExtra("device_data", BleUtil.Bytes2HexString(characteristic.getValue()));
                sendBroadcast(intent);
            }
        }

        @Override
        @SuppressLint("MissingPermission")
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Failed descriptor writes produce no broadcast. The notify retry loop, if running,
            // keeps trying.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                UUID characteristicUuid = descriptor.getCharacteristic().getUuid();
                String address = gatt.getDevice().getAddress().trim();
                BleUUIDInfo info = BleCodeToDataUtil.getBleUUIDInfoForCode(BleCodeToDataUtil.getBleUUIDInfoForAddress(address));

                if (info == null) {
                    Log.e("拿不到类型 2",  "断开");
                    disConnectandClose(address);
                    return;
                }

                // Only the descriptor of the configured notify characteristic counts. A match
                // cancels the device's pending retries and reports ACTION_DEV_CONNECTED.
                if (characteristicUuid.equals(UUID.fromString(info.getNotify_characteristic()))) {
                    removeDeviceHandler(gatt.getDevice().getAddress().trim());
                    broadcastUpdate(BleReceiver.ACTION_DEV_CONNECTED, address);
                }
            }
            super.onDescriptorWrite(gatt, descriptor, status);
        }

    }


    // 开启通知
    public boolean setNotifyStatus(UUID mService, UUID mCharacteristic, UUID mNotifyDescriptor, boolean enabled, BluetoothGatt mBluetoothGatt) {
        // Walks from gatt to service, characteristic and descriptor, and returns false at the
        // first one missing. The result of setCharacteristicNotification is only logged. The
        // return value is writeDescriptor's, meaning the write was queued, and completion arrives
        // in onDescriptorWrite. Passing enabled false writes the disable value instead.
        if (mBluetoothGatt == null) {
            return false;
        }
        BluetoothGattService service = mBluetoothGatt.getService(mService);
        if (service == null) {
            return false;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(mCharacteristic);
        if (characteristic == null) {
            return false;
        }
        boolean status = mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        Log.i("boolean status = " + status, "！");
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(mNotifyDescriptor);
        if (descriptor != null) {
            descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            return mBluetoothGatt.writeDescriptor(descriptor);
        }
        return false;
    }


    /**
     * Returns false for a null gatt or below API 21. Otherwise it returns whether the request was
     * started, and the negotiated size arrives in onMtuChanged.
     */
    public boolean requestMtu(BluetoothGatt mBluetoothGatt,int mtu) {
        if (mBluetoothGatt != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return mBluetoothGatt.requestMtu(mtu);
        }
        return false;
    }

}
