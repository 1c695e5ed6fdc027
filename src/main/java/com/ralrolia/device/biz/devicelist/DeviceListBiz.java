/*
 * Keeps the list of devices bound to the current store in two places: a database table reached
 * through BindDevicesDao and the synchronized in-memory mBindDeviceList. fetchDeviceList pulls the
 * list from the gateway, converts it with DataMapper and hands it to updateDeviceList, which
 * replaces both copies. scheduleFetchDeviceList repeats that every five minutes, and
 * subscribeShopInfoChange does it when a shop-change sync message arrives. Several readers query
 * the database first and fall back to memory when it has nothing. The master POS is the entry with
 * mode 1 and type number 7, and the master's last IPv4 is kept in SharedPreferences.
 */
package com.ralrolia.device.biz.devicelist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.auth.data.DeviceData;
import com.ralrolia.device.biz.activation.ActivationBiz;
import com.ralrolia.device.biz.deviceinfo.HeathBiz;
import com.ralrolia.device.biz.localnetwork.LocalNetworkBiz;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.SystemUtil;
import com.ralrolia.device.domain.AppDatabase;
import com.ralrolia.device.domain.dao.BindDevicesDao;
import com.ralrolia.device.domain.entity.BindDevicesEntity;
import com.ralrolia.device.utils.AppContextUtils;
import com.ralrolia.device.utils.TimeUtils;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.pos.client.request.BindDeviceQueryRequest;
import com.ralrolia.pos.client.service.DeviceManageService;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;

public class DeviceListBiz {
    private static final String TAG = "DeviceListBiz";

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile DeviceListBiz sInstance;
    private Context mContext;

    /**
     * Fallback copy of the last stored list. It is a synchronized list, so each iteration over it
     * here holds its lock, as do the clear-and-refill steps.
     */
    private List<BindDevicesEntity> mBindDeviceList = Collections.synchronizedList(new ArrayList<>());

    private BindDevicesDao mBindDevicesDao;
    /**
     * Handle of the periodic fetch, replaced by each scheduleFetchDeviceList call and cleared by
     * clearDeviceList.
     */
    private ScheduledFuture mTimer;
    /**
     * 5 × 60 × 1000 = 300000 ms between fetches.
     */
    private static final long PERIOD = 5 * 60 * 1000L;
    public static final String CMD_DEVICE_DETAIL = "DEVICE_DETAIL";

    private static final String ACTION_SHOP_INFO_CHANGE = "com.ralrolia.android.device.shopinfo.change";

    private DeviceListBiz(Context context) {
        // Only the first getInstance caller's context is kept; later callers' contexts are
        // ignored.
        this.mContext = context;
        mBindDevicesDao = AppDatabase.getInstance().bindDevicesDao();
    }

