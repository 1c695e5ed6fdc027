/*
 * Brings a device into service as a single shared manager: it checks activation and then starts
 * sync, device-management and LAN server work from one Config. init runs its checks and creates
 * the log folder on the calling thread. It then moves to a worker thread, where it saves the
 * environment, sets up the gateway client and resolves activation, first remotely and then from
 * the locally saved record. A wrapping callback initializes the sync service on both success and
 * failure before the caller is notified. When the resulting record has both a device id and a shop
 * id, it starts gateway auth, the app key upload, remote commands, health reporting and,
 * optionally, the TCP server. The TCP start flag and retry counter live on the singleton and are
 * shared by every init call.
 */
package com.ralrolia.saas.pos.calm3;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolia.device.base.common.utils.ThreadUtil;
import com.ralrolia.device.base.rpc.AuthCallback;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.biz.accs.AccsBiz;
import com.ralrolia.device.biz.deviceinfo.DeviceParam;
import com.ralrolia.device.biz.deviceinfo.HeathBiz;
import com.ralrolia.device.biz.environment.EnvironmentUtil;
import com.ralrolia.device.devicemng.android.AndroidBizExecutor;
import com.ralrolia.device.devicemng.android.AndroidOssUploader;
import com.ralrolia.device.devicemng.cmd.FileMatcher;
import com.ralrolia.device.devicemng.cmd.RemoteCommandBiz;
import com.ralrolia.device.devicemng.cmd.RmtOpsCallback;
import com.ralrolia.device.devicemng.data.OperateStatusEnum;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.tcp.server.Messenger;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.saas.pos.calm3.activate.ActivateApi;
import com.ralrolia.saas.pos.calm3.activate.ActivateInfo;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.TCPServer;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;
import com.ralrolia.saas.pos.sync.server.model.config.SyncConfigs;
import com.ralrolia.saas.pos.sync.tcp.TcpSubscriberProxy;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;

/**
 * Calm3 device 统一管理MANAGER <p>
 *
 */
public class Calm3DeviceManager {
    private static final String TAG = Calm3DeviceManager.class.getSimpleName();

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and every caller
     * shares the same TCP server state fields.
     */
    private static Calm3DeviceManager instance = new Calm3DeviceManager();

    private Calm3DeviceManager() {
    }

    public static Calm3DeviceManager getInstance() {
        return instance;
    }

    /**
     * 激活状态及业务初始化回调
     */
    public interface InitCallback {

        /**
         * 激活成功（可能需要检测是否有激活）
         *
         * @param activationInfo
         */
        void onSuccess(final ActivateInfo activationInfo);

        /**
         * 激活失败
         *
         * @param errorCode        错误码
         * @param message          错误信息
         * @param runtimeException 未捕捉异常
         */
        void onFailure(int errorCode, String message, final Throwable runtimeException);
    }

    /**
     * 集团设备信息配置类 <p>
     */
    public static class Config {
        /**
         * 指定设备类型，当指定类型的时候被认为是硬件设备，否则认为是软设备
         */
        public String specifiedDeviceType = "";

        /**
         * 指定型号，当指定类型的时候被认为是硬件设备，使用这个型号，否则认为是软设备
         */
        public String specifiedModel = "";

        /**
         * 指定SN，当指定类型的时候被认为是硬件设备，使用这个sn，否则认为是软设备
         */
        public String specifiedSn = "";

        /**
         * 是否开启异常监测
         */
        public boolean openExceptionMonitor = true;

        /**
         * 是否启动tcp 服务
         */
        public boolean isSupportTCPServer = true;

        /**
         * 是否开启远程运维功能
         */
        public boolean openRemoteCommand = true;

        /**
         * 远程运维AppId
         */
        public String remoteCommandAppId = Calm3Constants.remoteCommandAppId;

        /**
         * 本地日志根路径
         */
        @Deprecated
        public String logRootPath;

        /**
         * 本地dbs数据根路径
         */
        @Deprecated
        public String dbRootPath;

        /**
         * 日志文件根路径集合
         */
        public List<String> logRootPaths;

