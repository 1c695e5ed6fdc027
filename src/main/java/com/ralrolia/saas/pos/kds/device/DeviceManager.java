/*
 * Singleton that decides whether this KDS device is activated and keeps its shop and device-list
 * state in step with the cloud gateway. The constructor builds a LocalDeviceInfo from hardware
 * identifiers (or from mock config) and starts DeviceManagerService when no instance is available.
 * initDeviceAsync runs on a worker thread. It first trusts the cached shop and device list when
 * the environment matches and this hardware is found in the list. Otherwise it wipes the cache and
 * asks the cloud for the activation status, and on success initDeviceInfoToDb pulls the shop and
 * device list and merges them through compareAndRefreshDevice. Finished runs notify registered
 * DeviceInitCallBacks and post an optional runnable to the main handler. refreshDeviceInfo
 * re-checks the cloud and unbinds or re-initializes on change, and startLoopForBindQuery repeats
 * init every 5 seconds until it is stopped or activation is found.
 */
package com.ralrolia.saas.pos.kds.device;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.MD5Util;
import com.ralrolia.saas.pos.kds.device.callback.DeviceInitCallBack;
import com.ralrolia.saas.pos.kds.device.config.KdsConfig;
import com.ralrolia.saas.pos.kds.device.config.SaaSGwHelper;
import com.ralrolia.saas.pos.kds.device.convert.DeviceModelConvert;
import com.ralrolia.saas.pos.kds.device.convert.ShopInfoConvert;
import com.ralrolia.saas.pos.kds.device.enums.DeviceStatusEnum;
import com.ralrolia.saas.pos.kds.device.enums.DeviceTypeEnum;
import com.ralrolia.saas.pos.kds.device.inter.DeviceQueryService;
import com.ralrolia.saas.pos.kds.device.inter.dto.MasterSwitchDTO;
import com.ralrolia.pos.client.request.BindDeviceQueryRequest;
import com.ralrolia.saas.pos.kds.device.inter.request.QueryActiveStatusReq;
import com.ralrolia.pos.client.request.QueryShopInfoRequest;
import com.ralrolia.saas.pos.kds.device.inter.request.SwitchResultRequest;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.pos.common.base.Pagination;
import com.ralrolia.saas.pos.kds.device.inter.respond.QueryActiveStatusResp;
import com.ralrolia.pos.client.domain.ShopInfoDTO;
import com.ralrolia.saas.pos.kds.device.model.ActivateInfo;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;
import com.ralrolia.saas.pos.kds.device.model.LocalDeviceInfo;
import com.ralrolia.saas.pos.kds.device.model.ShopInfo;
import com.ralrolia.saas.pos.kds.device.repository.DeviceRepository;
import com.ralrolia.saas.pos.kds.device.repository.ShopRepository;
import com.ralrolia.saas.pos.kds.device.uitls.AppVersionUtil;
import com.ralrolia.saas.pos.kds.device.uitls.DeviceUtil;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.saas.pos.kds.device.uitls.IpUtil;
import com.ralrolia.saas.pos.kds.device.uitls.KdsLog;
import com.ralrolia.saas.pos.kds.device.uitls.NetWorkUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 管理和获取设备信息
 */
public class DeviceManager {

    /**
     * Always the application context, taken in the constructor, so the singleton keeps no Activity
     * alive.
     */
    private Context context;

    /**
     * Created lazily by the synchronized getInstance and never replaced afterwards.
     */
    private static DeviceManager sDeviceManager;

    /**
     * Entry of the device list whose outDeviceId and model match this hardware's SN and model;
     * null when the device is unbound or not found.
     */
    private DeviceInfo currentDevice;

    private final Gson gson = new Gson();

    private KdsConfig kdsConfig;

    /**
     * localActive becomes true once the cache or the cloud confirms activation. cloudActive turns
     * false only when a cloud query succeeds and reports no device, and refreshDeviceInfo reads it
     * to tell a real unbind apart from a failed query.
     */
    private Boolean localActive = false;
    private Boolean cloudActive = true;
    /**
     * Last known device list, replaced by init and refresh and set to null on unbind.
     */
    private List<DeviceInfo> localDeviceList = null;

    /**
     * Set at the end of every init run; it makes init() a no-op and makes late callback
     * registrations fire at once.
     */
    private Boolean isInitEnd = false;

    /**
     * While true, the loop runnable reschedules itself; every path that finds activation clears
     * it.
     */
    private Boolean inLoopQuery = false;

    private List<DeviceInitCallBack> deviceInitCallBacks = new ArrayList<>();

    /**
     * Assigned only in the constructor; every broadcast below checks it for null before use.
     */
    private DeviceManagerService sService;


