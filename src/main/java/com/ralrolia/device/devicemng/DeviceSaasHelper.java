/*
 * Queries a SaaS gateway for a device's activation record, its POS type and the devices bound to
 * its shop. Every request is signed the same way: fields are put into a LinkedHashMap in a fixed
 * order with a salt, serialized to JSON with Gson, and MD5-hashed, so reordering keys or changing
 * a value changes the signature. fetchActivation initializes the shared SaasGwClient singleton if
 * needed and stores any activation it finds through DeviceManager. fetchDeviceList builds on that
 * result: it points the gateway at the activated device and shop, then loads the shop's bound
 * devices, and isMasterPos searches such a list. The static fields record the arguments of the
 * latest public call.
 */
package com.ralrolia.device.devicemng;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.auth.AuthApiService;
import com.ralrolia.device.base.rpc.auth.data.DeviceData;
import com.ralrolia.device.base.rpc.auth.req.QueryActiveStatusReq;
import com.ralrolia.device.base.rpc.auth.resp.QueryActiveStatusResp;
import com.ralrolia.device.base.rpc.request.Context;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.MD5Util;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.PosTypeEntity;
import com.ralrolia.device.devicemng.data.PosTypeReq;
import com.ralrolia.device.devicemng.http.PosTypeService;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.StringUtils;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.pos.client.request.BindDeviceQueryRequest;
import com.ralrolia.pos.client.service.DeviceManageService;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import saasgw.Response;

public class DeviceSaasHelper {

    /**
     * Package-visible and overwritten by every fetchActivation, queryPosType and fetchDeviceList
     * call with its sn argument; the model field below is handled the same way.
     */
    static String snInfo;
    static String deviceModelInfo;

    /**
     * If outDeviceId is non-empty it replaces sn and may hold up to two IDs separated by ';'. The
     * first ID is queried, and the second only when the first fails; for "A;B;C", C is never
     * tried. With an empty outDeviceId, sn is queried as-is without splitting. If both are empty,
     * it fails with "outDeviceId is empty" before any request is made.
     */
    public static Result<ActivationInfo> fetchActivation(String sn, String outDeviceId, String envName, String deviceModel, String deviceType) {
        snInfo = sn;
        deviceModelInfo = deviceModel;
        Result<ActivationInfo> result = new Result<>();
        boolean hasOutDeviceId = false;
        // The gateway is initialized only on the first call, so a later call with a different
        // envName keeps the environment chosen first.
        if (!SaasGwClient.getInstance().hasInitedSaasGw()) {
            SaasGwClient.getInstance().initSaasGw(getEnv(envName));
        }
        if (!StringUtils.isEmpty(outDeviceId)) {
            hasOutDeviceId = true;
            sn = outDeviceId;
        }

        if (StringUtils.isEmpty(sn)) {
            result.setIsSuccessful(false);
            result.setErrMsg("outDeviceId is empty");
            return result;
        }
        if (!hasOutDeviceId) {
            fetchActivationByOutDeviceId(result, sn, deviceModel, deviceType);
        } else {
            // String.split drops trailing empty strings, so ";" yields an empty array and nothing
            // is queried, while ";B" yields ["", "B"], which queries the empty ID first and then
            // B.
            String[] outDeviceIds = sn.split(";");
            if (outDeviceIds.length > 0) {
                fetchActivationByOutDeviceId(result, outDeviceIds[0], deviceModel, deviceType);
                if (result.isSuccessful()) {
                    return result;
                } else {
                    if (outDeviceIds.length > 1) {
                        // The second attempt reuses the same result object, so its outcome
                        // replaces the first attempt's error message.
                        fetchActivationByOutDeviceId(result, outDeviceIds[1], deviceModel, deviceType);
                    }
                }
            }
        }


        return result;
    }

