/*
 * Client contract with one call that queries a print result and returns a Boolean in
 * CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.PrintResultQueryRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface SmartPrintOptClient {
     CommonBizResult<Boolean> queryPrintResult(PrintResultQueryRequest request);
}
