/*
 * Clears the device's stored binding data when the unbind broadcast arrives.
 */
package com.ralrolia.device.devicemng.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class UnBindReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // TextUtils.equals tolerates a null action, and any other action is ignored.
        if (TextUtils.equals(action, "com.ralrolia.android.launcher.unbind")) {
            SharedPreferences sp = context.getSharedPreferences("devicemng", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("deviceId", "");
            editor.putString("shopId", "");
            editor.putString("brandId", "");
            editor.putString("enterpriseId", "");
            editor.putString("isvShopId", "");
            editor.putString("devicelist", "");
            editor.putString("deviceActiveTime", "");
            editor.putString("alipayDeviceId", "");
            editor.putBoolean("isContractPos", false);
            // Every binding field in the devicemng preferences is reset to an empty string, and
            // isContractPos to false; apply writes the change in the background rather than
            // blocking the receiver.
            editor.putString("contractActived","");
            editor.apply();
        }
    }

}