        /**
         * db文件根路径集合
         */
        public List<String> dbRootPaths;

        /**
         * backup的db文件根路径集合
         */
        public List<String> backupDbRootPaths;

        /**
         * dump文件根路径
         */
        public String dumpRootPath;

        /**
         * zip包文件根路径
         */
        public String zipRootPath;

        /**
         * 文件匹配器
         */
        public FileMatcher fileMatcher;

        /**
         * 当前app环境：1 预发，2 灰度，其他为生产环境（默认）
         */
        public int environmentMode;

        /**
         * 渠道环境
         */
        public int channelMode = 0;

        /**
         * Required, because init rejects a null appKey; this class only forwards it to the sync
         * configuration.
         */
        public String appKey;
        public String appSecret;

        /**
         * Read only by uploadAppKey, and only when specifiedDeviceType is empty.
         */
        public boolean isMaster;
        /**
         * 集团shopId
         */
        public Long kryShopId;
        /**
         * 设备id
         */
        public String deviceId;

        /**
         * 推送长链接域名地址
         */
        public String pushHost;

        /**
         * 推送长链接端口号
         */
        public int pushPort;

        public String pushBackUpHost;

        /**
         * RSocket应用id
         */
        public String rSocketAppId;

        /**
         * 心跳间隔时间
         */
        public int rSocketHeartInterval;

        /**
         * 重连间隔时间
         */
        public int rSocketReconnectInterval;

        public String rSocketSOLogPath;
        /**
         * 设备型号
         */
        public String deviceModel;
        /**
         * 系统类型 如:Android
         */
        public String systemType;
        /**
         * 系统版本 如:Android 10.0
         */
        public String systemVersion;

        @Override
        public String toString() {
            // Lists most fields for logging; specifiedModel, specifiedSn and backupDbRootPaths are
            // not included.
            return "Config{" +
                    "specifiedDeviceType='" + specifiedDeviceType + '\'' +
                    ", openExceptionMonitor=" + openExceptionMonitor +
                    ", isSupportTCPServer=" + isSupportTCPServer +
                    ", openRemoteCommand=" + openRemoteCommand +
                    ", remoteCommandAppId='" + remoteCommandAppId + '\'' +
                    ", logRootPath='" + logRootPath + '\'' +
                    ", dbRootPath='" + dbRootPath + '\'' +
                    ", logRootPaths=" + logRootPaths +
                    ", dbRootPaths=" + dbRootPaths +
                    ", dumpRootPath='" + dumpRootPath + '\'' +
                    ", zipRootPath='" + zipRootPath + '\'' +
                    ", fileMatcher=" + fileMatcher +
                    ", environmentMode=" + environmentMode +
                    ", channelMode=" + channelMode +
                    ", appKey='" + appKey + '\'' +
                    ", appSecret='" + appSecret + '\'' +
                    ", isMaster=" + isMaster +
                    ", kryShopId=" + kryShopId +
                    ", deviceId='" + deviceId + '\'' +
                    ", pushHost='" + pushHost + '\'' +
                    ", pushPort=" + pushPort +
                    ", pushBackUpHost='" + pushBackUpHost + '\'' +
                    ", rSocketAppId='" + rSocketAppId + '\'' +
                    ", rSocketHeartInterval=" + rSocketHeartInterval +
                    ", rSocketReconnectInterval=" + rSocketReconnectInterval +
                    ", rSocketSOLogPath='" + rSocketSOLogPath + '\'' +
                    ", deviceModel='" + deviceModel + '\'' +
                    ", systemType='" + systemType + '\'' +
                    ", systemVersion='" + systemVersion + '\'' +
                    '}';
        }
    }

