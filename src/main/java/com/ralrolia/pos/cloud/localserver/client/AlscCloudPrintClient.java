/*
 * Declares one call that sends a CloudPrintTestTicketRequest and returns a CommonBizResult
 * carrying a String.
 */
package com.ralrolia.pos.cloud.localserver.client;

import com.ralrolia.pos.cloud.localserver.request.CloudPrintTestTicketRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface AlscCloudPrintClient {

    CommonBizResult<String> printTesTask(CloudPrintTestTicketRequest printTestTicketRequest);

}
