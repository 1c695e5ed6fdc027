/*
 * Answers requests from other processes through ContentProvider.call. Each method name selects a
 * DeviceManager or KdsConfig lookup, and the result goes into a new Bundle under a fixed key,
 * mostly as Gson JSON. Three methods only start or stop work on DeviceManager and return an empty
 * Bundle. The table operations do nothing.
 */
package com.ralrolia.saas.pos.kds.device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.ralrolia.saas.pos.kds.device.config.KdsConfig;
import com.ralrolia.saas.pos.kds.device.constants.DeviceProvidConstants;
import com.ralrolia.saas.pos.kds.device.enums.DeviceTypeEnum;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;
import com.ralrolia.saas.pos.kds.device.repository.DeviceRepository;
import com.ralrolia.saas.pos.kds.device.uitls.AppContextUtil;
import com.ralrolia.saas.pos.kds.device.uitls.KdsLog;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;

import java.util.Collections;
import java.util.List;

/**
 * KDS 设备信息提供者（authority com.ralrolia.saas.pos.kds.device），运行在设备管理进程，
 * 以 call 的方式回答插件与本地服务的查询，结果以 JSON 字符串放在 Bundle 里。
 */
public class KdsDeviceProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Android creates providers before Application.onCreate runs, so this gives AppContextUtil
        // a context before the provider's first call.
        AppContextUtil.app = getContext().getApplicationContext();
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        KdsLog.i("KDS-DEVICE", "provider call : " + method);
        // Fetched for every request, even those that only read KdsConfig.
        DeviceManager deviceManager = DeviceManager.getInstance(getContext());
        Bundle bundle = new Bundle();
        // A null method name makes the switch throw NullPointerException.
        switch (method) {
            case DeviceProvidConstants.GET_DEVICE_LIST:
                bundle.putString("kds_device_list", GsonUtil.toJSONString(deviceManager.getLocalDevices()));
                break;
            case DeviceProvidConstants.GET_SHOP_INFO:
                bundle.putString("kds_shop_info", GsonUtil.toJSONString(deviceManager.getShopInfo()));
                break;
            case DeviceProvidConstants.GET_ACTIVATE_INFO:
                bundle.putString("kds_activate_info", GsonUtil.toJSONString(deviceManager.getActivateInfo()));
                break;
            case DeviceProvidConstants.GET_DEVICE_STATUS:
                bundle.putString("local_device_info", GsonUtil.toJSONString(deviceManager.getLocalDeviceInfo()));
                break;
            case DeviceProvidConstants.GET_APP_ENV:
                bundle.putString("app_env", GsonUtil.toJSONString(KdsConfig.getInstance().getAppEnv()));
                break;
            case DeviceProvidConstants.GET_DEVICE_ENV:
                // Unlike GET_APP_ENV, stores the bare env string rather than JSON.
                bundle.putString("kds_env", KdsConfig.getInstance().getAppEnv().getEnv());
                break;
            case DeviceProvidConstants.SET_MAIN_KDS_IP:
                // arg carries the new IPv4 address; the stored value is the JSON of the updated
                // main KDS returned by setMainKdsIp.
                bundle.putString("main_kds_info", GsonUtil.toJSONString(setMainKdsIp(deviceManager, arg)));
                break;
            // Action-only methods: the returned Bundle has no entries.
            case DeviceProvidConstants.START_QUERY_LOOP:
                deviceManager.startLoopForBindQuery();
                break;
            case DeviceProvidConstants.STOP_QUERY_LOOP:
                deviceManager.stopLoopForBindQuery();
                break;
            case DeviceProvidConstants.FORCE_QUERY_FROM_IOT:
                deviceManager.forceQueryFromIOT();
                break;
            default:
                // Unknown method names go to ContentProvider.call, which returns null.
                return super.call(method, arg, extras);
        }
        return bundle;
    }

    /**
     * 手动指定主 KDS 的 IP：改写设备列表里主 KDS 的 IPv4 并存库，返回改后的主 KDS（没有主 KDS 时为 null）
     */
    private DeviceInfo setMainKdsIp(DeviceManager deviceManager, String ip) {
        // Changes a DeviceInfo object from getLocalDevices in place, then writes it back through
        // DeviceRepository.
        List<DeviceInfo> devices = deviceManager.getLocalDevices();
        // A null device list is treated as empty, so the method logs the failure and returns null.
        for (DeviceInfo device : devices == null ? Collections.<DeviceInfo>emptyList() : devices) {
            // Only the first device that is both main and of KDS type is changed. A null
            // deviceType never equals the KDS number.
            if (device.isMain() && DeviceTypeEnum.KDS.getNumber().equals(device.getDeviceType())) {
                device.setDeviceIpV4(ip);
                // Stores only the changed device, passed as a one-element list.
                DeviceRepository.getInstance().insertDevice(Collections.singletonList(device));
                KdsLog.i("KDS-DEVICE", "手动设置主KDS IP：" + ip);
                return device;
            }
        }
        KdsLog.e("KDS-DEVICE", "手动设置主KDS IP失败，未找到主KDS");
        return null;
    }

    /**
     * The table operations are not supported: query, getType and insert return null.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Reports zero rows deleted.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports zero rows updated.
        return 0;
    }
}