    /**
     * 初始化 device 集团设备管理信息
     *
     * @param context  上下文
     * @param config   启动配置
     * @param callback 结果回调
     */
    public void init(final Context context, final Config config, final InitCallback callback) {
        // These checks run on the caller thread before any work is queued, so a missing context,
        // config, appKey or zipRootPath is reported here and not on the worker thread.
        CheckEmptyUtil.checkNotNull(context, "context cant be null");
        CheckEmptyUtil.checkNotNull(config, "config cant be null");
        CheckEmptyUtil.checkNotNull(config.appKey, "appKey cant be null");
        CheckEmptyUtil.checkNotNull(config.zipRootPath, "zipRootPath cant be null");

        // Runs synchronously, so the log folder already exists before the worker thread does
        // anything.
        initLog(context, config);

        // Wraps the caller's callback so the sync service is initialized on both outcomes, with
        // the activation info on success and null on failure, before the caller hears the result.
        final InitCallback activateCallback = new InitCallback() {
            @Override
            public void onSuccess(ActivateInfo activationInfo) {
                initSync(config, context, activationInfo);
                if (callback != null) {
                    callback.onSuccess(activationInfo);
                }
            }

            @Override
            public void onFailure(int errorCode, String message, Throwable runtimeException) {
                initSync(config, context, null);
                if (callback != null) {
                    callback.onFailure(errorCode, message, runtimeException);
                }
            }
        };

        // The steps below do network and disk work, so they run off the calling thread and init
        // returns before activation has finished.
        ThreadUtil.runOnWorkThread(() -> {
            // Saved before the gateway is set up; for example, environmentMode 1 stores "pre" and
            // the gateway gets PRE.
            EnvironmentUtil.saveEnvironment(context, getEnvString(config));
            SaasGwClient.Env env = getSaasEnv(config);
            // The callbacks fire inside this call, so initSync and the caller's callback have
            // already run by the time device management starts.
            ActivateInfo activationInfo = getActivationInfo(context, env, config.specifiedDeviceType, config.specifiedModel, config.specifiedSn, activateCallback);
            // Same test as the success check in getActivationInfo, so a locally cached record with
            // both ids also lets the business start after a failed remote query.
            if (activationInfo == null || TextUtils.isEmpty(activationInfo.getDeviceId()) || TextUtils.isEmpty(activationInfo.getShopId())) {
                return;
            }

            startDeviceMngBusiness(context, config, env, activationInfo);

            // The TCP server starts last, after remote commands and health reporting have been set
            // up.
            if (config.isSupportTCPServer) {
                startTcpServer(context, activationInfo);
            }
        });
    }

    /**
     * Builds the sync configuration mostly from Config, then fills in the device id and shop id
     * from the first source that has them: Config, then the given activation info, then the
     * locally saved record. Any exception is logged and swallowed, so a failure here leaves sync
     * uninitialized without stopping init.
     */
    private void initSync(Config config, Context context, ActivateInfo activationInfo) {
        try {
            SyncConfigs syncConfigs = new SyncConfigs();
            syncConfigs.environmentMode = config.environmentMode;
            syncConfigs.isSupportTcp = config.isSupportTCPServer;
            syncConfigs.channelMode = config.channelMode;
            syncConfigs.appkey = config.appKey;
            syncConfigs.appSecret = config.appSecret;
            syncConfigs.kryShopId = config.kryShopId;
            syncConfigs.deviceId = config.deviceId;
            syncConfigs.pushHost = config.pushHost;
            syncConfigs.pushPort = config.pushPort;
            syncConfigs.deviceId = config.deviceId;
            syncConfigs.rSocketSOLogPath = config.rSocketSOLogPath;
            syncConfigs.rSocketAppId = config.rSocketAppId;
            syncConfigs.rSocketReconnectInterval = config.rSocketReconnectInterval;
            syncConfigs.rSocketHeartInterval = config.rSocketHeartInterval;
            syncConfigs.deviceModel = config.deviceModel;
            syncConfigs.systemType = config.systemType;
            syncConfigs.systemVersion = config.systemVersion;
            syncConfigs.deviceType = config.specifiedDeviceType;
            // Activation info is used only when Config has no deviceId, and it then replaces
            // kryShopId with the ISV shop id, not getShopId. Example: Config deviceId empty,
            // activation deviceId "D1" and isvShopId "42" give deviceId "D1" and kryShopId 42L.
            if (TextUtils.isEmpty(syncConfigs.deviceId) && activationInfo != null) {
                syncConfigs.deviceId = activationInfo.getDeviceId();
                syncConfigs.kryShopId = Long.valueOf(activationInfo.getIsvShopId());
            }
            // Last resort, reached on the failure path where activationInfo is null, or when
            // activation carried no device id either.
            if (TextUtils.isEmpty(syncConfigs.deviceId)) {
                ActivateInfo activateInfo = ActivateApi.getActivateInfoFromLocal(context);
                syncConfigs.deviceId = activateInfo.getDeviceId();
                syncConfigs.kryShopId = Long.valueOf(activateInfo.getIsvShopId());
            }
            SyncServiceManager.getInstance().init(context, syncConfigs);
        } catch (Exception e) {
            LogUtil.e(TAG, "initSync Exception:" + e.getMessage());
        }
    }

