/*
 * Reports the progress and outcome of a remote operation to a callback and to the gateway service.
 * Each status helper records a new status on the shared command content, plus upload lengths or an
 * error where given. It then hands the content to singleReportOpsStatus, which proceeds only while
 * the task manager still returns a task for that content: it removes the task, notifies the
 * callback, builds one request, posts it from a work thread, and passes it to the configured
 * business executor when the content asks for it. Final statuses also log the request and delete
 * the content's zip file. batchReportOpsStatus does the same for the sub-operations of a parent
 * command, gathering their statuses into one request, without the business executor or file
 * cleanup. Failures inside the reporting steps are logged, not thrown.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.devicemng.data.OperateStatusEnum;
import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.data.OpsCommandStatus;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.http.RmtApiService;
import com.ralrolia.device.devicemng.http.req.OperateResultReq;
import com.ralrolia.device.devicemng.http.req.OpsStatusReportReq;
import com.ralrolia.device.devicemng.utils.FileUtils;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.JavaThreadUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import saasgw.Call;
import saasgw.Callback;
import saasgw.Response;

public class RmtOpsStatusReport {

    private static final String TAG = RmtOpsStatusReport.class.getSimpleName();

    /**
     * The helper writes the status onto the caller's content before reporting, so the content
     * keeps the new status even when the report is skipped for lack of a registered task.
     */
    public static void executeStatus(RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        rmtCmdContent.setOpsStatus(OperateStatusEnum.EXECUTING);
        singleReportOpsStatus(rmtCmdContent, null, callback);
    }

    public static void packingStatus(RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        rmtCmdContent.setOpsStatus(OperateStatusEnum.PACKING);
        singleReportOpsStatus(rmtCmdContent, null, callback);
    }

    /**
     * The lengths stay on the content after this call, so a later success, failure or cancel
     * report for the same content still carries them, together with their percent and extInfo.
     */
    public static void uploadingStatus(RmtCmdContent rmtCmdContent, Long upTotalLen, Long upCurrentLen, RmtOpsCallback callback) {
        rmtCmdContent.setOpsStatus(OperateStatusEnum.UPLOADING);
        rmtCmdContent.setUpTotalLen(upTotalLen);
        rmtCmdContent.setUpCurrentLen(upCurrentLen);
        singleReportOpsStatus(rmtCmdContent, null, callback);
    }

    public static void cancelStatus(RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        rmtCmdContent.setOpsStatus(OperateStatusEnum.OPERATE_CANCEL);
        singleReportOpsStatus(rmtCmdContent, null, callback);
    }

    public static void successStatus(RmtCmdContent rmtCmdContent, String resultData, RmtOpsCallback callback) {
        rmtCmdContent.setOpsStatus(OperateStatusEnum.OPERATE_SUCCESS);
        singleReportOpsStatus(rmtCmdContent, resultData, callback);
    }

    /**
     * The error also stays on the content and is attached to every later report built from it.
     */
    public static void failedStatus(RmtCmdContent rmtCmdContent, OpsCommandErrorCode opsError, String resultData, RmtOpsCallback callback) {
        rmtCmdContent.setOpsStatus(OperateStatusEnum.OPERATE_FAILED);
        rmtCmdContent.setOpsError(opsError);
        singleReportOpsStatus(rmtCmdContent, resultData, callback);
    }

    /** 移除Task、执行回调、上报远端；最终状态时清理临时文件 **/
    public static void singleReportOpsStatus(RmtCmdContent rmtCmdContent, String resultData, RmtOpsCallback callback) {
        // Holds the request only once it has been fully built, so the finally block writes the
        // status log only for reports that got that far.
        OperateResultReq req = null;
        OperateStatusEnum opsStatus = rmtCmdContent.getOpsStatus();
        // A null status returns before the try block, so neither task removal nor zip cleanup
        // happens.
        if (opsStatus == null) {
            LogUtil.w(TAG, "singleReportOpsStatus opsStatus is null!", true, "RemoteDevOps");
            return;
        }
        try {
            // An early return here still runs the finally block, so a final status deletes the zip
            // file even when nothing is reported.
            if (RmtMsgTaskManager.getInstance().getTask(rmtCmdContent) == null) {
                LogUtil.i(TAG, "singleReportOpsStatus task runnable is null!");
                return;
            }
            // 1.移除Task
            RmtMsgTaskManager.getInstance().removeTask(rmtCmdContent);

            /* 2.执行回调 */
            Integer uploadingPercent = null;
            // The percent is computed whenever both lengths are known, with or without a callback.
            if (rmtCmdContent.getUpTotalLen() != null && rmtCmdContent.getUpCurrentLen() != null) {
                // Example: 512 of 2048 bytes gives 51200.0 / 2048 = 25. The division is done in
                // double, so a zero total gives Infinity, which the cast turns into
                // Integer.MAX_VALUE, or 0 when the current length is also zero, because that case
                // is NaN.
                uploadingPercent = (int) ((rmtCmdContent.getUpCurrentLen() * 100.0) / rmtCmdContent.getUpTotalLen());
            }
            // The callback sees every status. For a final step it is then also told the operation
            // completed, with the same result data.
            if (callback != null) {
                callback.onOperateStatus(rmtCmdContent, rmtCmdContent.getOpsStatus(), uploadingPercent);
                if (rmtCmdContent.getOpsStatus().getFinalStep()) {
                    callback.onOperateCompleted(rmtCmdContent, resultData);
                }
            }

            /* 3.上报远端 */
            Long shopId = rmtCmdContent.getShopId();
            String deviceId = rmtCmdContent.getDeviceId();
            // success and operateStatus both come from the status enum; resultData is null for
            // every helper except success and failure.
            OperateResultReq resultReq = OperateResultReq.builder().shopId(shopId).deviceId(deviceId)
                    .appId(rmtCmdContent.getAppId())
                    .resultData(resultData).operateId(rmtCmdContent.getOperateId()).type(rmtCmdContent.getType())
                    .success(rmtCmdContent.getOpsStatus().getSuccess())
                    .operateStatus(rmtCmdContent.getOpsStatus().getCode()).build();
            if (rmtCmdContent.getOpsError() != null) {
                resultReq.setErrorCode(rmtCmdContent.getOpsError().getErrorCode());
                resultReq.setErrorMsg(rmtCmdContent.getOpsError().getErrorMsg());
            }
            // Both lengths go into extInfo as a JSON object of strings under upTotalLen and upLen,
            // alongside the percent computed above.
            if (rmtCmdContent.getUpTotalLen() != null && rmtCmdContent.getUpCurrentLen() != null) {
                Map<String, String> extInfo = new HashMap<>();
                extInfo.put("upTotalLen", rmtCmdContent.getUpTotalLen().toString());
                extInfo.put("upLen", rmtCmdContent.getUpCurrentLen().toString());
                resultReq.setExtInfo(GsonUtil.toJSONString(extInfo));
                resultReq.setPercent(uploadingPercent);
            }
            req = resultReq;
            LogUtil.i(TAG, "singleReportOpsStatus req=" + resultReq, true, "RemoteDevOps");
            // The gateway post runs off the calling thread. For final steps the worker sleeps two
            // seconds first; an interrupt during that sleep is ignored and the post goes ahead at
            // once.
            JavaThreadUtil.runOnWorkThread(new Runnable() {
                @Override
                public void run() {
                    // 最终状态延迟2秒后上报
                    if (rmtCmdContent.getOpsStatus().getFinalStep()) {
                        try {
                            TimeUnit.SECONDS.sleep(2);
                        } catch (Exception e) {
                        }
                    }
                    singleReportOperateStatus(resultReq);
                }
            });
            // Returning here skips only the business executor: the gateway post is already queued
            // and the finally cleanup still runs.
            if (RemoteCommandBiz.config == null) {
                LogUtil.w(TAG, "singleReportOpsStatus config is null!");
                return;
            }
            // The executor receives, on the caller's thread, the same request object that the
            // worker thread is about to post.
            if (RemoteCommandBiz.config.bizExecutor != null && rmtCmdContent.isNeedSendStatus()) {
                RemoteCommandBiz.config.bizExecutor.sendOpsStatus(resultReq);
            }
        } catch (Throwable throwable) {
            // Any Throwable, including errors, is logged and swallowed, so callers never learn
            // that reporting failed.
            LogUtil.e(TAG, "singleReportOpsStatus error: " + throwable.getMessage(), true, "RemoteDevOps");
        } finally {
            /* 4.清理临时文件 */
            try {
                // Runs after every path through the try block, including both early returns inside
                // it. Its own catch keeps a failed log or delete from escaping.
                if (rmtCmdContent.getOpsStatus().getFinalStep()) {
                    if (req != null) {
                        remoteDevOpsExecuteStatusLog(req);
                    }
                    boolean success = FileUtils.delete(rmtCmdContent.getZipFilePath());
                    LogUtil.i(TAG, "singleReportOpsStatus delete zipPath=" + rmtCmdContent.getZipFilePath() + " success=" + success);
                }
            } catch (Throwable throwable) {
                LogUtil.i(TAG, "singleReportOpsStatus delete zip error: " + throwable.getMessage(), true, "RemoteDevOps");
            }
        }
    }

    /**
     * Creates the gateway service on each call and enqueues the request asynchronously; the
     * outcome is only logged, with no retry.
     */
    private static void singleReportOperateStatus(final OperateResultReq req) {
        try {
            Call<ApiResponse<Boolean>> response = SaasGwClient.getInstance()
                    .create(RmtApiService.class).reportSingleOperateStatus(req);
            response.enqueue(new Callback<ApiResponse<Boolean>>() {
                @Override
                public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
                    LogUtil.d(TAG, "singleReportOperateStatus, response=" + response);
                    // A report counts as accepted only when the HTTP call succeeded, the body
                    // reports success, and its data flag is true.
                    if (RmtOpsStatusReport.isRespOk(response) && response.body().getData()) {
                        LogUtil.i(TAG, "singleReportOperateStatus type=" + req.getType() + " operateStatus=" + req.getOperateStatus() + " successful!");
                    } else {
                        LogUtil.e(TAG, "singleReportOperateStatus type=" + req.getType() + " operateStatus=" + req.getOperateStatus() + " failure!", true, "RemoteDevOps");
                    }
                }
                @Override
                public void onFailure(Call<ApiResponse<Boolean>> call, Throwable throwable) {
                    LogUtil.e(TAG, "singleReportOperateStatus onFailure, throwable = " + throwable.getMessage(), true, "RemoteDevOps");
                }
            });

        } catch (Exception e) {
            LogUtil.e(TAG, "singleReportOperateStatus error: " + e.getMessage(), true, "RemoteDevOps");
        }
    }

    /**
     * Unlike the single path, the callback is told the parent's status once, before any
     * sub-operation is checked, with no upload percent, so it fires even if every sub-operation is
     * then skipped.
     */
    public static void batchReportOpsStatus(RmtCmdContent rmtCmdContent, String resultData, RmtOpsCallback callback) {
        try {
            if (!rmtCmdContent.getHasSubOperate()) {
                LogUtil.w(TAG, "batchReportOpsStatus rmtCmdContent has not subOperate!", true, "RemoteDevOps");
                return;
            }
            List<RmtCmdContent> subOperateList = rmtCmdContent.getSubOperate();
            if (subOperateList == null || subOperateList.isEmpty()) {
                LogUtil.w(TAG, "batchReportOpsStatus subOperateList is null or empty!", true, "RemoteDevOps");
                return;
            }
            if (callback != null) {
                callback.onOperateStatus(rmtCmdContent, rmtCmdContent.getOpsStatus(), null);
                if (rmtCmdContent.getOpsStatus().getFinalStep()) {
                    callback.onOperateCompleted(rmtCmdContent, resultData);
                }
            }
            List<OpsCommandStatus> batchStatusList = new ArrayList<>();
            // Each sub-operation with no registered task is skipped. The rest have their task
            // removed and each becomes one status entry that shares the parent's result data.
            for (RmtCmdContent opsCmdContent : subOperateList) {
                if (RmtMsgTaskManager.getInstance().getTask(opsCmdContent) == null) {
                    LogUtil.i(TAG, "batchReportOpsStatus task runnable is null!");
                    continue;
                }
                // 0.移除Task
                RmtMsgTaskManager.getInstance().removeTask(opsCmdContent);
                OpsCommandStatus opsCmdStatusReq = OpsCommandStatus.builder().resultData(resultData)
                        .operateId(opsCmdContent.getOperateId()).type(opsCmdContent.getType())
                        .success(opsCmdContent.getOpsStatus().getSuccess())
                        .operateStatus(opsCmdContent.getOpsStatus().getCode())
                        .errorCode(opsCmdContent.getOpsError() == null ? null : opsCmdContent.getOpsError().getErrorCode())
                        .errorMsg(opsCmdContent.getOpsError() == null ? null : opsCmdContent.getOpsError().getErrorMsg())
                        .build();
                // Here extInfo is passed as a map rather than a JSON string, and no percent is
                // set.
                if (opsCmdContent.getUpTotalLen() != null && opsCmdContent.getUpCurrentLen() != null) {
                    Map<String, String> extInfo = new HashMap<>();
                    extInfo.put("upTotalLen", opsCmdContent.getUpTotalLen().toString());
                    extInfo.put("upLen", opsCmdContent.getUpCurrentLen().toString());
                    opsCmdStatusReq.setExtInfo(extInfo);
                }
                batchStatusList.add(opsCmdStatusReq);
            }
            // 2.上报远端
            final OpsStatusReportReq req = OpsStatusReportReq.builder().operateId(rmtCmdContent.getOperateId())
                    .shopId(rmtCmdContent.getShopId()).deviceId(rmtCmdContent.getDeviceId())
                    .source("DEVICE").operatorId("0000").operatorName("device")
                    .batches(batchStatusList).build();
            LogUtil.i(TAG, "batchReportOpsStatus req=" + req, true, "RemoteDevOps");
            // The request carries the parent's operate id, shop and device, fixed device source
            // and operator values, and the entry list. It is sent even when every sub-operation
            // was skipped and the list is empty, and without the two-second delay that final
            // single reports get.
            JavaThreadUtil.runOnWorkThread(new Runnable() {
                @Override
                public void run() {
                    batchReportOperateStatus(req);
                }
            });
        } catch (Exception e) {
            LogUtil.e(TAG, "batchReportOpsStatus error: " + e.getMessage(), true, "RemoteDevOps");
        }
    }

    /**
     * Same asynchronous, log-only posting as the single report, but against the batch endpoint.
     */
    private static void batchReportOperateStatus(OpsStatusReportReq req) {
        try {
            Call<ApiResponse<Boolean>> response = SaasGwClient.getInstance()
                    .create(RmtApiService.class).reportBatchOperateStatus(req);
            response.enqueue(new Callback<ApiResponse<Boolean>>() {
                @Override
                public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
                    LogUtil.d(TAG, "batchReportOperateStatus response = " + response);
                    if (RmtOpsStatusReport.isRespOk(response) && response.body().getData()) {
                        LogUtil.i(TAG, "batchReportOperateStatus successful!");
                    } else {
                        LogUtil.e(TAG, "batchReportOperateStatus failure!", true, "RemoteDevOps");
                    }
                }
                @Override
                public void onFailure(Call<ApiResponse<Boolean>> call, Throwable throwable) {
                    LogUtil.e(TAG, "batchReportOperateStatus onFailure, throwable: " + throwable.getMessage(), true, "RemoteDevOps");
                }
            });

        } catch (Exception e) {
            LogUtil.e(TAG, "batchReportOperateStatus error: " + e.getMessage(), true, "RemoteDevOps");
        }
    }

    /**
     * True only for a successful HTTP status with a non-null body whose own success flag is set.
     */
    private static <T> boolean isRespOk(Response<ApiResponse<T>> response) {
        return response.isSuccessful() && response.body() != null && response.body().isSuccess();
    }

    /**
     * Writes one RemoteDevOps record per final single report: type as category, app id as
     * property, shop and device as extras, the error fields, and Y or N for success. A null shop
     * id or success flag throws here; the caller's inner catch logs it, and the zip file is then
     * not deleted.
     */
    private static void remoteDevOpsExecuteStatusLog(OperateResultReq req) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction("RemoteDevOps");
        sunfireLog.setBizCategory(req.getType());
        sunfireLog.setBizProperty(req.getAppId());
        sunfireLog.setBizExtra1(req.getShopId().toString());
        sunfireLog.setBizExtra2(req.getDeviceId());
        sunfireLog.setErrorCode(req.getErrorCode());
        sunfireLog.setErrorMessage(req.getErrorMsg());
        sunfireLog.setStatus(req.getSuccess() ? "Y" : "N");
        SunfireLogger.info(sunfireLog, req.toString());
    }

}
