/*
 * Collects device health data and reports it to a backend through SaasGwClient, as one eagerly
 * created singleton. init stores the context and DeviceParam and picks a device-info manager,
 * HardwareAppInfoManager or StandardApiInfoManager, depending on whether the hardware service app
 * is installed. Most later calls depend on that state, so init must run first. The manager feeds
 * CPU, memory, disk and network callbacks into static FIFO queues, threshold checks and throttled
 * exception reports. Basic-info, ping and installed-app reports are sent asynchronously, and two
 * of them have bounded, growing retries. Periodic performance logs go to SunfireLoggerUtil at most
 * once per 30 minutes per metric.
 */
package com.ralrolia.device.biz.deviceinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ralrolia.device.base.common.gson.GsonUtil;
import com.ralrolia.device.base.common.utils.AppUtil;
import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.base.common.utils.CompatServiceUtil;
import com.ralrolia.device.base.common.utils.ThreadUtil;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.HttpRespCheckUtil;
import com.ralrolia.device.biz.KDSInitializer;
import com.ralrolia.device.biz.activation.ActivationBiz;
import com.ralrolia.device.biz.deviceinfo.adapter.HardwareAppInfoManager;
import com.ralrolia.device.biz.deviceinfo.adapter.IDeviceInfoManager;
import com.ralrolia.device.biz.deviceinfo.adapter.StandardApiInfoManager;
import com.ralrolia.device.biz.deviceinfo.heartbeat.HeartBeatManager;
import com.ralrolia.device.biz.devicelist.DeviceListBiz;
import com.ralrolia.device.biz.localnetwork.LocalNetworkBiz;
import com.ralrolia.device.biz.localnetwork.localserver.LocalserverStatusProcessor;
import com.ralrolia.device.data.PackageDetail;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.http.deviceinfo.DeviceInfoApiService;
import com.ralrolia.device.http.deviceinfo.req.BasisInfoReportReq;
import com.ralrolia.device.http.deviceinfo.req.ExceptionInfoReportReq;
import com.ralrolia.device.http.deviceinfo.req.PingNetworkReportReq;
import com.ralrolia.device.http.deviceinfo.req.SystemReportReq;
import com.ralrolia.device.http.deviceinfo.req.UploadDeviceInfoReq;
import com.ralrolia.device.service.DeviceMonitorService;
import com.ralrolia.device.utils.AppContextUtils;
import com.ralrolia.device.utils.DeviceInfoUtil;
import com.ralrolia.device.utils.SystemMonitorEnum;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;
import com.ralrolia.saas.pos.slslog.SunfireLoggerUtil;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import saasgw.Call;
import saasgw.Callback;
import saasgw.Response;

public class HeathBiz {


    private static final String TAG = HeathBiz.class.getSimpleName();
    /**
     * 30 * 60 * 1000 = 1,800,000 ms. This is the minimum gap between two SunfireLog performance
     * entries for the same metric, checked in uploadCpuLog, uploadMemLog and uploadSdcardLog.
     */
    private static final long UPLOAD_INTERVAL = 30 * 60 * 1000;
    /**
     * Created eagerly when the class loads. The private constructor below means this is the only
     * instance, so the instance fields act as process-wide state next to the static queues.
     */
    private static HeathBiz instance = new HeathBiz();
    private Context context;
    private IDeviceInfoManager deviceInfoManager;
    private DeviceParam deviceParam;
    private boolean isHardwareAppInstalled;
    /**
     * Never assigned in the code shown. Static fields initialize in text order, so
     * UPLOAD_INTERVAL_TIME on the next lines reads this field while it still holds its default of
     * false.
     */
    private static boolean isDebug;
    /**
     * Percentage threshold shared by the CPU, memory and disk checks. A value equal to 80 already
     * counts as high, because every comparison uses >=.
     */
    private static float EXCEPTION_THRESHOLD = 80f;
    /**
     * Evaluated once at class initialization while isDebug is still false, so this is 3 * 60 *
     * 1000 = 180,000 ms. It throttles CPU and memory exception reports and the weak-ping warning
     * log.
     */
    private static long UPLOAD_INTERVAL_TIME = isDebug ? 60 * 1000L : 3 * 60 * 1000L;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms. This is the minimum gap between disk-usage exception reports,
     * kept longer than the CPU and memory throttle.
     */
    private static long UPLOAD_INTERVAL_TIME_DISK = 60 * 60 * 1000L;


    // 参数配置 ---- start
    /**
     * 计算平均值所用的采样数量
     */
    private static int AVERAGE_DATA_COUNT = 10;

    /**
     * 本地保存的历史采样数量(180次数据)
     */
    private static int TOTAL_DATA_COUNT = 180;

    /**
     * 上次预警上传日志时间
     */
    private long lastUploadTimeCpu;
    /**
     * All four timestamps start at 0, so the first high reading after startup passes its interval
     * check at once. Each is written only when a report or warning is actually sent.
     */
    private long lastUploadTimeMemory;
    private long lastUploadTimeNetwork;
    private long lastUploadTimeDisk;

    /**
     * 用于计算平均值的系统数据
     */
    private static FifoQueue<Float> cpuAverageFifoQueue = new FifoQueue<>(AVERAGE_DATA_COUNT);
    private static FifoQueue<Float> memoryAverageFifoQueue = new FifoQueue<>(AVERAGE_DATA_COUNT);

    /**
     * 历史系统数据, 作为采样值上报给服务端
     */
    private static FifoQueue<Float> cpuTotalFifoQueue = new FifoQueue<>(TOTAL_DATA_COUNT);
    private static FifoQueue<Float> memoryTotalFifoQueue = new FifoQueue<>(TOTAL_DATA_COUNT);

