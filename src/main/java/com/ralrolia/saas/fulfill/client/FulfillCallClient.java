package com.ralrolia.saas.fulfill.client;

import com.ralrolia.saas.fulfill.client.request.call.PrintScanCodeCallRequest;
import com.ralrolia.saas.fulfill.client.response.call.CallResult;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * Fulfill叫号打印接口Client
 */
public interface FulfillCallClient {

    /**
     * 取餐码打印叫号
     */
    CommonBizResult<CallResult> printScanCodeCall(PrintScanCodeCallRequest request);
}
