package com.ralrolia.device.devicemng.utils;

import android.content.Context;
import android.os.Build;

/**
 * KDS 设备标识
 */
public class KdsDeviceUtils {

    /**
     * 序列号：POS 硬件取硬件序列号，其他设备取 UTDID（同 KPOS）
     */
    public static String getKdsSN(Context context) {
        return SystemUtil.getKPosSN(context);
    }

    /**
     * 产品型号，如 KD2320
     */
    public static String getKdsProductModel() {
        return Build.MODEL;
    }
}