    /**
     * Returns the gateway's posType for the device. Any non-success response, missing body or
     * data, or thrown error (which is logged) falls back to PosTypeEnum.UNKNOWN.type. The signed
     * fields are, in order: productModel, deviceType, the constant outDeviceId "HARDWARE_SYSTEM",
     * mac, sn, and a salt equal to sn. The request below must carry these same values for the sign
     * to match.
     */
    public static String queryPosType(String sn, String mac, String envName, String deviceModel, String deviceType) {
        snInfo = sn;
        deviceModelInfo = deviceModel;
        try {
            if (!SaasGwClient.getInstance().hasInitedSaasGw()) {
                SaasGwClient.getInstance().initSaasGw(getEnv(envName));
            }
            Map<String, String> linkedHashMapForMd5 = new LinkedHashMap<>();
            PosTypeService deviceAuthApiService = SaasGwClient.getInstance().create(PosTypeService.class);
            linkedHashMapForMd5.put("productModel", deviceModel);
            // An empty deviceType is signed and sent as "7".
            String signedDeviceType = StringUtils.isEmpty(deviceType) ? "7" : deviceType;
            linkedHashMapForMd5.put("deviceType", signedDeviceType);
            linkedHashMapForMd5.put("outDeviceId", "HARDWARE_SYSTEM");
            linkedHashMapForMd5.put("mac", mac);
            linkedHashMapForMd5.put("sn", sn);
            linkedHashMapForMd5.put("salt", sn);
            Gson gson = new Gson();
            // By default Gson leaves null map values out of the JSON, so a null mac or deviceModel
            // removes that key from the text that is hashed.
            String registerMd5 = MD5Util.md5(gson.toJson(linkedHashMapForMd5));
            PosTypeReq posTypeReq = new PosTypeReq();
            posTypeReq.deviceType = signedDeviceType;
            posTypeReq.mac = mac;
            posTypeReq.outDeviceId = "HARDWARE_SYSTEM";
            posTypeReq.sign = registerMd5;
            posTypeReq.sn = sn;
            posTypeReq.productModel = deviceModel;

            Response<ApiResponse<PosTypeEntity>> execute = deviceAuthApiService.getPosType(posTypeReq).execute();

            // A successful response whose data has a null posType returns null rather than
            // UNKNOWN.
            if (execute.isSuccessful() && execute.body() != null && execute.body().isSuccess() && execute.body().getData() != null) {
                return execute.body().getData().posType;
            }
        } catch (Throwable e) {
            LogUtil.i("DeviceSaasHelper","exception:"+e);
        }
        return PosTypeEnum.UNKNOWN.type;
    }

    /**
     * Writes its outcome into the caller's result instead of returning one. The signed fields are
     * productModel, deviceType (defaulting to "7"), outDeviceId, and a salt equal to outDeviceId.
     * Success needs a successful response with data and a non-empty shopId. Any throwable is
     * turned into a failure carrying its message.
     */
    private static void fetchActivationByOutDeviceId(Result<ActivationInfo> result, String outDeviceId, String deviceModel, String deviceType) {
        try {
            AuthApiService authApiService = SaasGwClient.getInstance().create(AuthApiService.class);
            Map<String, String> linkedHashMapForMd5 = new LinkedHashMap<>();
            linkedHashMapForMd5.put("productModel", deviceModel);
            String realDeviceType = "7";
            if (!StringUtils.isEmpty(deviceType)) {
                realDeviceType = deviceType;
            }
            linkedHashMapForMd5.put("deviceType", realDeviceType);
            linkedHashMapForMd5.put("outDeviceId", outDeviceId);
            linkedHashMapForMd5.put("salt", outDeviceId);
            Gson gson = new Gson();
            String registerMd5 = MD5Util.md5(gson.toJson(linkedHashMapForMd5));
            QueryActiveStatusReq statusReq = QueryActiveStatusReq.builder()
                    .productModel(deviceModel)
                    .deviceType(realDeviceType)
                    .outDeviceId(outDeviceId)
                    .sign(registerMd5)
                    .build();
            ApiResponse<QueryActiveStatusResp> apiResponse = authApiService.queryActiveStatusCall(statusReq);
            if (apiResponse != null && apiResponse.isSuccess() && apiResponse.getData() != null) {
                // A successful response with no shopId counts as not activated, and the server's
                // message becomes the error.
                if (!StringUtils.isEmpty(apiResponse.getData().shopId)) {
                    QueryActiveStatusResp resp = apiResponse.getData();
                    ActivationInfo info = ActivationInfo.builder()
                            .deviceId(resp.deviceId)
                            .shopId(resp.shopId)
                            .brandId(resp.brandId)
                            .enterpriseId(resp.enterpriseId)
                            .isvShopId(resp.isvShopId)
                            .deviceModel(deviceModel)
                            .deviceActiveTime(resp.deviceActiveTime)
                            .build();
                    result.setIsSuccessful(true);
                    result.setData(info);
                    // The activation is persisted here as a side effect, before the caller sees
                    // the result.
                    DeviceManager.saveActivationInfo(info);
                } else {
                    result.setIsSuccessful(false);
                    result.setErrMsg((apiResponse != null
                            ? apiResponse.getMessage() : "apiResponse is null"));
                }
            } else {
                result.setIsSuccessful(false);
                result.setErrMsg((apiResponse != null
                        ? apiResponse.getMessage() : "apiResponse is null"));
            }
        } catch (Throwable thr) {
            result.setIsSuccessful(false);
            result.setErrMsg(thr.getMessage());
        }
    }

