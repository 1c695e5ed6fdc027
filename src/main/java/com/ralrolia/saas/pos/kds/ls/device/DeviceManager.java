/*
 * Loads the shop, device and app-environment data for this KDS app from a content provider at a
 * fixed authority, parses each JSON reply with Gson and caches the results in one shared instance.
 * Call init first: it loads the app environment, then the local device, then the full device list,
 * then the shop info. The device list is split into KDS and POS lists, each with its main device.
 * The entry matching this hardware is remembered as the current device. The getters only return
 * these cached fields, except the two list getters, which can trigger a reload.
 */
package com.ralrolia.saas.pos.kds.ls.device;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.ralrolia.saas.pos.kds.device.enums.DeviceTypeEnum;
import com.ralrolia.saas.pos.kds.device.model.AppEnv;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;
import com.ralrolia.saas.pos.kds.device.model.LocalDeviceInfo;
import com.ralrolia.saas.pos.kds.device.model.ShopInfo;
import com.ralrolia.saas.pos.kds.device.uitls.KdsLog;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeviceManager {
    private static DeviceManager kdsDeviceManager;
    private static final String KDS_DEVICE_AUTHORITY = "com.ralrolia.saas.pos.kds.device";
    private AppEnv appEnv;
    private List<DeviceInfo> deviceList;
    private List<DeviceInfo> kdsDeviceList;
    private DeviceInfo mainKds;
    private List<DeviceInfo> posDeviceList;
    private DeviceInfo mainPos;
    private DeviceInfo currentDevice;
    private LocalDeviceInfo localDeviceInfo;
    private ShopInfo shopInfo;
    /**
     * Every query in this class goes through ContentResolver.call on this URI with a method name
     * such as "getDeviceLists", and reads one string key from the returned Bundle.
     */
    private static Uri getContentUri(){
        return Uri.parse("content://" + KDS_DEVICE_AUTHORITY);
    }


    /**
     * Created on first call and reused afterwards, so all callers in the process share the cached
     * device state.
     */
    public static DeviceManager getInstance(){
        if (kdsDeviceManager == null){
            kdsDeviceManager = new DeviceManager();
        }
        return kdsDeviceManager;
    }

    /**
     * Order matters: initLocalDevice must run before initDeviceList, because filterDeviceType
     * returns null when localDeviceInfo is unset, which would leave both the KDS and POS lists and
     * their main devices null.
     */
    public  void  init(Context context){
        initAppEnv(context);
        initLocalDevice(context);
        initDeviceList(context);
        shopInfo = getShopInfo(context);
    }



   public List<DeviceInfo> getDeviceList(){
        return deviceList;
   }

    /**
     * Fetches the JSON list, stores it as deviceList, then derives the KDS and POS sublists and
     * their main devices. It returns the raw parsed list, which is null when the JSON string is
     * null.
     */
    private List<DeviceInfo> initDeviceList(Context context) {
        Uri contentUri = getContentUri();

        Bundle response = context.getContentResolver().call(contentUri, "getDeviceLists", null,null);
        String obj = response.getString("kds_device_list");

        KdsLog.i("KDS-LS", "拉取到设备信息：" + obj);

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type ArrayList<DeviceInfo>, so Gson
        // builds DeviceInfo elements rather than untyped maps.
        List<DeviceInfo> deviceInfos = gson.fromJson(obj, new TypeToken<ArrayList<DeviceInfo>>(){}.getType());
        if (deviceInfos ==null || deviceInfos.isEmpty()){
            KdsLog.i("KDS-LS", "获取到设备列表：为空");
        } else {
            KdsLog.i("KDS-LS", "获取到设备列表：" + deviceInfos.size());
        }

        deviceList = deviceInfos;
        // Example: three entries, two KDS (one marked main) and one POS not marked main, give
        // kdsDeviceList of two with mainKds set, and posDeviceList of one with mainPos null.
        kdsDeviceList = filterDeviceType(deviceList, DeviceTypeEnum.KDS.getNumber());
        if (kdsDeviceList != null) {
            mainKds = filterMainDevice(kdsDeviceList);
        }

        posDeviceList = filterDeviceType(deviceList, DeviceTypeEnum.POS.getNumber());
        if (posDeviceList != null) {
            mainPos = filterMainDevice(posDeviceList);
        }
        return  deviceInfos;
    }


    public ShopInfo getShopInfo(Context context){
        Uri contentUri = getContentUri();
        Bundle response = context.getContentResolver().call(contentUri, "getShopInfo", null,null);
        String obj = response.getString("kds_shop_info");
        KdsLog.i("KDS-LS", "拉取到门店信息：" + obj);
        Gson gson = new Gson();
        ShopInfo shopInfo = gson.fromJson(obj, ShopInfo.class);

        if (shopInfo == null){
            KdsLog.i("KDS-LS", "获取门店信息为空");
            return null;
        }

        return  shopInfo;
    }

    /**
     * Returns null for a null or empty input or when the local device is unknown, otherwise a new
     * list of the non-null entries whose type equals deviceType (possibly empty). As a side effect
     * it records the entry that matches this hardware in currentDevice.
     */
    private List<DeviceInfo> filterDeviceType(List<DeviceInfo> deviceList,Integer deviceType){

        if (deviceList ==null ||deviceList.isEmpty() ||localDeviceInfo ==null){
            return  null;
        }

        KdsLog.i("KDSLS","开始找KDS设备列表");
        List<DeviceInfo> list = new ArrayList<>();
        for (DeviceInfo infopos : deviceList) {
            if (infopos == null){
                continue;
            }
            if(!Objects.equals(infopos.getDeviceType(),deviceType)){
                continue;
            }

            // A match needs both serial and model equal ignoring case. KDS is filtered before POS,
            // so a later match in the POS pass overwrites one from the KDS pass.
            if (infopos.getOutDeviceId() != null && infopos.getOutDeviceId().equalsIgnoreCase(localDeviceInfo.getDeviceSn())
                    && infopos.getDeviceModel() != null && infopos.getDeviceModel().equalsIgnoreCase(localDeviceInfo.getDeviceModel())) {
                KdsLog.i("KDSLS","找到当前设备信息");
                this.currentDevice=infopos;
           }
            list.add(infopos);
        }
        return list;

    }



    /**
     * Returns the first entry flagged main, or null if none is. Entries are non-null because
     * filterDeviceType skips nulls.
     */
    private  DeviceInfo filterMainDevice(List<DeviceInfo> deviceList){

        for (DeviceInfo deviceInfo : deviceList) {
            if (deviceInfo.isMain()){
                return  deviceInfo;
            }
        }
       return  null;
    }


   /**
    * A cached non-empty KDS list is returned directly. If the list is null or empty but deviceList
    * is already loaded, the cached KDS value is returned without a refetch. Only when deviceList
    * is empty or null is initDeviceList called again.
    */
   public  List<DeviceInfo> getKdsDeviceList(Context context){

        //为空如果获取
        if (kdsDeviceList == null || kdsDeviceList.isEmpty()){
            if (deviceList != null && !deviceList.isEmpty()){
                return  kdsDeviceList;
            }
            List<DeviceInfo> deviceInfos = initDeviceList(context);
            if (deviceInfos !=null && !deviceInfos.isEmpty()){
                return   kdsDeviceList;
            }
            return null;
        }
        return kdsDeviceList;
   }

   public DeviceInfo getCurrentDevice(){
        return  currentDevice;
   }

    /**
     * When the cached POS list is null or empty, the whole device list is reloaded. The refreshed
     * POS list is returned if the reload produced any devices, otherwise null.
     */
    public  List<DeviceInfo> getPosDeviceList(Context context){

        if (posDeviceList == null || posDeviceList.isEmpty()){
            if (posDeviceList != null && !posDeviceList.isEmpty()){
                return  posDeviceList;
            }
            List<DeviceInfo> deviceInfos = initDeviceList(context);
            if (deviceInfos !=null && !deviceInfos.isEmpty()){
                return   posDeviceList;
            }
            return null;
        }
        return posDeviceList;
    }



    private LocalDeviceInfo initLocalDevice(Context context) {
        Uri contentUri = getContentUri();
        Bundle response = context.getContentResolver().call(contentUri, "getDeviceStatus", null,null);
        String localDeviceJson = response.getString("local_device_info");
        Gson gson = new Gson();
        localDeviceInfo = gson.fromJson(localDeviceJson, LocalDeviceInfo.class);
        return localDeviceInfo;
    }


    /**
     * Public and returns the parsed value, so it can also be called on its own to reload appEnv
     * outside init.
     */
    public AppEnv initAppEnv(Context context) {
        Uri contentUri = getContentUri();
        Bundle response = context.getContentResolver().call(contentUri, "getAppEnv", null,null);
        String appEnvJson = response.getString("app_env");
        Gson gson = new Gson();
        appEnv = gson.fromJson(appEnvJson, AppEnv.class);
        return appEnv;
    }


    public AppEnv getAppEnv(){
        return  appEnv;
    }

    public DeviceInfo getMainKds(){
        return  mainKds;
    }

    public DeviceInfo getMainPos(){
        return  mainPos;

    }
}
