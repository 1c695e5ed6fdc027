/*
 * Runs as an Android bound service that relays device state and push notifications to client
 * modules registered over a binder interface. onCreate publishes the instance in a static field
 * and starts the sync client. It then schedules device initialization after 500 ms and push-topic
 * subscriptions after 1000 ms on the main-thread handler. Incoming push messages are parsed and
 * handled on the main thread, acted on by topic, and then forwarded to the KDSLS module.
 * Registered callbacks are kept in a concurrent map keyed by module name. A self-rescheduling
 * runnable refreshes device info every 30 minutes.
 */
package com.ralrolia.saas.pos.kds.device;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.kds.IDeviceCallBack;
import com.ralrolia.saas.pos.kds.IDeviceInterface;
import com.ralrolia.saas.pos.kds.device.callback.DeviceInitCallBack;
import com.ralrolia.saas.pos.kds.device.inter.dto.MasterSwitchDTO;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;
import com.ralrolia.saas.pos.kds.device.uitls.AppContextUtil;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.saas.pos.kds.device.uitls.KdsLog;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.SyncClient;
import com.ralrolia.saas.pos.sync.client.android.AndroidSyncClient;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

import org.json.JSONObject;

public class DeviceManagerService extends Service {

    /**
     * Id of the foreground notification channel; the same string is also used as the channel's
     * visible name.
     */
    private final String CHANNEL_ID = "kds_device_service";
    private final String CHANNEL_NAME = CHANNEL_ID;

    /**
     * The scheduled runnables here and each incoming push message run through this main-looper
     * handler, so they execute one at a time on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by module name, so a second register call with the same name replaces the earlier
     * callback. Binder threads can register while sendMessageToAll iterates and removes entries,
     * which the concurrent map tolerates.
     */
    private Map<String, IDeviceCallBack> callBackList = new ConcurrentHashMap<>();
    /**
     * Set in onCreate and cleared in onDestroy. It is null while no service instance exists.
     */
    private static DeviceManagerService sDeviceService;