    // 这个是根据kds商家后台判断是否绑定
    private ActivateInfo mActivateInfo;
    /**
     * Identity of this hardware, built once; its status moves from INIT_ING to ACTIVATED or
     * NOT_ACTIVATED as init and unbind run.
     */
    private LocalDeviceInfo mLocalDevice;

    /**
     * Raised when the stored device list changed; it drives the list sync in
     * compareAndRefreshDevice and the DEVICE_CHANGE broadcast in refreshDeviceInfo.
     */
    private Boolean needRefreshDevice = false;
    private ShopInfo mShopInfo;

    /**
     * Set by setSwitchOption; its task id is sent by reportDeviceMasterSwitch.
     */
    private MasterSwitchDTO mMasterSwitch;


    /**
     * Main-thread handler: completion runnables and the 5-second bind loop all run on it.
     */
    private final Handler mHandler=new Handler(Looper.getMainLooper());



    /**
     * Compares by reference, so only a different object, including a change to or from null, is
     * pushed to DMBridge.syncActiveInfo; setting the same object twice syncs once.
     */
    private void setActivateInfo(ActivateInfo activateInfo){
        if(mActivateInfo != activateInfo) {
            mActivateInfo = activateInfo;
            DMBridge.syncActiveInfo(context, activateInfo);
        }
    }


    /**
     * Synchronized so that concurrent first calls still create a single instance; later calls
     * ignore the argument.
     */
    public synchronized static DeviceManager getInstance(Context application) {
        if (sDeviceManager == null) {
            KdsLog.i("KDS-DEVICE", "DeviceManager 新的实例");
            sDeviceManager = new DeviceManager(application);
        }
        return sDeviceManager;
    }

    private DeviceManager(Context application) {
        this.context = application.getApplicationContext();
        // Config must be loaded first because initLocalDevice reads kdsConfig.isMock().
        initConfig();
        initLocalDevice(); // 本地的基础信息
        sService = DeviceManagerService.getService();
        if (sService == null) {
            this.context.startService(new Intent(this.context, DeviceManagerService.class));
        }
    }

    public void init() {
        KdsLog.i("KDS-DEVICE", "进入Init");
        if (this.isInitEnd) return;
        this.initDeviceAsync(null);
    }

    public boolean isInited() {
        KdsLog.i("KDS-DEVICE", "设备初始状态：" + this.isInitEnd);
        return this.isInitEnd;
    }

    /**
     * In mock mode a fixed identity comes from config; otherwise SN, model, type, IP and app
     * version are read from the device at construction time.
     */
    private void initLocalDevice() {
        if (kdsConfig.isMock()) {
            mLocalDevice = kdsConfig.getMockLocalDeviceInfo();
        } else {
            mLocalDevice = new LocalDeviceInfo();
            mLocalDevice.setDeviceSn(DMBridge.getSN(context));
            mLocalDevice.setDeviceModel(DMBridge.getDeviceMode());
            mLocalDevice.setStatus(DeviceStatusEnum.INIT_ING.getCode());
            mLocalDevice.setDeviceType(DeviceUtil.getType());
            mLocalDevice.setDeviceIp(NetWorkUtil.getIpAddr());
            mLocalDevice.setAppVersion(AppVersionUtil.getAppVersionName(context.getApplicationContext()));
            mLocalDevice.setRealDeviceModel(DMBridge.getRealDeviceMode());
        }

    }

    private void initConfig() {
        kdsConfig = KdsConfig.getInstance();
        kdsConfig.init(context);
    }

