/*
 * Sends one device-originated operation report to the gateway and passes the command content the
 * server returns to an RmtApiCallback. Both singleReportOps overloads build the same
 * OpsCommandSingleReq with a fixed operator id, operator name and DEVICE source. They differ only
 * in where the shop and device ids come from. Both then go through singleReportOperate, which
 * enqueues the call asynchronously.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.OperateTypeEnum;
import com.ralrolia.device.devicemng.data.OpsCommand;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.http.RmtApiService;
import com.ralrolia.device.devicemng.http.req.OpsCommandSingleReq;
import com.ralrolia.device.devicemng.utils.LogUtil;

import saasgw.Call;
import saasgw.Callback;
import saasgw.Response;

public class RmtOpsReport {

    private static final String TAG = RmtOpsReport.class.getSimpleName();

    /** Report a single operation of the device */
    public static void singleReportOps(OperateTypeEnum operateType, OpsCommand opsCommand, RmtCmdContent lastRmtCmdContent, RmtApiCallback callback) {
        // The ids are copied from the previous command content. An exception here is logged and,
        // unlike in the activation-info overload, the callback is not called.
        try {
            OpsCommandSingleReq singleReq = OpsCommandSingleReq.builder()
                    .shopId(lastRmtCmdContent.getShopId())
                    .deviceId(lastRmtCmdContent.getDeviceId())
                    .operatorId("0000")
                    .operatorName("device")
                    .type(operateType.getCode())
                    .source("DEVICE")
                    .command(opsCommand)
                    .build();
            LogUtil.i(TAG, "singleReportOps req=" + singleReq);
            singleReportOperate(singleReq, callback);
        } catch (Exception e) {
            LogUtil.e(TAG, "singleReportOps error: " + e.getMessage(), true, "RemoteDevOps");
        }
    }

    /**
     * Builds the request from activation data instead of an earlier command.
     */
    public static void singleReportOps(OperateTypeEnum operateType, OpsCommand opsCommand, ActivationInfo activationInfo, RmtApiCallback callback) {
        try {
            // Long.valueOf throws NumberFormatException for a null or non-numeric shopId. The
            // catch below logs it and passes it to callback.onFailure.
            OpsCommandSingleReq singleReq = OpsCommandSingleReq.builder()
                    .shopId(Long.valueOf(activationInfo.getShopId()))
                    .deviceId(activationInfo.getDeviceId())
                    .operatorId("0000")
                    .operatorName("device")
                    .type(operateType.getCode())
                    .source("DEVICE")
                    .command(opsCommand)
                    .build();
            LogUtil.i(TAG, "singleReportOps req=" + singleReq);
            singleReportOperate(singleReq, callback);
        } catch (Exception e) {
            LogUtil.e(TAG, "singleReportOps error: " + e.getMessage(), true, "RemoteDevOps");
            callback.onFailure(e);
        }
    }

    private static void singleReportOperate(OpsCommandSingleReq req, RmtApiCallback callback) {
        // The service proxy is obtained from the shared SaasGwClient for each report.
        SaasGwClient client = SaasGwClient.getInstance();
        RmtApiService listService = client.create(RmtApiService.class);
        Call<ApiResponse<RmtCmdContent>> call = listService.reportSingleOperate(req);
        // enqueue returns immediately; the outcome reaches callback through onResponse or
        // onFailure below.
        call.enqueue(new Callback<ApiResponse<RmtCmdContent>>() {
            @Override
            public void onResponse(Call<ApiResponse<RmtCmdContent>> call, Response<ApiResponse<RmtCmdContent>> response) {
                LogUtil.i(TAG, "singleReportOperate, response = " + response);
                // Treated as failure when the HTTP status is unsuccessful, the body is missing, or
                // the body's own success flag is false; the order of the checks keeps body() from
                // being dereferenced when it is null.
                if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                    LogUtil.w(TAG, "singleReportOperate onResponse failure");
                    callback.onFailure(new Exception("singleReportOperate onResponse is not isSuccessful or body is null"));
                } else if (response.body().getData() == null) {
                    LogUtil.w(TAG, "singleReportOperate onResponse body data is null");
                    callback.onFailure(new Exception("singleReportOperate onResponse body data is null"));
                } else {
                    LogUtil.i(TAG, "singleReportOperate onResponse successful");
                    RmtCmdContent rmtCmdContent = response.body().getData();
                    callback.onSuccess(rmtCmdContent);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<RmtCmdContent>> call, Throwable t) {
                LogUtil.e(TAG, "singleReportOperate onFailure, throwable: " + t.getMessage());
                callback.onFailure(t);
            }
        });
    }
}
