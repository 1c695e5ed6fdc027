/*
 * A static bridge that turns the app's device and shop models into the JSON strings the
 * device-management SDK takes, and that starts or stops the sync server. syncActiveInfo sends a
 * device serial number and an activation JSON to KDSInitializer, or unbinds the device when there
 * is no activation. syncDeviceList saves a JSON device list, or an empty string when the input is
 * unusable. The server starts on a background thread, and stopping it goes through the same
 * SyncServiceManager instance.
 */
package com.ralrolia.saas.pos.kds.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ralrolia.device.biz.KDSInitializer;
import com.ralrolia.device.biz.environment.EnvironmentUtil;
import com.ralrolia.device.devicemng.android.AndroidDeviceManager;
import com.ralrolia.device.devicemng.utils.KdsDeviceUtils;
import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.device.utils.ContextHelper;
import com.ralrolia.saas.pos.kds.device.model.ActivateInfo;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;
import com.ralrolia.saas.pos.kds.device.model.ShopInfo;
import com.ralrolia.saas.pos.kds.device.opt.RemoteCommand;
import com.ralrolia.saas.pos.kds.device.uitls.DeviceUtil;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.saas.pos.sync.client.android.AndroidSyncClient;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;
import com.ralrolia.saas.pos.sync.server.model.config.SyncConfigs;

import java.util.ArrayList;
import java.util.List;

public class DMBridge {

    /**
     * syncActiveInfo fills these public fields and serializes the object whole with
     * GsonUtil.toJSONString.
     */
    private static class ConvertActivate {
        public String deviceId;
        public String shopId;
        public String brandId;
        public String enterpriseId;
        public String isvShopId;
        public String deviceModel;
    }

    /**
     * syncDeviceList builds one of these per DeviceInfo. It never assigns lastBindTime or
     * onlineState, so they stay null.
     */
    private static class ConvertBindDeviceSummaryDTO {
        public String storeId;
        public String storeName;
        public String lastBindTime;
        public String onlineState;
        public ConvertBindDeviceInfoSummaryDTO deviceInfo;
    }

    /**
     * syncDeviceList sets only the fields from sn through deviceModelCode. All later fields remain
     * null in the saved JSON.
     */
    private static class ConvertBindDeviceInfoSummaryDTO {
        public String sn;
        public String mac;
        public String deviceId;
        public Integer deviceTypeNumber;
        public Integer mode;// 1: 主设备, 0: 非主设备
        public String outDeviceId;
        public String ipv4;
        public String ipv6;
        public String deviceName;
        public String deviceModelCode;
        public String creatorId;
        public String creatorName;
        public String creatorPhone;
        public Integer allowUnbindFlag;
        public String unbindStatus;
        public String unbindProcessId;
        public String deviceNo;
        public String deviceManufacturerName;
        public String deviceTypeName;
        public String osType;
        public String osVersion;
        public String groupId;
        public String groupName;
        public String productName;
        public String deviceModelImgUrl;
        public String deviceModelImgUrlWithToken;
        public String imgRecognitionUrl;
    }

    /**
     * The serial number source depends on the model: KD2320, KD1500 and KD1501 read it from
     * DeviceUtil.getSn, and every other model uses KdsDeviceUtils.getKdsSN. For example, a KD1500
     * takes the DeviceUtil branch. The initial empty string is always replaced by one branch.
     */
    public static String getSN(Context context) {
        String deviceSN = "";
        String deviceMode = DMBridge.getDeviceMode();
        // TextUtils.equals accepts null, so a null model matches none of the three and falls
        // through to KdsDeviceUtils.
        if (TextUtils.equals(deviceMode, "KD2320") || TextUtils.equals(deviceMode, "KD1500") || TextUtils.equals(deviceMode, "KD1501")) {
            deviceSN = DeviceUtil.getSn();
        } else {
            deviceSN = KdsDeviceUtils.getKdsSN(context);
        }
        return deviceSN;
    }

    public static String getDeviceMode() {
        return KdsDeviceUtils.getKdsProductModel();
    }

    public static String getRealDeviceMode() {
        // When SystemUtil.isJalsaTraPos() holds, the model comes from SystemUtil.getRealModel
        // instead of Build.MODEL.
        return SystemUtil.isJalsaTraPos() ? SystemUtil.getRealModel() : Build.MODEL;
    }

