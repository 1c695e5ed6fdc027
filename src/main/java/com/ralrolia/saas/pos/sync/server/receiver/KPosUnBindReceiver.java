/*
 * Stops the RSocket server through SyncServiceManager when the launcher's unbind broadcast
 * arrives; other actions are ignored.
 */
package com.ralrolia.saas.pos.sync.server.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrolia.saas.pos.sync.server.SyncServiceManager;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;

/**
 * 解绑广播
 *
 */
public class KPosUnBindReceiver extends BroadcastReceiver {

    private static final String TAG = KPosUnBindReceiver.class.getSimpleName();
    private static final String action = "com.ralrolia.android.launcher.unbind";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The static field has to be named through the class because the local variable in
        // onReceive shadows it.
        if (KPosUnBindReceiver.action.equals(action)) {
            SyncLog.i(TAG, "onReceive unBind");
            try {
                // Any Throwable from stopping is logged at info level and swallowed, so it does
                // not escape onReceive.
                SyncServiceManager.getInstance().stopRSocketServer();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                SyncLog.i(TAG, "onReceive unBind stopServer throwable: " + throwable.getMessage());
            }
        }
    }
}
