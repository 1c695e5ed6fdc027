// Stand-in for the Alipay BPaaS SDK's init callback (vendor SDK of the IoT payment device, not served).
package com.alipay.iot.bpaas.api;

public interface BPaaSInitCallback {

    void onSuccess();

    void onFail(String code);
}
