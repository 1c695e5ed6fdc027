/*
 * Serves the Flutter method channel "ali_honey_flutter/wpk". A successful init must come before
 * any report; until then, reports are refused with NOT_INIT. Bad arguments come back to Dart as
 * INVALID_ARGS, and unknown method names get notImplemented. Both handlers are synchronized on the
 * plugin, so a report never runs while init is replacing config.
 */
package com.ralrolia.ali_honey_flutter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * 异常/日志上报（WPK）：init 记下上报配置，wpkReport 按配置记录一条上报。
 * 上报平台不可用，记录只写入本地日志。
 */
class WpkUploaderPlugin implements ISubPlugin, MethodChannel.MethodCallHandler {

    private static final String TAG = "WpkUploader";

    private MethodChannel channel;

    /**
     * Null until the first valid init. Each later valid init replaces it, so reports use the
     * latest appKey.
     */
    private JSONObject config;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "ali_honey_flutter/wpk");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        switch (call.method) {
            case Constants.WPK.INIT:
                init(call, result);
                break;
            case Constants.WPK.REPORT:
                report(call, result);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     * 参数：appKey（必填）及其它上报配置
     */
    private synchronized void init(MethodCall call, MethodChannel.Result result) {
        // The instanceof test runs first, so argument() is only called when the arguments are a
        // map.
        if (!(call.arguments instanceof Map) || isBlank(call.argument("appKey"))) {
            result.error("INVALID_ARGS", "init needs a map with appKey", null);
            return;
        }
        config = new JSONObject((Map<String, Object>) call.arguments);
        result.success(true);
    }

    /**
     * 参数：category（必填）与上报内容；未 init 时拒绝
     */
    private synchronized void report(MethodCall call, MethodChannel.Result result) {
        if (config == null) {
            result.error("NOT_INIT", "wpkReport before init", null);
            return;
        }
        if (!(call.arguments instanceof Map) || isBlank(call.argument("category"))) {
            result.error("INVALID_ARGS", "wpkReport needs a map with category", null);
            return;
        }
        JSONObject record = new JSONObject((Map<String, Object>) call.arguments);
        // The stored appKey overwrites any appKey the report itself carries.
        record.put("appKey", config.getString("appKey"));
        Log.i(TAG, record.toJSONString());
        result.success(true);
    }

    private static boolean isBlank(Object value) {
        // Anything but a String with non-space text counts as blank, for example null, the number
        // 5 or "  ".
        return !(value instanceof String) || ((String) value).trim().isEmpty();
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        if (channel != null) {
            // Clearing the handler stops channel calls from reaching this plugin after detach.
            channel.setMethodCallHandler(null);
        }
    }
}
