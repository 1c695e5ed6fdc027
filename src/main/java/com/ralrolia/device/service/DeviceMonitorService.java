/*
 * Runs as a foreground service with an ongoing notification and listens for package added,
 * replaced and removed broadcasts. On each such broadcast it uploads a system report for the
 * locally stored device and shop, first initialising the gateway client from local activation data
 * if that client has no config yet. onCreate starts the foreground notification and registers the
 * package receiver. onStartCommand starts the heartbeat once, guarded by mInit. onDestroy stops
 * device monitoring, unregisters the receiver and leaves the foreground state. isWorking and
 * isServiceAlive report whether this service class of this package appears among the running
 * services.
 */
package com.ralrolia.device.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.ralrolia.device.R;
import com.ralrolia.device.base.common.utils.ThreadUtil;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.device.biz.activation.ActivationBiz;
import com.ralrolia.device.biz.deviceinfo.HeathBiz;
import com.ralrolia.device.biz.deviceinfo.heartbeat.HeartBeatManager;
import com.ralrolia.device.biz.environment.EnvironmentUtil;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.utils.AppContextUtils;

import java.util.List;

public class DeviceMonitorService extends Service {
    private static final String TAG = "DeviceMonitorService";
    private static final String CHANNEL_ID = "Launcher";
    private static final String CHANNEL_NAME = "Launcher&Device";
    /**
     * The same id is used for the notify call and for startForeground, so both refer to one
     * notification.
     */
    private static final int SERVICE_ID = 1233;
    private Context mAppContext;
    /**
     * Set only after the heartbeat starts without throwing, so a failed start is retried on the
     * next start command. A newly created service instance begins with it false.
     */
    private boolean mInit = false;

    private final BroadcastReceiver mPackageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The work runs on a worker thread. Reading activation data, initialising the gateway
            // and uploading happen in that order, so the upload finds a config whenever one could
            // be built. Exceptions are only logged.
            ThreadUtil.runOnWorkThread(() -> {
                try {
                    LogUtil.i(TAG, TAG + " mPackageReceiver onReceive->Intent:" + intent);
                    final ActivationInfo activationInfoFromLocal = getActivationInfoFromLocal();
                    initSaasConfig();
                    HeathBiz.getInstance().uploadSystemReport(context, activationInfoFromLocal.getDeviceId(), activationInfoFromLocal.getShopId());
                } catch (Exception e) {
                    LogUtil.e(TAG, TAG + " mPackageReceiver uploadSystemReport Exception:" + e.getMessage());
                }
            });
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            mAppContext = getApplicationContext();
            startNotificationForegrounnd();

            registerBussinessReceiver();