    /**
     * 获取激活信息,先获取activateStatus，激活了，走业务逻辑，如果activateStatus返回错误
     * 则从sp缓存中获取激活信息，如果有，则依然继续走业务逻辑
     */
    private ActivateInfo getActivationInfo(final Context context, final SaasGwClient.Env env
            , final String specifiedDeviceType, final String specifiedModel, final String specifiedSn, final InitCallback callback) {
        // Returns whichever record it ends up with, remote or cached, even an incomplete one, so
        // init must check the ids again before starting the business.
        LogUtil.i(TAG, "getActivationInfo");
        ActivateInfo activationInfo = null;
        try {
            // 避免重复初始化
            if (!SaasGwClient.getInstance().hasInitedSaasGw()) {
                SaasGwClient.getInstance().initSaasGw(env);
            }
            // The remote answer counts as activated only when both the device id and the shop id
            // are non-empty.
            activationInfo = ActivateApi.getActiveStatus(context, specifiedDeviceType, specifiedModel, specifiedSn);
            // 正常激活
            if (activationInfo != null && !TextUtils.isEmpty(activationInfo.getDeviceId())
                    && !TextUtils.isEmpty(activationInfo.getShopId())) {
                LogUtil.i(TAG, "getActivationInfo activationInfo = " + activationInfo);
                // The record is saved locally only on remote success, and that saved copy is what
                // the exception branch and initSync read back later.
                ActivateApi.saveActivateInfo(context, activationInfo);
                if (callback != null) {
                    callback.onSuccess(activationInfo);
                }
            } else {
                LogUtil.i(TAG, "getActivationInfo activationInfo is null");
                if (callback != null) {
                    // An incomplete remote answer fails with ERROR_UNACTIVATE and, unlike the
                    // exception branch, does not fall back to the local record.
                    callback.onFailure(Calm3ErrorCode.ERROR_UNACTIVATE, "设备激活信息为空，可能已经解绑！", new NullPointerException("activationInfo is null"));
                }
            }
        } catch (Exception ex) {
            // Java dynamic proxies wrap checked exceptions in UndeclaredThrowableException, so the
            // cause is unwrapped to log and report the real error; that cause can be null, hence
            // the check below.
            Throwable runtimeException = ex;
            if (ex instanceof UndeclaredThrowableException) {
                runtimeException = ex.getCause();
            }
            if (runtimeException != null) {
                LogUtil.e(TAG, "getActivationInfo Exception:" + runtimeException.getMessage());
            }

            // Any exception from gateway setup, the remote query, saving or the callbacks above
            // lands here, and the local record then decides between success and
            // ERROR_ACTIVATE_EXCEPTION.
            activationInfo = ActivateApi.getActivateInfoFromLocal(context);
            LogUtil.i(TAG, "从本地sp中获取的激活信息为:" + activationInfo);
            if (!TextUtils.isEmpty(activationInfo.getDeviceId())
                    && !TextUtils.isEmpty(activationInfo.getShopId())) {
                if (callback != null) {
                    callback.onSuccess(activationInfo);
                }
            } else {
                if (callback != null) {
                    // The message is empty here; the unwrapped cause carries the detail.
                    callback.onFailure(Calm3ErrorCode.ERROR_ACTIVATE_EXCEPTION, "", runtimeException);
                }
            }
        }
        return activationInfo;
    }