    /**
     * 系统数据获取间隔
     */
    public static int MONITOR_INTERVAL = 1;

    /**
     * ping 网络间隔
     */
    public static int PING_INTERVAL = 450;

    // 参数配置 ---- end

    private int retryCount = 0;
    /**
     * Counterpart of retryCount for uploadSystemReport. It is likewise reset only by a successful
     * response.
     */
    private int retryCountSystemInfo = 0;
    /**
     * Holds the last ping result that was actually uploaded. It is compared with PingResult.equals
     * so the same high-latency result is not sent twice.
     */
    private PingResult lastPingResult;
    /**
     * Static. A null value means no successful basic-info upload since the last init.
     * uploadDeviceBasisInfo uses it to skip an unchanged IP, and the success path uses it to tell
     * a first upload from a later one.
     */
    private static String lastUploadIPv4;
    /**
     * Used only to log a high memory reading when it differs from the previous logged value. It
     * does not affect any report.
     */
    private float lastMemUsg = 0.0F;

    /**
     * Timestamps of the last SunfireLog entry per metric. They start at 0, so the first sample of
     * each metric is logged immediately.
     */
    private long mLastUploadCpuLogTime;
    private long mLastUploadMemLogTime;
    private long mLastUploadSdcardLogTime;

    /**
     * Set to true only after deviceInfoManager.init returns. If that call throws, the flag stays
     * false.
     */
    private boolean isInited = false;

    private HeathBiz() {

    }

    public static HeathBiz getInstance() {
        return instance;
    }

    /**
     * 根据激活信息初始化
     */
    public void init(Context context, ActivationInfo activationInfo) {
        DeviceParam deviceParam = new DeviceParam();
        deviceParam.utdid = SyncServiceManager.getInstance().getUtdId(context);
        deviceParam.deviceId = activationInfo.getDeviceId();
        deviceParam.shopId = Long.parseLong(activationInfo.getShopId());
        deviceParam.openPingNet = true;
        deviceParam.openExceptionMonitor = true;

        LogUtil.i(TAG, "init, deviceParam: " + deviceParam);
        init(context, deviceParam);
    }

    /**
     * 根据设备参数初始化
     */
    public void init(Context context, DeviceParam deviceParam) {

        this.context = context;
        this.deviceParam = deviceParam;

        //清空上一次上报的IP，防止本次上报IP未发生变化被认为无效
        lastUploadIPv4 = null;

        // 根据硬件服务APP是否安装来初始化 deviceInfoManager
        isHardwareAppInstalled = DeviceInfoUtil.isHardwareServiceAppInstalled(context);
        LogUtil.i(TAG, "isHardwareServiceAppInstalled = " + isHardwareAppInstalled);
        if (isHardwareAppInstalled) {
            deviceInfoManager = new HardwareAppInfoManager();
        } else {
            deviceInfoManager = new StandardApiInfoManager();
        }

        // 初始化
        deviceInfoManager.init(context, deviceParam);
        isInited = true;
    }

    public boolean isInited() {
        return isInited;
    }

    /**
     * 开启设备服务信息定时监控
     */
    public void startMonitorService(Context context) {
        LogUtil.i(TAG, "startMonitorService");

        // 收集设备信息，定时上报
        CompatServiceUtil.startService(context, DeviceMonitorService.class);
        // 启动心跳定时请求上报
        HeartBeatManager.startHeartBeat(context, 110, DeviceMonitorService.class);
    }

    /**
     * 是否已经激活
     */
    public boolean hasActivation() {
        ActivationInfo activationInfo = ActivationBiz.getActivationInfoFromLocal(context);
        LogUtil.i(TAG, "激活信息,activationInfo = " + activationInfo);
        if (activationInfo == null || TextUtils.isEmpty(activationInfo.getDeviceId()) || TextUtils.isEmpty(activationInfo.getShopId())) {
            return false;
        }
        return true;
    }

    /**
     * 订阅基础信息更新的消息
     */
    public void subscribeUpdateDeviceBasisInfo() {
        LogUtil.i(TAG, "subscribeUpdateDeviceBasisInfo, busi: UPDATE_POS_BASIC_INFO");

        // The message content is parsed into a KMessage before the upload is started. If parsing
        // throws, the catch block logs the error and no upload happens for that message.
        SyncServiceManager.getInstance().subscribeMessage("ACTION", "UPDATE_POS_BASIC_INFO", "DEVICE_MNG", (msgType, busiType, content) -> {
            try {
                KMessage kMessage = JsonUtil.jsonToObject(content, KMessage.class);
                LogUtil.i(TAG, "subscribeUpdateDeviceBasisInfo onReceivedMessage: " + content);
                uploadDeviceBasisInfo();
            } catch (Throwable e) {
                LogUtil.e(TAG, "subscribeUpdateDeviceBasisInfo onReceivedMessage, Throwable: " + e.getMessage(), e);
            }
        });
    }

    /**
     * 上传设备基础信息
     */
    public void uploadDeviceBasisInfo() {
        // Prefers the SN stored in KDSInitializer.lastSN. When that is empty it passes "", which
        // the overload treats as "keep the SN the manager collected".
        if (!TextUtils.isEmpty(KDSInitializer.lastSN)) {
            uploadDeviceBasisInfo(KDSInitializer.lastSN);
        } else {
            uploadDeviceBasisInfo("");
        }
    }

