/*
 * Supplies this device's serial number and its fixed KDS type number.
 */
package com.ralrolia.saas.pos.kds.device.uitls;

import android.os.Build;

import com.ralrolia.saas.pos.kds.device.enums.DeviceTypeEnum;

/**
 * 本机设备信息
 */
public class DeviceUtil {

    /**
     * 设备序列号；无权限读取时用 Build.SERIAL
     */
    @SuppressWarnings("deprecation")
    public static String getSn() {
        // Build.getSerial exists only from API 26; older versions, or a SecurityException on newer
        // ones, fall through to the deprecated Build.SERIAL field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return Build.getSerial();
            } catch (SecurityException e) {
                KdsLog.e("KDS-DEVICE", "读取序列号无权限：" + e.getMessage());
            }
        }
        return Build.SERIAL;
    }

    /**
     * 本机设备类型编号：KDS
     */
    public static Integer getType() {
        return DeviceTypeEnum.KDS.getNumber();
    }
}