    public DeviceManagerService() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sDeviceService = this;
        AppContextUtil.app = getApplicationContext();
        SyncClient.getInstance().initClient(new AndroidSyncClient(this));
        // deviceInit (500 ms) runs before messageReceiver (1000 ms), so DeviceManager
        // initialization starts before any push topic is subscribed.
        mHandler.postDelayed(messageReceiver, 1000);
        mHandler.postDelayed(deviceInit, 500);
        KdsLog.i("KDS-DEVICE", "DM服务 onCreate");
    }

    /**
     * Once DeviceManager reports that init is done, INIT_FINISH goes to every registered module
     * and the periodic refresh starts 1 s later.
     */
    private DeviceInitCallBack deviceInitCallBack = new DeviceInitCallBack() {
        @Override public void onInitFinish() {
            KdsLog.i("KDS-DEVICE", "设备初始化结束");
            try {
                sendMessageToAll("KDS-DEVICE", "INIT_FINISH", "AAAA");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            //开始定时刷新信息
            mHandler.postDelayed(refreshDevice, 1000);
        }
    };

    /**
     * The finish callback is registered before init() is called, so a completion reported during
     * init already has a listener.
     */
    private Runnable deviceInit = new Runnable() {
        @Override public void run() {
            KdsLog.i("KDS-DEVICE", "注册DM消息回调");
            DeviceManager.getInstance(DeviceManagerService.this).registDeviceIntCallBack(deviceInitCallBack);
            DeviceManager.getInstance(DeviceManagerService.this).init();
            //5秒后刷新设备信息
            mHandler.removeCallbacks(refreshDevice);
            mHandler.postDelayed(refreshDevice, 5000);
        }
    };

    /**
     * All six topics are subscribed under the NOTIFY type with the same listener. The topic name
     * arrives as the listener's second argument and becomes the switch key in handleAccsMessage.
     */
    private final Runnable messageReceiver = new Runnable() {
        @Override public void run() {
            SyncClient.getInstance().subscribeMessage("NOTIFY", "KDS_MASTER_SLAVE", messageListener);
            SyncClient.getInstance().subscribeMessage("NOTIFY", "KDS_MASTER_SLAVE_RESULT", messageListener);
            SyncClient.getInstance().subscribeMessage("NOTIFY", "SHOP_INFO_CHANGE", messageListener);
            SyncClient.getInstance().subscribeMessage("NOTIFY", "DEVICE_UNBIND", messageListener);
            //紧急程序下发
            SyncClient.getInstance().subscribeMessage("NOTIFY", "EMERGENCY_MANAGEMENT", messageListener);
            //远程协助
            SyncClient.getInstance().subscribeMessage("NOTIFY", "REMOTE", messageListener);
        }
    };

    private ReceiveMsgListener messageListener = new ReceiveMsgListener() {
        @Override public void onReceivedMessage(String type, String busi, String message) {
            KdsLog.e("KDS-DEVICE", "receive message");
            // Parsing and handling are posted to the main handler, so messages are processed in
            // arrival order on the main thread together with the refresh runnables.
            mHandler.post(new Runnable() {
                @Override public void run() {
                    handleAccsMessage(type, busi, JSON.parseObject(message, KMessage.class));
                }
            });
        }
    };

    /**
     * Refreshes device info without forcing it, then re-posts itself 30 * 60 * 1000 = 1,800,000 ms
     * later. Removing pending copies first leaves at most one queued refresh.
     */
    private Runnable refreshDevice = new Runnable() {
        @Override public void run() {
            DeviceManager.getInstance(DeviceManagerService.this).refreshDeviceInfo(false);
            mHandler.removeCallbacks(refreshDevice);
            mHandler.postDelayed(refreshDevice, 30 * 60 * 1000);
        }
    };

    @Override public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        KdsLog.i("KDS-DEVICE", "DM服务 onStartCommand");
        // startForeground is only called on API 31 and later. On older versions the service runs
        // without a foreground notification. START_STICKY asks the system to recreate the service
        // after it is killed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startNotificationForeground();
        }
        return START_STICKY;
    }

    private void startNotificationForeground() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startForeground(1112, getNotification(getApplicationContext()));
        } else {
            NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // A channel is required on API 26+. Creating it again with an existing id does not
            // reset user-changed settings, so this can run on every onStartCommand.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }

            Notification.Builder builder =
                new Notification.Builder(getApplicationContext(), CHANNEL_ID).setAutoCancel(false)
                    .setContentTitle("KDS设备服务")
                    .setContentText("运行中")
                    .setWhen(System.currentTimeMillis())
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.kdsicon);
            NotificationManagerCompat notificationManagerCompat =
                NotificationManagerCompat.from(getApplicationContext());
            // The notification is posted and then passed to startForeground under the same id
            // 1112, so both calls target one notification slot.
            notificationManagerCompat.notify(1112, builder.build());
            Notification notification = builder.build();
            startForeground(1112, notification);
        }
    }

    private Notification getNotification(Context context) {
        Notification.Builder builder = new Notification.Builder(context).setPriority(Notification.PRIORITY_HIGH);
        builder.setContentTitle("KDS设备服务").setContentText("运行中").setSmallIcon(R.drawable.kdsicon);
        return builder.build();
    }

    @Override public void onDestroy() {
        // Dropping every pending runnable stops the refresh cycle and any queued message handling.
        mHandler.removeCallbacksAndMessages(null);
        // The static reference is cleared only while it still points at this instance.
        if (sDeviceService == this) {
            sDeviceService = null;
        }
        super.onDestroy();
        KdsLog.i("KDS-DEVICE", "DM服务被销毁了");
    }

    private IDeviceInterface.Stub mBinder = new IDeviceInterface.Stub() {

        // Runs on a binder thread. A module that registers after init has finished missed the
        // broadcast, so it gets INIT_FINISH directly and the refresh is moved to 1 s from now.
        @Override public void register(String module, IDeviceCallBack callBack) throws RemoteException {
            KdsLog.i("KDS-DEVICE", "注册回调 : " + module);
            callBackList.put(module, callBack);
            if (DeviceManager.getInstance(getApplicationContext()).isInited()) {
                KdsLog.i("KDS-DEVICE", "回调初始化结束" + module);
                callBack.onMessage("KDS-DEVICE", "INIT_FINISH", "AAAA");
                //开始定时刷新信息
                mHandler.removeCallbacks(refreshDevice);
                mHandler.postDelayed(refreshDevice, 1000);
            }
        }

        @Override public void unregister(String module) throws RemoteException {
            callBackList.remove(module);
        }

        // Extra topics use the same listener, so an unlisted type falls to the switch default and
        // is only forwarded to KDSLS.
        @Override public void lsRegisterTopic(String topic, String type) throws RemoteException {
            KdsLog.i("KDS-DEVICE", "ls注册消息：" + topic);
            SyncClient.getInstance().subscribeMessage(type, topic, messageListener);
        }

        @Override public void switchMainDevice(String newDeviceId, String oldDeviceId) throws RemoteException {
        }
    };

    /**
     * A RemoteException from one callback is logged and the loop goes on. A callback whose process
     * has died is removed.
     */
    public void sendMessageToAll(String topic, String type, String message) throws RemoteException {
        if (callBackList != null && !callBackList.isEmpty()) {
            KdsLog.i("KDS-DEVICE", "全量消息推送");
            // The map's iterator is weakly consistent, so removing a dead entry inside the loop
            // does not throw and later entries are still visited.
            for (Map.Entry<String, IDeviceCallBack> entry : callBackList.entrySet()) {
                try {
                    entry.getValue().onMessage(topic, type, message);
                } catch (DeadObjectException e) {
                    e.printStackTrace();
                    callBackList.remove(entry.getKey());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            KdsLog.i("KDS-DEVICE", "全量消息推送失败，未找到callback");
        }
    }

    /**
     * Unlike sendMessageToAll, this method lets a RemoteException, including one from a dead
     * binder, reach the caller, and the callback stays registered. An unknown module is only
     * logged, and an empty map returns silently.
     */
    public void sendToModule(String module, String topic, String type, String message) throws RemoteException {
        if (callBackList != null && !callBackList.isEmpty()) {
            IDeviceCallBack callBack = callBackList.get(module);
            if (callBack != null) {
                callBack.onMessage(topic, type, message);
            } else {
                KdsLog.i("KDS-DEVICE", "未找到推送模块");
            }
        }
    }

    public static DeviceManagerService getService() {
        return sDeviceService;
    }

    /*处理ACCS推送消息，处理后统一转发给LS*/
    private void handleAccsMessage(final String topic, final String type, final KMessage message) {
        KdsLog.i("KDS-DEVICE", "handleAccsMessage--->" + message.getContent());
        // Cases that return early on null content skip the KDSLS forwarding at the end. Every
        // other path, including unknown types, finishes by sending the whole message as JSON to
        // KDSLS.
        switch (type) {
            //设备操作入口，第三方远程协助
            case "REMOTE":
                try {
                    if (message.getContent() == null) {
                        return;
                    }
                    // A JSON parse error, or a failure to start the activity, is caught below. The
                    // remote launch is skipped, but KDSLS forwarding still runs.
                    String code = new JSONObject(message.getContent()).optString("connectCode");
                    startRemoteControl(getApplicationContext(), code);
                    KdsLog.i("KDS-DEVICE", "远程协助" + type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //应急程序下发
            case "EMERGENCY_MANAGEMENT":
                try {
                    // Only the content string goes to the plugin here, while DEVICE_UNBIND and
                    // OPS_OPERATE send the whole message serialized.
                    sendToModule("KDSPLUGIN", "ACCS", type, message.getContent());
                    KdsLog.i("KDS-DEVICE", "远程指令" + type);
                } catch (RemoteException ex) {
                    ex.printStackTrace();
                }
                break;
            //设备列表刷新
            case "SHOP_INFO_CHANGE":
                //门店更新消息
                forceUpdateDeviceList();
                break;
            //设备解绑
            case "DEVICE_UNBIND":
                try {
                    // The unbind in DeviceManager happens before the plugin is told. A
                    // RemoteException from the plugin does not undo it.
                    DeviceManager.getInstance(DeviceManagerService.this).deviceUnbind();
                    sendToModule("KDSPLUGIN", "ACCS", type, GsonUtil.toJSONString(message));
                    KdsLog.i("KDS-DEVICE", "消息解绑" + type);
                } catch (RemoteException ex) {
                    ex.printStackTrace();
                }
                break;
            //通知操作结果
            case "KDS_MASTER_SLAVE_RESULT":
                if (message.getContent() == null) {
                    return;
                }
                handleMasterSwitchResult(message.getContent());
                break;
            case "KDS_MASTER_SLAVE":
                if (message.getContent() == null) {
                    return;
                }
                handleMasterSwitch(message.getContent());
                break;
            // After forwarding, control runs on into default, which only breaks, and then
            // continues to the KDSLS forwarding.
            case "OPS_OPERATE":
                //ops运营消息转发给plugin
                if (message.getContent() == null) {
                    return;
                }
                try {
                    sendToModule("KDSPLUGIN", "ACCS", type, GsonUtil.toJSONString(message));
                    KdsLog.i("KDS-DEVICE", "ACCS消息发送给KDSPLUGIN：" + type);
                } catch (RemoteException ex) {
                    ex.printStackTrace();
                }
            default:
                break;
        }

        try {
            // Types handled above are sent here too. For example, EMERGENCY_MANAGEMENT content
            // reaches KDSPLUGIN, and the full message reaches KDSLS.
            sendToModule("KDSLS", "ACCS", type, GsonUtil.toJSONString(message));
            KdsLog.i("KDS-DEVICE", "ACCS消息发送给LS：" + type);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动远程协助应用
     */
    public static void startRemoteControl(Context context, String code) {
        // Setting the package limits resolution to the assistant app. FLAG_ACTIVITY_NEW_TASK is
        // required when starting an activity from a non-activity context. If no activity matches,
        // startActivity throws ActivityNotFoundException, which the REMOTE case catches.
        Intent intent = new Intent("com.ralrolia.saas.pos.device.REMOTE_DESKTOP");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.ralrolia.saas.pos.device.assistant.android");
        intent.putExtra("code", code);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Acts only when the message's newDeviceId equals this device's id. It then stores the switch
     * options, reports the switch, and passes the raw content to the plugin. A null dto, a missing
     * id or a different id is only logged.
     */
    public void handleMasterSwitch(String content){
        KdsLog.i("KDSDEVICE", "开始处理主从切换:" +content);
        MasterSwitchDTO dto = GsonUtil.jsonToObject(content, MasterSwitchDTO.class);
        DeviceInfo currentDevice = DeviceManager.getInstance(DeviceManagerService.this).getCurrentDevice();
        if(currentDevice==null || currentDevice.getDeviceId()==null){
            KdsLog.i("KDSDEVICE", "当前设备未空？？？");
            return;
        }
        if(dto!=null && dto.getNewDeviceId()!=null && dto.getNewDeviceId().equals(currentDevice.getDeviceId())){
            DeviceManager.getInstance(DeviceManagerService.this).setSwitchOption(dto);
            KdsLog.i("KDSDEVICE", "当前设备为需要切换的设备，准备做主从切换");
            DeviceManager.getInstance(getApplicationContext()).reportDeviceMasterSwitch();
            try {
                sendToModule("KDSPLUGIN", "DEVICE", "KDS_MASTER_SLAVE", content);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }else {
            KdsLog.i("KDSDEVICE", "收到主从切换，但是当前设备不是目标主POS，忽略此消息");
        }
    }

    /**
     * 处理主从切换通知
     */
    public void handleMasterSwitchResult(String content){
        MasterSwitchDTO dto = GsonUtil.jsonToObject(content, MasterSwitchDTO.class);
        if(dto!=null && dto.getNewDeviceId()!=null){
            //拉取最新设备数据，所有POS
            mHandler.removeCallbacks(refreshDevice);
            mHandler.postDelayed(refreshDevice, 30 * 60 * 1000);
            DeviceManager.getInstance(DeviceManagerService.this).refreshDeviceInfo(true);
            try {
                KdsLog.i("KDSDEVICE", "主从切换消息发送给plugin" +content);
                sendToModule("KDSPLUGIN", "DEVICE", "KDS_MASTER_SLAVE_RESULT", content);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }

        }

    }
    /**
     * Removes any pending refresh and posts one to run next. That refresh then reschedules itself
     * 30 minutes later.
     */
    public void forceUpdateDeviceList(){
        mHandler.removeCallbacks(refreshDevice);
        mHandler.post(refreshDevice);
    }

    private void stopService() {
        sDeviceService.stopSelf();
    }
}
