// Stand-in for the Alipay BPaaS SDK's service callback (vendor SDK of the IoT payment device, not served).
package com.alipay.iot.bpaas.api.service;

import android.os.Bundle;

public interface BPaaSCallback {

    void onResponse(BPaaSResponse response);

    void onEvent(String event, String data, Bundle extra);
}
