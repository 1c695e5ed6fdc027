/*
 * Handles the launcher's bind broadcast. It first stores the device identity from the intent
 * extras in DeviceInfoHolder. If the shared sync configs select a channel mode that includes
 * RSocket, it then writes the bound deviceId into those configs and starts RSocket through
 * SyncServiceManager. Any other action is ignored, and any Throwable is logged rather than thrown
 * out of onReceive.
 */
package com.ralrolia.saas.pos.sync.server.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralrolia.saas.pos.log.api.model.DeviceInfo;
import com.ralrolia.saas.pos.slslog.depend.DeviceInfoHolder;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;
import com.ralrolia.saas.pos.sync.server.model.config.SyncConfigs;
import com.ralrolia.saas.pos.sync.server.model.enums.ChannelMode;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;

/**
 * 绑定广播
 *
 */
public class KPosBindReceiver extends BroadcastReceiver {

    private static final String TAG = KPosBindReceiver.class.getSimpleName();
    private static final String ACTION_LAUNCHER_BIND = "com.ralrolia.android.launcher.bind";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_LAUNCHER_BIND.equals(action)) {
            try {
                // Device info is stored before the config and mode checks, so it is kept even when
                // RSocket is not started.
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setShopId(intent.getStringExtra("shopId"));
                deviceInfo.setDeviceId(intent.getStringExtra("deviceId"));
                deviceInfo.setBrandId(intent.getStringExtra("brandId"));
                // The kryShopId field is filled from the isvShopId extra.
                deviceInfo.setKryShopId(intent.getStringExtra("isvShopId"));
                DeviceInfoHolder.setDeviceInfo(deviceInfo);

                SyncConfigs syncConfigs = SyncServiceManager.getInstance().getSyncConfigs();
                // With no configs there is nothing to start, so the broadcast is dropped after
                // logging.
                if (syncConfigs == null) {
                    SyncLog.e(TAG, "onReceive config is null!");
                    return;
                }

                // Only the four modes that include RSocket (2, 4, 5 and 6) get past these checks;
                // for example, MODE_ACCS_PUSH (3) is logged and rejected.
                @ChannelMode int channelMode = syncConfigs.channelMode;
                if (ChannelMode.MODE_RSOCKET != channelMode) {
                    if (ChannelMode.MODE_PUSH_RSOCKET != channelMode) {
                        if (ChannelMode.MODE_ACCS_RSOCKET != channelMode) {
                            if (ChannelMode.MODE_ACCS_PUSH_RSOCKET != channelMode) {
                                SyncLog.e(TAG, "onReceive 非 RSocket channelMode：" + channelMode);
                                return;
                            }
                        }
                    }
                }

                // This overwrites the shared configs in place, so a broadcast without the extra
                // sets deviceId to null.
                syncConfigs.deviceId = intent.getStringExtra("deviceId");
                SyncLog.i(TAG, "onReceive bind deviceId: " + syncConfigs.deviceId);

                // RSocket starts only with a non-empty deviceId; a null or empty one skips the
                // start without logging an error.
                if (!TextUtils.isEmpty(syncConfigs.deviceId)) {
                    SyncServiceManager.getInstance().initRSocket(context, syncConfigs);
                }

            } catch (Throwable throwable) {
                // Catching Throwable keeps any failure during setup from escaping onReceive.
                SyncLog.e(TAG, "onReceive bind startServer throwable: " + throwable.getMessage());
                throwable.printStackTrace();
            }
        }
    }
}