            LogUtil.i(TAG, "onCreate end");
        } catch (Exception ex) {
            LogUtil.e(TAG, "onCreate Exception:" + ex.getMessage());
        }

    }

    /**
     * Acts only when the gateway client has no config. It then builds one from the stored device
     * id and shop id, this app's package name as appId, the environment from EnvironmentUtil, and
     * a global env whose visitedDevice is "KPOS".
     */
    private void initSaasConfig() {
        SaasGwClient.SaasConfig config = SaasGwClient.getInstance().getSaasConfig();

        LogUtil.i(TAG, "config=" + config + ",isInited=" + HeathBiz.getInstance().isInited());
        if (config == null) {
            ActivationInfo activationInfo = getActivationInfoFromLocal();
            LogUtil.i(TAG, "activationInfo=" + activationInfo);
            String deviceId = activationInfo.getDeviceId();
            String shopId = activationInfo.getShopId();
            String appId = mAppContext.getPackageName();

            // Both ids must be non-empty. For example, a deviceId with an empty shopId skips
            // initialisation, and the caller's upload still proceeds without a config.
            if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(shopId)) {    //尝试重新初始化一次saas
                LogUtil.i(TAG, "DeviceMonitorService#进入网关初始化流程");
                SaasApiEnv globalApiEnv = SaasApiEnv.builder().context(com.ralrolia.device.base.rpc.request.Context.builder().visitedDevice("KPOS").build()).build();
                SaasGwClient.SaasConfig config1 = SaasGwClient.SaasConfig.builder().env(EnvironmentUtil.getSaasGWEnv(mAppContext)).deviceId(deviceId).shopId(shopId).appId(appId).globalApiEnv(globalApiEnv).build();
                SaasGwClient.getInstance().init(config1);
                LogUtil.i(TAG, "DeviceMonitorService#进入网关初始化完毕");
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands return START_STICKY without restarting the heartbeat.
        if (mInit) {
            return START_STICKY;
        }

        try {
            HeartBeatManager.startHeartBeatAgain(this, 110, DeviceMonitorService.class);
            mInit = true;
        } catch (Exception e) {
            LogUtil.e(TAG, "onStartCommand Exception:" + e.getMessage());
        }

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three steps share one try block, so if one throws, the later ones are skipped.
        // stopForeground(true) also removes the notification.
        try {
            LogUtil.e(TAG, "onDestroy");
            HeathBiz.getInstance().stopDeviceMonitor();
            unregisterReceiver(mPackageReceiver);
            stopForeground(true);
        } catch (Exception ex) {
            LogUtil.e(TAG, "onDestroy Exception:" + ex.getMessage());
        }
    }

    public static boolean isWorking() {
        return isServiceAlive(AppContextUtils.getAppContext(), DeviceMonitorService.class);

    }

    /**
     * Returns true when ActivityManager is unavailable, and false when the list is null, nothing
     * matches, or any Throwable occurs. A match needs both the class name and this context's
     * package name to be equal.
     */
    public static boolean isServiceAlive(Context context, Class<?> serviceClass) {
        boolean isAlive = false;
        try {
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return true;
            }
            List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(Integer.MAX_VALUE);
            if (runningServices == null) {
                return false;
            }
            for (ActivityManager.RunningServiceInfo serviceInfo : runningServices) {
                if (serviceInfo.service != null && TextUtils.equals(serviceInfo.service.getClassName(), serviceClass.getName()) && TextUtils.equals(serviceInfo.service.getPackageName(), context.getPackageName())) {
                    isAlive = true;
                    break;
                }
            }
        } catch (Throwable tr) {

        }
        return isAlive;
    }

    /**
     * The "package" data scheme is needed because package broadcasts carry a package: URI, and a
     * filter without that scheme would not match them.
     */
    private void registerBussinessReceiver() {
        final IntentFilter intent = new IntentFilter();
        intent.addAction(Intent.ACTION_PACKAGE_ADDED);
        intent.addAction(Intent.ACTION_PACKAGE_REPLACED);
        intent.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intent.addDataScheme("package");
        registerReceiver(mPackageReceiver, intent);
    }

    private ActivationInfo getActivationInfoFromLocal() {
        ActivationInfo activationInfo = ActivationBiz.getActivationInfoFromLocal(this);
        LogUtil.i(TAG, "从sp里面的激活数据为:" + activationInfo);
        return activationInfo;
    }

    /**
     * On Android O and later a high-importance channel is created before the notification that
     * uses it. The notification is posted through NotificationManagerCompat and then passed to
     * startForeground with the same id. Any Throwable is only logged, and the service keeps
     * running without foreground state.
     */
    private void startNotificationForegrounnd() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setShowBadge(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                Notification.Builder builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                        .setAutoCancel(false)
                        .setContentTitle("设备管理服务")
                        .setContentText("运行中")
                        .setWhen(System.currentTimeMillis())
                        .setOngoing(true)
                        .setSmallIcon(R.drawable.launcher_ic_app_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.launcher_ic_app_launcher));
                //显示服务信息
                NotificationManagerCompat managerCompat = NotificationManagerCompat.from(getApplicationContext());
                managerCompat.notify(SERVICE_ID, builder.build());
                startForeground(SERVICE_ID, builder.build());
            } else {
                startForeground(SERVICE_ID, createNotification());
            }
            LogUtil.i(TAG, "startNotificationForegrounnd, mStartForground success");
        } catch (Throwable e) {
            LogUtil.i(TAG, "startNotificationForegrounnd exception:" + e.getMessage());
        }
    }

    /**
     * Pre-O builder with no channel. Unlike the O path, it does not mark the notification as
     * ongoing.
     */
    private Notification createNotification() {
        return new Notification.Builder(this)
                .setAutoCancel(false)
                .setContentTitle("设备管理服务")
                .setContentText("运行中")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.launcher_ic_app_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.launcher_ic_app_launcher))
                .build();
    }
}