    /**
     * The lock covers only starting the thread, so two calls can run their worker bodies at the
     * same time; in mock mode the runnable is never posted.
     */
    private synchronized void initDeviceAsync(Runnable runnable) {
        if (kdsConfig.isMock()) {
            KdsLog.i("KDS-DEVICE", "mock环境无需初始化");
            return;
        }
        KdsLog.i("KDS-DEVICE", "开始初始化设备");

        new Thread() {
            @Override
            public void run() {
                KdsLog.i("KDS-DEVICE", "开始初始化设备，pid:" + android.os.Process.myPid() + " " + "current tid :" + Thread.currentThread().getId());
                // Devices cached in the repository; the list may hold several KDS devices of the
                // shop.
                List<DeviceInfo> localDeviceList = getDeviceInfoFromLocal();// 包含好几个kds设备
                DeviceManager.this.localDeviceList = localDeviceList;// 这时内存中的数据
                KdsLog.i("KDS-DEVICE", "local device list : " + GsonUtil.toJSONString(localDeviceList));
                ShopInfo shopInfo = getShopInfoFromLocal();
                // 第一步，检查本地信息是否正确
                if (localDeviceList == null || localDeviceList.isEmpty() ||
                        shopInfo == null
                        || shopInfo.getShopId() == null
                ) {
                    localActive = false;
                    clearDeviceInfo();
                } else if (!shopInfo.getEnv().equals(kdsConfig.getAppEnv().getEnv())) {
                    localActive = false;
                    clearDeviceInfo();
                } else {
                    // Cache is usable; this hardware must still be found in it by SN and model.
                    currentDevice = findCurrentDevice(localDeviceList);
                    if (currentDevice == null) {
                        KdsLog.e("KDS-DEVICE", "未找到当前设备");
                        clearDeviceInfo();
                        localActive = false;
                        mLocalDevice.setStatus(DeviceStatusEnum.NOT_ACTIVATED.getCode());
                    } else {
                        mShopInfo = shopInfo;
                        setActivateInfo(buildActiveInfo(mShopInfo, currentDevice));
                        KdsLog.e("KDS-DEVICE", "找到当前设备" + currentDevice.getOutDeviceId());
                        // Authenticated gateway setup with the cached device and shop ids, done
                        // before any authenticated call below.
                        SaaSGwHelper.initSaasGWWithAuth(currentDevice.getDeviceId(), String.valueOf(mShopInfo.getShopId()), "offlineKDS", kdsConfig.getAppEnv().getEnv());
                        localActive = true;
                        inLoopQuery = false;
                        mLocalDevice.setStatus(DeviceStatusEnum.ACTIVATED.getCode());
                        DMBridge.initRemoteOPT(context, String.valueOf(mShopInfo.getShopId()));
                    }
                }
                // Cache did not confirm activation, so the cloud is asked whether the device is
                // bound to a shop.
                if (!localActive) {
                    ActivateInfo curDevice = getDeviceActiveFromNet();//是否绑定到商家后台
                    if (curDevice == null) {
                        KdsLog.e("KDS-DEVICE", "设备未激活,设备初始化结束");
                        mLocalDevice.setStatus(DeviceStatusEnum.NOT_ACTIVATED.getCode());
                        // Not bound: the runnable is still posted so the bind loop can reschedule,
                        // but listeners are notified only on the first completed run.
                        if (runnable != null) {
                            mHandler.post(runnable);
                        }
                        if (!isInitEnd) {
                            notifyFront();
                        }
                        isInitEnd = true;
                        return;
                    }
                    DeviceManager.this.setActivateInfo(curDevice);
                    localActive = true;
                    inLoopQuery = false;
                    mLocalDevice.setStatus(DeviceStatusEnum.ACTIVATED.getCode());
                    // Freshly bound: fetches the shop and device list from the cloud into the
                    // repositories.
                    initDeviceInfoToDb();
                } else if (currentDevice != null && mShopInfo != null) {
                    SaaSGwHelper.initSaasGWWithAuth(currentDevice.getDeviceId(), String.valueOf(mShopInfo.getShopId()), "offlineKDS", kdsConfig.getAppEnv().getEnv());
                    DMBridge.initRemoteOPT(context, String.valueOf(mShopInfo.getShopId()));
                }
                KdsLog.i("KDS-DEVICE", "设备初始化结束");

                // Every finished run lands here: listeners are notified, the runnable is posted,
                // and isInitEnd is set last.
                inLoopQuery = false;
                notifyFront();
                if (runnable != null) {
                    mHandler.post(runnable);
                }
                isInitEnd = true;
            }
        }.start();

    }

    /**
     * Called from the init worker thread, so callbacks run on that thread rather than the main
     * thread.
     */
    public synchronized void notifyFront() {
        KdsLog.i("KDS-DEVICE", "notifyFront");

        for (DeviceInitCallBack cm :
                deviceInitCallBacks) {
            cm.onInitFinish();
        }

    }

    /**
     * Broadcasts FORCE_QUERY_DONE through the service; a RemoteException is only logged.
     */
    public synchronized void notifyFlutter() {
        KdsLog.i("KDS-DEVICE", "notifyFlutter");

        if (sService != null) {
            try {
                sService.sendMessageToAll("KDS-DEVICE", "FORCE_QUERY_DONE", "FLUTTER");
            } catch (RemoteException e) {
                KdsLog.i("KDS-DEVICE", "notifyFlutter" + e.getMessage());
            }
        } else {
            KdsLog.i("KDS-DEVICE", "sService is null should reboot application");
        }

    }

    public ActivateInfo getActivateInfo() {
        return mActivateInfo;
    }

    public ShopInfo getShopInfo() {
        return mShopInfo;
    }

