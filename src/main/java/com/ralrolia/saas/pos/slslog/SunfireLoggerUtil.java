/*
 * Writes message-monitoring records through SunfireLogger, attaching device details when they are
 * known. Device details come from a content provider's getActivationInfo call, are parsed from
 * JSON and are cached in DeviceInfoHolder. info uses the cached value; when it is missing, info
 * attempts the lookup and sends the record without device details. The three message methods fill
 * a SunfireLog with the MESSAGE_MONITOR action, a category, the message's busi and source, and a
 * status. They then pass it to info and catch any exception, so a logging error is only written to
 * SyncLog.
 */
package com.ralrolia.saas.pos.slslog;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.DeviceInfo;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;
import com.ralrolia.saas.pos.slslog.depend.DeviceInfoHolder;
import com.ralrolia.saas.pos.slslog.enums.SunfireActionEnum;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;
import com.ralrolia.saas.pos.sync.server.utils.ContextUtil;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;

import java.util.List;

import org.json.JSONObject;

public class SunfireLoggerUtil {

    public static final String TAG = "SunfireLoggerUtil";

    public static void info(SunfireLog sunfireLog, String bizId) {
        // A cached DeviceInfo means the record is sent with device fields, and no provider call is
        // made.
        DeviceInfo deviceInfo = DeviceInfoHolder.get();
        if (deviceInfo != null) {
            SunfireLogger.info(sunfireLog, deviceInfo, bizId);
        } else {
            Context context = ContextUtil.getContext();
            // The lookup only fills the cache for later calls. This record still goes through the
            // overload without device details, even if the lookup just succeeded.
            getDeviceInfo(context);
            SunfireLogger.info(sunfireLog, bizId);
        }
    }


