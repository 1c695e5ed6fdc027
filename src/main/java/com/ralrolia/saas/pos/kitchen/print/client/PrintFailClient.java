/*
 * Service contract that runs a print-record failure check for a base request and returns a boolean
 * business result.
 */
package com.ralrolia.saas.pos.kitchen.print.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface PrintFailClient {

    CommonBizResult<Boolean> checkPrintRecordFail(BaseRequest request);
}