    /**
     * 设备管理初始化顺序
     * <p>
     * 1.异步初始化auth鉴权信息
     * 2.上传appKey
     * 3.启动远程运维
     * 4.启动集团上传数据
     * * 4.1上传基本信息
     * * 4.2上传设备健康性信息
     * * 4.3监听器监听配置修改通知
     * 5.启动异常监测任务
     */
    private void startDeviceMngBusiness(final Context context, Config config, SaasGwClient.Env env, ActivateInfo activationInfo) {
        //异步初始化auth鉴权信息
        initSaasGwAsync(context, env, activationInfo);
        //上传appKey
        uploadAppKey(context, activationInfo, config);

        //启动远程运维
        if (config.openRemoteCommand) {
            // Turning openRemoteCommand off skips only remote operations; health reporting below
            // still starts.
            startRemoteCommand(config);
        }

        startHeathBiz(context, config, activationInfo);
    }

    /**
     * An empty specifiedDeviceType, which Config treats as a soft device, uses the calm3 upload
     * with isMaster and a fixed true flag. Any set device type uses the plain upload with only the
     * shop id and device id.
     */
    private void uploadAppKey(Context context, ActivateInfo activationInfo, Config config) {
        //上传appKey
        if (TextUtils.isEmpty(config.specifiedDeviceType)) {
            AccsBiz.getInstance(context).calm3UploadAppKey(activationInfo.getShopId(), activationInfo.getDeviceId(), config.isMaster, true);
        } else {
            AccsBiz.getInstance(context).uploadAppKey(activationInfo.getShopId(), activationInfo.getDeviceId());
        }
    }

    /**
     * logRootPaths, dbRootPaths and backupDbRootPaths are copied only when they are non-null.
     */
    private void startRemoteCommand(Config config) {
        LogUtil.i(TAG, "startRemoteCommand");
        AndroidOssUploader androidOssUploader = AndroidOssUploader.newInstance();
        RemoteCommandBiz.Config remoteCommandBizConfig = new RemoteCommandBiz.Config();
        remoteCommandBizConfig.logRootPath = config.logRootPath;
        remoteCommandBizConfig.dbRootPath = config.dbRootPath;
        if (config.logRootPaths != null) {
            remoteCommandBizConfig.logRootPaths.addAll(config.logRootPaths);
        }
        if (config.dbRootPaths != null) {
            remoteCommandBizConfig.dbRootPaths.addAll(config.dbRootPaths);
        }
        if (config.backupDbRootPaths != null) {
            remoteCommandBizConfig.backupDbRootPaths.addAll(config.backupDbRootPaths);
        }
        remoteCommandBizConfig.dumpRootPath = config.dumpRootPath;
        remoteCommandBizConfig.zipRootPath = config.zipRootPath;
        remoteCommandBizConfig.fileMatcher = config.fileMatcher;
        remoteCommandBizConfig.bizExecutor = AndroidBizExecutor.newInstance();
        // Hands over the sync service singleton; when called from init, initSync has already been
        // asked to set it up because the activation callbacks run first.
        RemoteCommandBiz.getInstance().init(SyncServiceManager.getInstance(), androidOssUploader, null, remoteCommandBizConfig);
        // Subscribes under config.remoteCommandAppId, which defaults to
        // Calm3Constants.remoteCommandAppId; all three callbacks only log.
        RemoteCommandBiz.getInstance().subscribeBizCommand(config.remoteCommandAppId, new RmtOpsCallback() {
            @Override
            public void onReceivedMessage(RmtCmdContent rmtCmdContent) {
                LogUtil.i(TAG, "startRemoteCommand, onReceivedMessage rmtCmdContent=" + rmtCmdContent);
            }

            @Override
            public void onOperateStatus(RmtCmdContent rmtCmdContent, OperateStatusEnum operateStatusEnum, Integer percent) {
                LogUtil.i(TAG, "startRemoteCommand, onOperateStatus operateId=" + rmtCmdContent.getOperateId()
                        + " type=" + rmtCmdContent.getType() + " opsStatus=" + rmtCmdContent.getOpsStatus().getDesc() + " percent=" + percent);
            }

            @Override
            public void onOperateCompleted(RmtCmdContent rmtCmdContent, String fileOssUrl) {
                LogUtil.i(TAG, "startRemoteCommand, onOperateCompleted operateId=" + rmtCmdContent.getOperateId()
                        + " type=" + rmtCmdContent.getType() + " result=" + fileOssUrl);
            }
        });
    }

