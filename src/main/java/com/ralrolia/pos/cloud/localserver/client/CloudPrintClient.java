/*
 * Declares a single test-ticket print call that takes a CloudPrintTestTicketRequest and returns a
 * String result.
 */
package com.ralrolia.pos.cloud.localserver.client;

import com.ralrolia.pos.cloud.localserver.request.CloudPrintTestTicketRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface CloudPrintClient {

    CommonBizResult<String> printTesTask(CloudPrintTestTicketRequest request);

}
