/*
 * Log filter that matches events whose message starts with "sls::" and injects app metadata into
 * them, logging under its own tag. getInjectParameters resolves the version code, version name and
 * device model into cached fields and adds them to the map from
 * ActivationInfoReporter.getInjectMap. getOuterParam returns null, so no outer parameter is
 * supplied.
 */
package com.ralrolia.pos.appstore.android.sdk.logger;

import app.upgrade.util.ActivationInfoReporter;

import android.text.TextUtils;
import android.util.Log;

import ch.qos.logback.classic.spi.LoggingEvent;

import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.help.VersionHelper;
import com.ralrolia.saas.pos.log.android.SlsFilter;
import com.ralrolia.saas.pos.log.android.SlsMessageOuterParam;

import java.util.Map;

/**
 * @description: 小程序平台打印xfile日志进行过滤
 */
public class StoreSDKSunFireFilter<T extends LoggingEvent> extends SlsFilter<T> {

    public int mVersionCode;

    public String mVersionName;

    public String mDeviceModel;


    @Override
    public Map<String, String> getInjectParameters() {
       // The version code and name are looked up only while getContext() returns a context.
       // Zero or empty means unresolved, and the lookup repeats.
       if (mVersionCode <= 0 && ActivationInfoReporter.getContext() != null) {
           mVersionCode = VersionHelper.getVersionCode(ActivationInfoReporter.getContext(), ActivationInfoReporter.getContext().getPackageName());
       }
       if (TextUtils.isEmpty(mVersionName) && ActivationInfoReporter.getContext() != null) {
           mVersionName = VersionHelper.getVersionName(ActivationInfoReporter.getContext(), ActivationInfoReporter.getContext().getPackageName());
       }
        // The device model needs no context, so it is fetched whenever the field is empty,
        // whatever the context state.
        if (TextUtils.isEmpty(mDeviceModel)) {
            mDeviceModel = SystemHelper.getRealModel();
        }

        Map<String, String> params = ActivationInfoReporter.getInjectMap();
        // The map returned by getInjectMap is filled in place, and an unresolved version code is
        // sent as "0".
        params.put("version_code", "" + mVersionCode);
        params.put("version_name", mVersionName);
        params.put("device_model", mDeviceModel);

        Log.i("StoreSDKSunFireFilter", "getInjectParameters, params: " + params);
        return params;
    }
    @Override
    public boolean meetInjectCondition(T event) {
        // Only events with the "sls::" prefix meet the inject condition.
        return event.getMessage().startsWith("sls::");
    }
    @Override
    public SlsMessageOuterParam getOuterParam() {
        return null;
    }
}
