/*
 * Exposes this app's device-management state to other apps through ContentProvider.call,
 * dispatching on the method string. onCreate first stores the provider's Context in
 * AppContextUtils and ContextHelper so that the biz singletons invoked later can reach it. Each
 * branch reads or writes state held by collaborators such as DeviceListBiz, ActivationBiz,
 * SyncServiceManager and DeviceManageServer. It returns a Bundle whose keys are fixed per method,
 * with objects and lists serialized to JSON strings by Gson. The insert, delete, update, query and
 * getType overrides do nothing, and an unknown method returns null.
 */
package com.ralrolia.device.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrolia.device.base.common.utils.ThreadUtil;
import com.ralrolia.device.biz.DeviceManageServer;
import com.ralrolia.device.biz.activation.ActivationBiz;
import com.ralrolia.device.biz.deviceinfo.HeathBiz;
import com.ralrolia.device.biz.devicelist.DeviceListBiz;
import com.ralrolia.device.biz.environment.EnvironmentUtil;
import com.ralrolia.device.biz.localnetwork.localserver.QueryMasterLsStatusHelper;
import com.ralrolia.device.biz.print.PrintBiz;
import com.ralrolia.device.devicemng.data.AccsInfo;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.PrinterInfo;
import com.ralrolia.device.devicemng.tcp.server.Messenger;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.SunfireUtil;
import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.device.receiver.BootCompletedReceiver;
import com.ralrolia.device.service.DeviceMonitorService;
import com.ralrolia.device.utils.AppContextUtils;
import com.ralrolia.device.utils.ContextHelper;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeviceManagerProvider extends ContentProvider {

    public static final String TAG = "DeviceManagerProvider";

    /**
     * Counts "activate" calls since the last report; it lives only in memory, so it starts again
     * at zero whenever the provider is recreated.
     */
    private int mLauncherAliveNum=0;

    /**
     * Returning true tells the framework the provider loaded; setup runs here because a provider
     * is created before other app components.
     */
    @Override
    public boolean onCreate() {
        //初始化context数据,方便使用
        init();
        return true;
    }

    /**
     * Registers the context globally and hooks activity lifecycle callbacks, so later calls that
     * use ContextHelper.getContext() have a context to work with.
     */
    private void init() {
        AppContextUtils.setAppContext(getContext());
        ContextHelper.init(getContext());
        AppContextUtils.registerActivityLifecycleCallbacks(getContext());
    }

    /**
     * Row operations are not supported: insert returns no Uri, and delete and update report zero
     * rows changed.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Each branch compares method by exact, case-sensitive string match; the name chooses both the
     * work done and the Bundle key the caller must read.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("getEnvironmentInfo".equals(method)) {
            String environment = EnvironmentUtil.getEnvironment(getContext());
            Bundle bundle = new Bundle();
            bundle.putString("environment", environment);
            return bundle;
        } else if ("getLocalDeviceInfo".equals(method)) {
            BindDeviceSummaryDTO bindDeviceSummaryDTO = DeviceListBiz.getInstance(getContext()).getLocalDeviceInfo();
            LogUtil.i(TAG, "DeviceManagerProvider#getLocalDeviceInfo:" + bindDeviceSummaryDTO);
            Bundle bundle = new Bundle();
            // If no local device is found, Gson writes the literal string "null" rather than
            // leaving the key out.
            bundle.putString("local_device", new Gson().toJson(bindDeviceSummaryDTO));
            return bundle;
        } else if ("getActivationInfo".equals(method)) {
            ActivationInfo activationInfo = ActivationBiz.getActivationInfoFromLocal(getContext());
            Bundle bundle = new Bundle();
            bundle.putString("activation_info", new Gson().toJson(activationInfo));
            return bundle;
        } else if ("getDeviceList".equals(method)) {
            List<BindDeviceSummaryDTO> deviceSummaryDTOList = DeviceListBiz.getInstance(getContext()).getDeviceList();
            Bundle bundle = new Bundle();
            LogUtil.i(TAG, "DeviceManagerProvider#getDeviceList:" + deviceSummaryDTOList);
            bundle.putString("device_list", new Gson().toJson(deviceSummaryDTOList));
            return bundle;
        } else if ("getAccsUtdID".equals(method)) {
            // The utdId is wrapped in an AccsInfo so the caller receives a JSON object with a
            // uttid field instead of a bare string.
            AccsInfo accsInfo = new AccsInfo();
            String utdId = SyncServiceManager.getInstance().getUtdId(getContext());
            accsInfo.setUttid(utdId);
            Bundle bundle = new Bundle();
            bundle.putString("accs_utd_id", new Gson().toJson(accsInfo));
            return bundle;
        } else if ("getMasterDeviceInfo".equals(method)) {
            BindDeviceSummaryDTO master = DeviceListBiz.getInstance(getContext()).getMasterDeviceInfo();
            LogUtil.i(TAG, "DeviceManagerProvider#getMasterDeviceInfo:" + master);
            Bundle bundle = new Bundle();
            bundle.putString("master_device", new Gson().toJson(master));
            return bundle;
        } else if ("getMasterKDSDeviceInfo".equals(method)) {
            BindDeviceSummaryDTO master = DeviceListBiz.getInstance(getContext()).getMasterKDSDeviceInfo();
            Bundle bundle = new Bundle();
            bundle.putString("master_kds_device", new Gson().toJson(master));
            return bundle;
        } else if ("getPrinterList".equals(method)) {
            List<PrinterInfo> printerInfoList = PrintBiz.getPrinterInfoList(getContext());
            Bundle bundle = new Bundle();
            bundle.putString("printer_list", new Gson().toJson(printerInfoList));
            return bundle;
        } else if ("isMasterPos".equals(method)) {
            // Finds the device-list entry whose device id matches the locally stored activation,
            // and reports master only if that entry's mode is 1. Example: activation id "A" with
            // list [{A, mode 1}] gives master_pos true; mode 0 or null gives false.
            List<BindDeviceSummaryDTO> deviceSummaryDTOList = DeviceListBiz.getInstance(getContext()).getDeviceList();
            ActivationInfo activationInfo = ActivationBiz.getActivationInfoFromLocal(getContext());
            boolean masterPos = false;
            // Reported separately so the caller can tell an empty or missing list from a list in
            // which this device is not master.
            boolean hasDeviceList = deviceSummaryDTOList != null && !deviceSummaryDTOList.isEmpty();
            if (hasDeviceList) {
                for (BindDeviceSummaryDTO bindDeviceSummaryDTO : deviceSummaryDTOList) {
                    // Entries without device info cannot be matched and are skipped.
                    if (bindDeviceSummaryDTO.getDeviceInfo() == null) {
                        continue;
                    }
                    if (TextUtils.equals(activationInfo.getDeviceId(), bindDeviceSummaryDTO.getDeviceInfo().getDeviceId())) {
                        // Mode is a boxed Integer, so it is null-checked before being compared
                        // with 1, which unboxes it.
                        if (bindDeviceSummaryDTO.getDeviceInfo().getMode() != null && bindDeviceSummaryDTO.getDeviceInfo().getMode() == 1) {
                            //本机在列表中且为主机模式
                            masterPos = true;
                        }
                    }
                }
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("master_pos", masterPos);
            bundle.putBoolean("hasDeviceList", hasDeviceList);
            return bundle;
        } else if ("getIpList".equals(method)) {
            List<String> list;
            // A null arg gives an empty list, serialized as "[]".
            if (arg == null) {
                list = new ArrayList<>();
            } else {
                list = DeviceListBiz.getInstance(getContext()).getDeviceIpList(arg);
            }
            Bundle bundle = new Bundle();
            bundle.putString("ip_list", new Gson().toJson(list));
            LogUtil.i(TAG, "getIpList#done,value:" + list);
            return bundle;
        } else if ("getDeviceId".equals(method)) {
            BindDeviceSummaryDTO local = DeviceListBiz.getInstance(getContext()).getLocalDeviceInfo();
            String deviceId = local.getDeviceInfo().getDeviceId();
            Bundle bundle = new Bundle();
            bundle.putString("device_id", deviceId);
            return bundle;
        } else if ("getLongInConnState".equals(method)) {
            Bundle bundle = new Bundle();
            // If the messenger has no map, the Bundle comes back without the long_conn_state_map
            // key.
            HashMap<ConnectionMsg, Boolean> connectionMsgBooleanHashMap = Messenger.getLongConnStateMap();
            if (connectionMsgBooleanHashMap != null) {
                Iterator<Map.Entry<ConnectionMsg, Boolean>> i = connectionMsgBooleanHashMap.entrySet().iterator();
                while (i.hasNext()) {
                    Map.Entry<ConnectionMsg, Boolean> entry = i.next();
                    LogUtil.v(TAG, "getLongInConnState entry key=" + entry.getKey() + " value=" + entry.getValue());
                }
                GsonBuilder builder = new GsonBuilder();
                // ConnectionMsg keys are objects; with complex key serialization Gson writes them
                // as structured JSON (key/value pair arrays) instead of their toString text, so
                // the receiver can rebuild the keys.
                builder.enableComplexMapKeySerialization();
                Gson gson = builder.create();
                bundle.putString("long_conn_state_map", gson.toJson(connectionMsgBooleanHashMap));
            }
            return bundle;
        } else if ("getSyncServiceInfo".equals(method)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isConnected", SyncServiceManager.getInstance().isConnected());
            bundle.putString("utdId", SyncServiceManager.getInstance().getUtdId(getContext()));
            bundle.putString("appkey", SyncServiceManager.getInstance().getSyncConfigs().appkey);
            return bundle;
        } else if ("subscribeSyncConnMessage".equals(method)) {
            Bundle bundle = new Bundle();
            SyncServiceManager.getInstance().subscribeSyncConnMessage();
            return bundle;
        } else if ("switchEnvironment".equals(method)) {
            // Order matters: the new environment is saved before activation and the device list
            // are wiped, and the broadcast goes out before the process is killed.
            Bundle bundle = new Bundle();
            // Without extras nothing changes and the caller gets result false.
            if (extras != null) {
                String environment = extras.getString("environment");
                LogUtil.i(TAG, "switchEnvironment environment=" + environment);
                EnvironmentUtil.saveEnvironment(ContextHelper.getContext(), environment);
                //切换环境后清除激活信息
                ActivationBiz.clearActivationInfo(ContextHelper.getContext());
                LogUtil.i(TAG, "switchEnvironment#执行了清除数据库操作");
                DeviceListBiz.getInstance(ContextHelper.getContext()).clearDeviceList();
                //发送环境切换广播
                EnvironmentUtil.sendEnvironmentBroadcast(ContextHelper.getContext(), environment);
                // The kill runs on a worker thread after a one-second sleep, so this call can
                // still return result true before the process ends.
                ThreadUtil.runOnWorkThread(() -> {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        LogUtil.e(TAG, "switchEnvironment error:" + e.getMessage());
                    }
                    SystemUtil.killSelf(ContextHelper.getContext());
                });
                bundle.putBoolean("result", true);
            } else {
                bundle.putBoolean("result", false);
            }
            return bundle;
        } else if ("getDeviceManageServerState".equals(method)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isWorking", DeviceManageServer.isWorking());
            return bundle;
        } else if ("getDeviceMonitorServiceState".equals(method)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isWorking", DeviceMonitorService.isWorking());
            return bundle;
        } else if ("startMonitorService".equals(method)) {
            Bundle bundle = new Bundle();
            HeathBiz.getInstance().startMonitorService(getContext());
            return bundle;
        } else if ("startDeviceManageServer".equals(method)) {
            Bundle bundle = new Bundle();
            DeviceManageServer.init(getContext());
            return bundle;
        } else if ("queryLsLifecycleStatus".equals(method)) {
            // The helper's Bundle is returned as is; ls_status is read from it only for logging.
            Bundle bundle = QueryMasterLsStatusHelper.getInstance().handleQueryMasterLsStatus();
            String bizErrorCodeStr = bundle.getString("ls_status");
            LogUtil.i(TAG, "ls_status####" + bizErrorCodeStr);
            return bundle;
        } else if ("queryLsLifecycleStatusAsync".equals(method)) {
            return QueryMasterLsStatusHelper.getInstance().handleQueryMasterLsStatusAsync();
        } else if ("saveActivation".equals(method)) {
            // The empty Bundle returns at once, while parsing and saving happen on a worker
            // thread, so the activation may not be stored yet when the caller resumes.
            Bundle bundle = new Bundle();
            if (extras != null) {
                String request = extras.getString("activation");
                LogUtil.i(TAG, "saveActivation,request:" + request);
                if (!TextUtils.isEmpty(request)) {
                    ThreadUtil.runOnWorkThread(() -> {
                        ActivationInfo activationInfo = GsonUtil.jsonToObject(request, ActivationInfo.class);
                        ActivationBiz.saveActivationInfo(getContext(), activationInfo);
                        LogUtil.i(TAG, "saveActivation#done," + "value:" + activationInfo);
                        // Activation saved without a shop id or device id leaves the local device
                        // list unattached, so the list is cleared as well.
                        if (TextUtils.isEmpty(activationInfo.getShopId()) || TextUtils.isEmpty(activationInfo.getDeviceId())) {
                            LogUtil.i(TAG, "外部传入的激活信息为空，需要去除设备列表");
                            DeviceListBiz.getInstance(getContext()).clearDeviceList();
                        }
                    });
                }
            }
            return bundle;
        } else if ("saveDeviceList".equals(method)) {
            // Unlike saveActivation, this parses and updates synchronously before returning; a
            // missing or empty string skips the update.
            Bundle bundle = new Bundle();
            if (extras != null) {
                String request = extras.getString("devicelist");
                if (!TextUtils.isEmpty(request)) {
                    // The TypeToken keeps the generic element type, so Gson builds
                    // BindDeviceSummaryDTO objects rather than untyped maps.
                    Type UserListType = new TypeToken<List<BindDeviceSummaryDTO>>() {
                    }.getType();
                    List<BindDeviceSummaryDTO> dataList = new Gson().fromJson(request, UserListType);
                    LogUtil.i(TAG, "DeviceManagerProvider#saveDeviceList#updateDeviceSummaryDTOList:" + dataList + ",");
                    DeviceListBiz.getInstance(getContext()).updateDeviceSummaryDTOList(dataList);
                }
            }
            return bundle;
        } else if ("restartCatering".equals(method)) {
            Bundle bundle = new Bundle();
            BootCompletedReceiver.restartCatering(getContext());
            return bundle;
        } else if ("getAccessKeyInfo".equals(method)) {
            Bundle bundle = new Bundle();
            String accessKey = DeviceManageServer.getAccessKey(getContext());
            String accessSecret = DeviceManageServer.getAccessSecret(getContext());
            // Null or empty credentials are normalized to "", so the caller always finds both keys
            // present.
            bundle.putString("accessKey", TextUtils.isEmpty(accessKey) ? "" : accessKey);
            bundle.putString("accessSecret", TextUtils.isEmpty(accessSecret) ? "" : accessSecret);
            return bundle;
        } else if ("activate".equals(method)) {
            // Every call answers activate true. The counter climbs from 0 to 50 over 50 calls, and
            // the 51st call sends one report and resets it to 0, so reports go out once per 51
            // calls.
            Bundle bundle = new Bundle();
            LogUtil.i(TAG, "外部调用Launcher保活, mLauncherAliveNum=" + mLauncherAliveNum);
            bundle.putBoolean("activate", true);
            if (mLauncherAliveNum >= 50) {
                SunfireUtil.sunfireReport("Common", "ALive", "LauncherAlive", "", "", "Y", "");
                mLauncherAliveNum = 0;
            } else {
                mLauncherAliveNum++;
            }
            return bundle;
        } else if ("unBind".equals(method)) {
            // Clears activation and then the device list on the calling thread, the same wipe
            // switchEnvironment does but without saving an environment or restarting.
            Bundle bundle = new Bundle();
            LogUtil.i(TAG, "外部调用解绑");
            ActivationBiz.clearActivationInfo(getContext());
            DeviceListBiz.getInstance(getContext()).clearDeviceList();
            return bundle;
        } else {
            // Unrecognized method names return null rather than an empty Bundle.
            return null;
        }
    }

    /**
     * Queries are not supported and always return a null Cursor.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