    /**
     * Fills a DeviceParam from the activation ids and Config, then initializes health reporting,
     * subscribes to basic-info updates, uploads basic info and a system report, and starts the
     * monitor service only when openExceptionMonitor is set. The shop id is parsed with
     * Long.parseLong, so a non-numeric shop id throws NumberFormatException on the worker thread.
     */
    private void startHeathBiz(final Context context, Config config, ActivateInfo activationInfo) {
        //启动集团上传数据
        DeviceParam deviceParam = new DeviceParam();
        deviceParam.utdid = SyncServiceManager.getInstance().getUtdId(context);
        deviceParam.deviceId = activationInfo.getDeviceId();
        deviceParam.shopId = Long.parseLong(activationInfo.getShopId());

        // Network ping is always off here, whatever Config says.
        deviceParam.openPingNet = false;
        deviceParam.openExceptionMonitor = config.openExceptionMonitor;
        deviceParam.specifiedDeviceType = config.specifiedDeviceType;

        // Every device gets the intranet IP and network connection monitors. A hardware device,
        // meaning a non-empty specifiedDeviceType, also gets CPU, memory and SD card monitors, for
        // five types in all.
        List<String> monitorTypes = new ArrayList<>();
        monitorTypes.add("MONITOR_INTRANET_IP_ADDRESS_STATUS");
        monitorTypes.add("MONITOR_NETWORK_CONN_STATUS");
        if (!TextUtils.isEmpty(config.specifiedDeviceType)) {
            monitorTypes.add("MONITOR_CPU_USAGE_STATUS");
            monitorTypes.add("MONITOR_MEMORY_USAGE_STATUS");
            monitorTypes.add("MONITOR_SDCARD_USAGE_STATUS");
        }
        deviceParam.monitorTypes = monitorTypes;
        LogUtil.i(TAG, "startHeathBiz, deviceParam:" + deviceParam);

        // init comes before subscribe and upload, because those calls go through the same HeathBiz
        // singleton configured with this DeviceParam.
        HeathBiz.getInstance().init(context, deviceParam);

        //上传和监听配置修改通知
        HeathBiz.getInstance().subscribeUpdateDeviceBasisInfo();
        HeathBiz.getInstance().uploadDeviceBasisInfo(config.specifiedSn);
        HeathBiz.getInstance().uploadSystemReport(context, activationInfo.getDeviceId(), activationInfo.getShopId());

        if (config.openExceptionMonitor) {
            //启动异常监测服务
            HeathBiz.getInstance().startMonitorService(context);
        }
    }

    /**
     * Returns early when auth is already initialized, so a repeated init does not authenticate
     * again. Otherwise it builds a gateway config from the activation ids, uses the app package
     * name as appId, marks the visited device as "POS", and starts auth asynchronously. Auth
     * results are only logged, so a failure does not stop the steps that follow.
     */
    private void initSaasGwAsync(final Context context, SaasGwClient.Env env, final ActivateInfo activationInfo) {
        LogUtil.i(TAG, "initSaasGwAsync");
        if (SaasGwClient.getInstance().hasInitedAuth()) {
            LogUtil.i(TAG, "hasInitedAuth");
            return;
        }

        String deviceId = activationInfo.getDeviceId();
        String shopId = activationInfo.getShopId();
        String packageName = context.getPackageName();
        SaasApiEnv globalApiEnv = SaasApiEnv.builder().context(
                        com.ralrolia.device.base.rpc.request.Context.builder().visitedDevice("POS").build())
                .build();
        SaasGwClient.SaasConfig saasConfig = SaasGwClient.SaasConfig.builder()
                .env(env)
                .deviceId(deviceId)
                .shopId(shopId)
                .appId(packageName)
                .globalApiEnv(globalApiEnv)
                .build();

        SaasGwClient.getInstance().initAsync(saasConfig, new AuthCallback() {
            @Override
            public void onAuthSuccess(String result) {
                LogUtil.i(TAG, "Saas-Auth:" + "onAuthSuccess");
            }

            @Override
            public void onAuthFail(Throwable throwable) {
                throwable.printStackTrace();
                LogUtil.e(TAG, "Saas-Auth:" + "onAuthFail, throwable =" + throwable);
            }
        });
    }