    /**
     * 上传设备基础信息 -- 指定 sn 信息
     */
    public void uploadDeviceBasisInfo(String specifiedSn) {
        LogUtil.i(TAG, "uploadDeviceBasisInfo, specifiedSn: " + specifiedSn);
        if (!hasActivation()) {
            LogUtil.e(TAG, "uploadDeviceBasisInfo, 获取激活信息出错");
            return;
        }
        if (!SaasGwClient.getInstance().hasInited()) {
            LogUtil.e(TAG, "uploadDeviceBasisInfo, SaasGwClient 尚未初始化");
            return;
        }

        // 首先收集硬件信息
        ThreadUtil.runOnWorkThread(() -> deviceInfoManager.createBasisInfoReportReq(req -> {
            if (!TextUtils.isEmpty(specifiedSn)) {
                req.sn = specifiedSn;
            }
            LogUtil.i(TAG, "uploadDeviceBasisInfo, lastUploadIPv4: " + lastUploadIPv4 + ", " + "ipv4: " + req.ipv4);
            if (lastUploadIPv4 != null && lastUploadIPv4.equals(req.ipv4)) {
                LogUtil.e(TAG, "uploadDeviceBasisInfo, 本机 IP 没有变更, 不上报");
                return;
            }
            realUploadDeviceBasisInfo(req);
        }));
    }

    /**
     * 执行上传请求 & 失败重试
     */
    private void realUploadDeviceBasisInfo(BasisInfoReportReq req) {
        DeviceInfoApiService deviceInfoApiService = SaasGwClient.getInstance().create(DeviceInfoApiService.class);
        UploadDeviceInfoReq uploadDeviceInfoReq = new UploadDeviceInfoReq();
        uploadDeviceInfoReq.deviceId = req.deviceId;
        uploadDeviceInfoReq.shopId = req.shopId;
        uploadDeviceInfoReq.basicInfo = req;
        LogUtil.i(TAG, "realUploadDeviceBasisInfo, UploadDeviceInfoReq: " + uploadDeviceInfoReq);
        Call<ApiResponse<Boolean>> basisInfoCall = deviceInfoApiService.uploadDeviceInfo(uploadDeviceInfoReq);
        basisInfoCall.enqueue(new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
                // Success needs both an OK HTTP response according to HttpRespCheckUtil and a body
                // whose data is true. Any other response goes to the retry branch.
                if (HttpRespCheckUtil.isRespOk(response) && response.body().getData()) {
                    LogUtil.i(TAG, "realUploadDeviceBasisInfo, 基础信息上报成功：" + retryCount);
                    retryCount = 0;

                    // 上报基础信息成功 & 不是首次上报，更新一次设备列表
                    if (!TextUtils.isEmpty(lastUploadIPv4)) {
                        fetchDeviceList();
                    }

                    lastUploadIPv4 = req.ipv4;
                } else {
                    LogUtil.e(TAG, "realUploadDeviceBasisInfo，基础信息上报失败：" + retryCount + ", response: " + response);
                    retryCount++;
                    // Retry delays grow linearly: the 1st retry waits 30 s, the 2nd 60 s, and so
                    // on up to the 5th at 150 s. The 6th consecutive failure only logs. The delay
                    // is posted on the UI thread and then moved to a worker thread, so the request
                    // setup does not run on the main thread.
                    if (retryCount <= 5) {
                        ThreadUtil.runOnUiThreadDelayed(() -> ThreadUtil.runOnWorkThread(() -> {
                            realUploadDeviceBasisInfo(req);
                        }), retryCount * 30 * 1000L);
                    } else {
                        LogUtil.e(TAG, "realUploadDeviceBasisInfo，重试超 " + retryCount + " 次啦");
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Boolean>> call, Throwable t) {
                LogUtil.e(TAG, "realUploadDeviceBasisInfo, retryCount: " + retryCount + ", Throwable: " + t.getMessage(), t);
                // Transport failures share the same counter and schedule as rejected responses.
                // For example, three rejections followed by two failures use up 5 of the allowed
                // retries.
                retryCount++;
                if (retryCount <= 5) {
                    ThreadUtil.runOnUiThreadDelayed(() -> ThreadUtil.runOnWorkThread(() -> {
                        realUploadDeviceBasisInfo(req);
                    }), retryCount * 30 * 1000L);
                } else {
                    LogUtil.e(TAG, "realUploadDeviceBasisInfo，重试超 " + retryCount + " 次啦");
                }
            }
        });
    }

    /**
     * 拉取最新设备列表
     */
    private void fetchDeviceList() {
        ThreadUtil.runOnUiThreadDelayed(() -> ThreadUtil.runOnWorkThread(() -> {
            LogUtil.i(TAG, "上报基础信息处添加拉取设备列表");
            DeviceListBiz.getInstance(AppContextUtils.getAppContext()).fetchDeviceList();
        }), 500);
    }

    /**
     * 开启设备监控
     */
    public void startDeviceMonitor() {
        LogUtil.i(TAG, "startDeviceMonitor, deviceParam: " + deviceParam);
        if (deviceParam != null && deviceParam.openExceptionMonitor) {
            if (CheckEmptyUtil.isNotEmpty(deviceParam.monitorTypes)) {
                startDeviceMonitor(deviceParam.monitorTypes);
            } else {
                List<String> monitors = new ArrayList<>();
                monitors.add("MONITOR_CPU_USAGE_STATUS");
                monitors.add("MONITOR_MEMORY_USAGE_STATUS");
                monitors.add("MONITOR_SDCARD_USAGE_STATUS");
                monitors.add("MONITOR_NETWORK_CONN_STATUS");
                monitors.add("MONITOR_INTRANET_IP_ADDRESS_STATUS");
                startDeviceMonitor(monitors);
            }
        }
    }

