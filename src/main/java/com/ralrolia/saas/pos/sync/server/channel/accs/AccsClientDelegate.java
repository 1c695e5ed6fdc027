/*
 * Wraps an ACCS long-lived connection client as the sync layer's IClientDelegate. startServer
 * validates SyncConfigs, copies them into AccsConfigs and runs init, which builds the client
 * config, starts the in-app connection and binds the app one second later; a successful app bind
 * then binds the device id as user. sendMessage parks its DeliveryListener in mDeliveryMap under a
 * dataId:service key until mActionListener gets the matching response. Incoming data and
 * connection changes arrive through mActionListener, a connect-state listener and a broadcast
 * receiver. These update mIsConnected, notify the single ConnectionListener and fan out to the
 * per-service TopicSubscribeListeners in mSubscriptionMap. sendMessage relies on startServer
 * having run; otherwise the send throws and the listener gets onFailure.
 */
package com.ralrolia.saas.pos.sync.server.channel.accs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import anet.channel.GlobalAppRuntimeInfo;

import com.ralrolia.saas.pos.log.api.model.SunfireLog;
import com.ralrolia.saas.pos.slslog.SunfireLoggerUtil;
import com.ralrolia.saas.pos.slslog.enums.SunfireActionEnum;
import com.ralrolia.saas.pos.sync.ConnectionListener;
import com.ralrolia.saas.pos.sync.DeliveryListener;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.common.struct.ConnectionStatusInfo;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;
import com.ralrolia.saas.pos.sync.common.utils.SyncEmptyUtil;
import com.ralrolia.saas.pos.sync.server.IClientDelegate;
import com.ralrolia.saas.pos.sync.server.TopicSubscribeListener;
import com.ralrolia.saas.pos.sync.server.model.config.AccsConfigs;
import com.ralrolia.saas.pos.sync.server.model.config.SyncConfigs;
import com.ralrolia.saas.pos.sync.server.model.enums.EnvMode;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;
import com.ralrolia.saas.pos.sync.server.utils.UuidUtil;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.ACCSManager;
import com.taobao.accs.AccsClientConfig;
import com.taobao.accs.AccsException;
import com.taobao.accs.IAppReceiver;
import com.taobao.accs.base.AccsConnectStateListener;
import com.taobao.accs.base.TaoBaseService;
import com.taobao.accs.common.ThreadPoolExecutorFactory;
import com.taobao.accs.utl.ALog;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AccsClientDelegate implements IClientDelegate {
    private static String TAG = "sync-AccsClientDelegate";
    private static final int DEF_RETRY_COUNT = 5; //AccsClient 初始化失败的重试次数
    /**
     * Action of the broadcast that sendAccsConnStateBroadcast emits on each change handled by
     * onConnectStateChange; receivers read the boolean extra isConnected.
     */
    private static final String ACTION_BROADCAST_ACCS_CONNECTION_STATE = "com.ralrolia.saas.android.device.ACCS_CONNECTION_STATE";

    private Context mContext; //上下文
    private AccsClientConfig mAccsClientConfig; //ACCS 连接配置
    private AccsConfigs mAccsConfig; //初始化配置

    /**
     * Last known state of the in-app connection. It is written by both onConnectStateChange and
     * mActionListener's onConnectionChanged, and isConnected reads it without locking, hence
     * volatile.
     */
    private volatile boolean mIsConnected = false;
    private volatile boolean mIsReConnect = false; //是否已重连
    /**
     * Counts the retries made by retryInit. It is never reset, so at most DEF_RETRY_COUNT retries
     * happen over this instance's life, however often startServer runs.
     */
    private volatile int mRetryCount = 0; //失败重试
    /**
     * Maps each subscribed service name to the AccsActionService class name; ACCS reads it through
     * mAppReceiver's getService and getAllServices.
     */
    private final Map<String, String> mServices = new ConcurrentHashMap<>(2);
    /**
     * Pending deliveries keyed by makeKey(dataId, service). An entry lives from sendMessage until
     * the first send response for that key or a local send failure. A second send with the same id
     * and service replaces the earlier listener.
     */
    private final Map<String, DeliveryListener> mDeliveryMap = new ConcurrentHashMap<>();
    /**
     * Holds one subscriber per service name; the first registered listener stays until
     * unSubscribeMessage removes it.
     */
    private final Map<String, TopicSubscribeListener> mSubscriptionMap = new ConcurrentHashMap<>();
    /**
     * Receives the ACCS connect-info broadcast registered in registerBroadcast. It also receives
     * date-change broadcasts, which carry no connect_info, so reading that extra fails and the
     * catch-all only logs it.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                TaoBaseService.ConnectInfo connInfo = (TaoBaseService.ConnectInfo) intent.getExtras().get("connect_info");
                SyncLog.i(TAG, "BroadcastReceiver onReceive, connInfo: " + connInfo.toString());

                // Only events whose host contains the configured in-app host are forwarded, so
                // channel-host changes are ignored. If init never built mAccsClientConfig, this
                // line throws and the catch below logs it.
                if (connInfo.host.contains(mAccsClientConfig.getInappHost())) {
                    SyncLog.i(TAG, "BroadcastReceiver onReceive, accs connection changed device utdid=" + GlobalAppRuntimeInfo.getUtdid() + " IsConnected =" + connInfo.connected);
                    onConnectStateChange(connInfo);
                }
            } catch (Throwable throwable) {
                SyncLog.e(TAG, "BroadcastReceiver onReceive, connect info error:" + throwable.getMessage());
                throwable.printStackTrace();
            }
        }
    };


    /**
     * Accs 接收事件监听
     */
    private AccsActionService.IAccsActionListener mActionListener = new AccsActionService.IAccsActionListener() {
        // Second route for connection changes, fed by AccsActionService. It updates state, the
        // ConnectionListener and subscribers as onConnectStateChange does, but writes no
        // monitoring log and sends no state broadcast. Each route reports on its own.
        @Override
        public void onConnectionChanged(TaoBaseService.ConnectInfo connInfo, boolean isConnected) {
            SyncLog.d(TAG, "onConnectionChanged isConnected: " + isConnected + ", ConnectInfo: " + connInfo);

            if (connInfo.host.contains(mAccsClientConfig.getInappHost())) {
                mIsConnected = isConnected;

                ConnectionStatusInfo statusInfo = new ConnectionStatusInfo();
                // Status 1 marks connected and 2 disconnected, matching onConnectStateChange.
                statusInfo.setStatus(connInfo.connected ? 1 : 2);
                statusInfo.setErrorDetail(connInfo.errordetail);
                statusInfo.setErrorCode(connInfo.errorCode);

                if (mConnectionListener != null) {
                    mConnectionListener.onConnectionChanged(isConnected, statusInfo);
                }

                // Exceptions thrown by subscribers in pushStatusInfo are not caught in this method
                // and reach the AccsActionService caller.
                pushStatusInfo(statusInfo);
            }
        }

        // Resolves the DeliveryListener parked by sendMessage. Only code 200 counts as success;
        // any other code goes to onFailure with the code in the text, so 404 gives errorCode:404.
        // A response whose key has no entry, because it was already answered or never sent from
        // here, is dropped.
        @Override
        public void onSendRequestResponse(String service, String dataId, int errorCode, byte[] bytes) {
            String deliveryKey = makeKey(dataId, service);
            DeliveryListener deliveryListener = mDeliveryMap.get(deliveryKey);
            if (deliveryListener != null) {
                //remove first. guarantee that only receive one response once request issued
                mDeliveryMap.remove(deliveryKey);
                try {
                    if (errorCode == 200) {
                        deliveryListener.onSuccess(service, dataId);
                    } else {
                        deliveryListener.onFailure(errorCode, "errorCode:" + errorCode);
                    }
                } catch (Exception e) { //user listeners may throw exceptions.
                    //prevent user's exception do harm to ACCS
                    SyncLog.e(TAG, "onSendRequestResponse Exception: " + e);
                    e.printStackTrace();
                }
            }
        }

        // Resolves data-send acknowledgements the same way as onSendRequestResponse. Whichever of
        // the two callbacks arrives first for a key consumes the listener, so the other finds
        // nothing.
        @Override
        public void onSendDataResponse(String service, String dataId, int errorCode) {
            String deliveryKey = makeKey(dataId, service);
            DeliveryListener deliveryListener = mDeliveryMap.get(deliveryKey);
            if (deliveryListener != null) {
                //remove first. guarantee that only receive one response once request issued
                mDeliveryMap.remove(deliveryKey);
                try {
                    if (errorCode == 200) {
                        deliveryListener.onSuccess(service, dataId);
                    } else {
                        deliveryListener.onFailure(errorCode, "errorCode:" + errorCode);
                    }
                } catch (Exception e) { //user listeners may throw exceptions.
                    //prevent user's exception do harm to ACCS
                    SyncLog.e(TAG, "onSendDataResponse error:" + e);
                }
            }
        }

        // Decodes the payload with the platform default charset, parses it as a KMessage and
        // passes both forms to the subscriber of serviceName. Data for a service without a
        // subscriber is dropped after parsing; parse and listener errors are only logged.
        @Override
        public void onReceivedData(String serviceName, String userId, String dataId, byte[] bytes) {
            SyncLog.i(TAG, "onReceivedData serviceName: " + serviceName + ", userId: " + userId + ", dataId: " + dataId);

            try {
                String message = new String(bytes);
                KMessage kMessage = JsonUtil.jsonToObject(message, KMessage.class);

                TopicSubscribeListener subscribeListener = mSubscriptionMap.get(serviceName);
                if (subscribeListener != null) {
                    subscribeListener.onMessageReceived(serviceName, kMessage, message);
                }
            } catch (Exception e) {
                SyncLog.e(TAG, "onReceivedData error:" + e.getMessage());
                e.printStackTrace();
            }
        }
    };

    /**
     * Accs 结果事件监听
     */
    private IAppReceiver mAppReceiver = new IAppReceiver() {
        @Override
        public void onBindApp(int errorCode) { //绑定app结果
            SyncLog.i(TAG, "IAppReceiver onBindApp, errorCode: " + errorCode);

            if (errorCode == 200) {
                try {
                    if (!TextUtils.isEmpty(mAccsConfig.userId)) {
                        SyncLog.i(TAG, "IAppReceiver onBindApp, bindUser userId: " + mAccsConfig.userId);
                        ACCSClient.getAccsClient("SYNC_ACCS_TAG").bindUser(mAccsConfig.userId);
                    }
                } catch (AccsException e) {
                    SyncLog.e(TAG, "IAppReceiver onBindApp, error: " + e);
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onUnbindApp(int errorCode) {
            SyncLog.i(TAG, "IAppReceiver onUnbindApp, errorCode: " + errorCode);
        }

        @Override
        public void onBindUser(String userId, int errorCode) {
            SyncLog.i(TAG, "IAppReceiver onBindUser, userId: " + userId + ", errorCode: " + errorCode);
        }

        @Override
        public void onUnbindUser(int errorCode) {
            SyncLog.i(TAG, "IAppReceiver onUnbindUser, errorCode: " + errorCode);
        }

        @Override
        public void onSendData(String dataId, int errorCode) {
            SyncLog.i(TAG, "IAppReceiver onSendData, dataId: " + dataId + ", errorCode:" + errorCode);
        }

        @Override
        public void onData(String userId, String dataId, byte[] bytes) {
            SyncLog.i(TAG, "IAppReceiver onData, userId: " + userId + ", dataId: " + dataId);
        }

        @Override
        public String getService(String serviceName) {
            SyncLog.i(TAG, "IAppReceiver getService, serviceName: " + serviceName);
            return mServices.get(serviceName);
        }

        @Override
        public Map<String, String> getAllServices() {
            // Returns the live map rather than a copy, so later subscribe and unsubscribe calls
            // show through.
            return mServices;
        }
    };

    public AccsClientDelegate(Context context) {
        // Keeps the application context, so receiver registration and broadcasts don't depend on
        // the lifetime of whatever context was passed in.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Accs 启动
     *
     * @param syncConfigs AccsClient 配置
     */
    @Override
    public void startServer(SyncConfigs syncConfigs) {
        SyncLog.i(TAG, "startServer SyncConfigs: " + syncConfigs);

        if (null == syncConfigs) {
            throw new IllegalArgumentException("syncConfigs is null!");
        }

        // Only a null config and an empty appkey are rejected. Hosts, secret and device id may be
        // empty: the hosts fall back to defaults in createAccsClientConfig, and an empty device id
        // skips user binding.
        if (SyncEmptyUtil.isEmptyText(syncConfigs.appkey)) {
            throw new IllegalArgumentException("syncConfigs appkey is empty!");
        }

        AccsConfigs accsConfigs = new AccsConfigs();
        accsConfigs.inAppHost = syncConfigs.appHost;
        accsConfigs.channelHost = syncConfigs.channelHost;
        accsConfigs.appkey = syncConfigs.appkey;
        accsConfigs.appSecret = syncConfigs.appSecret;
        accsConfigs.mode = syncConfigs.environmentMode;
        // The ttid is built from fixed values, so it doesn't depend on syncConfigs.
        accsConfigs.ttid = String.format("%s@calm_pos_android_%s", "600000", "1.0.0");
        // The device id serves as the ACCS user id, both for bindUser and as the sender in
        // sendMessage requests.
        accsConfigs.userId = syncConfigs.deviceId;

        //注册广播
        registerBroadcast();
        // The receiver is registered before init, so connection broadcasts raised during startup
        // reach it. A failed init leaves it registered.
        init(accsConfigs);
    }

    /**
     * Accs client 初始化
     */
    private void init(AccsConfigs configs) {
        SyncLog.i(TAG, "init AccsConfigs: " + configs);
        // Stored first because createAccsClientConfig, the bind callbacks and sendMessage all read
        // mAccsConfig.
        this.mAccsConfig = configs;

        //设置ACCS 环境
        ACCSClient.setEnvironment(mContext, configs.mode);
        //初始化AccsClient配置
        AccsClientConfig.Builder builder = createAccsClientConfig();

        try {
            this.mAccsClientConfig = builder.build();
            SyncLog.i(TAG, "init AccsClientConfig: " + mAccsClientConfig);

            //初始化client
            ACCSClient.init(mContext, mAccsClientConfig);
            //绑定channel发送的消息对应的事件处理监听器
            AccsActionService.setActionListener(mActionListener);
            // 启动ACCS服务，InApp通道,参数1 当前业务ttid，参数2 app事件监听器。
            ACCSClient.getAccsClient("SYNC_ACCS_TAG").startInAppConnection(mAccsConfig.ttid, mAppReceiver);

            // 延迟1秒进行bindApp操作
            ThreadPoolExecutorFactory.schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs on the ACCS executor one second after startInAppConnection. Its
                        // result comes back through mAppReceiver.onBindApp, which then binds the
                        // user.
                        ACCSClient.getAccsClient("SYNC_ACCS_TAG").bindApp(mAccsConfig.ttid, mAppReceiver);
                    } catch (AccsException e) {
                        SyncLog.e(TAG, "init bindApp error:" + e);
                        e.printStackTrace();
                    }
                }
            }, 1, TimeUnit.SECONDS);

            //监听长连接状态
            registerConnectState();
        } catch (Exception e) {
            // Failures from build, ACCSClient.init and startInAppConnection land here;
            // registerConnectState catches its own exceptions.
            SyncLog.e(TAG, "init error:" + Log.getStackTraceString(e));
            e.printStackTrace();

            //失败后重试
            retryInit(configs);
        } finally {
            // Runs after every attempt, successful or not, so ACCS and network-layer logging is
            // switched on even when init gives up.
            ALog.isUseTlog = true;
            ALog.setPrintLog(true);
            anet.channel.util.ALog.setUseTlog(true);
            anet.channel.util.ALog.setPrintLog(true);
        }
    }

    /**
     * 构造AccsClientConfig.Builder
     *
     * @return AccsClientConfig.Builder
     */
    private AccsClientConfig.Builder createAccsClientConfig() {
        AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
        // app的appKey
        builder.setAppKey(mAccsConfig.appkey);
        // 环境配置
        builder.setConfigEnv(mAccsConfig.mode);
        // 安全鉴权使用的密钥
        builder.setAppSecret(mAccsConfig.appSecret);
        // Every getAccsClient call in this class passes this same tag to reach the client
        // configured here.
        builder.setTag("SYNC_ACCS_TAG");
        // 开启心跳
        builder.setKeepAlive(true);
        builder.setAccsHeartbeatEnable(true);

        //快速重连
        builder.setQuickReconnect(true);

        //根据模式设置inapp和channel的host与公钥，默认是日常环境
        switch (mAccsConfig.mode) {
            // A non-empty host in the config overrides this mode's default. The pub key is 11 when
            // appSecret is set and 10 otherwise; the channel line tests the inverted condition but
            // yields the same value. For example, release mode with an empty inAppHost and
            // appSecret abc gives the release default in-app host and key 11 for both.
            case EnvMode.MODE_RELEASE: //正式环境
                builder.setInappHost(!TextUtils.isEmpty(mAccsConfig.inAppHost) ? mAccsConfig.inAppHost : "push-inapp.online.example");
                builder.setInappPubKey(!TextUtils.isEmpty(mAccsConfig.appSecret) ? 11 : 10);

                builder.setChannelHost(!TextUtils.isEmpty(mAccsConfig.channelHost) ? mAccsConfig.channelHost : "push-channel.online.example");
                builder.setChannelPubKey(TextUtils.isEmpty(mAccsConfig.appSecret) ? 10 : 11);
                break;
            case EnvMode.MODE_PREVIEW: //预发环境
                builder.setInappHost(!TextUtils.isEmpty(mAccsConfig.inAppHost) ? mAccsConfig.inAppHost : "push-inapp.prepare.example");
                builder.setInappPubKey(!TextUtils.isEmpty(mAccsConfig.appSecret) ? 11 : 10);

                builder.setChannelHost(!TextUtils.isEmpty(mAccsConfig.channelHost) ? mAccsConfig.channelHost : "push-channel.prepare.example");
                builder.setChannelPubKey(TextUtils.isEmpty(mAccsConfig.appSecret) ? 10 : 11);
                break;
            // Any other mode, including an unknown value, uses the test hosts with pub key 0.
            default: //日常环境
                builder.setInappHost(!TextUtils.isEmpty(mAccsConfig.inAppHost) ? mAccsConfig.inAppHost : "msgacs.waptest.taobao.com");
                builder.setInappPubKey(0);

                builder.setChannelHost(!TextUtils.isEmpty(mAccsConfig.channelHost) ? mAccsConfig.channelHost : "msgacs.waptest.taobao.com");
                builder.setChannelPubKey(0);
        }
        return builder;
    }

    /**
     * Accs client 失败重试
     */
    private void retryInit(AccsConfigs configs) {
        SyncLog.i(TAG, "retryInit, AccsConfigs: " + configs);

        // Retries synchronously through init with no delay. A first startServer that keeps failing
        // therefore runs init up to six times back to back: the first try plus five retries.
        if (mRetryCount < DEF_RETRY_COUNT) {
            mRetryCount++;
            init(configs);
        }
    }

    /**
     * Accs 连接发生变化
     *
     * @param connectInfo ConnectInfo
     */
    private void onConnectStateChange(TaoBaseService.ConnectInfo connectInfo) {
        // Shared handler for the broadcast receiver and the registered connect-state listener. It
        // records the state, writes a monitoring log and broadcasts the state, then notifies the
        // ConnectionListener and every subscriber.
        SyncLog.d(TAG, "onConnectStateChange，ConnectInfo：" + connectInfo + ", mConnectionListener: " + mConnectionListener);

        mIsConnected = connectInfo.connected;
        //推送日志
        connSunfireLog(connectInfo);
        //发送Accs连接状态广播
        sendAccsConnStateBroadcast(connectInfo.connected);

        ConnectionStatusInfo statusInfo = new ConnectionStatusInfo();
        statusInfo.setStatus(connectInfo.connected ? 1 : 2);
        statusInfo.setErrorDetail(connectInfo.errordetail);
        statusInfo.setErrorCode(connectInfo.errorCode);

        // Copies the field, so an unRegisterConnectionListener call between the null check and the
        // call cannot cause a NullPointerException.
        ConnectionListener connectionListener = mConnectionListener;
        if (connectionListener != null) {
            connectionListener.onConnectionChanged(connectInfo.connected, statusInfo);
        }
        pushStatusInfo(statusInfo);
    }

    /**
     * 监听ACCS长连接的状态
     */
    private void registerConnectState() throws Exception {
        SyncLog.i(TAG, " registerConnectState");

        try {
            // Both callbacks route to onConnectStateChange and catch its exceptions, so errors
            // from listeners or subscribers don't propagate into ACCS.
            ACCSClient.getAccsClient("SYNC_ACCS_TAG").registerConnectStateListener(new AccsConnectStateListener() {
                @Override
                public void onConnected(TaoBaseService.ConnectInfo connectInfo) {
                    SyncLog.i(TAG, "registerConnectState onConnected, ConnectInfo: " + connectInfo);

                    try {
                        onConnectStateChange(connectInfo);
                    } catch (Exception e) {
                        SyncLog.e(TAG, "registerConnectState onConnected, error: " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDisconnected(TaoBaseService.ConnectInfo connectInfo) {
                    SyncLog.i(TAG, "registerConnectState onDisconnected, ConnectInfo: " + connectInfo);

                    try {
                        onConnectStateChange(connectInfo);
                    } catch (Exception e) {
                        SyncLog.e(TAG, "registerConnectState onDisconnected, error:" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Failures here are only logged, so init goes on without this listener and does not
            // retry.
            SyncLog.e(TAG, "registerConnectState error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 注册广播
     */
    private void registerBroadcast() {
        // Date-change broadcasts also match this filter and end in mBroadcastReceiver's catch
        // block.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        intentFilter.addAction("com.taobao.accs.intent.action.CONNECTINFO"); //接收Accs长连接通知
        // On Android 13 and later the receiver is registered as not exported, so broadcasts from
        // other apps don't reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }

    /**
     * 取消注册广播
     */
    private void unRegisterBroadcast() {
        // unregisterReceiver throws IllegalArgumentException when the receiver isn't registered,
        // for example on a second disConnect; disConnect catches it.
        mContext.unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * 发送消息
     *
     * @param message          消息体
     * @param service          service 必须是接入的ACCS事件触发类名,或者订阅的serviceName
     * @param deliveryListener 发送消息回调
     */
    @Override
    public void sendMessage(KMessage message, String service, DeliveryListener deliveryListener) {
        // Key example: message id 42 for service order gives 42:order. The send response callbacks
        // rebuild the same key from dataId and service.
        String deliveryKey = makeKey(message.getId(), service);

        try {
            // Parked before sending, so a response that arrives quickly still finds it.
            mDeliveryMap.put(deliveryKey, deliveryListener);
            //构造发送请求内容
            ACCSManager.AccsRequest request = new ACCSManager.AccsRequest(mAccsConfig.userId, service, message.getDataBytes(), message.getId());
            //发送数据
            ACCSClient.getAccsClient("SYNC_ACCS_TAG").sendData(request);
        } catch (Exception e) { //execute failed. probably parameters invalid, or accs not initialized.
            SyncLog.e(TAG, "sendMessage Exception1:" + e.getMessage());
            e.printStackTrace();

            try {
                mDeliveryMap.remove(deliveryKey);
                // Code 2 is used for local send errors, unlike the server codes passed on by the
                // response callbacks. A null listener makes the put above throw, and then this
                // call throws too and is only logged.
                deliveryListener.onFailure(2, e.getMessage());
            } catch (Exception e2) { //user listener may throw exceptions.
                SyncLog.e(TAG, "sendMessage Exception2:" + e2.getMessage());
                e2.printStackTrace();
            }
        }
    }

    /**
     * 订阅topic
     *
     * @param service           service 必须是接入的ACCS事件触发类名,或者订阅的serviceName
     * @param subscribeListener 订阅回调
     */
    @Override
    public void subscribeMessage(String service, TopicSubscribeListener subscribeListener) {
        SyncLog.i(TAG, "subscribeMessage serviceName=" + service);

        // Registering the service in mServices lets ACCS route its data to AccsActionService. A
        // repeat subscription keeps the first listener, so call unSubscribeMessage first to
        // replace it.
        if (!mServices.containsKey(service)) {
            mServices.put(service, AccsActionService.class.getName());
        }

        if (!mSubscriptionMap.containsKey(service)) {
            mSubscriptionMap.put(service, subscribeListener);
        }
    }

    /**
     * 取消订阅topic
     *
     * @param service service 必须是接入的ACCS事件触发类名,或者订阅的serviceName
     */
    @Override
    public void unSubscribeMessage(String service) {
        SyncLog.i(TAG, "unSubscribeMessage serviceName=" + service);

        // Removes the routing entry and the subscriber; pending deliveries for the service stay in
        // mDeliveryMap.
        mServices.remove(service);
        mSubscriptionMap.remove(service);
    }

    /**
     * Accs 是否连接
     *
     * @return true：连接成功，false：否
     */
    @Override
    public boolean isConnected() {
        // Reflects the last event from either connection route; it is false until the first event
        // arrives.
        return mIsConnected;
    }

    /**
     * 断开Accs 连接
     */
    @Override
    public void disConnect() {
        try {
            // Only the user binding and the receiver are undone. Subscriptions, pending deliveries
            // and the ACCS client are left as they are. The receiver is unregistered even if
            // unbindUser throws.
            ACCSClient.getAccsClient("SYNC_ACCS_TAG").unbindUser();
        } catch (AccsException e) {
            SyncLog.e(TAG, "disConnect AccsException: " + e.getMessage());
            e.printStackTrace();
        } catch (Throwable throwable) {
            SyncLog.e(TAG, "disConnect Throwable:" + throwable.getMessage());
            throwable.printStackTrace();
        } finally {
            try {
                unRegisterBroadcast();
            } catch (Throwable throwable) {
                SyncLog.e(TAG, "disConnect Throwable:" + throwable.getMessage());
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Single listener slot; registering again replaces the previous listener.
     */
    private ConnectionListener mConnectionListener;

    /**
     * 注册连接监听
     *
     * @param connectionListener ConnectionListener
     */
    @Override
    public void registerConnectionListener(ConnectionListener connectionListener) {
        this.mConnectionListener = connectionListener;
    }

    /**
     * 注销连接监听
     */
    @Override
    public void unRegisterConnectionListener() {
        this.mConnectionListener = null;
    }

    /**
     * 推送连接状态
     *
     * @param statusInfo ConnectionStatusInfo
     */
    private void pushStatusInfo(ConnectionStatusInfo statusInfo) {
        // Connection changes reach subscribers as a synthetic KMessage with busi SYNC_SERVER_MSG,
        // type CONN_STATUS_CHANGE and the status JSON as content. Subscribers therefore get them
        // through the same onMessageReceived as server data.
        KMessage kMessage = new KMessage();
        kMessage.setId(UuidUtil.uuid());
        kMessage.setBusi("SYNC_SERVER_MSG");
        kMessage.setType("CONN_STATUS_CHANGE");
        kMessage.setSource("ACCS_CHANNEL");
        kMessage.setTimestamp(System.currentTimeMillis());
        kMessage.setContent(JsonUtil.toJSONString(statusInfo));

        String message = JsonUtil.toJSONString(kMessage);
        SyncLog.i(TAG, "pushStatusInfo originMessage:" + message);

        // Iterating the concurrent key set tolerates concurrent unsubscribes, and the null check
        // covers a key removed after it was listed. A subscriber that throws stops the loop for
        // the remaining ones.
        for (String serviceName : mSubscriptionMap.keySet()) {
            TopicSubscribeListener listener = mSubscriptionMap.get(serviceName);
            if (null != listener) {
                listener.onMessageReceived(serviceName, kMessage, message);
            }
        }
    }

    /**
     * 发送一个广播，表示ACCS当前的连接状态
     *
     * @param isActive true：已连接，false：未连接
     */
    private void sendAccsConnStateBroadcast(boolean isActive) {
        Intent intent = new Intent(ACTION_BROADCAST_ACCS_CONNECTION_STATE);
        // Includes receivers in stopped packages, which implicit broadcasts skip by default.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra("isConnected", isActive);
        mContext.sendBroadcast(intent);
    }

    /**
     * 构造key
     */
    private String makeKey(String dataId, String serviceName) {
        // The colon-joined form keeps sendMessage and both response callbacks on one key format.
        return dataId + ":" + serviceName;
    }

    /**
     * 发送日志
     */
    private void connSunfireLog(TaoBaseService.ConnectInfo connectInfo) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.MESSAGE_MONITOR.getCode());
        sunfireLog.setBizCategory("ACCSMsg");

        // A connected event logs status Y; a disconnect logs N with the error code and the full
        // ConnectInfo text.
        if (connectInfo.connected) {
            sunfireLog.setStatus("Y");
            sunfireLog.setBizProperty("ClientConnected");
        } else {
            sunfireLog.setStatus("N");
            sunfireLog.setErrorCode("" + connectInfo.errorCode);
            sunfireLog.setErrorMessage(connectInfo.toString());
            sunfireLog.setBizProperty("ClientDisconnected");
        }

        SunfireLoggerUtil.info(sunfireLog,"");
    }

    /**
     * 发送日志
     */
    private void onReceiveSunfireLog(String bizProperty, String message) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.MESSAGE_MONITOR.getCode());
        sunfireLog.setBizCategory("MESSAGE_ACCS_RPUSH");
        sunfireLog.setBizProperty(bizProperty);
        // Status is always Y here, and the given message text becomes the log body.
        sunfireLog.setStatus("Y");

        SunfireLoggerUtil.info(sunfireLog,message);
    }
}