    /**
     * A null info triggers AndroidDeviceManager.unBind. Otherwise the activation fields are copied
     * into a ConvertActivate and passed on as JSON.
     */
    public static void syncActiveInfo(Context context, final ActivateInfo info) {
        if (info == null) {
            AndroidDeviceManager.unBind(context);
        } else {
            ConvertActivate con = new ConvertActivate();
            con.deviceId = info.getDeviceId();
            con.shopId = info.getShopId();
            con.brandId = info.getBrandID();
            // enterpriseId is filled from getOutBrandId and isvShopId from getOutShopId, not from
            // getters of the same name.
            con.enterpriseId = info.getOutBrandId();
            con.isvShopId = info.getOutShopId();
            con.deviceModel = info.getDeviceModel();
            ContextHelper.init(context);
            // The serial number goes through getSN, so the model-based choice of source also
            // applies here.
            KDSInitializer.initialized(context, com.ralrolia.saas.pos.kds.device.DMBridge.getSN(context), GsonUtil.toJSONString(con));
        }
    }

    public static void syncDeviceList(Context context, List<DeviceInfo> infos, ShopInfo shopInfo) {
        // A null list, a null shop or an empty list all lead to saving an empty string instead of
        // a JSON array.
        if (infos != null && shopInfo != null && !infos.isEmpty()) {
            List<ConvertBindDeviceSummaryDTO> convertDto = new ArrayList<>();
            for (DeviceInfo devInfo : infos) {
                ConvertBindDeviceSummaryDTO bind = new ConvertBindDeviceSummaryDTO();
                // The same shop id and name are copied into every entry, because every device in
                // the list is paired with the one ShopInfo.
                bind.storeId = String.valueOf(shopInfo.getShopId());
                bind.storeName = shopInfo.getShopName();

                bind.deviceInfo = new ConvertBindDeviceInfoSummaryDTO();
                bind.deviceInfo.sn = devInfo.getDeviceSn();
                bind.deviceInfo.mac = devInfo.getDeviceMac();
                bind.deviceInfo.deviceId = devInfo.getDeviceId();
                bind.deviceInfo.deviceTypeNumber = devInfo.getDeviceType();
                // isMain() true gives 1 and false gives 0, following the meaning noted on the mode
                // field.
                bind.deviceInfo.mode = devInfo.isMain() ? 1 : 0;
                bind.deviceInfo.outDeviceId = devInfo.getOutDeviceId();
                bind.deviceInfo.ipv4 = devInfo.getDeviceIpV4();
                bind.deviceInfo.ipv6 = devInfo.getDeviceIpV6();
                bind.deviceInfo.deviceName = devInfo.getDeviceName();
                bind.deviceInfo.deviceModelCode = devInfo.getDeviceModel();

                convertDto.add(bind);
            }
            // The saved value is one JSON array with an element per DeviceInfo, in input order.
            AndroidDeviceManager.saveDeviceList(context, GsonUtil.toJSONString(convertDto));
        } else {
            AndroidDeviceManager.saveDeviceList(context, "");
        }
    }


    /**
     * Obtains the SyncServiceManager instance first. It then sets the self-provider URI flags to
     * true on SyncServiceManager, AndroidDeviceManager and AndroidSyncClient.
     */
    public static void prepareDMSDK() {
        SyncServiceManager.getInstance();
        SyncServiceManager.setForceAppointSelfUri(true);
        AndroidDeviceManager.appointSelfProviderUri(true);
        AndroidSyncClient.appointSelfProviderUri(true);
    }

    /**
     * This only delegates to startDMSDKServer. It returns before initACCS has run, because that
     * work happens on a new thread.
     */
    public static void initDMSDK(Context context) {
        startDMSDKServer(context);
    }


    /**
     * Calls stopServer on the same SyncServiceManager instance that startDMSDKServer initializes.
     */
    public static void disconnectACCSSDK() {
        SyncServiceManager.getInstance().stopServer();
    }

    /**
     * 数据同步服务端
     *
     * @param base 上下文
     */
    public static void startDMSDKServer(final Context base) {
        // initACCS runs on a new thread, off the caller's thread. Callers cannot assume the server
        // is ready when this method returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SyncConfigs config = new SyncConfigs();
                config.environmentMode = EnvironmentUtil.getSyncEnv(base);
                // An environment mode of 2 selects the first app key, and any other value selects
                // the second.
                if (config.environmentMode == 2) {
                    config.appkey = "<ACCS_APPKEY_ENV_2>";
                } else {
                    config.appkey = "<ACCS_APPKEY>";
                }
                SyncServiceManager.getInstance().initACCS(base, config);
            }
        }).start();
    }

    public static void initRemoteOPT(Context context, String appKey) {
        // The environment here comes from the devicemng EnvironmentUtil, not from the biz
        // EnvironmentUtil that startDMSDKServer uses. The caller supplies the app key.
        RemoteCommand.getInstance().init(context, com.ralrolia.device.devicemng.android.EnvironmentUtil.getEnvironment(context), appKey);
    }

}