    public static void getDeviceInfo(Context context) {
        // Returns early once DeviceInfoHolder holds a value, so the provider is queried only until
        // one lookup succeeds.
        DeviceInfo deviceInfo = DeviceInfoHolder.get();
        if (deviceInfo != null) {
            return;
        }
        if (context == null) {
            SyncLog.e(TAG, "context is null");
            return;
        }
        String result = null;
        try {
            Uri uri;
            // Provider choice: the app's own authority when SyncServiceManager forces it.
            // Otherwise it uses the first installed of the two listed packages, and finally the
            // app's own package as the fallback. Each authority is a package name followed by
            // .biz.devicemng.
            if (SyncServiceManager.isForceAppointSelfUri()) {
                uri = Uri.parse("content://" + context.getPackageName() + ".biz.devicemng");
            } else {
                if (isInstalledPackage(context, "com.ralrolia.android.launcher")) {
                    uri = Uri.parse("content://com.ralrolia.android.launcher.biz.devicemng");
                } else if (isInstalledPackage(context, "com.shishike.calm")) {
                    uri = Uri.parse("content://com.shishike.calm.biz.devicemng");
                } else {
                    uri = Uri.parse("content://" + context.getPackageName() + ".biz.devicemng");
                }
            }

            ContentResolver resolver = context.getContentResolver();
            // A null bundle or a provider failure lands in the catch below, leaving result null so
            // the method returns without caching.
            Bundle bundle = resolver.call(uri, "getActivationInfo", null, null);
            result = bundle.getString("activation_info");
            SyncLog.i(TAG, "getActivationInfo uri = " + uri + "  result:" + result);
        } catch (Exception e) {
            SyncLog.e(TAG, "getActivationInfo Exception: " + e.getMessage());
        }
        SyncLog.i(TAG, "result:" + result);
        // A missing or empty activation string leaves DeviceInfoHolder unset, so the next info
        // call queries the provider again.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        try {
            deviceInfo = new DeviceInfo();
            JSONObject jsonObject = new JSONObject(result);
            // optString returns a default instead of throwing for absent keys, so missing fields
            // do not abort parsing; only malformed JSON reaches the catch. Note that isvShopId is
            // stored through setKryShopId.
            deviceInfo.setShopId(jsonObject.optString("shopId"));
            deviceInfo.setDeviceId(jsonObject.optString("deviceId"));
            deviceInfo.setBrandId(jsonObject.optString("brandId"));
            deviceInfo.setKryShopId(jsonObject.optString("isvShopId"));
            DeviceInfoHolder.setDeviceInfo(deviceInfo);
        } catch (Exception e) {
            SyncLog.e(TAG, "getActivationInfo parse Exception: " + e.getMessage());
        }

    }

    public static boolean isInstalledPackage(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) return false;
        // Scans the whole installed list fetched with flags 0 and compares names exactly. A null
        // or empty list counts as not installed.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if (packageInfoList == null || packageInfoList.isEmpty()) {
            return false;
        }
        for (PackageInfo packageInfo : packageInfoList) {
            if (packageInfo.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 消息处理之前记录
     * @param pushSource 当前数据来源说明链路
     *                   Accs  Rsocket
     * @param kMessage
     */
    public static void transferMessageBeforeLog(String pushSource,KMessage kMessage){
        // Any exception, including one from a null kMessage, is caught and only written to
        // SyncLog.
        try {
            SunfireLog sunfireLog = new SunfireLog();
            // Category MESSAGE_PUSH_RECEIVE is recorded before processing. pushSource goes into
            // extra2, and the message id is passed to info as the bizId.
            sunfireLog.setBizAction(SunfireActionEnum.MESSAGE_MONITOR.getCode());
            sunfireLog.setBizCategory("MESSAGE_PUSH_RECEIVE");
            sunfireLog.setBizProperty(kMessage.getBusi());
            sunfireLog.setBizExtra1(kMessage.getMessageSource());
            sunfireLog.setBizExtra2(pushSource);
            sunfireLog.setStatus("Y");
            info(sunfireLog,kMessage.getId());
        }catch (Exception e){
            SyncLog.e(TAG ,  "transferMessageBeforeLog error:" + e.getMessage());
        }

    }

    /**
     * 消息转发确认后记录
     * @param pushSource 当前数据来源说明链路
     *                   Accs  Rsocket
     * @param kMessage
     */
    public static void transferMessageAfterLog(String pushSource,KMessage kMessage){
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(SunfireActionEnum.MESSAGE_MONITOR.getCode());
            // Same fields as the receive record except the category MESSAGE_PUSH_TRANSFER_CONFIRM;
            // both carry the message id as the bizId.
            sunfireLog.setBizCategory("MESSAGE_PUSH_TRANSFER_CONFIRM");
            sunfireLog.setBizProperty(kMessage.getBusi());
            sunfireLog.setBizExtra1(kMessage.getMessageSource());
            sunfireLog.setBizExtra2(pushSource);
            sunfireLog.setStatus("Y");
            info(sunfireLog,kMessage.getId());
        }catch (Exception e){
            SyncLog.e(TAG ,  "transferMessageAfterLog error:" + e.getMessage());
        }

    }

    /**
     * 无订阅者的消息记录
     * @param kMessage          消息
     * @param isProcess         是否被转发处理
     */
    public static void noSubscriberMessageLog(KMessage kMessage,boolean isProcess){
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(SunfireActionEnum.MESSAGE_MONITOR.getCode());
            sunfireLog.setBizCategory("MESSAGE_NO_SUBSCRIBER");
            sunfireLog.setBizProperty(kMessage.getBusi());
            sunfireLog.setBizExtra1(kMessage.getMessageSource());
            // Unlike the two transfer records, the message id goes into extra2 here, and bizId is
            // passed as an empty string.
            sunfireLog.setBizExtra2(kMessage.getId());
            // Status Y when the message was still forwarded for processing, N otherwise.
            if(isProcess){
                sunfireLog.setStatus("Y");
            }else {
                sunfireLog.setStatus("N");
            }
            info(sunfireLog,"");
        }catch (Exception e){
            SyncLog.e(TAG ,  "noSubscriberMessageLog error:" + e.getMessage());
        }

    }

}