    /**
     * Passes an empty outDeviceId, so sn is queried directly without splitting on ';'.
     */
    public static Result<ActivationInfo> fetchActivation(String sn, String envName, String deviceModel, String deviceType) {
        return fetchActivation(sn, "", envName, deviceModel, deviceType);
    }


    /**
     * Runs fetchActivation first. If it fails, the new, empty result is returned and the
     * activation error message is not copied into it. On success the gateway is reconfigured for
     * the activated device and shop, and the shop's bound devices are requested.
     */
    public static Result<List<BindDeviceSummaryDTO>> fetchDeviceList(String appId, String sn, String outDeviceId, String envName, String deviceModel, String deviceType) {
        snInfo = sn;
        deviceModelInfo = deviceModel;
        Result<ActivationInfo> activationInfoResult = fetchActivation(sn, outDeviceId, envName, deviceModel, deviceType);
        Result<List<BindDeviceSummaryDTO>> result = new Result<>();

        if (activationInfoResult.isSuccessful()) {
            ActivationInfo info = activationInfoResult.getData();
            // fetchActivationByOutDeviceId reports success only when a shopId is present, so after
            // a successful activation this check passes; it still guards the DeviceData write and
            // the gateway reinitialization.
            if (isValidActivation(info)) {
                DeviceData.write(new DeviceData(info.getDeviceId(),info.getShopId()));
                initSaasGw(info, envName, appId);
            }
            // 获取设备列表。
            try {
                DeviceManageService deviceManageService = SaasGwClient.getInstance().create(DeviceManageService.class);

                BindDeviceQueryRequest queryRequest = new BindDeviceQueryRequest();
                // A shop ID that is not a decimal number makes Long.valueOf throw
                // NumberFormatException, which the catch below only logs, leaving the result
                // without data.
                queryRequest.setStoreId(Long.valueOf(info.getShopId()));
                queryRequest.setPageNo(1);
                // Only the first page of at most 1000 devices is requested; any devices beyond
                // that are not returned.
                queryRequest.setPageSize(1000);

                CommonBizResult<Pagination<BindDeviceSummaryDTO>> commonBizResult;
                commonBizResult = deviceManageService.queryBindDeviceListByCondition(queryRequest);
                // A missing response, missing data, or an empty list all leave the result
                // unsuccessful with the same error message.
                if (commonBizResult != null &&
                        commonBizResult.getData() != null && commonBizResult.getData().getList() != null && commonBizResult.getData().getList().size() > 0) {
                    result.setIsSuccessful(true);
                    result.setData(commonBizResult.getData().getList());
                    // The returned list is also stored through DeviceManager before the result is
                    // handed back.
                    DeviceManager.saveDeviceList(result.getData());
                } else {
                    result.setErrMsg("commonBizResult is null");
                }
            } catch (Throwable th) {
                // Failures here are only logged; the result keeps whatever state it had before the
                // throw.
                LogUtil.i("DeviceSaasHelper", "fetchDeviceList#e:" + th.getMessage());
            }
        }
        return result;
    }