    /**
     * Duplicates are skipped by equals; if init has already finished, the callback fires at once
     * on the caller's thread.
     */
    public synchronized void registDeviceIntCallBack(DeviceInitCallBack callBack) {
        if (!deviceInitCallBacks.contains(callBack)) {
            deviceInitCallBacks.add(callBack);
            if (this.isInitEnd) {
                KdsLog.i("KDS-DEVICE", "registDeviceIntCallBack：并且回调了");
                callBack.onInitFinish();
            }
        }
    }

    /**
     * 强制更新时需要找到当前设备数据
     */
    private ActivateInfo getDeviceActiveFromNet() {
        // Builds the activation query for this hardware and returns null when the device is
        // unbound, the call fails or an exception is thrown.
        KdsLog.i("KDS-DEVICE", "enter query device");
        // Reset on every query, so only a successful "not bound" answer turns it false; a network
        // failure leaves it true.
        cloudActive = true;
        ActivateInfo activateInfo = null;
        try {
            // Unauthenticated gateway setup, since the device id is not known yet.
            SaaSGwHelper.initSaasGW(kdsConfig.getAppEnv().getEnv());
            DeviceQueryService queryService = SaasGwClient.getInstance()
                    .create(DeviceQueryService.class, SaaSGwHelper.saasConfig.getAuthApiEnv());
            KdsLog.i("KDS-DEVICE", "start query device");
            QueryActiveStatusReq req = new QueryActiveStatusReq();
            req.setDeviceType(mLocalDevice.getDeviceType());
            req.setProductModel(mLocalDevice.getDeviceModel());
            req.setOutDeviceId(mLocalDevice.getDeviceSn());
            // LinkedHashMap keeps insertion order, so the JSON is always productModel, deviceType,
            // outDeviceId, salt, with the SN used both as outDeviceId and salt; its MD5 is sent as
            // the sign.
            Map<String, Object> mSign = new LinkedHashMap<>();
            mSign.put("productModel", mLocalDevice.getDeviceModel());
            mSign.put("deviceType", mLocalDevice.getDeviceType());
            mSign.put("outDeviceId", mLocalDevice.getDeviceSn());
            mSign.put("salt", mLocalDevice.getDeviceSn());
            String toSign = gson.toJson(mSign);
            KdsLog.i("KDS-DEVICE", "query params：" + toSign);
            String md5 = MD5Util.md5(toSign);
            req.setSign(md5);
            ApiResponse<QueryActiveStatusResp> resp = queryService.queryActiveStatusCall(req);
            KdsLog.i("KDS-DEVICE", "query device end：" + GsonUtil.toJSONString(resp));
            // A null or unsuccessful response leaves activateInfo null and changes neither flag.
            if (resp != null) {
                KdsLog.i("KDS-DEVICE", gson.toJson(resp));
                if (resp.isSuccess()) {

                    if (resp.getData() != null && resp.getData().getDeviceId() != null) {
                        // The returned activation info gets the local model because the response
                        // does not carry one.
                        activateInfo = buildActiveInfo(resp.getData());
                        if (activateInfo == null) {
                            localActive = false;
                            cloudActive = false;
                        } else {
                            activateInfo.setDeviceModel(mLocalDevice.getDeviceModel());
                            localActive = true;
                        }

                    } else {
                        // Cloud says unbound: a previously active device also has its cached data
                        // wiped.
                        KdsLog.i("KDS-DEVICE", "设备未激活");
                        if (localActive) {
                            clearDeviceInfo();
                        }
                        localActive = false;
                        cloudActive = false;
                    }
                }
            }
        } catch (Exception e) {
            KdsLog.i("KDS-DEVICE", "查询激活信息异常");
            KdsLog.e("KDS-DEVICE", e.getMessage());
        }
        return activateInfo;
    }


    /**
     * Fetches one page of up to 1000 bound devices for the shop. It returns an empty list when the
     * call succeeds with no entries and null on failure, so a non-numeric shopId
     * (NumberFormatException) also gives null; callers treat the two cases differently.
     */
    private List<DeviceInfo> getDeviceListFromNet(String shopId) {
        List<DeviceInfo> resultList = null;
        try {
            DeviceQueryService queryService = SaasGwClient.getInstance()
                    .create(DeviceQueryService.class, SaaSGwHelper.saasConfig.getAuthApiEnv());

            BindDeviceQueryRequest request = new BindDeviceQueryRequest();
            request.setStoreId(Long.valueOf(shopId));
            request.setPageNo(0);
            request.setPageSize(1000);
            ApiResponse<Pagination<BindDeviceSummaryDTO>> resp = queryService.queryBindDeviceListByCondition(request);
            if (resp.isSuccess()) {

                if (resp.getData() != null
                        && resp.getData().getList() != null
                        && !resp.getData().getList().isEmpty()) {
                    resultList = DeviceModelConvert.toModels(resp.getData().getList());
                } else {
                    KdsLog.e("KDS-DEVICE", "获取设备列表为空");
                    resultList = new ArrayList<>();
                }

            }
        } catch (Exception e) {
            KdsLog.i("KDS-DEVICE", "查询网络接口异常");
        }
        return resultList;
    }