    /**
     * Maps environmentMode as follows: 1 gives PRE, 2 gives DEBUG, and any other value, including
     * the default 0, gives RELEASE.
     */
    private SaasGwClient.Env getSaasEnv(Config config) {
        SaasGwClient.Env env = SaasGwClient.Env.RELEASE;
        switch (config.environmentMode) {
            case 2:
                env = SaasGwClient.Env.DEBUG;
                break;
            case 1:
                env = SaasGwClient.Env.PRE;
                break;
        }
        LogUtil.i(TAG, "getSaasEnv, env =" + env);
        return env;
    }

    /**
     * Uses the same mapping as getSaasEnv but returns strings: 1 gives "pre", 2 gives "gld", and
     * anything else gives "prod". Changing one mapping without the other would save an environment
     * string that disagrees with the gateway environment.
     */
    private String getEnvString(Config config) {
        String env = "prod";
        switch (config.environmentMode) {
            case 2:
                env = "gld";
                break;
            case 1:
                env = "pre";
                break;
        }
        return env;
    }

    /**
     * Creates only the deprecated single logRootPath folder, and only when it is set; logRootPaths
     * are not touched here.
     */
    public void initLog(Context context, Config config) {
        if (config.logRootPath != null) {
            File logFolder = new File(config.logRootPath);
            if (!logFolder.exists()) {
                logFolder.mkdirs();
            }
        }
    }

    /**
     * Volatile so that a value written from the server listener callback is seen by later
     * startTcpServer calls; it is set only on a successful start.
     */
    private volatile boolean isTcpServerStart;
    /**
     * Counts restarts after failed starts; it is never reset, so there are at most two retries
     * over the manager's lifetime.
     */
    private int retryCount = 0;

    /**
     * Starts the LAN TCP server on fixed port 1374 with the activation shop id and device id. On
     * success it marks the server as started and starts the TCP subscriber; on failure it calls
     * itself again while retries remain. Example: two failures followed by a success make three
     * attempts, and a third failure stops retrying. The client connection and message callbacks do
     * nothing.
     */
    private void startTcpServer(final Context context, final ActivateInfo activationInfo) {
        //启动tcpserver
        LogUtil.i(TAG, "startTcpServer  port:" + 1374 + " isTcpServerStart->" + isTcpServerStart);
        if (isTcpServerStart) {
            return;
        }
        Messenger.start(activationInfo.getShopId(), activationInfo.getDeviceId(), 1374, new Messenger.TcpServerListener() {
            @Override
            public void onStartSuccess(TCPServer server) {
                LogUtil.i(TAG, "startTcpServer onStartSuccess()");
                isTcpServerStart = true;
                new TcpSubscriberProxy(context).startTcpSubscriber();
            }

            @Override
            public void onStartFailure(Exception exception) {
                LogUtil.i(TAG, "startTcpServer onStartFailure():" + exception.getMessage());
                if (retryCount < 2) {
                    retryCount++;
                    startTcpServer(context, activationInfo);
                }
            }

            @Override
            public void onReceiveMsg(Connection connection, String msg) {
            }

            @Override
            public void onClientConnected(Connection connection) {
            }

            @Override
            public void onClientDisConnected(Connection connection, Exception exception) {
            }
        });
    }

}
