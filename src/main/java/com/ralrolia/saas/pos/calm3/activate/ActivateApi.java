/*
 * Asks the gateway whether this device is activated, and stores the answer on the device.
 * getActiveStatus fills in default device type, model and serial, signs the request, and turns a
 * successful reply that names a shop into an ActivateInfo. A caller can pass that result to
 * saveActivateInfo, which writes the three ids to the private preferences file.
 * getActivateInfoFromLocal reads the same three keys back. The two paths share state only through
 * those preference keys, so the key names must stay the same in both methods.
 */
package com.ralrolia.saas.pos.calm3.activate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.auth.AuthApiService;
import com.ralrolia.device.base.rpc.auth.req.QueryActiveStatusReq;
import com.ralrolia.device.base.rpc.auth.resp.QueryActiveStatusResp;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.MD5Util;
import com.ralrolia.device.devicemng.utils.LogUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 激活状态查询与本地缓存。缓存与 ActivationBiz 共用 "devicemng" 的 sp 及其键名。
 */
public class ActivateApi {
    private static final String TAG = "ActivateApi";
    private static final String SP_NAME = "devicemng";
    /**
     * 未指定设备类型时按软设备查询
     */
    private static final String SOFT_DEVICE_TYPE = "7";

    /**
     * 向网关查询本设备激活状态（网关须已初始化）。服务端答复成功但没有门店时为未激活，返回 null；
     * 请求失败时抛出异常，由调用方改读本地缓存。
     */
    public static ActivateInfo getActiveStatus(Context context, String specifiedDeviceType, String specifiedModel, String specifiedSn) {
        // Empty or null arguments fall back to defaults. For example, a null type, an empty model
        // and the serial "A1" query as type "7", Build.MODEL and serial "A1".
        String deviceType = TextUtils.isEmpty(specifiedDeviceType) ? SOFT_DEVICE_TYPE : specifiedDeviceType;
        String model = TextUtils.isEmpty(specifiedModel) ? Build.MODEL : specifiedModel;
        String sn = TextUtils.isEmpty(specifiedSn) ? Build.SERIAL : specifiedSn;

        // 签名为该有序 map 的 json 的 MD5，键的顺序即签名文本的顺序，salt 为 sn 本身且不发送
        Map<String, String> signMap = new LinkedHashMap<>();
        signMap.put("productModel", model);
        signMap.put("deviceType", deviceType);
        signMap.put("outDeviceId", sn);
        signMap.put("salt", sn);
        // The request sends the same model, type and serial that went into signMap, so the
        // signature covers exactly these three values plus the serial used as salt.
        QueryActiveStatusReq req = QueryActiveStatusReq.builder()
                .productModel(model)
                .deviceType(deviceType)
                .outDeviceId(sn)
                .sign(MD5Util.md5(new Gson().toJson(signMap)))
                .build();
        // The call returns the response directly, so this method waits for the gateway on the
        // calling thread.
        ApiResponse<QueryActiveStatusResp> resp = SaasGwClient.getInstance().create(AuthApiService.class).queryActiveStatusCall(req);
        // A null wrapper or a failure flag becomes an IllegalStateException carrying the server
        // message. This keeps a request failure apart from an inactive device, which returns null
        // below.
        if (resp == null || !resp.isSuccess()) {
            throw new IllegalStateException("queryActiveStatus failed: " + (resp == null ? "response is null" : resp.getMessage()));
        }
        QueryActiveStatusResp data = resp.getData();
        // A successful reply with no data or an empty shopId counts as not activated. deviceId and
        // isvShopId are copied as they are, so they can be null even when shopId is set.
        if (data == null || TextUtils.isEmpty(data.shopId)) {
            LogUtil.i(TAG, "getActiveStatus, 设备未激活 sn=" + sn);
            return null;
        }
        ActivateInfo activateInfo = new ActivateInfo();
        activateInfo.setDeviceId(data.deviceId);
        activateInfo.setShopId(data.shopId);
        activateInfo.setIsvShopId(data.isvShopId);
        return activateInfo;
    }

    /**
     * activateInfo must not be null. All three keys are overwritten together, and commit writes
     * before returning, so a read right after sees the new values.
     */
    public static void saveActivateInfo(Context context, ActivateInfo activateInfo) {
        SharedPreferences.Editor edit = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        edit.putString("deviceId", activateInfo.getDeviceId());
        edit.putString("shopId", activateInfo.getShopId());
        edit.putString("isvShopId", activateInfo.getIsvShopId());
        edit.commit();
    }

    /**
     * 总是返回对象，未缓存的键读作 ""
     */
    public static ActivateInfo getActivateInfoFromLocal(Context context) {
        // Reads the keys that saveActivateInfo writes. On a device that never saved, all three
        // fields are empty, so callers must test for emptiness, not null, to detect a missing
        // cache.
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        ActivateInfo activateInfo = new ActivateInfo();
        activateInfo.setDeviceId(sp.getString("deviceId", ""));
        activateInfo.setShopId(sp.getString("shopId", ""));
        activateInfo.setIsvShopId(sp.getString("isvShopId", ""));
        return activateInfo;
    }
}