    /**
     * Maps the cloud answer to ActivateInfo and returns null when no device id is present.
     */
    private ActivateInfo buildActiveInfo(QueryActiveStatusResp queryActiveStatusResp) {
        KdsLog.i("KDS-DEVICE", "开始构建激活信息" + gson.toJson(queryActiveStatusResp));
        if (queryActiveStatusResp.getDeviceId() == null) {
            return null;
        }
        ActivateInfo activateInfo = new ActivateInfo();
        activateInfo.setDeviceId(queryActiveStatusResp.getDeviceId());
        activateInfo.setBrandID(queryActiveStatusResp.getBrandId());
        activateInfo.setShopId(queryActiveStatusResp.getShopId());
        activateInfo.setOutShopId(queryActiveStatusResp.getIsvShopId());
        return activateInfo;

    }

    /**
     * Rebuilds activation info from the cached shop and the matched device, including its model.
     */
    private ActivateInfo buildActiveInfo(ShopInfo shopInfo, DeviceInfo currentDevice) {
        KdsLog.i("KDS-DEVICE", "开始构建激活信息, 本地缓存");
        ActivateInfo activateInfo = new ActivateInfo();
        activateInfo.setDeviceId(currentDevice.getDeviceId());
        activateInfo.setBrandID(shopInfo.getBrandId());
        activateInfo.setShopId(String.valueOf(shopInfo.getShopId()));
        activateInfo.setOutShopId(shopInfo.getOutShopId());
        activateInfo.setDeviceModel(currentDevice.getDeviceModel());
        return activateInfo;

    }

    private List<DeviceInfo> getDeviceInfoFromLocal() {
        return DeviceRepository.getInstance().getAllDevice();
    }

    /**
     * A device matches only when both SN and model are equal, ignoring case; a null list or no
     * match gives null.
     */
    private DeviceInfo findCurrentDevice(List<DeviceInfo> localDeviceList) {
        if (localDeviceList == null) {
            return null;
        }

        for (DeviceInfo d : localDeviceList) {
            if (d.getOutDeviceId() != null
                    && d.getOutDeviceId().equalsIgnoreCase(mLocalDevice.getDeviceSn())
                    && d.getDeviceModel() != null
                    && d.getDeviceModel().equalsIgnoreCase(mLocalDevice.getDeviceModel())


            ) {
                return d;
            }
        }
        return null;
    }

