/*
 * Remote operations reporting over the gateway. Through SaasApi, each method maps to a same-named
 * method on the remote operate service. Each returns a Call that is executed separately.
 */
package com.ralrolia.device.devicemng.http;

import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.saas.annotations.SaasApi;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.http.req.OperateResultReq;
import com.ralrolia.device.devicemng.http.req.OpsCommandSingleReq;
import com.ralrolia.device.devicemng.http.req.OpsStatusReportReq;

import saasgw.Call;

/**
 * 远程运维上报接口：设备发起的操作、单个与批量的执行状态
 */
public interface RmtApiService {

    /**
     * The reply carries an RmtCmdContent, whereas the two status reports below return only a
     * Boolean.
     */
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceOperateService", argTypes = {"com.ralrolia.pos.client.request.OperateSingleRequest"}, method = "reportSingleOperate")
    Call<ApiResponse<RmtCmdContent>> reportSingleOperate(OpsCommandSingleReq request);

    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceOperateService", argTypes = {"com.ralrolia.pos.client.request.OperateResultRequest"}, method = "reportSingleOperateStatus")
    Call<ApiResponse<Boolean>> reportSingleOperateStatus(OperateResultReq request);

    /**
     * One call covers every sub-operation of a parent operation, while reportSingleOperateStatus
     * sends a single OperateResultReq per call.
     */
    @SaasApi(service = "com.ralrolia.pos.client.service.IotDeviceOperateService", argTypes = {"com.ralrolia.pos.client.request.OperateStatusReportRequest"}, method = "reportBatchOperateStatus")
    Call<ApiResponse<Boolean>> reportBatchOperateStatus(OpsStatusReportReq request);
}
