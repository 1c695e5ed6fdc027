/*
 * Turns bind and queried-bind broadcasts into an ActivationInfo built from the intent extras. When
 * that data differs from the locally stored copy, the code saves it, rebroadcasts it as JSON under
 * the update action, and reports it on a worker thread. Because the duplicate check uses
 * ActivationInfo.equals, an identical repeat stops before any save, broadcast or network call.
 */
package com.ralrolia.device.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrolia.device.base.common.utils.ThreadUtil;
import com.ralrolia.device.biz.SaasRpc;
import com.ralrolia.device.biz.activation.ActivationBiz;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.google.gson.Gson;

public class ActivationReceiver extends BroadcastReceiver {

    final String bindAction = "com.ralrolia.android.launcher.bind";
    final String queriedAction = "com.ralrolia.android.launcher.queried_bind";
    final String updateAction = "com.ralrolia.android.device.activation.update";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both incoming actions are handled the same way. Any other action, including the update
        // action this class sends itself, matches nothing and is ignored.
        if (bindAction.equals(intent.getAction()) || queriedAction.equals(intent.getAction())) {
            final ActivationInfo activation = ActivationInfo.builder()
                    .deviceId(intent.getStringExtra("deviceId"))
                    .shopId(intent.getStringExtra("shopId"))
                    .isvShopId(intent.getStringExtra("isvShopId"))
                    .brandId(intent.getStringExtra("brandId"))
                    .enterpriseId(intent.getStringExtra("enterpriseId"))
                    .deviceActiveTime(intent.getStringExtra("deviceActiveTime"))
                    .alipayDeviceId(intent.getStringExtra("alipayDeviceId"))
                    .isContractPos(intent.getBooleanExtra("isContractPos", false))
                    .contractActived(intent.getStringExtra("contractActived"))
                    .build();
            LogUtil.i("ActivationReceiver", "received: " + activation);
            // Duplicate suppression: if the received data equals the stored data, the method
            // returns early, so re-delivered broadcasts do not repeat the save, rebroadcast or
            // report.
            ActivationInfo activationInfoFromLocal = ActivationBiz.getActivationInfoFromLocal(context);
            if (activationInfoFromLocal.equals(activation)) {
                LogUtil.i("ActivationReceiver", "received data is same to local so return. ");
                return;
            }
            // The order is store, then rebroadcast, then report. Only the report is moved off the
            // calling thread.
            ActivationBiz.saveActivationInfo(context.getApplicationContext(), activation);

            // 广播给其它应用
            sendActivationBroadcast(context.getApplicationContext(), activation);

            // 发送激活数据
            ThreadUtil.runOnWorkThread(() -> {
               try {
                   // SaasRpc is initialised inside each worker task, right before the report. An
                   // exception from either call is only printed, so the save and broadcast already
                   // done stay in place.
                   SaasRpc.init(context.getApplicationContext());
                   ActivationBiz.sendActivationBroadcast(activation);
               } catch (Exception e) {
                   e.printStackTrace();
               }
            });
        }
    }

    public void sendActivationBroadcast(Context context, ActivationInfo activationInfo) {
        LogUtil.i("ActivationReceiver", "sendActivationBroadcast");
        // FLAG_INCLUDE_STOPPED_PACKAGES lets this implicit broadcast reach apps in the stopped
        // state. The whole ActivationInfo travels as one Gson JSON string under the "activation"
        // extra.
        Intent intent = new Intent(updateAction);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra("activation", new Gson().toJson(activationInfo));
        context.getApplicationContext().sendBroadcast(intent);
    }
}
