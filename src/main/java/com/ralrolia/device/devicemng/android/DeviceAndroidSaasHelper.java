/*
 * Stores device activation info and the bound-device list in the private SharedPreferences file
 * named devicemng, mirrors them to a launcher content provider, and fetches both from the network
 * through DeviceSaasHelper. The fetch methods write locally and to the launcher only when the
 * Result is successful, so the local getters return what the last successful fetch saved. Launcher
 * writes catch every exception, so a missing provider does not affect the local save or the
 * returned result.
 */
package com.ralrolia.device.devicemng.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrolia.device.devicemng.DeviceSaasHelper;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 设备激活信息与绑定设备列表的辅助类
 * <p>
 * 可以管理本地缓存和网络更新
 * 可以参考
 * <ul>
 *     <li>{BindDeviceSummaryDTO}</li>
 *     <li>{ActivationInfo}</li>
 * </ul>
 */

public class DeviceAndroidSaasHelper {

    /**
     * 保存激活信息到sharedPreference
     */
    static void saveActivationInfo(Context context, ActivationInfo activationInfo) {
        // Each field is stored under its own key, and getActivationInfoFromLocal reads the same
        // keys back, so a key renamed here must be renamed there too. apply writes asynchronously.
        SharedPreferences.Editor editor = context.getSharedPreferences("devicemng", Context.MODE_PRIVATE).edit();

        editor.putString("deviceId", activationInfo.getDeviceId());
        editor.putString("shopId", activationInfo.getShopId());
        editor.putString("brandId", activationInfo.getBrandId());
        editor.putString("enterpriseId", activationInfo.getEnterpriseId());
        editor.putString("isvShopId", activationInfo.getIsvShopId());
        editor.putString("deviceActiveTime", activationInfo.getDeviceActiveTime());
        editor.putString("alipayDeviceId", activationInfo.getAlipayDeviceId());
        // isContractPos is the only boolean key; all the others are strings.
        editor.putBoolean("isContractPos", activationInfo.isContractPos());
        editor.putString("contractActived", activationInfo.getContractActived());
        editor.apply();
    }

    /**
     * 将激活信息保存到Launcher
     */
    private static void saveActivationInfoToLauncher(Context context, ActivationInfo activationInfo) {
        try {
            // The provider URI comes from AndroidDeviceManager. The whole object goes as JSON
            // under activation to the provider method saveActivation.
            Uri uri = AndroidDeviceManager.getContentUri(context);
            Bundle bundle = new Bundle();
            bundle.putString("activation", GsonUtil.toJSONString(activationInfo));
            context.getContentResolver().call(uri, "saveActivation", null, bundle);
        } catch (Exception e) {

        }
    }


    /**
     * 将获取的激活设备列表保存到本地
     */
    static void saveDeviceList(Context context, List<BindDeviceSummaryDTO> deviceList) {
        SharedPreferences.Editor editor = context.getSharedPreferences("devicemng", Context.MODE_PRIVATE).edit();

        // The list is stored as one JSON string under devicelist, which getDeviceListFromLocal
        // parses back.
        editor.putString("devicelist", GsonUtil.toJSONString(deviceList));

        editor.apply();
    }


    /**
     * 设备列表保存到Launcher
     */
    static void saveDeviceListToLauncher(Context context, List<BindDeviceSummaryDTO> deviceList) {
        try {
            Uri uri = AndroidDeviceManager.getContentUri(context);
            Bundle bundle = new Bundle();
            bundle.putString("devicelist", GsonUtil.toJSONString(deviceList));
            context.getContentResolver().call(uri, "saveDeviceList", null, bundle);
        } catch (Exception e) {

        }
    }


    /**
     * 从本地保存信息获取设备列表
     */
    static List<BindDeviceSummaryDTO> getDeviceListFromLocal(Context context) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("devicemng", Context.MODE_PRIVATE);

        String deviceListJson = sharedpreferences.getString("devicelist", "");

        // Returns null both when nothing was saved and when the stored JSON fails to parse, so
        // callers cannot tell the two apart.
        if (TextUtils.isEmpty(deviceListJson)) {
            return null;
        }

        List<BindDeviceSummaryDTO> bindDevices = null;

        try {
            // The TypeToken carries the full generic type, so the parser builds
            // BindDeviceSummaryDTO elements rather than untyped maps.
            bindDevices = (List<BindDeviceSummaryDTO>) GsonUtil.jsonToObject(deviceListJson, new TypeToken<List<BindDeviceSummaryDTO>>() {
            }.getType());
        } catch (Throwable t) {

        }

        return bindDevices;
    }


    /**
     * 从本地保存信息获取激活信息
     */
    static ActivationInfo getActivationInfoFromLocal(Context context) {
        SharedPreferences sharedpreferences = context.getSharedPreferences("devicemng", Context.MODE_PRIVATE);

        // Never returns null: missing keys read as empty strings or false, and deviceModel comes
        // from the current device, not from storage.
        return ActivationInfo.builder()
                .deviceId(sharedpreferences.getString("deviceId", ""))
                .shopId(sharedpreferences.getString("shopId", ""))
                .brandId(sharedpreferences.getString("brandId", ""))
                .enterpriseId(sharedpreferences.getString("enterpriseId", ""))
                .isvShopId(sharedpreferences.getString("isvShopId", ""))
                .deviceModel(SystemUtil.getRealModel())
                .deviceActiveTime(sharedpreferences.getString("deviceActiveTime", ""))
                .alipayDeviceId(sharedpreferences.getString("alipayDeviceId", ""))
                .isContractPos(sharedpreferences.getBoolean("isContractPos", false))
                .contractActived(sharedpreferences.getString("contractActived", ""))
                .build();
    }

    /**
     * 从{@link DeviceSaasHelper#fetchActivation}方法获取激活信息
     */
    static Result<ActivationInfo> fetchActivationFromNet(Context context, boolean isWrapMac) {
        Result<ActivationInfo> result;
        String macInfo;

        // Joins the Wi-Fi and Ethernet MACs with a semicolon, such as aa;bb. The result is sent
        // only when isWrapMac is true; otherwise an empty string is sent.
        macInfo = SystemUtil.getWifiMac(context) + ";" + SystemUtil.getEthMac(context);
        result = DeviceSaasHelper.fetchActivation(SystemUtil.getSerial(),
                isWrapMac ? macInfo : "", EnvironmentUtil.getEnvironment(context), SystemUtil.getRealModel(), SystemUtil.getDeviceType(context));

        // Local and launcher copies change only on success, so a failed fetch leaves the earlier
        // data in place.
        if (result.isSuccessful()) {
            saveActivationInfo(context, result.getData());
            saveActivationInfoToLauncher(context, result.getData());
        }
        return result;
    }

    /**
     * 从{@link DeviceSaasHelper#fetchDeviceList}方法获取设备列表
     */
    static Result<List<BindDeviceSummaryDTO>> fetchDeviceListFromNet(Context context, boolean isWrapMac) {
        // Unlike the activation fetch, this sends the package name and the single value from
        // getMacAddress.
        Result<List<BindDeviceSummaryDTO>> result = DeviceSaasHelper.fetchDeviceList(context.getPackageName()
                , SystemUtil.getSerial()
                , isWrapMac ? SystemUtil.getMacAddress(context) : ""
                , EnvironmentUtil.getEnvironment(context)
                , SystemUtil.getRealModel(), SystemUtil.getDeviceType(context));


        if (result.isSuccessful()) {
            saveDeviceList(context, result.getData());
            saveDeviceListToLauncher(context, result.getData());
        }

        return result;
    }


}
