/*
 * Reads and writes a point-of-sale device's activation data, bound device list, master device,
 * printer list, IP addresses, environment and access keys by calling named methods on a content
 * provider through ContentResolver.call and parsing the returned Bundle values, often JSON strings
 * read with Gson. getContentUri picks the provider authority on every call from the static
 * forceAppointSelfUri flag and from which packages are installed. Many reads come in pairs: a Wrap
 * method returning a Result with error code and message, and a plain getter that returns the data
 * on success and otherwise null or an empty fallback. Several Async methods run the Wrap method on
 * a work thread and then try a network fetch before calling IDeviceCallback. When the provider has
 * nothing, lookups fall back to the activation provider, locally persisted data, and finally a
 * throttled background network query in backupDeviceInfo.
 */
package com.ralrolia.device.devicemng.android;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.auth.AuthApiService;
import com.ralrolia.device.base.rpc.auth.req.QueryActiveStatusReq;
import com.ralrolia.device.base.rpc.auth.resp.QueryActiveStatusResp;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.MD5Util;
import com.ralrolia.device.devicemng.DeviceManager;
import com.ralrolia.device.devicemng.DeviceSaasHelper;
import com.ralrolia.device.devicemng.data.AccessKeyInfo;
import com.ralrolia.device.devicemng.data.AccsInfo;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.AppInfoEnum;
import com.ralrolia.device.devicemng.data.PrinterInfo;
import com.ralrolia.device.devicemng.model.LocalserverStatusEntity;
import com.ralrolia.device.devicemng.model.Result;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.JavaThreadUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/***************
 *
 * This class serves for Android POS , developers can use this class to fetch information of device and pos through the devicemng content provider.
 *
 *
 */
public class AndroidDeviceManager extends DeviceManager {
    /**
     * Log tag used by every LogUtil call in the class.
     */
    private static final String TAG = AndroidDeviceManager.class.getSimpleName();

    private static final String AUTHORITY_PREFIX = "content://";
    private static final String AUTHORITY_SUFFIX = ".biz.devicemng";

    /**
     * Process-wide switch read by getContentUri, getActivationInfoWrap and backupDeviceInfo. When
     * true, URI selection ignores the LAUNCHER and CALM packages, the activation-provider fallback
     * is skipped and no network backup is started. Because it is static, setting it affects every
     * later call in the process.
     */
    private static boolean forceAppointSelfUri = false;

    /**
     * 强制指定使用自己的Uri去获取数据
     *
     * @param forceAppointSelfUri true 只使用自己的uri，false 会先找 launcher、calm 再找自己的。
     */
    public static void appointSelfProviderUri(boolean forceAppointSelfUri) {
        // Takes effect on the next call that resolves a URI; nothing is cached, since
        // getContentUri recomputes the URI each time.
        AndroidDeviceManager.forceAppointSelfUri = forceAppointSelfUri;
    }

    /**
     * 获取devicemng的contentUri
     */
    public static Uri getContentUri(Context context) {
        // With the flag set, the caller's own package is used even when LAUNCHER or CALM is
        // installed.
        if (forceAppointSelfUri) {
            return Uri.parse(AUTHORITY_PREFIX + context.getPackageName() + AUTHORITY_SUFFIX);
        }

        // Preference order is LAUNCHER, then CALM, then the caller's own package. The installed
        // check runs on every call, so installing or removing one of these packages changes the
        // target without a restart.
        if (isInstalledPackage(context, AppInfoEnum.LAUNCHER.getPkgName())) {
            return Uri.parse(AUTHORITY_PREFIX + AppInfoEnum.LAUNCHER.getPkgName() + AUTHORITY_SUFFIX);
        } else if (isInstalledPackage(context, AppInfoEnum.CALM.getPkgName())) {
            return Uri.parse(AUTHORITY_PREFIX + AppInfoEnum.CALM.getPkgName() + AUTHORITY_SUFFIX);
        }

        // Reached when neither preferred package is installed; gives the same URI as the forced
        // branch.
        return Uri.parse(AUTHORITY_PREFIX + context.getPackageName() + AUTHORITY_SUFFIX);
    }