    /**
     * 开启设备监控
     */
    private void startDeviceMonitor(List<String> monitorTypes) {
        LogUtil.i(TAG, "startDeviceMonitor(monitorTypes),monitorTypes = " + monitorTypes);
        if (deviceInfoManager == null) {
            return;
        }
        deviceInfoManager.startDeviceMonitor(monitorTypes, new IDeviceInfoManager.IDeviceMonitorCallback() {

            // These counters belong to this callback object, so they restart at 0 each time
            // startDeviceMonitor creates a new callback.
            private int mCpuCount = 0;
            private int mMemCount = 0;
            private int mSdCount = 0;

            @Override
            public void onCpuUsageChanged(float cpuUsage) {
                // new BigDecimal(float) takes the exact binary value, and the result is rounded
                // half-up to two decimals. For example, 83.456 becomes 83.46.
                BigDecimal cpuDecimal = new BigDecimal(cpuUsage).setScale(2, BigDecimal.ROUND_HALF_UP);
                float roundedCpuUsage = cpuDecimal.floatValue();
                // Only high readings advance the counter, and low readings do not reset it. The
                // 11th high reading makes the count exceed 10, is logged, and sets the count back
                // to 0, so one in every 11 high readings is logged.
                if (roundedCpuUsage >= EXCEPTION_THRESHOLD) {
                    mCpuCount++;
                    if (mCpuCount > 10) {
                        LogUtil.i(TAG, "cpuUsage = " + roundedCpuUsage);
                        mCpuCount = 0;
                    }
                }
                cpuAverageFifoQueue.put(roundedCpuUsage);
                cpuTotalFifoQueue.put(roundedCpuUsage);



                // For example, ten rounded samples that add up to 850 give 850 / 10 = 85. That is
                // at least 80, so a report is sent if at least 180,000 ms have passed since
                // lastUploadTimeCpu.
                float averageCpuUsage = getAverageValue(cpuAverageFifoQueue);
                long nowTime = System.currentTimeMillis();
                if (averageCpuUsage >= EXCEPTION_THRESHOLD && (nowTime - lastUploadTimeCpu >= UPLOAD_INTERVAL_TIME)) {
                    lastUploadTimeCpu = nowTime;
                    String cpuInfoSample = getSampleValue(cpuTotalFifoQueue);
                    SystemMonitorEnum.HIGH_CPU_USAGE_WARN.log(": " + averageCpuUsage + "%", cpuInfoSample);
                    Map<String, String> extInfoMap = new HashMap<>();
                    extInfoMap.put("cpuUsage", averageCpuUsage + "%");
                    ExceptionInfoReportReq exceptionInfoReportReq = new ExceptionInfoReportReq();
                    exceptionInfoReportReq.deviceId = deviceParam.deviceId;
                    exceptionInfoReportReq.shopId = deviceParam.shopId;
                    exceptionInfoReportReq.code = ExceptionInfoReportReq.ExceptionMessageEnum.HIGH_CPU_USAGE;
                    exceptionInfoReportReq.value = averageCpuUsage + "%";
                    exceptionInfoReportReq.message =  "10秒内CPU占用平均超过80%";
                    exceptionInfoReportReq.info = cpuInfoSample;
                    exceptionInfoReportReq.extInfo =  extInfoMap;
                    LogUtil.i(TAG, "上报云端:10秒内CPU占用平均超过80%->"+averageCpuUsage);
                    uploadDeviceExceptionInfo(exceptionInfoReportReq, ExceptionInfoReportReq.ExceptionMessageEnum.HIGH_CPU_USAGE);
                }
                // The performance log gets the raw, unrounded CPU value as a percentage string.
                // The memory and disk paths pass their values divided by 100.
                uploadCpuLog(String.valueOf(cpuUsage));
            }

            @Override
            public void onMemoryChanged(long totalSize, long availableSize, long usedSize) {
                // 100L * usedSize / totalSize is long division and truncates before it becomes a
                // float. For example, 1 of 3 gives 33, not 33.33, so the rounding below has no
                // fraction to act on. A totalSize of 0 throws ArithmeticException.
                float memUsg2 = 100L * usedSize / totalSize;
                BigDecimal bd = new BigDecimal(memUsg2);
                memUsg2 = bd.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                if (memUsg2 >= EXCEPTION_THRESHOLD) {
                    if (lastMemUsg != memUsg2) {
                        LogUtil.i(TAG, "lastMemUsg: " + lastMemUsg + ", memUsg: " + memUsg2);
                        lastMemUsg = memUsg2;
                    }
                }

                memoryAverageFifoQueue.put(memUsg2);
                memoryTotalFifoQueue.put(memUsg2);
                float averageMemoryUsage = getAverageValue(memoryAverageFifoQueue);
                long nowTime = System.currentTimeMillis();
                // Same averaging and 180,000 ms throttle as the CPU path, but with its own
                // timestamp. The raw byte counts are attached as extInfo strings.
                if (averageMemoryUsage >= EXCEPTION_THRESHOLD && (nowTime - lastUploadTimeMemory >= UPLOAD_INTERVAL_TIME)) {
                    lastUploadTimeMemory = nowTime;
                    String memoryInfoSample = getSampleValue(memoryTotalFifoQueue);
                    SystemMonitorEnum.HIGH_MEMORY_USAGE_WARN.log(": " + averageMemoryUsage + "%", memoryInfoSample);
                    Map<String, String> extInfoMap = new HashMap<>();
                    extInfoMap.put("totalSize", ""+totalSize);
                    extInfoMap.put("availableSize", ""+availableSize);
                    extInfoMap.put("usedSize", ""+usedSize);

                    ExceptionInfoReportReq exceptionInfoReportReq = new ExceptionInfoReportReq();
                    exceptionInfoReportReq.deviceId = deviceParam.deviceId;
                    exceptionInfoReportReq.shopId = deviceParam.shopId;
                    exceptionInfoReportReq.code = ExceptionInfoReportReq.ExceptionMessageEnum.HIGH_MEMORY_USAGE;
                    exceptionInfoReportReq.value = averageMemoryUsage + "%";
                    exceptionInfoReportReq.message =  "10秒内内存占用平均超过80%";
                    exceptionInfoReportReq.info = memoryInfoSample;
                    exceptionInfoReportReq.extInfo =  extInfoMap;
                    LogUtil.i(TAG, "上报云端,10秒内内存占用平均超过80%"+averageMemoryUsage);
                    uploadDeviceExceptionInfo(exceptionInfoReportReq, ExceptionInfoReportReq.ExceptionMessageEnum.HIGH_MEMORY_USAGE);
                }
                // Sends usage as a fraction, for example 87.0 / 100 = 0.87, throttled to once per
                // 30 minutes by uploadMemLog.
                uploadMemLog(String.valueOf(memUsg2/100f));
            }

            @Override
            public void onSDCardChanged(long totalSize, long availableSize, long usedSize) {
                // Same truncating long division as the memory path, so usedSize 850 of totalSize
                // 1000 gives exactly 85.0.
                float sdUsage = 100L * usedSize / totalSize;
                BigDecimal bd = new BigDecimal(sdUsage);
                sdUsage = bd.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                if (sdUsage >= EXCEPTION_THRESHOLD){
                    mSdCount++;
                    if (mSdCount > 10) {
                        LogUtil.w(TAG, "sdcardUsage = " + sdUsage);
                        mSdCount = 0;
                    }
                }
                long nowTime = System.currentTimeMillis();
                // Disk reports use the current reading, not an average, because disk samples do
                // not go into any queue. They are throttled to once per hour, and no sample
                // history is attached as info.
                if(sdUsage >= EXCEPTION_THRESHOLD && (nowTime - lastUploadTimeDisk >= UPLOAD_INTERVAL_TIME_DISK)){
                    lastUploadTimeDisk = nowTime;
                    SystemMonitorEnum.HIGH_SDCARD_USAGE_WARN.log(": " + sdUsage + "%", null);
                    Map<String, String> extInfoMap = new HashMap<>();
                    extInfoMap.put("totalSize", ""+totalSize);
                    extInfoMap.put("availableSize", ""+availableSize);
                    extInfoMap.put("usedSize", ""+usedSize);

                    ExceptionInfoReportReq exceptionInfoReportReq = new ExceptionInfoReportReq();
                    exceptionInfoReportReq.deviceId = deviceParam.deviceId;
                    exceptionInfoReportReq.shopId = deviceParam.shopId;
                    exceptionInfoReportReq.code = ExceptionInfoReportReq.ExceptionMessageEnum.HIGH_DISK_USAGE;
                    exceptionInfoReportReq.value = sdUsage + "%";
                    exceptionInfoReportReq.message =  "10秒内磁盘剩余平均不足20%";

                    exceptionInfoReportReq.extInfo =  extInfoMap;
                    LogUtil.i(TAG, "上报云端,10秒内内存占用平均超过80%"+sdUsage);
                    uploadDeviceExceptionInfo(exceptionInfoReportReq, ExceptionInfoReportReq.ExceptionMessageEnum.HIGH_DISK_USAGE);
                }
                // For example, 85.0 is logged as "0.85", at most once per 30 minutes.
                uploadSdcardLog(String.valueOf(sdUsage/100f));

            }

            @Override
            public void onBluetoothPairChanged(boolean paired, String deviceName, String address) {
                LogUtil.d(TAG, String.format("onBluetoothPairChanged:  %s  %s  %s", paired, deviceName, address));
            }

            @Override
            public void onBluetoothConnChanged(boolean connected, String deviceName, String address) {
                LogUtil.d(TAG, String.format("onBluetoothConnChanged:  %s  %s  %s", connected, deviceName, address));
            }

            // Only a connect event acts. It re-uploads basic info, which is skipped when the IP
            // has not changed since the last successful upload, and starts a new ping. A
            // disconnect only logs.
            @Override
            public void onMobileConnChanged(boolean isConnected) {
                LogUtil.i(TAG, "onMobileConnChanged: " + isConnected);
                if (isConnected) {
                    // 感知到接入 4G 网络
                    uploadDeviceBasisInfo();
                    startPing();
                }
            }

            @Override
            public void onWifiConnChanged(boolean isConnected) {
                LogUtil.i(TAG, "onWifiConnStatusChanged: " + isConnected);
                if (isConnected) {
                    // 感知到接入 Wifi
                    uploadDeviceBasisInfo();
                    startPing();
                }
            }

            @Override
            public void onEthernetConnChanged(boolean isConnected) {
                LogUtil.d(TAG, "onEthernetConnStatusChanged: " + isConnected);
                if (isConnected) {
                    // 感知到接入以太网
                    uploadDeviceBasisInfo();
                    startPing();
                }
            }

            @Override
            public void onIntranetIPChanged(String currIntranetIP) {  //本机ip变化
                LogUtil.w(TAG, "onIntranetIPChanged: " + currIntranetIP);
                uploadDeviceBasisInfo();
                startPing();
                LocalNetworkBiz.getInstance().setNetIp(currIntranetIP);
                SystemMonitorEnum.IP_CHANGED_WARN.log(": " + currIntranetIP, null);
            }

            @Override
            public void onErrorMsg(String errorMsg) {
                LogUtil.e(TAG, "onErrorMsg: " + errorMsg);
            }

            @Override
            public void onNetworkSpeedChanged(String downloadSpeed, String uploadSpeed) {
            }
        });
    }

