/*
 * Forwards business-side operations as Android broadcasts. One is a system-log upload request that
 * carries the shop id, and the other is a remote-ops result that carries the OperateResultReq
 * object. Both methods fetch the shared context from ContextUtil and return after a warning when
 * it is null. Both catch any exception, so neither call throws to its caller.
 */
package com.ralrolia.device.devicemng.android;

import android.content.Context;
import android.content.Intent;

import com.ralrolia.device.devicemng.cmd.BizExecutor;
import com.ralrolia.device.devicemng.http.req.OperateResultReq;
import com.ralrolia.device.devicemng.utils.ContextUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;

/**
 * 本类用于抽象与业务交互的方法，区分不同业务
 */

public class AndroidBizExecutor implements BizExecutor {

    /**
     * Only receivers holding this permission get the system-log broadcast; it is passed as the
     * second argument of sendBroadcast.
     */
    private static final String SYSTEM_LOG_PUSH_BROADCAST_PERMISSION = "com.jalsatra.permission.push.systemlog";

    private static final String TAG = "AndroidBizExecutor";

    private AndroidBizExecutor() {
    }

    /**
     * The constructor is private, so instances are made only through this factory, and each call
     * returns a new object with no state.
     */
    public static AndroidBizExecutor newInstance() {
        return new AndroidBizExecutor();
    }


    /**
     * 上传系统日志信息
     *
     * @param shopId 门店信息
     */
    @Override
    public void uploadSystemLog(String shopId) {
        try {
            Context context = ContextUtil.getContext();
            if (context == null) {
                LogUtil.w(TAG, "uploadSystemLog context is null!");
                return;
            }
            Intent intent = new Intent("com.jalsatra.action.push.systemlog");
            intent.putExtra("shopId", shopId);
            context.sendBroadcast(intent, SYSTEM_LOG_PUSH_BROADCAST_PERMISSION);
            LogUtil.i(TAG, "uploadSystemLog send broadcast successfully, shopId=" + shopId);
        } catch (Exception e) {
            LogUtil.e(TAG, "uploadSystemLog error: " + e.getMessage(), true, "RemoteDevOps");
        }
    }


    /**
     * 上传运维执行结果信息
     *
     * @param statusReport 运维执行结果信息
     */
    @Override
    public void sendOpsStatus(OperateResultReq statusReport) {
        try {
            Context context = ContextUtil.getContext();
            if (context == null) {
                LogUtil.w(TAG, "sendOpsStatus context is null!");
                return;
            }
            // The report travels as an intent extra, so OperateResultReq must fit a putExtra
            // overload (Serializable or Parcelable). Only holders of the permission named below
            // receive it.
            Intent intent = new Intent("android.intent.action.RECEIPT_OPS_STATUS");
            intent.putExtra("opsStatus", statusReport);
            context.sendBroadcast(intent, "com.ralrolia.device.devicemng.broadcast.permission");
        } catch (Exception e) {
            LogUtil.e(TAG, "sendOpsStatus error: " + e.getMessage(), true, "RemoteDevOps");
        }
    }

}
