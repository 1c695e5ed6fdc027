// Stand-in for the Alipay BPaaS SDK's service response (vendor SDK of the IoT payment device, not
// served): code 1000 means the service ran; its answer is the "result" bundle inside getResult().
package com.alipay.iot.bpaas.api.service;

import android.os.Bundle;

public class BPaaSResponse {

    private final int code;
    private final String subCode;
    private final String subMsg;
    private final Bundle result;

    public BPaaSResponse(int code, String subCode, String subMsg, Bundle result) {
        this.code = code;
        this.subCode = subCode;
        this.subMsg = subMsg;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public Bundle getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "BPaaSResponse{code=" + code + ", subCode='" + subCode + "', subMsg='" + subMsg + "', result=" + result + '}';
    }
}