    /**
     * 获取采样值, 以 # 分隔
     */
    private String getSampleValue(FifoQueue<Float> fifoQueue) {
        try {
            StringBuilder value = new StringBuilder();
            Iterator<Float> iterator = fifoQueue.iterator();
            while (iterator.hasNext()) {
                Float next = iterator.next();
                value.append(next).append("#");
            }
            value = new StringBuilder(value.substring(0, value.toString().length() - 1));
            return value.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取平均值, 队列未满时返回 0
     */
    private float getAverageValue(FifoQueue<Float> fifoQueue) {
        float result = 0;
        if (fifoQueue.isFull()) {
            Iterator<Float> iterator = fifoQueue.iterator();
            while (iterator.hasNext()) {
                Float next = iterator.next();
                result += next;
            }
            result = result / fifoQueue.getMaxSize();
        }
        return result;
    }

    /**
     * 关闭设备监控
     */
    public void stopDeviceMonitor() {
        LogUtil.i(TAG, "stopDeviceMonitor");
        deviceInfoManager.release();
    }

    /**
     * 启动 ping
     */
    public void startPing() {
        if (deviceParam.openPingNet) {
            // ping 默认设置为 www.baidu.com
            deviceInfoManager.startPing("www.baidu.com", map -> {
                LogUtil.d(TAG, "onPingResult,map = " + String.valueOf(map));
                try {
                    int returnCode = Integer.parseInt(map.get("return_code"));
                    String returnMsg = map.get("return_msg");
                    LogUtil.d(TAG, String.format("returnCode = %s, returnMsg = %s", returnCode, returnMsg));
                    if (returnCode == 1) {
                        LogUtil.i(TAG, "Ping成功");
                        List<PingResult> pingResults = GsonUtil.fromJson2List(returnMsg, PingResult.class);
                        PingResult pingResult = pingResults.get(0);
                        // delayTime is parsed from its string form, so "150.2" counts as above
                        // 100. The warning log is throttled to once per 180,000 ms, while the
                        // upload below is not time-throttled.
                        if (Double.valueOf(pingResult.delayTime) > 100) {
                            LogUtil.w(TAG, "网络延迟大于100");
                            long nowTime = System.currentTimeMillis();
                            if (nowTime - lastUploadTimeNetwork >= UPLOAD_INTERVAL_TIME) {
                                lastUploadTimeNetwork = nowTime;
                                SystemMonitorEnum.WEAK_PING_NETWORK_WARN.log(": 丢包率"+pingResult.packetLossRate, null);
                            }
                        }
                        // 延迟大于 100ms && Ping 值发生了变化
                        if (Double.valueOf(pingResult.delayTime) > 100 && !pingResult.equals(lastPingResult)) {
                            uploadNetworkCheckInfo(pingResult);
                            lastPingResult = pingResult;
                        } else {
                            LogUtil.d(TAG, "网络延迟小于100或Ping值与上次相同,不上报");
                        }
                    } else {
                        LogUtil.w(TAG, "Ping失败");
                    }
                } catch (Exception e) {
                    LogUtil.w(TAG, "Ping出现异常, e = " + e.getMessage());
                }
            });
        }
    }

    /**
     * 上报设备异常信息
     */
    private void uploadDeviceExceptionInfo(ExceptionInfoReportReq req,ExceptionInfoReportReq.ExceptionMessageEnum exceptType) {
        LogUtil.i(TAG, "uploadDeviceExceptionInfo");
        if (!hasActivation()) {
            LogUtil.e(TAG, "获取激活信息出错");
            return;
        }
        if (!SaasGwClient.getInstance().hasInited()) {
            LogUtil.e(TAG, "SaasGwClient尚未初始化");
            return;
        }
        DeviceInfoApiService deviceInfoApiService = SaasGwClient.getInstance().create(DeviceInfoApiService.class);
        // 发送异常请求
        Call<ApiResponse<Boolean>> call = deviceInfoApiService.uploadExceptionInfo(req);
        call.enqueue(new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
                LogUtil.d(TAG, "onResponse, response = " + response);
                if (HttpRespCheckUtil.isRespOk(response) && response.body().getData()) {
                    LogUtil.i(TAG, "异常信息上报成功:"+String.valueOf(exceptType));
                } else {
                    LogUtil.i(TAG, "异常信息上报失败:"+String.valueOf(exceptType));
                }
            }
            @Override
            public void onFailure(Call<ApiResponse<Boolean>> call, Throwable t) {
                LogUtil.w(TAG, "异常信息上报onFailure, throwable = " + t.getMessage());
            }
        });
    }