    public static DeviceListBiz getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DeviceListBiz.class) {
                if (sInstance == null) {
                    sInstance = new DeviceListBiz(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取上次的主PosIP地址
     */
    public String getLastMasterIp(){
       // An empty string means nothing has been saved yet, which handleMasterIpChange treats as no
       // previous address.
       return AppContextUtils.getAppContext().getSharedPreferences("devicemng", Context.MODE_PRIVATE).getString("last_master_ip", "");
    }

    /**
     * 设置上次的主PosIP地址
     */
    public void setLastMasterIp(String ip){
        // commit writes synchronously, so the value is stored before this returns.
        AppContextUtils.getAppContext().getSharedPreferences("devicemng", Context.MODE_PRIVATE).edit().putString("last_master_ip", ip).commit();
    }


    /**
     * 主机ip地址有变化时保存新地址并发送广播
     */
    public void handleMasterIpChange(List<BindDevicesEntity> bindDevicesEntityList){
        if (bindDevicesEntityList == null || bindDevicesEntityList.isEmpty()) {
            return;
        }

        for (BindDevicesEntity entity : bindDevicesEntityList) {
            if (entity.mode != null && entity.mode == 1) {
                String lastMasterIp = getLastMasterIp();
                if (!TextUtils.isEmpty(lastMasterIp) && !TextUtils.isEmpty(entity.ipv4) && !lastMasterIp.equals(entity.ipv4)) {
                    setLastMasterIp(entity.ipv4);
                    sendIpChangedBroadcast();
                    return;
                }else{
                    setLastMasterIp(entity.ipv4);
                }
            }
        }
    }

    /**
     * 发送主PosIP地址变化广播
     */
    public void sendIpChangedBroadcast(){
        Intent intent = new Intent(ACTION_SHOP_INFO_CHANGE);
        // Lets receivers in packages that are in the stopped state also get this implicit
        // broadcast.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        mContext.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * 订阅门店信息变更，收到变更后重新拉取门店下已绑定的设备列表
     */
    public void subscribeShopInfoChange() {
        // The fetch runs synchronously inside this callback and blocks it for the network call. On
        // success the IP broadcast is sent whether or not the master address actually changed.
        SyncServiceManager.getInstance().subscribeMessage("NOTIFY", "SHOP_INFO_CHANGE", "", (type, key, message) -> {
            LogUtil.i(TAG, "subscribeShopInfoChange#content:" + JsonUtil.jsonToObject(message, KMessage.class).getContent());

            // 重新拉取设备列表
            fetchDeviceList(new FetchResultListener() {
                @Override
                public void onSuccess(List<BindDevicesEntity> bindDevicesList) {
                    //发送设备ip广播
                    sendIpChangedBroadcast();
                }

                @Override
                public void onFailure(Exception e) {
                    LogUtil.e(TAG, "subscribeShopInfoChange#fetchDeviceList#onFailure:" + e.getMessage());
                }
            });

        });
    }

    /**
     * 主动拉取设备列表后回调该接口
     */
    public interface FetchResultListener {
        /**
         * 拉取设备列表成功
         */
        void onSuccess(List<BindDevicesEntity> bindDevicesList);

        /**
         * 拉取设备列表失败
         */
        void onFailure(Exception e);

    }

    /**
     * Cancels any earlier schedule, interrupting it if running, then runs at once and every
     * PERIOD. The fetch comes first so the two checks after it read the list it just stored.
     */
    public void scheduleFetchDeviceList(FetchResultListener listener) {
        if (mTimer != null) {
            mTimer.cancel(true);
        }
        mTimer = TimeUtils.schedule(new TimerTask() {
            @Override
            public void run() {
                fetchDeviceList(listener);
                //本地认为是主pos但设备列表中不是主pos时，补偿发送消息
                processPublishMsgAgain();
                //主pos为本机且ip为空时，重新上报设备信息
                processMasterPosIPException();
            }
        }, 0, PERIOD);
    }

    public void scheduleFetchDeviceList() {
        this.scheduleFetchDeviceList(null);
    }

    /**
     * 重新上报：
     * 1.获取到的ip为空
     * 2.deviceId 和 安全域的deviceId一致
     */
    private void processMasterPosIPException() {
        //从全量设备列表中定为工作模式为主机且设备类型为pos的
        try {
            // With no stored master this is null and the next lines throw inside the try; the
            // catch only logs it.
            BindDeviceSummaryDTO masterDevice = getMasterDeviceInfo();
            String securityDeviceId = ActivationBiz.getActivationInfoFromLocal(mContext).getDeviceId();
            // Re-uploads only when this device is the master, matched by activation device id, and
            // the master's IPv4 is empty.
            if (TextUtils.isEmpty(masterDevice.getDeviceInfo().getIpv4()) && TextUtils.equals(securityDeviceId, masterDevice.getDeviceInfo().getDeviceId())) {
                HeathBiz.getInstance().uploadDeviceBasisInfo();
                LogUtil.i(TAG, "processMasterPosIPException#uploadDeviceBasisInfo");
            }
        }catch (Throwable e){
            LogUtil.e(TAG, "processMasterPosIPException#e:" + e.getMessage());
        }

    }

    /**
     * 本地网络认为自己是主pos，但拉取的设备列表中自己已不是主pos时，重新发送消息
     */
    private void processPublishMsgAgain() {
        // this.isMasterPos judges by the fetched list, comparing the master's serial number with
        // this device's, while LocalNetworkBiz keeps its own view.
        if (LocalNetworkBiz.getInstance().isMasterPos() && !this.isMasterPos()) {
            LogUtil.i(TAG, "网络获取的主从标为从pos,需要发送广播出去");
            LocalNetworkBiz.getInstance().publishMsgAgain();
        }
    }

    public void fetchDeviceList() {
        this.fetchDeviceList(null);
    }

    /**
     * Database first, then memory; never null, at worst an empty list.
     */
    public List<BindDeviceSummaryDTO> getDeviceList() {
        List<BindDevicesEntity> bindDevicesEntityList = mBindDevicesDao.getAll();
        LogUtil.i(TAG, "数据库存储的设备数据:" + bindDevicesEntityList);
        if (bindDevicesEntityList != null && bindDevicesEntityList.size() > 0) {
            return DataMapper.bindDevicesMapper2DTO(bindDevicesEntityList);
        } else {
            return getDeviceListByMem();

        }
    }

    public List<BindDeviceSummaryDTO> getDeviceListFromNet() throws Exception {
        DeviceManageService deviceManageService = SaasGwClient.getInstance().create(DeviceManageService.class);
        BindDeviceQueryRequest bindDeviceQueryRequest = new BindDeviceQueryRequest();
        // Returns null rather than an empty list when no shop id is known or the response has no
        // data; convert turns either into an empty list.
        if(null == DeviceData.read() || null == DeviceData.read().shopId){
            return null;
        }

        bindDeviceQueryRequest.setStoreId(Long.valueOf(DeviceData.read().shopId));
        // Only page 1 of up to 1000 devices is requested, so a larger store gets just its first
        // 1000.
        bindDeviceQueryRequest.setPageNo(1);
        bindDeviceQueryRequest.setPageSize(1000);
        CommonBizResult<Pagination<BindDeviceSummaryDTO>> commonBizResult =
                deviceManageService.queryBindDeviceListByCondition(bindDeviceQueryRequest);
        if (commonBizResult != null && commonBizResult.getData() != null) {
            return commonBizResult.getData().getList();
        }

        return null;
    }


    /**
     * 获取当前的设备信息
     */
    public BindDeviceSummaryDTO getLocalDeviceInfo() {
        // Looks up this device by its activation device id, in the database and then in memory;
        // null when the id is empty or nothing matches.
        String deviceId = ActivationBiz.getActivationInfoFromLocal(mContext).getDeviceId();
        LogUtil.i(TAG, "getLocalDeviceInfo#deviceId:" + deviceId);
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        BindDevicesEntity bindDevicesEntity = mBindDevicesDao.getBindDevicesByDeviceId(deviceId);
        LogUtil.i(TAG, "getLocalDeviceInfo#getBindDevicesByDeviceId:" + bindDevicesEntity);
        if (bindDevicesEntity != null) {
            return DataMapper.bindDevicesMapper2DTO(bindDevicesEntity);
        } else {
            BindDeviceSummaryDTO bindDeviceSummaryDTO = getLocalDeviceInfoByMem(deviceId);
            return bindDeviceSummaryDTO!= null ? bindDeviceSummaryDTO : null;
        }
    }

    /**
     * Returns the first entry with an equal device id; errors are logged and give null.
     */
    private BindDeviceSummaryDTO getLocalDeviceInfoByMem(String deviceId){
        try{
            synchronized (mBindDeviceList) {
                for(BindDevicesEntity entity : mBindDeviceList){
                    if(TextUtils.equals(entity.deviceId, deviceId)){
                        LogUtil.i(TAG, "getLocalDeviceInfoByMem#deviceId:" + deviceId + ",entity:" + entity);
                        return DataMapper.bindDevicesMapper2DTO(entity);
                    }
                }
            }
        }catch (Throwable e){
            LogUtil.e(TAG, "getLocalDeviceInfoByMem#e:" + e.getMessage());
        }

        return null;
    }

    /**
     * Anything thrown while mapping is swallowed, returning the DTOs mapped so far.
     */
    private List<BindDeviceSummaryDTO> getDeviceListByMem(){
        List<BindDeviceSummaryDTO> bindDeviceSummaryDTOList = new ArrayList<>();
        try{
            if(mBindDeviceList != null){
                synchronized (mBindDeviceList) {
                    for(BindDevicesEntity entity : mBindDeviceList){
                        bindDeviceSummaryDTOList.add(DataMapper.bindDevicesMapper2DTO(entity));
                    }
                }
            }
        }catch (Throwable e){}
        return bindDeviceSummaryDTOList;
    }

    private BindDeviceSummaryDTO getMasterDeviceInfoByMem(){
        try{
            synchronized (mBindDeviceList) {
                for(BindDevicesEntity entity : mBindDeviceList){
                    // 工作模式为主机(1)且设备类型为pos(7)
                    if (entity.mode != null && entity.mode == 1 && entity.deviceTypeNumber != null && entity.deviceTypeNumber == 7) {
                        LogUtil.i(TAG, "getMasterDeviceInfoByMem:entity:" + entity);
                        return DataMapper.bindDevicesMapper2DTO(entity);
                    }
                }
            }
        }catch (Throwable e){
            LogUtil.e(TAG, "getMasterDeviceInfoByMem#e:" + e.getMessage());
        }
        return null;
    }

    /**
     * 获取主pos信息
     */
    public BindDeviceSummaryDTO getMasterDeviceInfo() {
        // Same mode 1 and type 7 criteria as getMasterDeviceInfoByMem, tried in the database
        // first; null when neither copy holds a master.
        BindDevicesEntity bindDevicesEntity = mBindDevicesDao.getBindDevicesByModeAndTypeNumber(1, 7);
        if (bindDevicesEntity != null) {
            return DataMapper.bindDevicesMapper2DTO(bindDevicesEntity);
        } else {
            BindDeviceSummaryDTO bindDeviceSummaryDTO = getMasterDeviceInfoByMem();
            return bindDeviceSummaryDTO!= null ? bindDeviceSummaryDTO : null;
        }
    }

    /**
     * 获取主KDS信息
     */
    public BindDeviceSummaryDTO getMasterKDSDeviceInfo() {
        // Mode 1 with type number 17; there is no in-memory fallback here, so an empty database
        // gives null.
        BindDevicesEntity bindDevicesEntity = mBindDevicesDao.getBindDevicesByModeAndTypeNumber(1, 17);
        LogUtil.i(TAG, "getMasterKDSDeviceInfo#getBindDevicesByModeAndTypeNumber:" + bindDevicesEntity);
        if (bindDevicesEntity != null) {
            return DataMapper.bindDevicesMapper2DTO(bindDevicesEntity);
        } else {
            return null;
        }
    }

    /**
     * String.split drops trailing empty pieces but keeps inner ones: "a;b;" adds a and b, while
     * "a;;b" also adds an empty string.
     */
    private void makeUpIp(List<String> ipList, String ipStr) {
        if (!TextUtils.isEmpty(ipStr)) {
            if (ipStr.contains(";")) {
                String[] ips = ipStr.split(";");
                for (String item : ips) {
                    ipList.add(item);
                }
            } else {
                ipList.add(ipStr);
            }
        }
    }

    /**
     * Matches serialNo against the device id, in the database only; IPv4 entries come before IPv6,
     * and an unknown id gives an empty list.
     */
    public List<String> getDeviceIpList(String serialNo) {
        BindDevicesEntity bindDevicesEntity = mBindDevicesDao.getBindDevicesByDeviceId(serialNo);
        List<String> ipList = new ArrayList<String>();
        if (bindDevicesEntity != null) {
            makeUpIp(ipList, bindDevicesEntity.ipv4);
            makeUpIp(ipList, bindDevicesEntity.ipv6);
        }
        return ipList;
    }

    /**
     * Empties both copies and stops the periodic fetch until scheduleFetchDeviceList is called
     * again.
     */
    public void clearDeviceList() {
        mBindDevicesDao.clearAll();
        mBindDeviceList.clear();
        if (mTimer != null) {
            mTimer.cancel(true);
            mTimer = null;
        }
    }


    /**
     * Refreshes memory from the database only when it has rows. The live synchronized list is
     * returned, not a copy, so callers must hold its lock while iterating, and any change they
     * make alters the cache.
     */
    public List<BindDevicesEntity> getDeviceListFromDb() {
        List<BindDevicesEntity> list = mBindDevicesDao.getAll();
        if (list == null || list.isEmpty()) {
            return mBindDeviceList;
        }

        synchronized (mBindDeviceList) {
            mBindDeviceList.clear();
            mBindDeviceList.addAll(list);
        }

        return mBindDeviceList;
    }

    /**
     * Null or empty input gives an empty list; null elements are skipped.
     */
    public ArrayList<BindDevicesEntity> convert(List<BindDeviceSummaryDTO> list) {
        ArrayList<BindDevicesEntity> bindDevicesEntities = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return bindDevicesEntities;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                bindDevicesEntities.add(DataMapper.bindDevicesMapper2Entity(list.get(i)));
            }
        }
        return bindDevicesEntities;
    }

    /**
     * Runs the network call on the calling thread. A null or empty result leaves both copies
     * unchanged, since updateDeviceList ignores it, and the listener gets onFailure with an
     * IllegalStateException; exceptions thrown by the call also go to onFailure.
     */
    public void fetchDeviceList(FetchResultListener listener) {

        try {
            long start = System.currentTimeMillis();
            List<BindDeviceSummaryDTO> bindDeviceSummaryDTOList = getDeviceListFromNet();
            ArrayList<BindDevicesEntity> bindDevicesEntityList = convert(bindDeviceSummaryDTOList);
            LogUtil.i(TAG, "耗时:" + (System.currentTimeMillis() - start) + "ms");
            updateDeviceList(bindDevicesEntityList);
            if (listener != null) {
                if (!bindDevicesEntityList.isEmpty()) {
                    listener.onSuccess(bindDevicesEntityList);
                } else {
                    listener.onFailure(new IllegalStateException("list is empty"));
                }
            }
        } catch (Exception e) {
            LogUtil.i(TAG, "fetchDeviceList # e = " + e.getMessage());
            if (listener != null) {
                listener.onFailure(e);
            }
        }
    }

    /**
     * False when no master is stored; otherwise true only if the master's serial number equals
     * this device's.
     */
    public boolean isMasterPos() {
        BindDeviceSummaryDTO bindDeviceSummaryDTO = getMasterDeviceInfo();
        String serial = SystemUtil.getSerial();
        return bindDeviceSummaryDTO != null && bindDeviceSummaryDTO.getDeviceInfo() != null && TextUtils.equals(bindDeviceSummaryDTO.getDeviceInfo().getSn(), serial);
    }

    /**
     * An empty list is ignored, so a failed fetch never wipes stored devices. The database is
     * refilled before memory, so while the table is briefly empty, readers falling back to memory
     * still see the old list.
     */
    public void updateDeviceList(List<BindDevicesEntity> bindDevicesEntityList) {
        LogUtil.i(TAG, "updateDeviceList:" + bindDevicesEntityList);
        if (bindDevicesEntityList == null || bindDevicesEntityList.isEmpty()) {
            return;
        }

        this.mBindDevicesDao.clearAll();
        this.mBindDevicesDao.insert(bindDevicesEntityList);
        synchronized (mBindDeviceList) {
            mBindDeviceList.clear();
            mBindDeviceList.addAll(bindDevicesEntityList);
        }
    }


    /**
     * For lists received as DTOs; convert drops nulls, and an empty result changes nothing.
     */
    public void updateDeviceSummaryDTOList(List<BindDeviceSummaryDTO> bindDeviceSummaryDTOList) {
        ArrayList<BindDevicesEntity> bindDevicesEntityList = convert(bindDeviceSummaryDTOList);
        updateDeviceList(bindDevicesEntityList);
    }

    /**
     * Database only, with no in-memory fallback, unlike getDeviceList.
     */
    public List<BindDevicesEntity> getDeviceEntityList() {
        return this.mBindDevicesDao.getAll();
    }
}
