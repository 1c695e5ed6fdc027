/*
 * Log filter that selects events whose message starts with "sls::" and supplies extra parameters
 * for them. getInjectParameters resolves the app version code, version name and device model into
 * instance fields, keeping each once it has a usable value. It then adds them to the map from
 * ActivationInfoReporter.getInjectMap. No outer parameter is provided.
 */
package com.ralrolia.pos.appstore.android.sdk.logger;

import app.upgrade.util.ActivationInfoReporter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ch.qos.logback.classic.spi.LoggingEvent;

import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.help.VersionHelper;
import com.ralrolia.saas.pos.log.android.SlsFilter;
import com.ralrolia.saas.pos.log.android.SlsMessageOuterParam;

import java.util.Map;

/**
 * @description: 小程序平台打印sls日志进行过滤
 */
public class StoreSDKSlsFilter<T extends LoggingEvent> extends SlsFilter<T> {

    public int mVersionCode;

    public String mVersionName;

    public String mDeviceModel;


    @Override
    public Map<String, String> getInjectParameters() {
        Context ctx = ActivationInfoReporter.getContext();
       // A zero code or an empty name counts as unresolved. Without a context it stays unresolved,
       // and the lookup is retried on the next call.
       if (mVersionCode <= 0 && ctx != null) {
           mVersionCode = VersionHelper.getVersionCode(ctx, ctx.getPackageName());
       }
       if (TextUtils.isEmpty(mVersionName) && ctx != null) {
           mVersionName = VersionHelper.getVersionName(ctx, ctx.getPackageName());
       }
        if (TextUtils.isEmpty(mDeviceModel)) {
            mDeviceModel = SystemHelper.getRealModel();
        }

        Map<String, String> params = ActivationInfoReporter.getInjectMap();
        // Entries are written into the map that getInjectMap returns, and the code is stringified,
        // so an unresolved code is sent as "0".
        params.put("version_code", "" + mVersionCode);
        params.put("version_name", mVersionName);
        params.put("device_model", mDeviceModel);

        Log.i("StoreSDKSlsFilter", "getInjectParameters, params: " + params);
        return params;
    }
    @Override
    public boolean meetInjectCondition(T event) {
        return event.getMessage().startsWith("sls::");
    }
    @Override
    public SlsMessageOuterParam getOuterParam() {
        return null;
    }
}
