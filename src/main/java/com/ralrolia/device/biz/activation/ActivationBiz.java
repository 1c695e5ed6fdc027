/*
 * Keeps the device's activation record and spreads changes to it. getActivationFromLauncher asks a
 * launcher content provider for the record and saves it in the "devicemng" SharedPreferences.
 * getActivationInfoFromLocal reads those preferences back, and clearActivationInfo wipes them.
 * sendActivationBroadcast publishes the record on the LAN "activation" topic.
 * subscribeUnActivation listens for DEVICE_UNBIND sync messages; on each one it resets isFirst,
 * clears the stored record and the device list, then broadcasts an unbind intent to the launcher.
 */
package com.ralrolia.device.biz.activation;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrolia.device.biz.DeviceManageServer;
import com.ralrolia.device.biz.devicelist.DeviceListBiz;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.tcp.server.Messenger;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.saas.pos.lan.PublishException;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;

public class ActivationBiz {
    private static final String TAG = "ActivationBiz";

    private static volatile ActivationBiz sInstance;

    /**
     * 是否初次绑定，默认非初次。
     */
    public static boolean isFirst = false;

    /**
     * Lazily cached device model; filled on the first local read and reused after that. The
     * launcher path calls SystemUtil.getRealModel each time instead.
     */
    private static String sRealModel = null;

    private Context mContext;

    ActivationBiz(Context context) {
        // Stores the application context, so the long-lived singleton never holds on to an
        // activity or other short-lived context.
        mContext = context.getApplicationContext();
    }

    public static ActivationBiz getInstance(Context mContext) {
        if (sInstance == null) {
            synchronized (ActivationBiz.class) {
                if (sInstance == null) {
                    sInstance = new ActivationBiz(mContext);
                }
            }
        }
        return sInstance;
    }

