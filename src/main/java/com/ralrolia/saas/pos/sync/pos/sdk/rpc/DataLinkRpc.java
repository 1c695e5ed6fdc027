package com.ralrolia.saas.pos.sync.pos.sdk.rpc;

import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleConfig;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.MessageTraceDTO;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.DataLinkAckRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataCfgRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcResult;

/**
 * 数据同步链路RPC接口
 *
 * <p> 用于向网关拉取数据,ack数据,获取模块配置,上报数据链路消息等
 *
 */
public interface DataLinkRpc {

    /**
     * 从网关拉取数据
     *
     * @param request 拉取数据request
     * @return 拉取的数据
     */
    @SaasApi(
            service = "com.ralrolia.saas.pos.sync.client.api.DataLinkServiceFacade",
            method = "fetchData",
            argTypes = {"com.ralrolia.saas.pos.sync.client.request.DataLinkRequest"}
    )
    SyncDataRpcResult<SyncDataResult> fetchData(SyncDataRpcRequest request);

    /**
     * 获取数据配置
     */
    @SaasApi(
            service = "com.ralrolia.saas.pos.sync.client.api.DataLinkServiceFacade",
            method = "getModuleConfig",
            argTypes = {"com.ralrolia.saas.pos.sync.client.request.DataLinkCfgRequest"}
    )
    SyncDataRpcResult<DataModuleConfig> getModuleConfig(SyncDataCfgRpcRequest request);

    /**
     * 上报消息跟踪信息
     */
    @SaasApi(
            service = "com.ralrolia.saas.pos.sync.client.api.SyncTraceServiceFacade",
            method = "trace",
            argTypes = {"com.ralrolia.saas.pos.sync.client.request.TraceRequest"}
    )
    Object trace(MessageTraceDTO context);

    /**
     * 数据ACK接口调用
     */
    @SaasApi(
            service = "com.ralrolia.saas.pos.sync.client.api.DataLinkServiceFacade",
            method = "ack",
            argTypes = {"com.ralrolia.saas.pos.sync.client.request.DataLinkAckRequest"}
    )
    SyncDataRpcResult<Boolean> ack(DataLinkAckRequest request);
}
