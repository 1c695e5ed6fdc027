// Stand-in for the Alipay IoT SDK's init callback (vendor SDK of the IoT payment device, not served).
package com.alipay.iot.sdk;

public interface InitFinishCallback {

    void initFinished(boolean isOK);
}