    /**
     * Merges the cloud list into the repository. The local list passed in is modified: matched
     * entries are removed, so afterwards it holds only the devices to delete. For example, local
     * [A, B] and cloud [B with changed main flag, C] give updates [B], inserts [C] and a delete of
     * A.
     */
    private synchronized void compareAndRefreshDevice(List<DeviceInfo> localDeviceList, List<DeviceInfo> netDeviceList, boolean masterSwitch) {

        KdsLog.i("KDS-DEVICE", "开始跟新本地数据");


        // With nothing cached, the whole cloud list is stored and kept in memory.
        if (localDeviceList == null || localDeviceList.isEmpty()) {

            KdsLog.i("KDS-DEVICE", "KDS本地数据为空");

            if (netDeviceList == null || netDeviceList.isEmpty()) {
                KdsLog.i("KDS-DEVICE", "KDS网络数据数据为空");
            }

            else {
                saveDevices(netDeviceList);
                this.localDeviceList = netDeviceList;
                needRefreshDevice = true;
            }
        } else {
            // A null cloud list (failed call) or an empty one leaves the local data untouched.
            if (netDeviceList == null) {
                KdsLog.i("KDS-DEVICE", "KDS未取到网络数据");
            }else if(netDeviceList.isEmpty()){
                KdsLog.i("KDS-DEVICE", "KDS取到网络数据为空");
            }else{
                // 都不为空则进一步操作
                List<DeviceInfo> inserts = new ArrayList<>();
                List<DeviceInfo> updates = new ArrayList<>();
                for (DeviceInfo remoteDevice : netDeviceList) {
                    Boolean found = false;
                    DeviceInfo matched = null;
                    for (DeviceInfo localDevice : localDeviceList) {
                        // Devices are paired by deviceId only.
                        if (!remoteDevice.getDeviceId().equals(localDevice.getDeviceId())) {
                            continue;
                        }
                        // 找到相同设备
                        KdsLog.i("KDS-DEVICE", "找到相同的设备：" + remoteDevice.getDeviceId());
                        // A changed main flag, or else a changed IPv4 address, marks the cloud
                        // copy for update.
                        if (remoteDevice.isMain() != localDevice.isMain()) {
                            //有修改
                            if (localDevice.getDeviceType() == DeviceTypeEnum.KDS.getNumber().intValue() && !masterSwitch) {
                                masterSwitch = true;
                            }
                            updates.add(remoteDevice);

                        } else {
                            // 未修改
                            if (!IpUtil.comIpAddr(localDevice.getDeviceIpV4(), remoteDevice.getDeviceIpV4())) {
                                updates.add(remoteDevice);
                            }
                        }
                        matched = localDevice;
                        found = true;
                        break;
                    }
                    if (found) {
                        localDeviceList.remove(matched);
                    } else {
                        inserts.add(remoteDevice);
                    }
                }
                // 本地剩下的设备云端已不存在
                needRefreshDevice = false;
                KdsLog.i("KDS-DEVICE", "需要删除的设备数量：" + localDeviceList.size());
                if (localDeviceList.size() > 0) {
                    for (DeviceInfo de : localDeviceList) {
                        DeviceRepository.getInstance().deleteDevice(de.getDeviceId());
                    }
                    needRefreshDevice = true;

                }
                KdsLog.i("KDS-DEVICE", "需要新增的设备数量：" + inserts.size());
                if (inserts.size() > 0) {
                    DeviceRepository.getInstance().insertDevice(inserts);
                    needRefreshDevice = true;
                }
                KdsLog.i("KDS-DEVICE", "需要修改的设备数量：" + updates.size());
                if (updates.size() > 0) {
                    // Updates are written through the same insertDevice call as new devices.
                    DeviceRepository.getInstance().insertDevice(updates);
                    needRefreshDevice = true;
                }
                if (masterSwitch) {
                    KdsLog.i("KDS-LS", "modify的判断：" + needRefreshDevice);
                }
            }
        }

        // In the branches that skip merging the flag is not reset, so a value left by an earlier
        // run also triggers this sync.
        if (needRefreshDevice) {
            //有更新
            DMBridge.syncDeviceList(context, DeviceRepository.getInstance().getAllDevice(), mShopInfo);
        }
    }

    private void saveDevices(List<DeviceInfo> netDeviceList) {
        // 完整数据
        KdsLog.i("KDS-DEVICE", "准备插入数据库" + gson.toJson(netDeviceList));
        DeviceRepository.getInstance().insertDevice(netDeviceList);
    }

    /**
     * Returns null on failure or exception; the current env is stamped on the result so a later
     * init can reject cache from another env.
     */
    private ShopInfo getShopInfoFromNet(String shopId, String deviceId) {
        ShopInfo shopInfo = null;
        try {
            DeviceQueryService queryService = SaasGwClient.getInstance()
                    .create(DeviceQueryService.class, SaaSGwHelper.saasConfig.getAuthApiEnv());
            QueryShopInfoRequest request = new QueryShopInfoRequest();
            request.setDeviceId(deviceId);
            request.setShopId(shopId);
            ApiResponse<ShopInfoDTO> resp = queryService.getInitShopInfo(request);
            KdsLog.i("KDS-DEVICE", "查询门店信息：" + GsonUtil.toJSONString(resp));
            if (resp != null && resp.isSuccess()) {

                if (resp.getData() != null) {
                    shopInfo = ShopInfoConvert.toModel(resp.getData());
                    shopInfo.setEnv(kdsConfig.getAppEnv().getEnv());

                }

            }
        } catch (Exception e) {
            KdsLog.i("KDS-DEVICE", "查询门店信息异常");
            shopInfo = null;
        }
        return shopInfo;
    }


    /**
     * Only the first stored shop row is used.
     */
    private ShopInfo getShopInfoFromLocal() {
        List<ShopInfo> curr = ShopRepository.getInstance().getShopInfo();
        if (curr != null && !curr.isEmpty()) {
            return curr.get(0);
        }
        return null;
    }

    /**
     * Keeps the in-memory shop and the repository in step.
     */
    private void saveShopInfo(ShopInfo shopInfo) {
        // 完整数据
        mShopInfo = shopInfo;
        ShopRepository.getInstance().updateOrInsert(shopInfo);
    }

    /**
     * Resets all activation state; clearDeviceInfo wipes both repositories and sets the activation
     * info to null.
     */
    public synchronized void deviceUnbind() {
        KdsLog.i("KDS-DEVICE", "设备解绑");
        localActive = false;
        cloudActive = false;
        localDeviceList = null;
        currentDevice = null;
        mLocalDevice.setStatus(DeviceStatusEnum.NOT_ACTIVATED.getCode());
        clearDeviceInfo();
    }

