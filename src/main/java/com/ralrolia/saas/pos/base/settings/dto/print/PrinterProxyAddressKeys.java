/*
 * Groups fixed key strings as shared constants, so code that reads or writes these keys uses one
 * spelling instead of repeated literals.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

public class PrinterProxyAddressKeys {

    /**
     * 关联网络口打印机Mac
     */
    public static final String RELATED_DEVICE_MAC = "mac";

    /**
     * 关联外放打印机外放的设备id
     */
    public static final String RELATED_DEVICE_OUT_DEVICE_ID = "outDeviceId";

    /**
     * 设备id
     */
    public static final String DEVICE_ID = "deviceId";

}
