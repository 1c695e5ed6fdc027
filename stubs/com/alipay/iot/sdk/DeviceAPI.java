// Stand-in for the Alipay IoT SDK's device API (vendor SDK of the IoT payment device, not served).
// The IoT service registers no device here, so there is no device id; the status tells whether the
// SDK is bound to the IoT service (1) or not (0).
package com.alipay.iot.sdk;

public class DeviceAPI {

    private final APIManager manager;

    DeviceAPI(APIManager manager) {
        this.manager = manager;
    }

    public int getDeviceStatus() {
        return manager.isInitialized() ? 1 : 0;
    }

    public String getDeviceId() {
        return null;
    }
}