    /**
     * 弱网监测数据上报
     */
    public void uploadNetworkCheckInfo(PingResult pingResult) {
        LogUtil.i(TAG, "uploadNetworkCheckInfo");
        if (!hasActivation()) {
            LogUtil.e(TAG, "获取激活信息出错");
            return;
        }
        // Gateway readiness is judged here by getSaasConfig() being non-null, not by hasInited()
        // as in the other upload paths. There is no retry.
        if (SaasGwClient.getInstance().getSaasConfig() == null) {
            LogUtil.e(TAG, "SaasGwClient尚未初始化");
            return;
        }

        DeviceInfoApiService deviceInfoApiService = SaasGwClient.getInstance().create(DeviceInfoApiService.class);
        PingNetworkReportReq godReq = new PingNetworkReportReq();
        godReq.deviceId = deviceParam.deviceId;
        godReq.shopId = deviceParam.shopId;
        godReq.ipv4 = pingResult.localIp;
        godReq.networkType = pingResult.type;
        godReq.networkDelay = pingResult.delayTime;
        godReq.packageLossRate = pingResult.packetLossRate;
        Call<ApiResponse<Boolean>> call = deviceInfoApiService.uploadPingNetworkInfo(godReq);
        call.enqueue(new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
                LogUtil.d(TAG, "onResponse, response = " + response);
                if (HttpRespCheckUtil.isRespOk(response) && response.body().getData()) {
                    LogUtil.i(TAG, "弱网检测上报成功");
                } else {
                    LogUtil.i(TAG, "弱网检测上报失败");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Boolean>> call, Throwable t) {
                LogUtil.w(TAG, "弱网检测 onFailure, throwable = " + t.getMessage());
            }
        });
    }

    /**
     * 初始化 apps 请求
     */
    public SystemReportReq buildSystemInfoRequest(Context context, String deviceId, Long shopId) {

        if (context == null || TextUtils.isEmpty(deviceId)) {
            LogUtil.i(TAG, "buildSystemInfoRequest, context or deviceId is empty: deviceId: " + deviceId);
            return null;
        }

        SystemReportReq req = new SystemReportReq();
        req.deviceId = deviceId;
        req.shopId = shopId;
        req.appList = getAllInstalledApps(context);
        makeupLSVersion(req);
        return req;
    }

    /**
     * 上报所有 apps, 失败时重试
     */
    public void uploadSystemReport(Context context, String deviceId, String shopId) {
        if (context == null || TextUtils.isEmpty(deviceId)) {
            LogUtil.i(TAG, "uploadSystemReport, context or deviceId is empty: deviceId: " + deviceId);
            return;
        }

        SystemReportReq req = new SystemReportReq();
        req.deviceId = deviceId;
        req.shopId = Long.valueOf(shopId == null ? "0" : shopId);
        req.appList = getAllInstalledApps(context);
        makeupLSVersion(req);

        // 上报全部的 app 信息
        DeviceInfoApiService deviceInfoApiService = SaasGwClient.getInstance().create(DeviceInfoApiService.class);
        UploadDeviceInfoReq uploadDeviceInfoReq = new UploadDeviceInfoReq();
        uploadDeviceInfoReq.deviceId = req.deviceId;
        uploadDeviceInfoReq.shopId = req.shopId;
        uploadDeviceInfoReq.systemInfo = req;
        Call<ApiResponse<Boolean>> call = deviceInfoApiService.uploadDeviceInfo(uploadDeviceInfoReq);
        LogUtil.i(TAG, "uploadSystemReport, UploadDeviceInfoReq: " + uploadDeviceInfoReq);
        call.enqueue(new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
                if (HttpRespCheckUtil.isRespOk(response) && response.body().getData()) {
                    LogUtil.i(TAG, "uploadSystemReport, 系统应用信息上报成功: " + retryCountSystemInfo);
                    retryCountSystemInfo = 0;
                } else {
                    LogUtil.e(TAG, "uploadSystemReport, 系统应用信息上报失败: " + retryCountSystemInfo);
                    retryCountSystemInfo++;
                    if (retryCountSystemInfo <= 5) {
                        LogUtil.e(TAG, "uploadSystemReport-onResponse 重试: " + retryCountSystemInfo);
                        // Unlike the basis-info retry, the delayed task runs directly on the UI
                        // thread, so the rescan of installed apps and the request setup happen
                        // there. The delays are 30 s × retryCountSystemInfo, from 30 s up to 150
                        // s.
                        ThreadUtil.runOnUiThreadDelayed(() -> {
                            uploadSystemReport(context, deviceId, shopId);
                        }, retryCountSystemInfo * 30 * 1000L);
                    } else {
                        LogUtil.e(TAG, "uploadSystemReport#onResponse 重试超 " + retryCountSystemInfo + " 次啦");
                        // After the 6th consecutive failure the retries stop, and the HTTP
                        // response message is recorded as an APPS_VERSION_REPORT_ERROR entry.
                        SystemMonitorEnum.APPS_VERSION_REPORT_ERROR.log(":" + response.message(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Boolean>> call, Throwable t) {
                LogUtil.e(TAG, "uploadSystemReport() onFailure:" + t.getMessage());
                retryCountSystemInfo++;
                if (retryCountSystemInfo <= 5) {
                    LogUtil.e(TAG, "uploadSystemReport-onFailure 重试: " + retryCountSystemInfo);
                    ThreadUtil.runOnUiThreadDelayed(() -> {
                        uploadSystemReport(context, deviceId, shopId);
                    }, retryCountSystemInfo * 30 * 1000L);
                } else {
                    LogUtil.e(TAG, "uploadSystemReport, 重试超 " + retryCountSystemInfo + " 次啦");
                    SystemMonitorEnum.APPS_VERSION_REPORT_ERROR.log(t.getMessage(), "");
                }
            }
        });
    }


    /**
     * 补充 LS 版本信息
     */
    private void makeupLSVersion(SystemReportReq reportReq) {
        try {
            boolean installedResult = AppUtil.isAppInstalled(AppContextUtils.getAppContext(), "com.ralrolia.saas.pos.flutter.catering");
            if (!installedResult) {
                return;
            }
            String versionInfo = LocalserverStatusProcessor.getInstance().queryLsInternalVersion();
            LogUtil.i(TAG, "uploadSystemReport->makeupLSVersion() versionInfo:" + versionInfo);

            if (TextUtils.isEmpty(versionInfo)) {
                return;
            }
            // Only strings that contain '#' and are longer than 5 characters are used. For
            // example, "1234#5.6.7" gives versionCode "1234" and appVersion "5.6.7". "abcdef#"
            // splits into one element, so the entry is added or kept but gets no version fields.
            if (versionInfo.contains("#") && versionInfo.length() > 5) {
                PackageDetail packageDetail = null;
                if (reportReq.appList == null) {
                    reportReq.appList = new ArrayList<>(1);
                }
                if (!reportReq.appList.isEmpty()) {
                    for (PackageDetail item : reportReq.appList) {
                        if ("com.ralrolia.saas.pos.localserver".equals(item.packageName)) {
                            packageDetail = item;
                            break;
                        }
                    }
                }
                // When the installed-app scan did not find the local server package, an entry for
                // it is created, so the version can still be reported.
                if (packageDetail == null) {
                    packageDetail = new PackageDetail();
                    packageDetail.appName = "收银本地服务";
                    packageDetail.packageName = "com.ralrolia.saas.pos.localserver";
                    reportReq.appList.add(packageDetail);
                }
                String[] infoArray = versionInfo.split("#");
                if (infoArray.length > 1) {
                    packageDetail.versionCode = infoArray[0];
                    packageDetail.appVersion = infoArray[1];
                }
            }
        }catch (Exception e){
            LogUtil.e(TAG, "uploadSystemReport->makeupLSVersion() Exception:" + e.getMessage());
        }
    }

    /**
     * 获取需上报的已安装 apps
     */
    public synchronized static List<PackageDetail> getAllInstalledApps(Context context) {
        List<PackageDetail> result = new ArrayList<>();
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
            if (installedPackages == null) {
                return result;
            }
            for (PackageInfo packageInfo : installedPackages) {
                if (!isUploadApp(packageInfo.packageName)) {
                    continue;
                }
                PackageDetail packageDetail = new PackageDetail();
                packageDetail.packageName = packageInfo.packageName;
                if (packageInfo.applicationInfo != null && packageInfo.applicationInfo.loadLabel(pm) != null) {
                    packageDetail.appName = packageInfo.applicationInfo.loadLabel(pm).toString();
                } else {
                    packageDetail.appName = packageInfo.packageName;
                }
                packageDetail.appVersion = packageInfo.versionName;
                // Uses the int versionCode field and turns it into a string by concatenation.
                packageDetail.versionCode = packageInfo.versionCode + "";
                result.add(packageDetail);
            }
        }catch (Exception e){
            LogUtil.e(TAG, "getAllInstalledApps#exception:"+e.getMessage());
        }
        return result;
    }

    /**
     * An anonymous HashSet subclass filled by an instance initializer. Membership is an exact
     * package-name match through isUploadApp.
     */
    private static Set<String> sDefaultAppSet = new HashSet<String>() {
        {
            add("com.ralrolia.android.launcher");
            add("com.ralrolia.saas.pos.localserver");
            add("com.ralrolia.android.appstore");
            add("com.ralrolia.saas.pos.device.assistant.android");
            add("alsc.saas.pos.android.app.catering");
            add("com.ralrolia.saas.pos.flutter.catering");
            add("com.ralrolia.pos.hardware.service");
            add("com.shishike.calm");
            add("com.shishike.print");
            add("com.jalsatra.network.printerproxy");
            add("com.jalsatra.networkprinter");
            add("com.shishike.simpleota");
            add("com.jalsatra.hardwarekeeper");
            add("com.jalsatra.usartprotocol.server");
            add("com.jalsatra.hardwareinfoupload");
            add("com.jalsatra.hardwaresdk.service");
            add("com.ralrolia.saas.pos.kds");
            add("alsc.saas.app.cds");
        }
    };

    private static boolean isUploadApp(String packageName){
        return sDefaultAppSet.contains(packageName);
    }

    /**************************** 数据上报 sls ****************************/

    private void uploadDevicePerformanceLog(String category, String property, String usage) {
        try{
            SunfireLog log = new SunfireLog();
            log.setBizAction("device_performance");
            log.setBizCategory(category);
            log.setBizProperty(property);
            log.setStatus("Y");
            log.setBizExtra1(usage);
            SunfireLoggerUtil.info(log,"");
        }catch (Throwable e){
            LogUtil.e(TAG, "uploadDevicePerformanceLog#exception:"+e.getMessage());
        }

    }

    /**
     * Logs only when at least 1,800,000 ms have passed since the last CPU entry. The timestamp is
     * read again after logging, so the next window starts once the log call has finished.
     */
    private void uploadCpuLog(String cpuUsage){
        long nowTime = System.currentTimeMillis();
        if (nowTime - mLastUploadCpuLogTime >= UPLOAD_INTERVAL){
            uploadDevicePerformanceLog("cpu","cpu_usage",cpuUsage);
            mLastUploadCpuLogTime = System.currentTimeMillis();
        }
    }

    /**
     * Same 30-minute gate as uploadCpuLog, with its own timestamp, for the memory usage fraction.
     */
    private void uploadMemLog(String memUsage){
        long nowTime = System.currentTimeMillis();
        if (nowTime - mLastUploadMemLogTime >= UPLOAD_INTERVAL){
            uploadDevicePerformanceLog("memory","mem_usage",memUsage);
            mLastUploadMemLogTime = System.currentTimeMillis();
        }
    }

    /**
     * Same 30-minute gate as uploadCpuLog, with its own timestamp, for the disk usage fraction.
     */
    private void uploadSdcardLog(String sdcardUsage){
        long nowTime = System.currentTimeMillis();
        if (nowTime - mLastUploadSdcardLogTime >= UPLOAD_INTERVAL){
            uploadDevicePerformanceLog("disk","disk_usage",sdcardUsage);
            mLastUploadSdcardLogTime = System.currentTimeMillis();
        }
    }



}
