/*
 * Runs the kitchen display's local server as a long-lived foreground service that keeps the screen
 * on and works through a bound device-management service. onCreate acquires a wake lock and binds
 * to DeviceManagerService. The binding callback registers deviceCallBack. The public hooks
 * onDeviceInited and onDeviceChange debounce mStartLsServiceRunnable on the main looper. That
 * runnable waits for a device list, then starts or refreshes the server only when the current
 * device is the main one. startLsService does the startup on a worker thread: activation info, log
 * settings with keys read from the static data store, Bootstrap.startServer, and topic
 * registration. isLsStarted is shared by the binder callback, the main-thread runnable and the
 * worker's failure path.
 */
package com.ralrolia.saas.pos.kds.ls;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.staticdatastore.IStaticDataStoreComponent;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.devicemng.android.EnvironmentUtil;
import com.ralrolia.saas.kds.base.enums.EnvEnum;
import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.context.device.ActivationInfo;
import com.ralrolia.saas.kds.context.device.DeviceInfo;
import com.ralrolia.saas.kds.listener.MessageListener;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.starter.Bootstrap;
import com.ralrolia.saas.kds.starter.BootstrapArgs;
import com.ralrolia.saas.kds.starter.config.SlsConfig;
import com.ralrolia.saas.pos.component.android.AndroidContextHolder;
import com.ralrolia.saas.pos.component.ctx.BaseAppContext;
import com.ralrolia.saas.pos.component.log.appender.AppenderTypeEnum;
import com.ralrolia.saas.pos.component.log.config.ProjConfig;
import com.ralrolia.saas.pos.component.log.config.SlsConfigHolder;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.component.message.dto.RegisterRecordDTO;
import com.ralrolia.saas.pos.kds.IDeviceCallBack;
import com.ralrolia.saas.pos.kds.IDeviceInterface;
import com.ralrolia.saas.pos.kds.device.DeviceManagerService;
import com.ralrolia.saas.pos.kds.device.model.ShopInfo;
import com.ralrolia.saas.pos.kds.device.uitls.AppVersionUtil;
import com.ralrolia.saas.pos.kds.device.uitls.KdsLog;
import com.ralrolia.saas.pos.kds.device.uitls.StorageUtils;
import com.ralrolia.saas.pos.kds.ls.device.DeviceManager;
import com.ralrolia.saas.pos.kds.ls.message.MessageService;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class KdsMainService extends Service {
    /**
     * Screen-bright wake lock acquired without a timeout in onCreate and held until onDestroy
     * releases it.
     */
    private PowerManager.WakeLock wl;
    private PowerManager pm;
    private IDeviceInterface deviceService;
    /**
     * Static handle set in onCreate; getService returns it and stopService calls stopSelf through
     * it.
     */
    private static KdsMainService sKdsMainService;

    public KdsMainService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        sKdsMainService = this;
        pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the display on at full brightness while held.
        wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "kdsls_wakelock");
        if (wl != null) {
            wl.acquire();
        }
        // BIND_AUTO_CREATE creates DeviceManagerService if it is not running; the binder arrives
        // later in mConnection.onServiceConnected, which is where the callback gets registered.
        bindService(new Intent(this, DeviceManagerService.class), mConnection, Service.BIND_AUTO_CREATE);
    }

    public static KdsMainService getService() {
        return sKdsMainService;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KdsLog.i("KDS-LS", "服务已销毁");
        if (mConnection != null) {
            unbindService(mConnection);
        }
        if (wl != null) {
            wl.release();
        }
        // Ends the whole process after unbinding and releasing the wake lock, so a server started
        // through Bootstrap and all static state in this process end with the service.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KdsLog.i("KDS-LS", "onStartCommand");
        // Runs on every start request and reuses id 1111, so the foreground notification is
        // replaced rather than duplicated.
        startNotificationForeground();
        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, and it is not read here.
        return Service.START_STICKY;
    }

    private void startNotificationForeground() {
        // Channels exist only from Android O, so older versions use the notification built by
        // getNotification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startForeground(1111, getNotification(this.getApplicationContext()));
        } else {
            String channelId = CHANNEL_ID;
            String channelName = CHANNEL_NAME;
            NotificationManager notificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
            // Creating a channel whose id already exists does not add a second one, so repeated
            // start requests reuse kds_service.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

            Notification.Builder builder =
                    new Notification.Builder(getApplicationContext(), channelId)
                            .setAutoCancel(false)
                            .setContentTitle("KDS本地服务")
                            .setContentText("运行中")
                            .setWhen(System.currentTimeMillis())
                            .setOngoing(true)
                            .setSmallIcon(R.drawable.kdsicon);
            Notification notification = builder.build();
            // Posting and then calling startForeground with the same id 1111 leaves one ongoing
            // entry.
            NotificationManagerCompat.from(getApplicationContext()).notify(1111, notification);
            startForeground(1111, notification);
        }
    }

    private Notification getNotification(Context context) {
        // The pre-O builder has no channel, so high priority on the notification stands in for the
        // channel importance used on O and later.
        Notification.Builder builder = new Notification.Builder(context).setPriority(Notification.PRIORITY_HIGH);
        builder.setContentTitle("KDS本地服务")
                .setContentText("运行中")
                //需要设置一个小图标，否则会出异常
                .setSmallIcon(R.drawable.kdsicon);
        return builder.build();
    }

    /**
     * Callback handed to the device service under the name KDSLS; onMessage may arrive on a binder
     * thread rather than the main thread.
     */
    private IDeviceCallBack deviceCallBack = new IDeviceCallBack.Stub() {

        @Override
        public void onMessage(final String sender, final String type, final String message) throws RemoteException {
            KdsLog.i("KDS-LS", "收到设备消息：" + sender);
            // 只处理KDS-DEVICE的消息，或者LS服务启动完成后的消息
            if (sender.equals("KDS-DEVICE") || isLsStarted) {
                MessageService.getInstance(getApplicationContext()).handleMessage(sender, type, message);
            }
        }
    };

    /**
     * Removing before posting debounces the hook: three calls within 100 ms leave one pending run,
     * 100 ms after the last call.
     */
    public void onDeviceInited() {
        KdsLog.i("KDS-LS", "设备初始化完成");
        mHandler.removeCallbacks(mStartLsServiceRunnable);
        mHandler.postDelayed(mStartLsServiceRunnable, 100);
    }

    /**
     * The flag is only logged; the runnable decides from the current device, so a switch is
     * handled like any other change.
     */
    public void onDeviceChange(boolean isMasterSlaveSwitch) {
        KdsLog.i("KDS-LS", "设备数据变化，是否为主从切换：" + isMasterSlaveSwitch);
        mHandler.removeCallbacks(mStartLsServiceRunnable);
        mHandler.postDelayed(mStartLsServiceRunnable, 100);
    }

    public void onDeviceUnBind() {
        KdsLog.i("KDS-LS", "LS 设备解绑");
        // stopSelf leads to onDestroy, which unbinds, releases the wake lock and kills the
        // process.
        stopService();
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // asInterface gives a local object when the binder lives in this process and a proxy
            // otherwise.
            deviceService = IDeviceInterface.Stub.asInterface(iBinder);

            if (deviceService == null) {
                KdsLog.i("KDS", "设备管理服务启动失败！");
            }

            try {
                // After this call the device service can call onMessage on deviceCallBack, and
                // afterLsStarted can register topics through deviceService.
                deviceService.register("KDSLS", deviceCallBack);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /**
     * All posts of the runnable and the isLsStarted reset run on the main thread, so they are
     * ordered with each other.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private static final String CHANNEL_ID = "kds_service";
    private static final String CHANNEL_NAME = "kds_main_service";

    /**
     * With an empty or null device list it retries every 2000 ms until devices appear. With
     * devices and a main current device, the first run starts the server and later runs send a
     * rebuilt list to Bootstrap.refreshDeviceList. A non-main device starts nothing, and a server
     * already running is only logged and left as is.
     */
    private Runnable mStartLsServiceRunnable = new Runnable() {
        @Override
        public void run() {
            // init runs on every pass, including each 2-second retry, before the list is read.
            DeviceManager.getInstance().init(getApplicationContext());
            if (DeviceManager.getInstance().getDeviceList() != null && !DeviceManager.getInstance().getDeviceList().isEmpty()) {
                // Version values are refreshed here before buildDeviceList and BootstrapArgs read
                // them; the field defaults apply only if this line never runs.
                appVersionName = AppVersionUtil.getAppVersionName(KdsMainService.this);
                appVersionCode = AppVersionUtil.getAppVersionCode(KdsMainService.this);
                KdsLog.i("KDS-LS", "获取到应用版本号：" + appVersionName);
                if (DeviceManager.getInstance().getCurrentDevice() != null) {
                    if (DeviceManager.getInstance().getCurrentDevice().isMain()) {
                        KdsLog.i("KDS-LS", "主KDS，启动LS");
                        if (isLsStarted) {
                            Bootstrap.refreshDeviceList(buildDeviceList());
                        } else {
                            startLsService();
                        }
                    } else {
                        KdsLog.i("KDS-LS", "非主KDS，不需要启动LS");
                        if (isLsStarted) {
                            KdsLog.i("KDS-LS", "是否主从切换过，需要关闭非主KDS的LS服务");
                        }
                    }
                } else {
                    KdsLog.i("KDS-LS", "未找到当前设备");
                }
            } else {
                // Removing first keeps at most one retry pending.
                mHandler.removeCallbacks(mStartLsServiceRunnable);
                mHandler.postDelayed(mStartLsServiceRunnable, 2 * 1000);
                KdsLog.i("KDS-LS", "未找到设备信息，2S之后重新拉取");
            }
        }
    };

    /**
     * True from the moment the worker is launched; reset only on the main thread after a failed
     * start.
     */
    private boolean isLsStarted = false;

    /**
     * Caches filled by the getters. An empty result is stored but not treated as cached, so the
     * next call reads the store again.
     */
    private String accessKey = null;
    private String accessSecret = null;
    private String appVersionName = "0.0.0";
    /**
     * Fallback version values used by buildDeviceList and initLogConfig if the runnable has not
     * yet read the app version.
     */
    private long appVersionCode = 2180000L;

    private void startLsService() {
        if (!isLsStarted) {
            // A plain thread keeps the credential reads and Bootstrap.startServer off the main
            // thread that runs the runnable.
            final Thread thread = new Thread() {
                @Override
                public void run() {
                    // Start time for the failure log: a throw 350 ms after this line records rt
                    // "350".
                    Long startTime = System.currentTimeMillis();
                    try {
                        EnvEnum env = getEnv();
                        KdsLog.i("KDS-LS", "开始启动LS服务");
                        ShopInfo shopInfo = DeviceManager.getInstance().getShopInfo(getApplicationContext());
                        KdsLog.i("KDS-ShopInfo", JsonUtil.toJSONString(shopInfo));
                        // Needs a non-null current device, which the runnable checked before
                        // calling startLsService.
                        ActivationInfo info = buildActivationInfo(shopInfo, env);
                        //初始化日志
                        initLogConfig(info, shopInfo, env);
                        BootstrapArgs args = new BootstrapArgs();
                        args.setMock(DeviceManager.getInstance().getAppEnv().isMock());
                        args.setVersion(appVersionName);
                        args.setVersionCode(appVersionCode);
                        args.setActivationInfo(info);
                        args.setDeviceList(buildDeviceList());
                        args.setAppId("kdsLocalServer");
                        args.setOsType("ANDROID");
                        args.setAppName("alsc-saas-pos-kds-client");
                        args.setDevicePort(1375);
                        // Cloud mode comes from BooleanUtil.isFalse on the shop's kposShop flag.
                        args.setCloudMode(BooleanUtil.isFalse(shopInfo.getKposShop()));

                        KdsLog.i("KDS-file-path", StorageUtils.getLogPath(getApplicationContext()));
                        KdsLog.i("KDS-db-path", StorageUtils.getDbPath(getApplicationContext()));

                        // 增加本地设备配置
                        args.setFileDir(StorageUtils.getLogPath(getApplicationContext()));
                        args.setDbDir(StorageUtils.getDbPath(getApplicationContext()));
                        // Set before startServer so that code reading the holder during startup
                        // finds the application context.
                        AndroidContextHolder.set(getApplicationContext());

                        Bootstrap.startServer(args);
                        KdsLog.i("KDS-LS", "启动LS服务完成");
                        // Reached on the worker thread only when startServer returns without
                        // throwing.
                        afterLsStarted();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The failure is reported with its elapsed time and exception message
                        // before the flag is reset.
                        SunfireLoggerUtil.info(buildStarterSunFireLog(System.currentTimeMillis() - startTime,e.getMessage()),null);
                        KdsLog.e("KDS-LS", "LS启动失败");
                        // Posting the reset to the main handler keeps every write of isLsStarted
                        // except the initial launch on the thread that reads it in the runnable.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                isLsStarted = false;
                            }
                        });
                    }
                }
            };
            thread.start();
            // The flag is set on the calling thread as soon as the worker is launched, not when
            // startup succeeds. A start that fails inside the thread clears the flag on the main
            // thread, so a later device change starts the server again.
            isLsStarted = true;
        } else {
            // A second call while the flag is set only logs.
            KdsLog.e("KDS-LS", "LS服务已经起过了");
        }
    }

    /**
     * Forwards each registration record's busi and message-type code to the device service over
     * the binder. A RemoteException on one record is printed and the loop moves on to the next.
     */
    private void afterLsStarted() {
        CommonBizResult<List<RegisterRecordDTO>> result = MessageListener.getInstance().queryAccsRegister();
        // Null or empty data means nothing is registered with the device service.
        if (result.getData() == null || result.getData().isEmpty()) {
            KdsLog.e("KDS-LS", "LS服务注册Topic为空");
            return;
        }
        for (RegisterRecordDTO dto: result.getData()) {
            try {
                deviceService.lsRegisterTopic(dto.getBusi(), dto.getMessageType().getCode());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the current device twice, so the current device must be non-null. The numeric shop id
     * becomes text through String.valueOf, for example 12345 becomes "12345", and env contributes
     * its code.
     */
    public ActivationInfo buildActivationInfo(ShopInfo shopInfo, EnvEnum env) {
        ActivationInfo activationInfo = new ActivationInfo();
        activationInfo.setBrandId(shopInfo.getBrandId());
        activationInfo.setShopId(String.valueOf(shopInfo.getShopId()));
        activationInfo.setOutBrandId(shopInfo.getOutBrandId());
        activationInfo.setOutShopId(shopInfo.getOutShopId());
        activationInfo.setEnterpriseId(shopInfo.getEnterpriseId());
        com.ralrolia.saas.pos.kds.device.model.DeviceInfo kdsDevice = DeviceManager.getInstance().getCurrentDevice();
        activationInfo.setDeviceId(kdsDevice.getDeviceId());
        activationInfo.setEnv(env.getCode());
        activationInfo.setMaster(DeviceManager.getInstance().getCurrentDevice().isMain());
        return activationInfo;
    }

    /**
     * Builds one entry per managed device. Mode is 1 for the main device and 0 otherwise, so a
     * main and a secondary device give modes [1, 0]. OS version and KDS version come from this
     * device and are the same on every entry.
     */
    public List<DeviceInfo> buildDeviceList() {
        List<DeviceInfo> deviceInfos = new ArrayList<>();
        for (com.ralrolia.saas.pos.kds.device.model.DeviceInfo d : DeviceManager.getInstance().getDeviceList()) {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setDeviceId(d.getDeviceId());
            deviceInfo.setIpv4(d.getDeviceIpV4());
            deviceInfo.setIpv6(d.getDeviceIpV6());
            deviceInfo.setOsVersion(AppVersionUtil.getOsVersionName());
            deviceInfo.setKdsVersion(appVersionName);
            if (d.isMain()) {
                deviceInfo.setMode(1);
            } else {
                deviceInfo.setMode(0);
            }
            deviceInfo.setDeviceTypeNumber(d.getDeviceType());
            deviceInfos.add(deviceInfo);
        }
        // Lists.newArrayList returns a new ArrayList holding the same entries.
        return Lists.newArrayList(deviceInfos);
    }

    /**
     * Builds the app context from shop and activation data, then reads the key pair and gives it
     * to both the XLOG and SUNFIRE project configs before storing them in SlsConfigHolder.
     */
    public void initLogConfig(ActivationInfo activationInfo, ShopInfo shopInfo, EnvEnum envEnum) {
        KdsLog.i("KDS-LS", "initLogConfig:" + JsonUtil.toJSONString(shopInfo));

        BaseAppContext.builder().appId("kdsLocalServer")
                .appName("alsc-saas-pos-kds-client")
                .version(appVersionName)
                .deviceId(activationInfo.getDeviceId())
                .envStr(envEnum.getCode())
                .enterpriseId(shopInfo.getEnterpriseId())
                .kryShopId(shopInfo.getOutShopId())
                .brandId(activationInfo.getBrandId())
                .shopId(activationInfo.getShopId())
                .deviceMode("android")
                .brandName(shopInfo.getBrandName())
                .shopName(shopInfo.getShopName())
                .emulatePath(getApplicationContext().getDatabasePath("emulate").getPath())
                .build();
        // Must run before the getters, which read from the SecurityGuardManager instance this
        // initializes.
        initSecurityGuardManager();
        String ak = getAccessKey(getApplicationContext());
        String aks = getAccessSecret(getApplicationContext());
        // Both appender configs receive the same key pair; a null key from the getters is set as
        // is.
        ProjConfig xlogConfig = SlsConfig.getConfig(envEnum,AppenderTypeEnum.XLOG);
        xlogConfig.setAk(ak);
        xlogConfig.setAks(aks);
        ProjConfig sunfireConfig = SlsConfig.getConfig(envEnum,AppenderTypeEnum.SUNFIRE);
        sunfireConfig.setAk(ak);
        sunfireConfig.setAks(aks);
        SlsConfigHolder.setConfig(AppenderTypeEnum.XLOG,xlogConfig);
        SlsConfigHolder.setConfig(AppenderTypeEnum.SUNFIRE,sunfireConfig);
    }

    private void stopService() {
        // Goes through the static instance set in onCreate rather than this.
        sKdsMainService.stopSelf();
    }

    /**
     * A return value of 0 is logged as success. Any Throwable is caught, so a failed initialize
     * only shows up later as null or empty keys from the getters.
     */
    private void initSecurityGuardManager() {
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInitializer();
            int ret = securityGuardManager.initialize(getApplicationContext());
            if (ret == 0) {
                KdsLog.i("KDS-LS", "initialize: success");
            } else {
                KdsLog.i("KDS-LS", "initialize: fail");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call reads the access_key extra from the static data store. A non-empty value is
     * served from the field afterwards; an empty string is returned but read again next time. A
     * null manager, null component or a throw returns null.
     */
    private String getAccessKey(Context context) {
        if (!TextUtils.isEmpty(accessKey)) {
            return accessKey;
        }
        try {
            SecurityGuardManager mSecurityGuardManager = SecurityGuardManager.getInstance(context);
            if (mSecurityGuardManager != null) {
                IStaticDataStoreComponent mStaticDataStoreComp = mSecurityGuardManager.getStaticDataStoreComp();
                if (mStaticDataStoreComp != null) {
                    String extra = mStaticDataStoreComp.getExtraData("access_key", "");
                    // Only whether the value is empty is logged, never the value itself.
                    KdsLog.i("KDS-LS", "Get extra data: " + (TextUtils.isEmpty(extra) ? "empty" : "***"));
                    accessKey = extra;
                    return accessKey;
                }
            }
        } catch (Throwable p) {
            KdsLog.i("KDS-LS", "error code is " + p.getMessage());
            p.printStackTrace();
        }
        return null;
    }

    /**
     * Same flow as getAccessKey, reading the access_secret extra and caching it in accessSecret.
     */
    private String getAccessSecret(Context context) {
        if (!TextUtils.isEmpty(accessSecret)) {
            return accessSecret;
        }
        try {
            SecurityGuardManager mSecurityGuardManager = SecurityGuardManager.getInstance(context);
            if (mSecurityGuardManager != null) {
                IStaticDataStoreComponent mStaticDataStoreComp = mSecurityGuardManager.getStaticDataStoreComp();
                if (mStaticDataStoreComp != null) {
                    String extra = mStaticDataStoreComp.getExtraData("access_secret", "");
                    KdsLog.i("KDS-LS", "Get extra data: " + (TextUtils.isEmpty(extra) ? "empty" : "***"));
                    accessSecret = extra;
                    return accessSecret;
                }
            }
        } catch (Throwable p) {
            KdsLog.i("KDS-LS", "error code is " + p.getMessage());
            p.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the app's environment string: "DEV" gives GLD, "PRE" gives PRE, "PROD" gives PROD, and
     * any other string such as "TEST" falls back to PROD.
     */
    private EnvEnum getEnv() {
        String env = DeviceManager.getInstance().getAppEnv().getEnv();
        switch (env) {
            case "DEV": return EnvEnum.GLD;
            case "PRE": return EnvEnum.PRE;
            case "PROD": return EnvEnum.PROD;
            default: return EnvEnum.PROD;
        }
    }

    /**
     * Checks the gateway environment from EnvironmentUtil and is independent of getEnv.
     */
    public static boolean isProd(Context context) {
        return EnvironmentUtil.getSaasGWEnv(context) == SaasGwClient.Env.RELEASE;
    }

    /**
     * Builds the startup-failure record: level ERROR, status "N", error code LS_START_ERROR, and
     * rt as the elapsed milliseconds in text, for example 350 gives "350".
     */
    private SunfireLog buildStarterSunFireLog(long costTime,String errorMessage) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.LS_MONITOR.getCode());
        sunfireLog.setLogLevel(MonitorLevelEnum.ERROR.name());
        sunfireLog.setStatus("N");
        sunfireLog.setRt(String.valueOf(costTime));
        sunfireLog.setErrorCode("LS_START_ERROR");
        sunfireLog.setErrorMessage(errorMessage);
        sunfireLog.setBizGroup(ModuleEnum.KDS_MODULE.getName());
        sunfireLog.setBizExtra2(ModuleEnum.KDS_MODULE.getDesc());
        sunfireLog.setBizCategory("KDS_LS_STARTER");
        sunfireLog.setBizProperty(RequestOriginEnum.KDS.getValue());
        return sunfireLog;
    }
}
