/*
 * Answers Flutter calls on the encrypted_data_provider method channel: it looks up a stored value
 * by key, reports the recorded cold and hot boot times, reads the current environment and switches
 * it. register stores the context and installs this handler, and unregister clears both, so calls
 * are served only between the two.
 */
package com.ralrolia.saas.pos.kds;

import alsc.saas.pos.android.bee.security.SecurityUtil;

import android.content.Context;

import com.ralrolia.device.devicemng.android.AndroidDeviceManager;
import com.ralrolia.device.devicemng.android.EnvironmentUtil;
import com.ralrolia.saas.pos.kds.device.uitls.KdsLog;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

public class AppEncryptedDataPlugin implements MethodChannel.MethodCallHandler {

    private MethodChannel channel = null;

    private Context context = null;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("getValueByKey")) {
            // The key is call.arguments.toString(), so the Dart side must pass a non-null
            // argument. The lookup uses the context saved by register.
            result.success(SecurityUtil.getExtra(context, call.arguments.toString()));
        } else if (call.method.equals("uploadBootTime")) {
            //上报app冷启动热启动时间
            List<Long> bootTimeList = new ArrayList<>();
            // Index 0 holds the cold start time and index 1 the hot start time.
            bootTimeList.add(TimeUtils.sColdTime);
            bootTimeList.add(TimeUtils.sHotTime);
            result.success(bootTimeList);
        } else if (call.method.equals("getEnv")) {
            // Reads the environment through the application object rather than the context given
            // to register.
            String devEnv = EnvironmentUtil.getEnvironment(KdsApplication.getApp());
            KdsLog.i("APP", "当前环境" + devEnv);
            result.success(devEnv);
        } else if (call.method.equals("switchEnv")) {
            String devEnv = call.arguments.toString();
            KdsLog.i("APP", "改变环境" + devEnv);
            AndroidDeviceManager.switchEnvironment(KdsApplication.getApp(), devEnv);
            result.success(true);
        }

    }

    public void register(Context context, BinaryMessenger binaryMessenger) {
        this.context = context;
        channel = new MethodChannel(binaryMessenger, "alsc.saas.pos.plugin/encrypted_data_provider");
        channel.setMethodCallHandler(this);
    }

    /**
     * Expects an earlier register call, since channel is dereferenced without a null check.
     */
    public void unregister() {
        context = null;
        channel.setMethodCallHandler(null);
        channel = null;
    }
}
