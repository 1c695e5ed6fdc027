/*
 * Declares the calls a client makes to a cloud local server: forwarding message requests and print
 * backflow tasks, uploading local data, triggering a sync-down event, checking by user id whether
 * the cloud local server is switched on, running ops actions and pushing cache refreshes. Every
 * call except test returns a CommonBizResult.
 */
package com.ralrolia.pos.cloud.localserver.client;

import com.ralrolia.pos.cloud.localserver.request.CloudCacheChangeRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudLocalServerOpsRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudPrintBackflowRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudServerMessageRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudTriggerSynDownEventRequest;
import com.ralrolia.pos.cloud.localserver.request.CloudUploadLocalDataRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface AlscCloudLocalServerClient {

    void test();

    CommonBizResult<String> doInvokeRequest(CloudServerMessageRequest request);

    CommonBizResult<String> doInvokePrintTask(CloudPrintBackflowRequest request);

    /**
     * The only call here whose result carries a Boolean rather than a String or a wildcard.
     */
    CommonBizResult<Boolean> uploadLocalData(CloudUploadLocalDataRequest request);

    CommonBizResult<String> triggerSynDownEvent(CloudTriggerSynDownEventRequest request);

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
