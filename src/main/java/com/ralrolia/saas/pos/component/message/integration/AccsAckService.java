/*
 * Declares the remote calls used to report message acknowledgements, channel connectivity checks
 * and a device's ack support. The @SaasApi annotation on each method names the remote service
 * class, the method and the argument type that the local call is bound to. Single and batch ack
 * reports go to one ack service, the channel check goes to a channel-check service, and the
 * ack-support upload goes to a device upload service. Every result is wrapped in IotBizResult.
 */
package com.ralrolia.saas.pos.component.message.integration;

import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.saas.iot.common.base.IotBizResult;

/**
 * Callers pass local request types, which the annotations map to the remote argType names.
 * Renaming a remote class or method therefore requires editing the annotation strings.
 */
public interface AccsAckService {

    /**
     * 单个消息上报
     *
     * @param request
     * @return
     */
    @SaasApi(service = "com.ralrolia.pos.msg.service.CommonAckService",
            method = "reportAckCallback",
            argTypes = {"com.ralrolia.pos.msg.request.MessageAckRequest"})
    IotBizResult<String> reportAckCallback(AckRequest request);

    /**
     * 消息批量上报
     *
     * @param request 请求
     * @return
     */
    @SaasApi(service = "com.ralrolia.pos.msg.service.CommonAckService",
            method = "batchReportAckCallback",
            argTypes = {"com.ralrolia.pos.msg.request.MessageBatchAckRequest"})
    IotBizResult<String> batchReportAckCallback(BatchAckRequest request);

    /**
     * 消息通道连通检测上报
     *
     * @param channelReportRequest
     * @return
     */
    @SaasApi(service = "com.ralrolia.pos.msg.service.ChannelCheckService",
            method = "executeReport",
            argTypes = {"com.ralrolia.pos.msg.request.ChannelCheckReportRequest"})
    IotBizResult<Boolean> executeReport(ChannelReportRequest channelReportRequest);

    /**
     * ACK支持情况
     *
     * @param request
     * @return
     */
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceUploadService",
            method = "uploadDeviceAckInfo",
            argTypes = {"com.ralrolia.pos.client.request.UploadDeviceAckInfoRequest"})
    IotBizResult<Boolean> uploadDeviceAckInfo(AckSupportRequest request);

}