    /**
     * Unlike the other overloads, this one re-initializes the gateway on every call from the given
     * activation response. It adds a global API environment whose context marks the visited device
     * as "POS". It returns the shop's first page of up to 1000 bound devices, or null when the
     * list is empty, missing, or an error is thrown (which is logged).
     */
    public static List<BindDeviceSummaryDTO> fetchDeviceList(QueryActiveStatusResp resp, String envName, String appId) {
        try {
            SaasApiEnv saasApiEnv = SaasApiEnv.builder()
                    .context(Context.builder().visitedDevice("POS").build())
                    .build();
            SaasGwClient.SaasConfig saasConfig = SaasGwClient.SaasConfig.builder()
                    .env(getEnv(envName)).deviceId(resp.deviceId)
                    .shopId(resp.shopId)
                    .appId(appId)
                    .globalApiEnv(saasApiEnv)
                    .build();
            SaasGwClient.getInstance().init(saasConfig);
            LogUtil.i("DeviceSaasHelper", "info-->" + GsonUtil.toJSONString(resp));
            DeviceManageService deviceManageService =
                    SaasGwClient.getInstance().create(DeviceManageService.class);

            BindDeviceQueryRequest queryRequest = new BindDeviceQueryRequest();
            queryRequest.setStoreId(Long.valueOf(resp.shopId));
            queryRequest.setPageNo(1);
            queryRequest.setPageSize(1000);

            CommonBizResult<Pagination<BindDeviceSummaryDTO>> commonBizResult;
            commonBizResult = deviceManageService.queryBindDeviceListByCondition(queryRequest);
            if (commonBizResult != null &&
                    commonBizResult.getData() != null && commonBizResult.getData().getList() != null && commonBizResult.getData().getList().size() > 0) {
                return commonBizResult.getData().getList();
            }
        } catch (Throwable th) {
            LogUtil.e("DeviceSaasHelper", "fetchDeviceList#e:" + th.getMessage());
        }
        return null;
    }

    /**
     * Passes an empty outDeviceId, so activation is looked up by sn alone.
     */
    public static Result<List<BindDeviceSummaryDTO>> fetchDeviceList(String appId, String sn, String envName, String deviceModel, String deviceType) {
        return fetchDeviceList(appId, sn, "", envName, deviceModel, deviceType);
    }

    /**
     * Returns true as soon as an entry's device info has an sn equal to the given sn and a mode of
     * 1. For example, with sn "X" and entries (X, mode 2) and (X, mode 1), the second entry makes
     * it true. A null or empty list, or an empty sn, returns false.
     */
    public static boolean isMasterPos(String sn, List<BindDeviceSummaryDTO> deviceList) {
        if (deviceList == null || deviceList.size() == 0 || StringUtils.isEmpty(sn)) {
            return false;
        }
        for (BindDeviceSummaryDTO dto : deviceList) {
            if (dto.getDeviceInfo() != null &&
                    sn.equals(dto.getDeviceInfo().getSn()) &&
                    dto.getDeviceInfo().getMode() != null && dto.getDeviceInfo().getMode() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 环境初始化
     */
    private static void initSaasGw(ActivationInfo info, String envName, String appId) {
        // Configures the gateway with the activated device ID, shop ID and appId; unlike the
        // overload taking a response, it sets no global API environment.
        SaasGwClient.SaasConfig saasConfig = SaasGwClient.SaasConfig.builder()
                .env(getEnv(envName)).deviceId(info.getDeviceId())
                .shopId(info.getShopId())
                .appId(appId)
                .build();
        SaasGwClient.getInstance().init(saasConfig);
    }

    private static boolean isValidActivation(ActivationInfo info) {
        return info != null && !StringUtils.isEmpty(info.getShopId());
    }

    /**
     * Matching is case-sensitive: "dev", "ci" and "gld" map to DEBUG, "pre" maps to PRE, and empty
     * or any other name, including "PRE", maps to RELEASE.
     */
    private static SaasGwClient.Env getEnv(String envName) {
        if (StringUtils.isEmpty(envName)) {
            return SaasGwClient.Env.RELEASE;
        } else if ("dev".equals(envName) || "ci".equals(envName) || "gld".equals(envName)) {
            return SaasGwClient.Env.DEBUG;
        } else if ("pre".equals(envName)) {
            return SaasGwClient.Env.PRE;
        } else {
            return SaasGwClient.Env.RELEASE;
        }
    }
}
