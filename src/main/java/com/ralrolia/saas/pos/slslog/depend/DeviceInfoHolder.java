/*
 * Holds one process-wide DeviceInfo in a volatile static field; get returns null until
 * setDeviceInfo runs.
 */
package com.ralrolia.saas.pos.slslog.depend;

import com.ralrolia.saas.pos.log.api.model.DeviceInfo;

public class DeviceInfoHolder {
    private static volatile DeviceInfo sDeviceInfo;

    public static void setDeviceInfo(DeviceInfo deviceInfo) {
        sDeviceInfo = deviceInfo;
    }

    public static DeviceInfo get() {
        return sDeviceInfo;
    }
}
