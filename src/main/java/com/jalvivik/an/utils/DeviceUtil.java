/*
 * Builds a DeviceInfo from a product ID and Bluetooth address. It looks up the product's details
 * in the DataConfig singleton and copies the icon, name, ID and filter names into a new object,
 * then checks that its device type is non-null. Empty input, an unknown product or any exception,
 * including that check failing, returns null instead of throwing.
 */
package com.jalvivik.an.utils;

import android.text.TextUtils;
import android.util.Log;

import com.jalvivik.an.bean.DeviceInfo;

import java.util.Objects;

public class DeviceUtil {
    /**
     * 解析数据用于组装成DeviceInfo类
     *
     * @param deviceProduct     不同设备的采集的产品ID
     * @param bluetoothAddress  蓝牙地址
     * @return DeviceInfo  组装好的DeviceInfo数据，出错时为null
     */
    public static DeviceInfo DataChangeDeviceInfoNoDeviceID(String deviceProduct, String bluetoothAddress){
        try {
            if (!TextUtils.isEmpty(deviceProduct) && !TextUtils.isEmpty(bluetoothAddress) ){
                // 获取当前产品ID详细信息
                ZQDetails mNetworkOrBleDetails = DataConfig.getInstance().getNetworkOrBleFilterList(deviceProduct);
                if (mNetworkOrBleDetails == null) {
                    Log.e("解析产品数据","错误的产品ID");
                    return null;
                }
                // 此时不可能为空，我们可以创建DeviceInfo类并设置相应值
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setDevice_address(bluetoothAddress);
                deviceInfo.setDevice_img(mNetworkOrBleDetails.getDetails_icon());
                deviceInfo.setDevice_name(mNetworkOrBleDetails.getDetails_name());
                deviceInfo.setDevice_type(mNetworkOrBleDetails.getDetails_id());
                // The filter list is copied into a String array sized to the list. A null list
                // throws here and ends in the catch, so the caller gets null.
                deviceInfo.setFilter_name(mNetworkOrBleDetails.getBleFilterList().toArray(new String[mNetworkOrBleDetails.getBleFilterList().size()]));
                CategoryNumberPackingDeviceInfo(deviceInfo);
                return deviceInfo;
            }
            Log.e("解析数据","错误的数据");
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 校验设备类型不为空
     * @param deviceInfo DeviceInfo 数据类
     */
    public static void CategoryNumberPackingDeviceInfo(DeviceInfo deviceInfo){
        // Throws NullPointerException when the type is null. Because the builder above calls this
        // inside its try, that failure becomes a null return.
        Objects.requireNonNull(deviceInfo.getDevice_type());
    }

    public static void removeOtherDeviceInfoData(DeviceInfo deviceInfo){
    }


}
