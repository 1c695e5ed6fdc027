/*
 * Remote client interface whose single call is bound by the SaasApi annotation to the named
 * service's dataUpload method. It sends a ConsistencyRequest and gets the ConsistencyResponse
 * wrapped in an IotBizResult.
 */
package com.ralrolia.saas.pos.component.log.client;

import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.pos.component.log.request.ConsistencyRequest;
import com.ralrolia.saas.pos.component.log.response.ConsistencyResponse;

public interface LogRetryClient {
    /**
     * 补偿客户端
     * @param consistencyRequest request
     * @return consistencyResponse
     */
    @SaasApi(service = "com.ralrolia.saas.kposops.client.consistency.DataConsistencyClient", method = "dataUpload",
            argTypes = { "com.ralrolia.saas.kposops.client.consistency.request.ConsistencyRequest" })
    IotBizResult<ConsistencyResponse> dataUpload(ConsistencyRequest consistencyRequest);
}
