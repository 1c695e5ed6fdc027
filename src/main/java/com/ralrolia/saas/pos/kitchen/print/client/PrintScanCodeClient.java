/*
 * Service contract that checks the code carried by a scan-code request and returns the outcome as
 * a boolean business result.
 */
package com.ralrolia.saas.pos.kitchen.print.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kitchen.print.client.request.ScanCodeRequest;

/**
 * <p>
 * 云打印相关
 * </p>
 */

public interface PrintScanCodeClient {
    CommonBizResult<Boolean> checkScanCode(ScanCodeRequest request);
}