    /**
     * 使用lan通道发送广播，通知激活信息.
     */
    public static void sendActivationBroadcast(final ActivationInfo activationInfo) {
        // A new thread is used because DeviceManageServer.sInited.await() may block until the
        // server is initialised; publishing waits for that point.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DeviceManageServer.sInited.await();
                    LogUtil.i(TAG, "start to sendActivationBroadcast");
                    Messenger.publishMsg("activation", activationInfo, new PublishActionListener() {
                        @Override
                        public void onSuccess() {
                            LogUtil.d(TAG, "success to publish activation topic");
                        }

                        @Override
                        public void onFailure(PublishException e) {
                            LogUtil.d(TAG, "fail to publish activation topic");
                        }
                    });
                } catch (Exception e) {
                    // Failures, including an interrupted wait, are only printed; the record is
                    // then not published and no retry follows.
                    e.printStackTrace();
                }
            }
        }).start();

    }

    public static ActivationInfo getActivationFromLauncher(Context ctx) {
        ContentResolver cr = ctx.getContentResolver();
        String string = "content://" + "com.ralrolia.android.launcher.activation";
        Uri uri = Uri.parse(string);
        ActivationInfo activationInfo = null;
        try {
            // Calls the provider's "getActivationInfo" method. If the provider is missing or
            // returns no bundle, the exception is caught below: the method returns null and the
            // stored preferences are left unchanged.
            Bundle bundle = cr.call(uri,
                    "getActivationInfo", null, null);

            // deviceModel comes from this device rather than the bundle. A missing isContractPos
            // key reads as false, and missing string keys read as null.
            activationInfo = ActivationInfo.builder().deviceId(bundle.getString("deviceId"))
                    .shopId(bundle.getString("shopId"))
                    .brandId(bundle.getString("brandId"))
                    .enterpriseId(bundle.getString("enterpriseId"))
                    .isvShopId(bundle.getString("isvShopId"))
                    .deviceModel(SystemUtil.getRealModel())
                    .deviceActiveTime(bundle.getString("deviceActiveTime"))
                    .alipayDeviceId(bundle.getString("alipayDeviceId"))
                    .isContractPos(bundle.getBoolean("isContractPos"))
                    .contractActived(bundle.getString("contractActived"))
                    .build();
            // Saved so that a later getActivationInfoFromLocal returns the same values;
            // deviceModel is not stored.
            ActivationBiz.saveActivationInfo(ctx, activationInfo);
            return activationInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ActivationInfo getActivationInfoFromLocal(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("devicemng", Context.MODE_PRIVATE);
        // TextUtils.isEmpty is true for null and "", so the model is fetched again as long as it
        // has come back empty.
        if (TextUtils.isEmpty(sRealModel)) {
            sRealModel = SystemUtil.getRealModel();
        }
        // Absent keys become "" or false, so before any save this returns a record with empty
        // fields, never null.
        return ActivationInfo.builder().deviceId(sp.getString("deviceId", ""))
                .shopId(sp.getString("shopId", ""))
                .brandId(sp.getString("brandId", ""))
                .enterpriseId(sp.getString("enterpriseId", ""))
                .isvShopId(sp.getString("isvShopId", ""))
                .deviceModel(sRealModel)
                .deviceActiveTime(sp.getString("deviceActiveTime", ""))
                .alipayDeviceId(sp.getString("alipayDeviceId", ""))
                .isContractPos(sp.getBoolean("isContractPos", false))
                .contractActived(sp.getString("contractActived", ""))
                .build();
    }

    public static void saveActivationInfo(Context ctx, ActivationInfo activationInfo) {
        SharedPreferences sp = ctx.getSharedPreferences("devicemng", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("deviceId", activationInfo.getDeviceId());
        edit.putString("shopId", activationInfo.getShopId());
        edit.putString("brandId", activationInfo.getBrandId());
        edit.putString("enterpriseId", activationInfo.getEnterpriseId());
        edit.putString("isvShopId", activationInfo.getIsvShopId());
        edit.putString("deviceActiveTime", activationInfo.getDeviceActiveTime());
        edit.putString("alipayDeviceId", activationInfo.getAlipayDeviceId());
        edit.putBoolean("isContractPos", activationInfo.isContractPos());
        edit.putString("contractActived", activationInfo.getContractActived());
        // commit writes synchronously on the calling thread, so a read straight afterwards sees
        // the new values.
        edit.commit();
    }

    /**
     * 解绑 时需要清除 激活信息
     */
    public static void clearActivationInfo(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("devicemng", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // Removes the same nine keys that saveActivationInfo writes; a local read afterwards
        // yields empty fields.
        edit.remove("deviceId");
        edit.remove("shopId");
        edit.remove("brandId");
        edit.remove("enterpriseId");
        edit.remove("isvShopId");
        edit.remove("deviceActiveTime");
        edit.remove("alipayDeviceId");
        edit.remove("isContractPos");
        edit.remove("contractActived");
        edit.commit();
    }

    public static void sendUnActivationBroadcastToLauncher(final Context ctx) {
        LogUtil.i(TAG, "sendUnActivationBroadcastToLauncher");
        Intent it = new Intent("com.ralrolia.android.launcher.unbind");
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast also reach receivers in apps that are
        // in the stopped state.
        it.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        ctx.sendBroadcast(it);
    }

    /**
     * 订阅解绑消息
     */
    public void subscribeUnActivation() {
        SyncServiceManager.getInstance().subscribeMessage("NOTIFY", "DEVICE_UNBIND", "", new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String productKey, String productVersion, String message) {
                LogUtil.i(TAG, "DEVICE_UNBIND onReceivedMessage = " + message);
                // Runs on every DEVICE_UNBIND message: isFirst is reset, the stored record and the
                // device list are cleared, and only then is the launcher notified.
                isFirst = false;
                clearActivationInfo(mContext);
                LogUtil.i(TAG, "subscribeUnActivation#执行了清除数据库操作");
                DeviceListBiz.getInstance(mContext).clearDeviceList();
                sendUnActivationBroadcastToLauncher(mContext);
            }
        });
    }
}