    /**
     * masterSwitch is passed through to compareAndRefreshDevice.
     */
    public synchronized void refreshDeviceInfo(boolean masterSwitch) {

        KdsLog.i("KDS-DEVICE", "开始刷新设备数据");

        if (kdsConfig.isMock()) {
            KdsLog.i("KDS-DEVICE", "Mock环境，不刷新设备信息");
            return;
        }

        new Thread() {
            @Override
            public void run() {
                // Without local activation and without a known shop there is nothing to compare
                // against.
                if (!localActive) {
                    if (mActivateInfo == null || mActivateInfo.getShopId() == null) {
                        KdsLog.i("KDS-DEVICE", "刷新设备信息，激活信息为空？");
                        return;
                    }
                }

                ActivateInfo curActiveInfo = getDeviceActiveFromNet();
                // Unbinds only when the cloud answered successfully that the device is not bound;
                // a failed query leaves cloudActive true and nothing happens.
                if (curActiveInfo == null && !cloudActive) {
                    deviceUnbind();
                    try {
                        if (sService != null) {
                            sService.sendMessageToAll("KDS-DEVICE", "DEVICE_UNBIND", "AAAA");
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    return;
                } else if (curActiveInfo != null && mActivateInfo != null) {
                    // A shop or device id differing from the cloud forces a full re-init, keeping
                    // the known model.
                    if (!curActiveInfo.getShopId().equals(mActivateInfo.getShopId())
                            || !curActiveInfo.getDeviceId().equals(mActivateInfo.getDeviceId())) {
                        KdsLog.i("KDS-DEVICE", "本地缓存门店数据和云端数据不一致，需要重新初始化: new : " + curActiveInfo.getShopId() + " old : " + mActivateInfo.getShopId());
                        if (!curActiveInfo.getDeviceId().equals(mActivateInfo.getDeviceId())) {
                            KdsLog.i("KDS-DEVICE", "本地缓存激活数据和云端数据不一致，需要重新初始化: new : " + curActiveInfo.getDeviceId() + " old : " + mActivateInfo.getDeviceId());
                        }
                        curActiveInfo.setDeviceModel(mActivateInfo.getDeviceModel());
                        clearDeviceInfo();
                        DeviceManager.this.setActivateInfo(curActiveInfo);
                        initDeviceInfoToDb();
                        needRefreshDevice = true;
                    } else {
                        KdsLog.i("KDS-DEVICE", "本地缓存门店数据和云端数据一致，尝试更新设备信息");
                        // Same binding: only a non-empty cloud list is merged, and it then becomes
                        // the in-memory list.
                        List<DeviceInfo> remoteDeviceList = getDeviceListFromNet(mActivateInfo.getShopId());
                        if (remoteDeviceList != null && !remoteDeviceList.isEmpty()) {
                            // 在这个点同时更新设备信息
                            currentDevice = findCurrentDevice(remoteDeviceList);
                            compareAndRefreshDevice(localDeviceList, remoteDeviceList,masterSwitch);
                            localDeviceList = remoteDeviceList;
                        }
                    }
                    // Other processes are told that the device list changed.
                    if (needRefreshDevice) {
                        try {
                            if (sService != null) {
                                sService.sendMessageToAll("KDS-DEVICE", "DEVICE_CHANGE", "AAAA");
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }.start();

    }


    public LocalDeviceInfo getLocalDeviceInfo() {
        return mLocalDevice;
    }

    public DeviceInfo getCurrentDevice() {
        return this.currentDevice;
    }

    public List<DeviceInfo> getLocalDevices() {
        KdsLog.i("KDS-DEVICE", "GET LIST " + GsonUtil.toJSONString(this.localDeviceList));
        return localDeviceList;
    }


    /**
     * Flag check guards against posting the loop twice.
     */
    public void startLoopForBindQuery() {
        if (this.inLoopQuery) {
            return;
        }
        this.inLoopQuery = true;
        mHandler.post(loopQueryActive);
    }

    /**
     * Only clears the flag; a pending loop run still executes once more and then does not
     * reschedule.
     */
    public synchronized void stopLoopForBindQuery() {
        if (!this.inLoopQuery) return;
        this.inLoopQuery = false;
    }

    private final Runnable loopQueryActive = new Runnable() {
        @Override
        public void run() {
            KdsLog.i("KDS-DEVICE", "begin initDeviceAsync");
            // Removes any pending copy so at most one loop run is queued.
            mHandler.removeCallbacks(loopQueryActive);
            initDeviceAsync(new Runnable() {
                @Override
                public void run() {
                    if (inLoopQuery) {
                        KdsLog.i("KDS-DEVICE", "loopQueryActive again");
                        // Rescheduled only after the init run completes and only while the flag is
                        // set, so activation, which clears the flag, ends the loop.
                        mHandler.postDelayed(loopQueryActive, 5000);
                    }
                }
            });
        }
    };

    /**
     * Runs init from the main thread and calls notifyFlutter when it completes; in mock mode no
     * notification is sent.
     */
    public void forceQueryFromIOT() {

        mHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        KdsLog.i("KDS-DEVICE", "force query data");
                        initDeviceAsync(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        DeviceManager.this.notifyFlutter();
                                    }
                                }
                        );
                    }
                }
        );

    }

    /**
     * Wipes both repositories and the activation info together, so later reads never see one
     * without the other.
     */
    private synchronized void clearDeviceInfo() {
        KdsLog.i("KDS-DEVICE", "清空缓存数据库");
        ShopRepository.getInstance().clearAll();
        DeviceRepository.getInstance().clearAll();
        this.setActivateInfo(null);
    }

    /**
     * Needs activation info. It sets up the gateway, fetches shop and devices, then merges with a
     * fresh repository read; if the shop fetch fails, the previous mShopInfo stays.
     */
    private synchronized void initDeviceInfoToDb() {
        if (mActivateInfo == null) {
            return;
        }
        KdsLog.i("KDS-DEVICE", "开始初始化本地数据");
        SaaSGwHelper.initSaasGWWithAuth(mActivateInfo.getDeviceId(), mActivateInfo.getShopId(), "offlineKDS", kdsConfig.getAppEnv().getEnv());

        DMBridge.initRemoteOPT(context, String.valueOf(mActivateInfo.getShopId()));

        ShopInfo shopInfo = getShopInfoFromNet(mActivateInfo.getShopId(), mActivateInfo.getDeviceId());
        if (shopInfo != null) {
            saveShopInfo(shopInfo);
        }
        // 设备在这里放入
        List<DeviceInfo> deviceList = getDeviceListFromNet(mActivateInfo.getShopId());
        // 在这个点同时更新设备信息
        currentDevice = findCurrentDevice(deviceList);
        localDeviceList = getDeviceInfoFromLocal();
        compareAndRefreshDevice(localDeviceList, deviceList, false);
    }

    /**
     * The master-switch report always runs first; activation only changes which log line follows.
     */
    public void reportDeviceInfo() {
        reportDeviceMasterSwitch();
        if (!localActive) {
            KdsLog.i("KDS-DEVICE", "设备未激活不上报设备信息");
        } else {

            KdsLog.i("KDS-DEVICE", "设备已经激活开始上报设备信息");
        }
    }

    /**
     * Runs the report on a new thread using the activated shop id and the stored switch task id.
     * Any exception while building or sending the request, including when either value is null, is
     * caught and logged.
     */
    public void reportDeviceMasterSwitch() {
        if (mMasterSwitch == null) {
            KdsLog.i("KDS-DEVICE", "未收到主从切换消息？？？？？哪里来的主从切换调用？");
        }
        new Thread() {
            @Override
            public void run() {
                try {
                    DeviceQueryService queryService = SaasGwClient.getInstance()
                            .create(DeviceQueryService.class, SaaSGwHelper.saasConfig.getAuthApiEnv());
                    SwitchResultRequest request = new SwitchResultRequest();
                    request.setShopId(Long.valueOf(mActivateInfo.getShopId()));
                    request.setDeviceId(mActivateInfo.getDeviceId());
                    request.setSuccess(true);
                    request.setBizId(mActivateInfo.getShopId());
                    request.setTaskId(mMasterSwitch.getTaskId());
                    KdsLog.i("KDS-DEVICE", "上报设备主从切换入参 ： " + GsonUtil.toJSONString(request));
                    ApiResponse<Boolean> resp = queryService.switchMainKdsReport(request);
                    KdsLog.i("KDS-DEVICE", "上报设备主从切换 ： " + GsonUtil.toJSONString(resp));

                    if (resp.isSuccess()) {
                        if (resp.getData() != null) {
                            KdsLog.i("KDS-DEVICE", "上报设备主从切换成功");
                        } else {
                            KdsLog.e("KDS-DEVICE", "上报设备主从切换失败");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    KdsLog.i("KDS-DEVICE", "上报主从切换异常:");

                }
            }
        }.start();


    }

    /**
     * Stored for the next reportDeviceMasterSwitch call.
     */
    public void setSwitchOption(MasterSwitchDTO masterSwitchDTO) {
        mMasterSwitch = masterSwitchDTO;
    }
}
