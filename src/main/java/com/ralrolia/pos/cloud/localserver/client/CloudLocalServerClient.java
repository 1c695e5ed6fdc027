/*
 * Declares the same eight cloud local server operations as AlscCloudLocalServerClient, but with
 * different result types. The print backflow and sync-down calls return a Boolean result instead
 * of a String. Message invocation is named doCloudLocalServerInvokeRequest and returns a wildcard
 * result.
 */
package com.ralrolia.pos.cloud.localserver.client;

import com.ralrolia.pos.cloud.localserver.request.CloudCacheChangeRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudLocalServerOpsRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudPrintBackflowRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudServerMessageRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudTriggerSynDownEventRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudUploadLocalDataRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface CloudLocalServerClient {

    CommonBizResult<Boolean> doInvokePrintTask(CloudPrintBackflowRequest printBackflowRequest);

    /**
     * The result type is a wildcard, so callers cannot rely on a specific payload type from the
     * signature.
     */
    CommonBizResult<?> doCloudLocalServerInvokeRequest(CloudServerMessageRequest serverMessageRequest);

    void test();

    CommonBizResult<Boolean> uploadLocalData(CloudUploadLocalDataRequest request);

    CommonBizResult<Boolean> triggerSynDownEvent(CloudTriggerSynDownEventRequest request);

    /**
     * 判断是否是云本地化服务
     * @param userId
     */
    CommonBizResult<?> isSwitchCloudLocalServer(String userId);

    /**
     * 云本地化服务运维接口
     * @param request
     */
    CommonBizResult<?> opsLocalServer(CloudLocalServerOpsRequest request);

    /**
     * 推送刷新云本地化服务
     * @param request
     */
    CommonBizResult<?> pushRefeshLocalServerCache(CloudCacheChangeRequest request);

}