    /**
     * Returns false for a null or empty name without asking PackageManager.
     */
    public static boolean isInstalledPackage(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException for a package that is not installed; the
            // catch turns that, and any other failure, into false.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns null on any failure, so callers cannot tell an error from missing data;
     * getAccsUtdIDWrap keeps the error code.
     */
    public static AccsInfo getAccsUtdID(Context context) {
        Result<AccsInfo> wrap = getAccsUtdIDWrap(context);
        if (wrap.isSuccess()) {
            return wrap.getData();
        }
        return null;
    }

    /**
     * 获取accs utdid信息
     */
    public static Result<AccsInfo> getAccsUtdIDWrap(Context context) {
        // No result is set here; it is only marked successful when parsing yields a non-null
        // AccsInfo.
        Result<AccsInfo> m = new Result();

        try {
            // A null Bundle from the provider makes the getString call below throw, which lands in
            // the outer catch as DEVICE_API_UNKNOWN.
            Uri uri = getContentUri(context);
            //accs push的utdid
            Bundle b = context.getContentResolver().call(uri, "getAccsUtdID", null, null);

            String result = b.getString("accs_utd_id");

            LogUtil.i(TAG, "getAccsUtdID uri = " + uri + "  result:" + result);
            AccsInfo o = null;
            try {
                // Gson returns null for a null or empty string, so a missing accs_utd_id key
                // leaves o null and m comes back without success or an error code rather than as a
                // parse error.
                Type listType = new TypeToken<AccsInfo>() {
                }.getType();
                o = new Gson().fromJson(result, listType);
            } catch (Exception e) {
                // Malformed JSON is reported as DEVICE_API_PARSE_ERROR and returns at once,
                // keeping it apart from provider failures.
                m.setResult(0);
                m.setErrCode(DeviceErrorCodeEnum.DEVICE_API_PARSE_ERROR.getErrorCode());
                m.setErrMsg(DeviceErrorCodeEnum.DEVICE_API_PARSE_ERROR.getDesc());
                return m;
            }

            if (o != null) {
                m.setResult(1);
                m.setData(o);
            }
        } catch (Exception e) {
            m.setResult(0);
            m.setErrCode(DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.getErrorCode());
            m.setErrMsg(DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.getDesc());
            LogUtil.e(TAG, "getAccsUtdID Exception: " + e.getMessage());
            return m;
        }

        return m;
    }

    public static String getEnvironment(Context context) {
        // The default "prod" survives only when the provider call throws; if the Bundle lacks an
        // environment key, getString returns null and null is returned.
        String environment = "prod";
        try {
            Uri uri = getContentUri(context);
            Bundle result = context.getContentResolver().call(uri, "getEnvironmentInfo", null, null);
            environment = result.getString("environment");
        } catch (Exception e) {
            LogUtil.e(TAG, "getEnvironment Exception:" + e.getMessage());
        }
        return environment;
    }

    /**
     * 切换环境
     */
    public static void switchEnvironment(Context context, String environment) {
        try {
            Uri uri = getContentUri(context);
            // Carries the new environment name to the provider's switchEnvironment method.
            Bundle metaData = new Bundle();

            metaData.putString("environment", environment);
            context.getContentResolver().call(uri, "switchEnvironment", null, metaData);

            // The local copy is saved only after the provider call returns without throwing, so a
            // failed switch leaves the stored environment unchanged.
            EnvironmentUtil.saveEnvironment(context, environment);

            LogUtil.i(TAG, "switchEnvironment uri = " + uri + "  environment:" + environment);
        } catch (Exception e) {
            LogUtil.e(TAG, "switchEnvironment Exception:" + e.getMessage());
        }
    }

    /**
     * 先从devicemng里面取数据，如果没有数据，则从激活provider里面取数据，再从本地取。
     * 同步调用
     */
    public static ActivationInfo getActivationInfo(Context context) {
        // Same lookup without preferring CALM.
        return getActivationInfo(context, false);
    }

    /**
     * 同getActivationInfo
     * 但是当preferCalm=true时，会优先从calm获取deviceInfo，而不是自己
     */
    public static ActivationInfo getActivationInfo(Context context, boolean preferCalm) {
        // On failure an ActivationInfo with empty shopId and deviceId is returned instead of null,
        // so callers should test those fields rather than the reference.
        Result<ActivationInfo> n = getActivationInfoWrap(context, preferCalm);
        if (n.isSuccess()) {
            return n.getData();
        }

        return getEmptyActiviation();
    }

    private static ActivationInfo getEmptyActiviation() {
        // The seven listed fields are empty strings so callers can read them without null checks;
        // null is returned only if GsonUtil throws.
        String emptyJson = "{\"shopId\":\"\",\"deviceId\":\"\"," +
                "\"brandId\":\"\",\"enterpriseId\":\"\",\"isvShopId\":\"\"," +
                "\"deviceModel\":\"\",\"deviceActiveTime\":\"\"" +
                "}";
        try {
            return GsonUtil.jsonToObject(emptyJson, ActivationInfo.class);
        } catch (Throwable e) {
            LogUtil.e(TAG, "getEmptyActiviation#e:" + e.getMessage());
        }
        return null;
    }

    /**
     * 从devicemng获取激活信息，失败时依次从激活provider和本地持久化数据兜底
     */
    public static Result<ActivationInfo> getActivationInfoWrap(Context context, boolean preferCalm) {
        // Lookup order: the devicemng provider (or CALM's when preferred), then the activation
        // provider, then locally saved data, and finally a background network backup that does not
        // change this call's result.
        Result<ActivationInfo> m = new Result<>();

        String result = null;
        ActivationInfo o = null;
        try {
            Uri uri = getContentUri(context);
            // preferCalm overrides the chosen URI even when forceAppointSelfUri is set, as long as
            // CALM is installed.
            if (preferCalm && isInstalledPackage(context, AppInfoEnum.CALM.getPkgName())) {
                uri = Uri.parse(AUTHORITY_PREFIX + AppInfoEnum.CALM.getPkgName()
                        + AUTHORITY_SUFFIX);
            }
            //拿到激活信息
            Bundle b = context.getContentResolver().call(uri, "getActivationInfo", null, null);
            // A provider failure is only logged; result stays null and the parse below yields
            // null, which sends control to the fallbacks.
            result = b.getString("activation_info");
            LogUtil.i(TAG, "getActivationInfo uri = " + uri + "  result:" + result);
        } catch (Exception e) {
            LogUtil.e(TAG, "getActivationInfo Exception: " + e.getMessage());
        }
        try {
            Type objectType = new TypeToken<ActivationInfo>() {
            }.getType();
            // Gson returns null for null input, so a failed provider call reaches the fallback
            // path without a parse exception.
            o = new Gson().fromJson(result, objectType);
        } catch (Exception e) {
            LogUtil.e(TAG, "getActivationInfo parse Exception: " + e.getMessage());
        }
        LogUtil.i(TAG, "getActivationInfo = " + o);
        // Provider data counts only when both shopId and deviceId are non-empty; e.g. shopId "S1"
        // with an empty deviceId falls through to the activation provider.
        if (o != null && !TextUtils.isEmpty(o.getShopId()) && !TextUtils.isEmpty(o.getDeviceId())) {
            m.setResult(1);
            m.setErrCode("");
            m.setErrMsg("");
            m.setData(o);
            LogUtil.i(TAG, "getActivationInfoWrap # Result.SUCESS = " + o);
            // Accepted provider data is also persisted through DeviceAndroidSaasHelper, the same
            // helper the local fallback below reads from.
            DeviceAndroidSaasHelper.saveActivationInfo(context, o);
        } else {
            // With the flag set the activation provider is skipped and the error code is the
            // literal string forceAppointSelfUri; the local fallback below still runs.
            if (forceAppointSelfUri) {
                m.setResult(0);
                m.setErrCode("forceAppointSelfUri");
                m.setErrMsg("");
            } else {
                // m is replaced entirely, so its result, error code and message come from the
                // activation provider lookup.
                m = getActivationInfoFromActivationProvider(context);
                LogUtil.i(TAG, "getActivationInfoFromActivationProvider = " + m);
            }
        }

        if (!m.isSuccess()) {
            //再从本地持久化数据取
            ActivationInfo activationInfoFromLocal = DeviceAndroidSaasHelper.getActivationInfoFromLocal(context);
            LogUtil.i(TAG, "getActivationInfoFromLocal = " + activationInfoFromLocal);
            // Local data needs only a non-empty shopId, a weaker check than the two fields
            // required from the providers.
            if (activationInfoFromLocal != null && !TextUtils.isEmpty(activationInfoFromLocal.getShopId())) {
                m.setResult(1);
                m.setErrCode("");
                m.setErrMsg("");
                m.setData(activationInfoFromLocal);
            } else {//从网络获取deviceInfo
                // Only schedules an asynchronous refresh; m stays unsuccessful, so
                // getActivationInfo returns the empty object for this call.
                backupDeviceInfo(context);
            }
        }

        return m;
    }

    /**
     * Time in milliseconds when backupDeviceInfo last scheduled work; it starts at zero, so the
     * first call always passes the 25-second check.
     */
    static long start = 0;

    //本地不存在，去网络获取门店基本信息
    private static void backupDeviceInfo(Context context) {
        //未安装CATERING_FLUTTER或强制使用自己的uri时不做数据兜底
        if (!isInstalledPackage(context, AppInfoEnum.CATERING_FLUTTER.getPkgName())
                || forceAppointSelfUri) {
            // The network backup runs only when the CATERING_FLUTTER package is installed and
            // forceAppointSelfUri is off.
            return;
        }

        //25秒内不重复兜底
        if ((System.currentTimeMillis() - start) > 25000) {
            // Example: with start at 100000 ms, a call at 110000 ms is skipped because 10000 is
            // not over 25000, while one at 126000 ms runs. start is updated right after the task
            // is handed off, not when it finishes.
            LogUtil.i(TAG, "backupDeviceInfo start");
            JavaThreadUtil.runOnWorkThread(() -> {
                try {
                    // The gateway client is initialised on demand with the environment that
                    // EnvironmentUtil reports for this context.
                    if (!SaasGwClient.getInstance().hasInitedSaasGw()) {
                        SaasGwClient.getInstance().initSaasGw(EnvironmentUtil.getSaasGWEnv(context));
                    }
                    AuthApiService authApiService = SaasGwClient.getInstance().create(AuthApiService.class);

                    // LinkedHashMap keeps insertion order, so the JSON and therefore the MD5 sign
                    // are built from the fields in the same order every time.
                    Map<String, Object> signMap = new LinkedHashMap();
                    signMap.put("productModel", SystemUtil.getRealModel());
                    signMap.put("deviceType", "7");
                    signMap.put("outDeviceId", SystemUtil.getSerial());
                    // The salt reuses the serial; it goes into the signed map but not into the
                    // request built below.
                    signMap.put("salt", SystemUtil.getSerial());
                    // The sign is the MD5 of that JSON; the request carries the same productModel,
                    // deviceType and outDeviceId values alongside it.
                    String sign = MD5Util.md5(new Gson().toJson(signMap));

                    QueryActiveStatusReq queryActiveStatusReq = QueryActiveStatusReq.builder()
                            .productModel(SystemUtil.getRealModel())
                            .deviceType("7")
                            .outDeviceId(SystemUtil.getSerial())
                            .sign(sign)
                            .build();
                    final String reqStr = GsonUtil.toJSONString(queryActiveStatusReq);
                    LogUtil.i(TAG, "queryActiveStatusReq = " + reqStr);
                    // A blocking call on the work thread; a null response, a failed one, or one
                    // without a shopId goes to the else branch.
                    ApiResponse<QueryActiveStatusResp> rep = authApiService.queryActiveStatusCall(queryActiveStatusReq);

                    String result = GsonUtil.toJSONString(rep);
                    LogUtil.i(TAG, "getActivationInfoFromNet = " + result);
                    if (null != rep && rep.isSuccess() && rep.getData() != null
                            && !TextUtils.isEmpty(rep.getData().shopId)) {
                        // A shopId from the network is turned into a device list by
                        // DeviceSaasHelper and saved locally; the activation info itself is not
                        // saved here.
                        List<BindDeviceSummaryDTO> devicelist = DeviceSaasHelper.fetchDeviceList(rep.getData(), EnvironmentUtil.getEnvironment(context), context.getPackageName());
                        DeviceAndroidSaasHelper.saveDeviceList(context, devicelist);
                        LogUtil.i(TAG, "getActivationInfoFromNet#fetchDeviceList = " + GsonUtil.toJSONString(devicelist));
                    } else {
                        // Without usable network data, activation is looked up again without CALM
                        // preference, and a shopId found there is used to build the device list
                        // instead.
                        ActivationInfo activationInfo = AndroidDeviceManager.getActivationInfo(context, false);
                        LogUtil.i(TAG, "backupDeviceInfo#activationInfo:" + activationInfo);
                        if (activationInfo != null && !TextUtils.isEmpty(activationInfo.getShopId())) {
                            //用激活信息拼出QueryActiveStatusResp
                            QueryActiveStatusResp bind = new QueryActiveStatusResp();
                            // Only shopId and deviceId are copied into the response object handed
                            // to fetchDeviceList.
                            bind.shopId = activationInfo.getShopId();
                            bind.deviceId = activationInfo.getDeviceId();
                            DeviceAndroidSaasHelper.saveDeviceList(context, DeviceSaasHelper.fetchDeviceList(bind, EnvironmentUtil.getEnvironment(context), context.getPackageName()));
                        }
                    }
                } catch (Throwable e) {
                    // Every failure inside the task, Errors included, is logged and dropped; the
                    // caller has already returned by then.
                    LogUtil.e(TAG, "backupDeviceInfo#e:" + e.getMessage());
                }
            });
            start = System.currentTimeMillis();
        }
    }



    /**
     * 在workerthread去调用
     * <p>
     * 具体流程
     * 先从devicemng获取deviceinfo，可能拿到有值的，可能拿到无值，也可能拿到异常(保险)。拿到有值的就回掉onSuccess结束，拿到无值异常的则去网络拉取，成功onSuccess，失败onError.
     */
    public static void getActivationAsync(Context context, boolean preferCalm, IDeviceCallback<ActivationInfo> callback) {
        // The lookup, the network fallback and the callback all run inside this work-thread task,
        // so callbacks are invoked from that task rather than on the caller's thread.
        JavaThreadUtil.runOnWorkThread(() -> {
            Result<ActivationInfo> r = getActivationInfoWrap(context, preferCalm);
            if (r.isSuccess()) {
                // A null callback is allowed; the result is then computed and discarded.
                if (null != callback) {
                    callback.onSuccess(r.getData());
                }
                return;
            }

            // This Result type comes from the tcp.common package and reports success through
            // isSuccessful rather than isSuccess.
            com.ralrolia.device.devicemng.tcp.common.Result<ActivationInfo> resultFromSaas
                    = DeviceAndroidSaasHelper.fetchActivationFromNet(context, preferCalm);
            if (resultFromSaas.isSuccessful()) {
                if (null != callback) {
                    callback.onSuccess(resultFromSaas.getData());
                }
            } else {
                if (null != callback) {
                    callback.onError(r.getErrCode());
                }
            }
        });
    }

    /**
     * 在workerthread获取设备列表，devicemng取不到时去网络拉取
     */
    public static void getDeviceListAsync(Context context, IDeviceCallback<List<BindDeviceSummaryDTO>> callback) {
        JavaThreadUtil.runOnWorkThread(() -> {
            // getDeviceListWrap already tries the provider and the local cache; the network fetch
            // runs only when both give nothing.
            Result<List<BindDeviceSummaryDTO>> r = getDeviceListWrap(context);
            if (r.isSuccess()) {
                if (null != callback) {
                    callback.onSuccess(r.getData());
                }
                return;
            }

            com.ralrolia.device.devicemng.tcp.common.Result<List<BindDeviceSummaryDTO>> resultFromSaas
                    = DeviceAndroidSaasHelper.fetchDeviceListFromNet(context, false);
            if (resultFromSaas.isSuccessful()) {
                if (null != callback) {
                    callback.onSuccess(resultFromSaas.getData());
                }
            } else {
                if (null != callback) {
                    // On network failure the error message from that fetch is what onError
                    // receives.
                    callback.onError(resultFromSaas.getErrorMsg());
                }
            }
        });
    }

    /**
     * Queries a fixed activation authority instead of getContentUri, and reads separate Bundle
     * keys rather than one JSON string.
     */
    private static Result<ActivationInfo> getActivationInfoFromActivationProvider(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse(AUTHORITY_PREFIX + "com.ralrolia.android.launcher.activation".intern());
        Result<ActivationInfo> n = new Result<>();
        try {
            // A null Bundle makes the builder chain throw, giving DEVICE_API_UNKNOWN; a missing
            // isContractPos key reads as false.
            Bundle result = contentResolver.call(uri, "getActivationInfo", null, null);
            ActivationInfo o = ActivationInfo.builder()
                    .deviceId(result.getString("deviceId"))
                    .shopId(result.getString("shopId"))
                    .brandId(result.getString("brandId"))
                    .enterpriseId(result.getString("enterpriseId"))
                    .isvShopId(result.getString("isvShopId"))
                    .deviceActiveTime(result.getString("deviceActiveTime"))
                    .alipayDeviceId(result.getString("alipayDeviceId"))
                    .isContractPos(result.getBoolean("isContractPos"))
                    .contractActived(result.getString("contractActived"))
                    .build();
            // Both deviceId and shopId must be non-empty; otherwise DEVICE_API_ACTIVATION_ILLEGAL
            // is returned with result 0.
            if (!TextUtils.isEmpty(o.getDeviceId()) && !TextUtils.isEmpty(o.getShopId())) {
                // On success the error code is DEVICE_API_SUCCESS's code, whereas
                // getActivationInfoWrap uses an empty string for the same case.
                n.setErrCode(DeviceErrorCodeEnum.DEVICE_API_SUCCESS.getErrorCode());
                n.setData(o);
                n.setResult(1);
                LogUtil.i(TAG, "getActivationInfoFromActivationProvider = " + o);

                return n;
            }

            n.setResult(0);
            n.setErrCode(DeviceErrorCodeEnum.DEVICE_API_ACTIVATION_ILLEGAL.getErrorCode());
            n.setErrMsg(DeviceErrorCodeEnum.DEVICE_API_ACTIVATION_ILLEGAL.getDesc());
        } catch (Exception e) {
            n.setErrCode(DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.getErrorCode());
            n.setResult(0);
            n.setErrMsg(DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.getDesc());
            LogUtil.e(TAG, "getActivationInfoFromActivationProvider Exception: " + e.getMessage());
        }
        return n;
    }

    /**
     * 获取本地pos机器的设备信息
     */
    public static BindDeviceSummaryDTO getLocalDeviceInfo(Context context) {
        // Returns null on failure; the Wrap version keeps the error code.
        Result<BindDeviceSummaryDTO> wrap = getLocalDeviceInfoWrap(context);
        if (wrap.isSuccess()) {
            return wrap.getData();
        }
        return null;
    }

    /**
     * First asks the provider for a local_device JSON; if that gives nothing usable, it searches
     * the device list for the entry whose deviceId equals this device's activation deviceId.
     */
    public static Result<BindDeviceSummaryDTO> getLocalDeviceInfoWrap(Context context) {
        BindDeviceSummaryDTO dto = null;

        Result<BindDeviceSummaryDTO> s = new Result<>();
        try {
            //查询设备信息
            Uri uri = getContentUri(context);
            String result = context.getContentResolver().call(uri, "getLocalDeviceInfo", null, null)
                    .getString("local_device");
            LogUtil.i(TAG, "getLocalDeviceInfoWrap#result:" + result);
            // An empty answer is recorded as FETCH_DEVICELIST_ERROR but still falls through to the
            // device-list search below.
            if (TextUtils.isEmpty(result)) {
                s.setResult(0);
                s.setErrCode(DeviceErrorCodeEnum.DEVICE_API_FETCH_DEVICELIST_ERROR.getErrorCode());
                s.setErrMsg(DeviceErrorCodeEnum.DEVICE_API_FETCH_DEVICELIST_ERROR.getDesc());
            } else {
                try {
                    Type listType = new TypeToken<BindDeviceSummaryDTO>() {
                    }.getType();
                    dto = new Gson().fromJson(result, listType);
                } catch (Exception e) {
                    s.setResult(0);
                    s.setErrCode(DeviceErrorCodeEnum.DEVICE_API_PARSE_ERROR.getErrorCode());
                    s.setErrMsg(DeviceErrorCodeEnum.DEVICE_API_PARSE_ERROR.getDesc());
                }
                if (dto != null) {
                    // This log line dereferences getDeviceInfo, so a DTO without device info ends
                    // in the outer catch and the list search below is used.
                    LogUtil.i(TAG, "getLocalDeviceInfoWrap#dto:" + dto.getStoreId() + ",deviceId:" + dto.getDeviceInfo().getDeviceId());
                    // A parsed DTO needs a non-empty storeId to count; otherwise s keeps result 0.
                    if (!TextUtils.isEmpty(dto.getStoreId())) {
                        s.setResult(1);
                        s.setErrCode("");
                        s.setErrMsg("");
                        s.setData(dto);
                    }
                }
            }

            LogUtil.i(TAG, "getLocalDeviceInfoWrap uri = " + uri + "  s:" + s);
        } catch (Exception e) {
            LogUtil.e(TAG, "getLocalDeviceInfoWrap Exception: " + e.getMessage());
        }

        //成功则不需要再从设备列表查询
        if (s.isSuccess()) {
            LogUtil.i(TAG, "s.isSuccess()  s:" + s);
            return s;
        }

        // This fallback is synchronous and can make several provider calls: the device list, then
        // getActivationInfo with its own chain of fallbacks.
        Result<List<BindDeviceSummaryDTO>> deviceListWrap = getDeviceListWrap(context);
        LogUtil.i(TAG, "getLocalDeviceInfoWrap#getDeviceListWrap:" + deviceListWrap);
        ActivationInfo activation = AndroidDeviceManager.getActivationInfo(context);
        // The empty-object fallback from getActivationInfo gives deviceId "", which matches only
        // entries whose deviceId is also empty, never a null one.
        String deviceId = "";
        if (activation != null) {
            deviceId = activation.getDeviceId();
        }
        if (deviceListWrap.isSuccess() && !isEmptyList(deviceListWrap.getData())) {
            List<BindDeviceSummaryDTO> list = deviceListWrap.getData();
            // The loop does not stop at a match, so if several entries share the deviceId the last
            // one is returned.
            for (BindDeviceSummaryDTO bindDeviceSummaryDTO : list) {
                if (bindDeviceSummaryDTO.getDeviceInfo() != null) {
                    if (TextUtils.equals(deviceId, bindDeviceSummaryDTO.getDeviceInfo().getDeviceId())) {
                        s.setResult(1);
                        s.setData(bindDeviceSummaryDTO);
                    }
                }
            }
        } else {
            // When the list lookup fails its code and message replace the earlier ones; when it
            // succeeds but nothing matches, s keeps the codes from the provider step.
            s.setResult(0);
            s.setErrCode(deviceListWrap.getErrCode());
            s.setErrMsg(deviceListWrap.getErrMsg());
        }

        LogUtil.i(TAG, "getLocalDeviceInfoWrap#final result:" + s);
        return s;
    }

    /**
     * Falls back to getDeviceListAsync only after the sync path, which already searched the device
     * list, has failed. That nested call schedules a second work-thread task and can reach the
     * network.
     */
    public static void getLocalDeviceInfoAsync(Context context, IDeviceCallback<BindDeviceSummaryDTO> callback) {
        JavaThreadUtil.runOnWorkThread(() -> {
            Result<BindDeviceSummaryDTO> r = getLocalDeviceInfoWrap(context);
            if (r.isSuccess()) {
                if (null != callback) {
                    callback.onSuccess(r.getData());
                }
                return;
            }

            getDeviceListAsync(context, new IDeviceCallback<List<BindDeviceSummaryDTO>>() {
                @Override
                public void onSuccess(List<BindDeviceSummaryDTO> bindDeviceSummaryDTOS) {
                    // The activation is read again inside the second task to get the deviceId used
                    // for matching.
                    ActivationInfo activation = AndroidDeviceManager.getActivationInfo(context);
                    String deviceId = "";
                    if (activation != null) {
                        deviceId = activation.getDeviceId();
                    }
                    // Unlike the sync path, the first matching entry wins and ends the search.
                    for (BindDeviceSummaryDTO bindDeviceSummaryDTO : bindDeviceSummaryDTOS) {
                        if (bindDeviceSummaryDTO.getDeviceInfo() != null) {
                            if (TextUtils.equals(deviceId, bindDeviceSummaryDTO.getDeviceInfo().getDeviceId())) {
                                if (null != callback) {
                                    callback.onSuccess(bindDeviceSummaryDTO);
                                }
                                return;
                            }
                        }
                    }
                    if (null != callback) {
                        // A list without a matching deviceId is reported with the
                        // FETCH_DEVICELIST_ERROR description.
                        callback.onError(DeviceErrorCodeEnum.DEVICE_API_FETCH_DEVICELIST_ERROR.getDesc());
                    }
                }

                @Override
                public void onError(String message) {
                    if (null != callback) {
                        callback.onError(message);
                    }
                }
            });
        });
    }

    /**
     * 获取本地pos机器所属品牌内的所有门店设备列表
     */
    public static List<BindDeviceSummaryDTO> getDeviceList(Context context) {
        // Returns null on failure; a success can still carry an empty or null list from the local
        // cache.
        Result<List<BindDeviceSummaryDTO>> wrap = getDeviceListWrap(context);
        if (wrap.isSuccess()) {
            return wrap.getData();
        }
        return null;
    }

    /**
     * 获取本地pos机器所属品牌内的所有门店设备列表
     */
    public static Result<List<BindDeviceSummaryDTO>> getDeviceListWrap(Context context) {
        // Provider JSON is used first; an empty string or "[]" switches to the local cache, and an
        // empty cache also triggers the background network backup.
        Result<List<BindDeviceSummaryDTO>> s = new Result<>();

        String result;
        List<BindDeviceSummaryDTO> list;
        try {
            Uri uri = getContentUri(context);
            result = context.getContentResolver().call(uri, "getDeviceList", null, null)
                    .getString("device_list");

            LogUtil.i(TAG, "getDeviceList uri = " + uri + "  result:" + result);
            // "[]" is compared as text, so an empty provider list goes to the cache without being
            // parsed.
            if (TextUtils.isEmpty(result) || "[]".equals(result)) {
                //优先从本地缓存获取一次
                list = DeviceAndroidSaasHelper.getDeviceListFromLocal(context);
                // A cached list is returned as success; it is not written back to the provider
                // here.
                if (!isEmptyList(list)) {
                    s.setResult(1);
                    s.setData(list);
                } else {
                    s.setResult(0);
                    s.setErrCode(DeviceErrorCodeEnum.DEVICE_API_FETCH_DEVICELIST_ERROR.getErrorCode());
                    s.setErrMsg(DeviceErrorCodeEnum.DEVICE_API_FETCH_DEVICELIST_ERROR.getDesc());

                    //从网络兜底
                    backupDeviceInfo(context);
                }
                // Returns in both cache cases. backupDeviceInfo works in the background, so this
                // call still reports the error.
                return s;
            }

            try {
                Type listType = new TypeToken<List<BindDeviceSummaryDTO>>() {
                }.getType();
                // A JSON literal null parses to null, which the empty check below treats like an
                // empty list.
                list = new Gson().fromJson(result, listType);
            } catch (Exception e) {
                s.setResult(0);
                s.setErrCode(DeviceErrorCodeEnum.DEVICE_API_PARSE_ERROR.getErrorCode());
                s.setErrMsg(DeviceErrorCodeEnum.DEVICE_API_PARSE_ERROR.getDesc());
                LogUtil.e(TAG, "getDeviceList Exception: " + e.getMessage());
                return s;
            }

            // If the parsed list is empty the local cache is used, and result becomes 1 even when
            // the cache is empty too, unlike the "[]" branch above.
            if (isEmptyList(list)) {
                list = DeviceAndroidSaasHelper.getDeviceListFromLocal(context);
                LogUtil.i(TAG, "getDeviceListFromLocal list=" + list);
            }
            s.setResult(1);
            s.setData(list);
        } catch (Exception e) {
            LogUtil.e(TAG, "getDeviceList Exception: " + e.getMessage());
            s.setResult(0);
            s.setErrCode(DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.getErrorCode());
            s.setErrMsg(DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.getDesc());
            return s;
        }

        return s;
    }

    /**
     * 获取本地pos机器所属品牌内的主机设备
     */
    public static BindDeviceSummaryDTO getMasterDeviceInfo(Context context) {
        // Asks the provider's getMasterDeviceInfo method.
        Result<BindDeviceSummaryDTO> wrap = getMasterDeviceInfoWrap(context, "getMasterDeviceInfo");
        if (wrap.isSuccess()) {
            return wrap.getData();
        }
        return null;
    }

    /**
     * 获取本地pos机器所属品牌内的主KDS设备
     */
    public static BindDeviceSummaryDTO getMasterKDSDeviceInfo(Context context) {
        // Calls the provider's getMasterKDSDeviceInfo method; the answer is still read from the
        // master_device key.
        Result<BindDeviceSummaryDTO> wrap = getMasterDeviceInfoWrap(context, "getMasterKDSDeviceInfo");
        if (wrap.isSuccess()) {
            return wrap.getData();
        }
        return null;
    }

    /**
     * 获取本地pos机器所属品牌内的主机设备
     */
    public static Result<BindDeviceSummaryDTO> getMasterDeviceInfoWrap(Context context) {
        return getMasterDeviceInfoWrap(context, "getMasterDeviceInfo");
    }


    /**
     * method names the provider call. The list fallback below does not use it, so both master
     * lookups fall back to the entry whose mode equals 1.
     */
    public static Result<BindDeviceSummaryDTO> getMasterDeviceInfoWrap(Context context, String method) {
        BindDeviceSummaryDTO dto = null;
        Result<BindDeviceSummaryDTO> s = new Result<>();
        try {
            Uri uri = getContentUri(context);
            String result = context.getContentResolver().call(uri, method, null, null)
                    .getString("master_device");
            // Empty answers fall through to the device-list search, as in getLocalDeviceInfoWrap.
            if (TextUtils.isEmpty(result)) {
                s.setResult(0);
                s.setErrCode(DeviceErrorCodeEnum.DEVICE_API_FETCH_DEVICELIST_ERROR.getErrorCode());
                s.setErrMsg(DeviceErrorCodeEnum.DEVICE_API_FETCH_DEVICELIST_ERROR.getDesc());
            } else {
                try {
                    Type listType = new TypeToken<BindDeviceSummaryDTO>() {
                    }.getType();
                    dto = new Gson().fromJson(result, listType);
                } catch (Exception e) {
                    s.setResult(0);
                    s.setErrCode(DeviceErrorCodeEnum.DEVICE_API_PARSE_ERROR.getErrorCode());
                    s.setErrMsg(DeviceErrorCodeEnum.DEVICE_API_PARSE_ERROR.getDesc());
                }
                if (dto != null) {
                    LogUtil.i(TAG, "getMasterDeviceInfoWrap#dto:" + dto.getStoreId() + ",deviceId:" + dto.getDeviceInfo().getDeviceId());
                    // Requires a non-empty storeId, the same rule as the local device lookup.
                    if (!TextUtils.isEmpty(dto.getStoreId())) {
                        s.setResult(1);
                        s.setErrCode("");
                        s.setErrMsg("");
                        s.setData(dto);
                    }
                }
            }

            LogUtil.i(TAG, "getMasterDeviceInfoWrap uri = " + uri + "  s:" + s);
        } catch (Exception e) {
            LogUtil.e(TAG, "getMasterDeviceInfoWrap Exception: " + e.getMessage());
        }

        //成功则不需要再从设备列表查询
        if (s.isSuccess()) {
            LogUtil.i(TAG, "s.isSuccess()  s:" + s);
            return s;
        }

        Result<List<BindDeviceSummaryDTO>> deviceListWrap = getDeviceListWrap(context);
        LogUtil.i(TAG, "getMasterDeviceInfoWrap#getDeviceListWrap:" + deviceListWrap);
        if (deviceListWrap.isSuccess() && !isEmptyList(deviceListWrap.getData())) {
            List<BindDeviceSummaryDTO> list = deviceListWrap.getData();
            // No break, so with several mode-1 entries the last one is returned.
            for (BindDeviceSummaryDTO bindDeviceSummaryDTO : list) {
                if (bindDeviceSummaryDTO.getDeviceInfo() != null) {
                    Integer mode = bindDeviceSummaryDTO.getDeviceInfo().getMode();
                    if (mode != null && mode.intValue() == 1) {
                        s.setResult(1);
                        s.setData(bindDeviceSummaryDTO);
                    }
                }
            }
        } else {
            s.setResult(0);
            s.setErrCode(deviceListWrap.getErrCode());
            s.setErrMsg(deviceListWrap.getErrMsg());
        }

        LogUtil.i(TAG, "getMasterDeviceInfoWrap#final:" + s);
        return s;
    }

    /**
     * The sync path already searched the device list; this fallback repeats the list lookup on a
     * second task and can reach the network through getDeviceListAsync.
     */
    public static void getMasterDeviceInfoAsync(Context context, IDeviceCallback<BindDeviceSummaryDTO> callback) {
        JavaThreadUtil.runOnWorkThread(() -> {
            Result<BindDeviceSummaryDTO> r = getMasterDeviceInfoWrap(context, "getMasterDeviceInfo");
            if (r.isSuccess()) {
                if (null != callback) {
                    callback.onSuccess(r.getData());
                }
                return;
            }

            getDeviceListAsync(context, new IDeviceCallback<List<BindDeviceSummaryDTO>>() {
                @Override
                public void onSuccess(List<BindDeviceSummaryDTO> bindDeviceSummaryDTOS) {
                    // Returns the first mode-1 entry; an empty or null list goes straight to the
                    // error callback.
                    if (!isEmptyList(bindDeviceSummaryDTOS)) {
                        for (BindDeviceSummaryDTO dto : bindDeviceSummaryDTOS) {
                            if (dto.getDeviceInfo() != null && dto.getDeviceInfo().getMode() != null
                                    && dto.getDeviceInfo().getMode().intValue() == 1) {
                                if (null != callback) {
                                    callback.onSuccess(dto);
                                }
                                return;
                            }
                        }
                    }
                    if (null != callback) {
                        callback.onError(DeviceErrorCodeEnum.DEVICE_API_FETCH_DEVICELIST_ERROR.getDesc());
                    }
                }

                @Override
                public void onError(String message) {
                    if (null != callback) {
                        callback.onError(message);
                    }
                }
            });
        });
    }

    /**
     * 获取打印客户端的打印机信息列表
     */
    public static List<PrinterInfo> getPrinterList(Context context) {
        // Returns null on any failure; a missing printer_list key also gives null, since Gson
        // returns null for null input.
        String result;
        List<PrinterInfo> list;
        try {
            Uri uri = getContentUri(context);
            result = context.getContentResolver().call(uri, "getPrinterList", null, null)
                    .getString("printer_list");
            LogUtil.i(TAG, "getPrinterList uri = " + uri + "  result:" + result);
            Type listType = new TypeToken<List<PrinterInfo>>() {
            }.getType();
            list = new Gson().fromJson(result, listType);
            return list;
        } catch (Exception e) {
            LogUtil.e(TAG, "getPrinterList Exception: " + e.getMessage());
            return null;
        }
    }

    /**
     * 返回本pos机是否是主机
     *
     * @param context 调用方上下文
     * @return true, 是 false,不是
     */
    public static Boolean isMasterPos(Context context) {
        // The wrap sets data on both paths, so this returns the fallback result rather than null
        // when the provider fails.
        Result<Boolean> wrap = isMasterPosWrap(context);
        return wrap.getData();
    }

    /**
     * 返回本pos机是否是主机
     *
     * @param context 调用方上下文
     * @return true, 是 false,不是
     */
    public static Result<Boolean> isMasterPosWrap(Context context) {
        boolean masterPos;
        Result<Boolean> result = new Result<>();
        try {
            Uri uri = getContentUri(context);
            Bundle b = context.getContentResolver().call(uri, "isMasterPos", null, null);
            LogUtil.i(TAG, "isMasterPos uri = " + uri);

            // The hasDeviceList flag is only logged and does not affect the answer.
            boolean containsDeviceListFlg = b.containsKey("hasDeviceList");
            // getBoolean returns false when master_pos is absent, so a provider that omits it
            // yields a successful false.
            masterPos = b.getBoolean("master_pos");
            LogUtil.i(TAG, "containsDeviceListFlg:" + containsDeviceListFlg + ",masterPos:" + masterPos);
            result.setData(masterPos);
            result.setResult(1);
            result.setErrCode("");
            result.setErrMsg("");
        } catch (Exception e) {
            LogUtil.e(TAG, "isMasterPos Exception: " + e.getMessage());
            // result 0 is paired with the answer computed by backupMasterPos, so callers reading
            // only getData still get a value.
            result.setResult(0);
            result.setErrCode(DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.getErrorCode());
            result.setErrMsg(DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.getDesc());
            //兜底
            result.setData(backupMasterPos(context));
        }
        return result;
    }

    //同步阻塞，根据设备列表和激活信息判断本机是否为主机
    private static boolean backupMasterPos(Context context) {
        // Synchronous; getDeviceList and getActivationInfo may each call providers and local
        // storage in turn.
        List<BindDeviceSummaryDTO> deviceList = AndroidDeviceManager.getDeviceList(context);
        if (!isEmptyList(deviceList)) {
            ActivationInfo info = getActivationInfo(context);
            String deviceId = "";
            if (info != null) {
                deviceId = info.getDeviceId();
            }
            for (BindDeviceSummaryDTO dto : deviceList) {
                if (dto.getDeviceInfo() != null && dto.getDeviceInfo().getMode() != null
                        && dto.getDeviceInfo().getMode().intValue() == 1) {
                    // True only when a mode-1 entry's deviceId equals this device's non-empty
                    // activation deviceId; an empty deviceId never matches.
                    if (!TextUtils.isEmpty(deviceId) && deviceId.equals(dto.getDeviceInfo().getDeviceId())) {
                        return true;
                    }
                }
            }
        }
        // Also false when the list is empty or null.
        return false;
    }

    /**
     * 获取指定device的ip列表
     */
    public static List<String> getIpList(Context context, String deviceId) {
        String result;
        List<String> list;
        try {
            Uri uri = getContentUri(context);
            // deviceId is passed as the call's arg string, telling the provider which device's
            // addresses to return.
            result = context.getContentResolver().call(uri, "getIpList", deviceId, null)
                    .getString("ip_list");
            LogUtil.i(TAG, "getIpList uri = " + uri + "  result:" + result);
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            // A missing ip_list key makes Gson yield null, which is returned without trying the
            // device list; only an exception reaches the fallback.
            list = new Gson().fromJson(result, listType);
            return list;
        } catch (Exception e) {
            LogUtil.e(TAG, "getIpList Exception: " + e.getMessage());

            // The fallback reads the matching entry's ipv4 field as a ";"-separated string.
            Result<List<BindDeviceSummaryDTO>> deviceListWrap = getDeviceListWrap(context);
            if (deviceListWrap.isSuccess() && !isEmptyList(deviceListWrap.getData())) {
                List<BindDeviceSummaryDTO> data = deviceListWrap.getData();
                for (BindDeviceSummaryDTO dto : data) {
                    if (dto.getDeviceInfo() != null && TextUtils.equals(dto.getDeviceInfo().getDeviceId(), deviceId)) {
                        ArrayList<String> ipList = new ArrayList<>();
                        String ipv4 = dto.getDeviceInfo().getIpv4();
                        if (TextUtils.isEmpty(ipv4)) {
                            // An entry with an empty ipv4 ends the search with null, even if a
                            // later entry also matches.
                            return null;
                        }
                        String[] split = ipv4.split(";");
                        if (split.length > 0) {
                            Collections.addAll(ipList, split);
                            LogUtil.i(TAG, "getIpList#final:" + ipList);
                            return ipList;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * 获取本地设备id
     */

    public static String getDeviceId(Context context) {

        try {
            Uri uri = getContentUri(context);
            // A null Bundle throws and leads to the activation fallback; a Bundle without
            // device_id returns null with no fallback.
            Bundle b = context.getContentResolver().call(uri, "getDeviceId", null, null);
            LogUtil.i(TAG, "getDeviceId uri = " + uri);
            return b.getString("device_id");
        } catch (Exception e) {

            // getActivationInfo returns an object with an empty deviceId on failure, so "" can be
            // returned here instead of null.
            ActivationInfo activationInfo = getActivationInfo(context);
            if (activationInfo != null) {
                return activationInfo.getDeviceId();
            }
            LogUtil.e(TAG, "getDeviceId Exception: " + e.getMessage());
        }
        return null;
    }

    /**
     * 获取设备lifecycle信息
     */
    public static Result<LocalserverStatusEntity> queryLsLifecycleStatus(Context context) {
        Result<LocalserverStatusEntity> s = new Result();
        LocalserverStatusEntity statusEntity = null;

        try {
            Uri uri = getContentUri(context);
            Bundle b = context.getContentResolver().call(uri, "queryLsLifecycleStatus", null, null);
            LogUtil.i(TAG, "queryLsLifecycleStatus uri = " + uri);
            String result = b.getString("ls_status");
            try {
                // A parse failure sets only the error code; the message stays unset, as in the
                // outer catch.
                statusEntity = GsonUtil.jsonToObject(result, LocalserverStatusEntity.class);
                s.setResult(1);
                s.setData(statusEntity);
            } catch (Exception e) {
                s.setResult(0);
                s.setErrCode(DeviceErrorCodeEnum.DEVICE_API_PARSE_ERROR.getErrorCode());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "queryLsLifecycleStatus Exception: " + e.getMessage());
            s.setResult(0);
            s.setErrCode(DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.getErrorCode());
        }
        return s;
    }

    //通知app异步更新
    public static Result<Boolean> queryLsLifecycleStatusAsync(Context context) {

        Result<Boolean> s = new Result();
        // true only means the provider call returned without throwing; the Bundle contents are
        // only logged.
        Boolean isFinished = true;
        try {
            Uri uri = getContentUri(context);
            Bundle b = context.getContentResolver().call(uri, "queryLsLifecycleStatusAsync", null, null);
            s.setResult(1);
            s.setData(isFinished);
            LogUtil.i(TAG, "queryLsLifecycleStatusAysnc uri = " + uri + ",bundle=" + b);
        } catch (Exception e) {
            LogUtil.e(TAG, "queryLsLifecycleStatusAysnc Exception: " + e.getMessage());
            s.setResult(0);
            s.setData(false);
            s.setErrCode(DeviceErrorCodeEnum.DEVICE_API_UNKNOWN.getErrorCode());
        }
        return s;
    }

    /**
     * 获取 access key info
     */
    public static AccessKeyInfo getAccessKeyInfo(Context context) {
        try {
            Uri uri = getContentUri(context);
            Bundle b = context.getContentResolver().call(uri, "getAccessKeyInfo", null, null);
            // The "" defaults make a missing key and an empty value behave the same; both values
            // must be non-empty or null is returned.
            String ak = b.getString("accessKey", "");
            String ask = b.getString("accessSecret", "");
            LogUtil.i(TAG, "getAccessKeyInfo uri = " + uri);
            if (!TextUtils.isEmpty(ak) && !TextUtils.isEmpty(ask)) {
                LogUtil.i(TAG, "getAccessKeyInfo accessKey !=empty && accessSecret !=null");
                AccessKeyInfo accessKeyInfo = new AccessKeyInfo();
                accessKeyInfo.setAccessKeyId(ak);
                accessKeyInfo.setAccessKeySecret(ask);
                return accessKeyInfo;
            } else {
                return null;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "getEnvironment Exception:" + e.getMessage());
        }
        return null;
    }

    /**
     * 把ActivationInfo存到devicemng里面去
     *
     * @param context        调用方上下文
     * @param info           pos激活信息
     * @param updateDataJson 是否同时拉取设备列表
     */
    public static void saveActivationInfo(Context context, ActivationInfo info, boolean updateDataJson) {
        try {
            Uri uri = getContentUri(context);
            Bundle metaData = new Bundle();

            // updateDataJson travels under the fetchDeviceList key, and the ActivationInfo is sent
            // as JSON under activation.
            metaData.putBoolean("fetchDeviceList", updateDataJson);
            metaData.putString("activation", GsonUtil.toJSONString(info));
            context.getContentResolver().call(uri, "saveActivation", null, metaData);
        } catch (Throwable e) {
            LogUtil.e(TAG, "saveActivationInfo Exception:" + e.getMessage());
        }
    }

    public static void saveActivationInfo(Context context, ActivationInfo info) {
        LogUtil.i(TAG, "saveActivationInfo: " + info);
        // Never asks the provider to fetch the device list.
        saveActivationInfo(context, info, false);
    }

    /**
     * 存放json串
     */
    public static void saveActivationInfo(Context context, String activationJson) {
        // The string is sent as given, without parsing, so the provider receives whatever JSON the
        // caller built.
        LogUtil.i(TAG, "saveActivationInfo, activationJson: " + activationJson);
        try {
            Uri uri = getContentUri(context);
            Bundle metaData = new Bundle();

            metaData.putBoolean("fetchDeviceList", false);
            metaData.putString("activation", activationJson);
            context.getContentResolver().call(uri, "saveActivation", null, metaData);
        } catch (Throwable e) {
            LogUtil.e(TAG, "saveActivationInfo-activationJson Exception: " + e.getMessage(), e);
        }
    }

    public static void saveDeviceList(Context context, List<BindDeviceSummaryDTO> bindList) {
        LogUtil.i(TAG, "saveDeviceList:" + bindList);
        try {
            Uri uri = getContentUri(context);
            Bundle metaData = new Bundle();

            // Serialized with GsonUtil and sent under the devicelist key, the same key the String
            // overload uses.
            metaData.putString("devicelist", GsonUtil.toJSONString(bindList));
            context.getContentResolver().call(uri, "saveDeviceList", null, metaData);
        } catch (Throwable e) {
            LogUtil.e(TAG, "saveDeviceList Exception:" + e.getMessage());
        }
    }

    /**
     * 存放json串
     */
    public static void saveDeviceList(Context context, String devicesJson) {
        LogUtil.i(TAG, "saveDeviceList, devicesJson: " + devicesJson);
        try {
            Uri uri = getContentUri(context);
            Bundle metaData = new Bundle();

            metaData.putString("devicelist", devicesJson);
            context.getContentResolver().call(uri, "saveDeviceList", null, metaData);
        } catch (Throwable e) {
            LogUtil.e(TAG, "saveDeviceList-devicesJson Exception: " + e.getMessage(), e);
        }
    }

    /**
     * 解绑设备，清除devicemng数据
     */
    public static void unBind(Context context){
        // The provider's unBind method gets no arguments; errors are logged and nothing is
        // reported to the caller.
        LogUtil.i(TAG,"unBind Context: "+ context);
        try {
            Uri uri = getContentUri(context);
            context.getContentResolver().call(uri, "unBind", null, null);
        } catch (Throwable e) {
            LogUtil.e(TAG, "unBind Throwable:"+e.getMessage());
        }
    }


    /**
     * Treats null and size zero alike; the list fallbacks throughout the class rely on this.
     */
    private static boolean isEmptyList(List<?> l) {
        return null == l || l.size() == 0;
    }

}
