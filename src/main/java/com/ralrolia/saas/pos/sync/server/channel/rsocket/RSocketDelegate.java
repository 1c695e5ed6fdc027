/*
 * Connects the device to an RSocket message channel and relays what arrives to in-app subscribers.
 * startServer validates the configs, builds an RSocketConfig with clamped intervals, then calls
 * init if the gateway client is ready, or retryInit if it is not. init refreshes the gateway token
 * on a worker thread, and a successful refresh starts RSocketClient on the single-thread executor.
 * Failures loop back through retryInit, which reschedules itself on the UI thread. Events come
 * back through mRSocketListener, which updates mIsConnected, notifies the connection listener,
 * fans status out to mSubscriptionMap and reports logs.
 */
package com.ralrolia.saas.pos.sync.server.channel.rsocket;

import android.content.Context;

import com.ralrolia.device.base.rpc.AuthCallback;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.auth.data.SaasCertificateData;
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
import com.ralrolia.saas.pos.sync.server.model.config.RSocketConfig;
import com.ralrolia.saas.pos.sync.server.model.config.SyncConfigs;
import com.ralrolia.saas.pos.sync.server.model.enums.EnvMode;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;
import com.ralrolia.saas.pos.sync.server.utils.SyncThreadUtil;
import com.ralrolia.saas.pos.sync.server.utils.UuidUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RSocketDelegate implements IClientDelegate {
    private static final String TAG = "sync-RSocketDelegate";

    //服务器地址
    private static final String HOST_PROD = "wss://rschannel.example";  //线上环境
    private static final String HOST_PRE = "wss://pre-rschannel.example";   //预发环境
    private static final String HOST_DEV = "wss://test-rschannel.example";   //测试环境

    /**
     * retryInit schedules at most this many delayed attempts, spaced RETRY_TIME_INTERVAL
     * milliseconds (10,000) apart, before it stops trying.
     */
    private static final int DEF_RETRY_COUNT = 5;  //默认重试次数
    private static final long RETRY_TIME_INTERVAL = 10 * 1000;  //重试间隔，10秒
    /**
     * Set only when startRSocket returns 0 or 2, cleared by disConnect, and read by hasInited.
     */
    private boolean mInited = false;
    /**
     * Shared by startServer, the auth callbacks and the delayed retries. Only a successful start
     * resets it to 0, so a later failure run gets a fresh set of attempts only after some start
     * has succeeded.
     */
    private int mRetryCount = 0;
    /**
     * Lower bound for the heartbeat, applied with Math.max in startServer: a configured 3 becomes
     * 5, while 30 stays 30.
     */
    private static final int MIN_HEART_INTERVAL = 5;  //最小心跳
    /**
     * Lower bound for the reconnect interval, applied the same way: a configured 1 becomes 2.
     */
    private static final int MIN_RECONNECT_INTERVAL = 2;  //最小重连间隔

    //连接监听器
    ConnectionListener mConnectionListener;
    //是否已经连接
    volatile boolean mIsConnected = false;
    //订阅map, <topic, TopicSubscribeListener>
    final Map<String, TopicSubscribeListener> mSubscriptionMap = new ConcurrentHashMap<>();
    /**
     * One worker thread with an unbounded queue runs startRSocket and stopRSocket one at a time,
     * in submission order, so a disConnect queued after a start always runs after that start.
     */
    private final Executor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());

    private Context mContext;

    public RSocketDelegate(Context context) {
        // Keeps the application context rather than the one passed in, so the delegate does not
        // hold on to a shorter-lived context.
        mContext = context.getApplicationContext();
    }

    @Override
    public void startServer(SyncConfigs syncConfigs) throws IllegalArgumentException {
        SyncLog.i(TAG, "startServer SyncConfigs: " + syncConfigs);
        // All three checks throw before any state is touched, so a rejected call leaves the
        // delegate unchanged.
        if (syncConfigs == null) {
            throw new IllegalArgumentException("syncConfigs is null");
        }
        if (SyncEmptyUtil.isEmptyText(syncConfigs.rSocketAppId)) {
            throw new IllegalArgumentException("syncConfigs rSocketAppId is empty!");
        }
        if (SyncEmptyUtil.isEmptyText(syncConfigs.deviceId)) {
            throw new IllegalArgumentException("syncConfigs deviceId is empty!");
        }

        RSocketConfig config = new RSocketConfig();
        // The host comes from environmentMode alone; see getHost for the mapping.
        config.rSocketHost = getHost(syncConfigs.environmentMode);
        config.rSocketAppId = syncConfigs.rSocketAppId;
        config.deviceId = syncConfigs.deviceId;
        config.rSocketSOLogPath = syncConfigs.rSocketSOLogPath;
        config.rSocketHeartInterval = Math.max(syncConfigs.rSocketHeartInterval, MIN_HEART_INTERVAL);
        config.rSocketReconnectInterval = Math.max(syncConfigs.rSocketReconnectInterval, MIN_RECONNECT_INTERVAL);
        config.deviceType = syncConfigs.deviceType;
        config.deviceModel = syncConfigs.deviceModel;
        config.systemType = syncConfigs.systemType;
        config.systemVersion = syncConfigs.systemVersion;
        SyncLog.i(TAG, "startServer RSocketConfig: " + config);

        //检查网关是否已经初始化
        if (!SaasGwClient.getInstance().hasInitedSaasGw()) {
            SyncLog.w(TAG, "startServer SaasGwClient is not init!");
            retryInit(config);
        } else {
            init(config);
        }
    }

    private void init(RSocketConfig config) {
        // The token refresh runs off the caller's thread. Anything thrown synchronously by
        // refreshToken is logged and swallowed, so startServer itself never fails at this step.
        SyncThreadUtil.runOnWorkThread(() -> {
            try {
                refreshSaasGwToken(config);
            } catch (Throwable ex) {
                SyncLog.e(TAG, "init refreshSaasGwToken Throwable: " + ex);
                ex.printStackTrace();
            }
        });
    }

    private void refreshSaasGwToken(RSocketConfig config) {
        SaasGwClient.getInstance().refreshToken(new AuthCallback() {
            @Override
            public void onAuthSuccess(String s) {
                // Moves the start onto the serial executor so it cannot overlap a stopRSocket
                // queued by disConnect.
                executor.execute(() -> {
                    String newToken = s;
                    // An empty token from the callback falls back to the stored certificate token
                    // when one exists. The log line reports only whether a token is present, never
                    // its value.
                    if (SyncEmptyUtil.isEmptyText(newToken)) {
                        SaasCertificateData certificateData = SaasCertificateData.read();
                        if (certificateData != null && !SyncEmptyUtil.isEmptyText(certificateData.token)) {
                            newToken = certificateData.token;
                        }
                    }
                    SyncLog.i(TAG, "refreshSaasGwToken-onAuthSuccess，" + "thread: " + Thread.currentThread().getName() + ", hasToken: " + !SyncEmptyUtil.isEmptyText(newToken));
                    // The listener is registered before startRSocket is called, so
                    // mRSocketListener is in place when the client starts.
                    RSocketClient.getInstance().registerListener(mRSocketListener);
                    int result = RSocketClient.getInstance().startRSocket(config.rSocketHost,
                            config.rSocketAppId, config.deviceId,
                            config.rSocketHeartInterval, config.rSocketReconnectInterval,
                            config.rSocketSOLogPath,
                            config.deviceType, config.deviceModel,
                            config.systemType, config.systemVersion);
                    SyncLog.i(TAG, "refreshSaasGwToken-startRSocket, " + "result: " + result + " : " + getResultMsg(result));
                    //0：成功，2：已启动
                    if (result == 0 || result == 2) {
                        mInited = true;
                        mRetryCount = 0;
                    } else {
                        //重试
                        retryInit(config);
                    }
                });
            }

            @Override
            public void onAuthFail(Throwable throwable) {
                SyncLog.e(TAG, "refreshSaasGwToken-onAuthFail Throwable: " + throwable);
                throwable.printStackTrace();
                // An auth failure goes down the same bounded retry path as a failed start.
                retryInit(config);
            }
        });
    }

    private void retryInit(final RSocketConfig config) {
        SyncLog.i(TAG, "retryInit RetryCount: " + mRetryCount + ", RSocketConfig: " + config);
        // Trace: calls with mRetryCount at 0 through 4 each schedule an attempt and bump the
        // count. At 5 the call logs and returns, and no further attempts are made.
        if (mRetryCount < DEF_RETRY_COUNT) {
            mRetryCount++;
            // After the delay, the gateway state is checked again on the UI thread. A ready
            // gateway goes to init, which moves the work back to a worker thread.
            SyncThreadUtil.runOnUiThreadDelayed(() -> {
                if (!SaasGwClient.getInstance().hasInitedSaasGw()) {
                    SyncLog.w(TAG, "retryInit SaasGwClient is not init!");
                    retryInit(config);
                } else {
                    init(config);
                }
            }, RETRY_TIME_INTERVAL);
        }
    }

    /**
     * 目标订阅
     */
    @Override
    public void subscribeMessage(String subTopic, TopicSubscribeListener listener) {
        SyncLog.i(TAG, "subscribeMessage() subTopic: " + subTopic);
        // Only one listener is kept per topic. A null topic or listener is rejected by
        // ConcurrentHashMap with a NullPointerException.
        mSubscriptionMap.put(subTopic, listener);
    }

    /**
     * 取消订阅
     */
    @Override
    public void unSubscribeMessage(String subTopic) {
        SyncLog.i(TAG, "unSubscribeMessage() subTopic: " + subTopic);
        mSubscriptionMap.remove(subTopic);
    }

    /**
     * P2P消息传递，暂未实现
     */
    @Override
    public void sendMessage(KMessage kMessage, String clientId, DeliveryListener deliveryListener) {
    }

    /**
     * 判断是否服务是否连接
     */
    @Override
    public boolean isConnected() {
        // This reflects the last onConnectionChanged report, not mInited. A started client can
        // still report false here until it connects.
        return mIsConnected;
    }

    /**
     * 断开连接
     */
    @Override
    public void disConnect() {
        //服务器断开连接
        executor.execute(() -> {
            // Stop and unregister run on the same serial executor as the start, after any start
            // already queued.
            SyncLog.i(TAG, "disConnect, Thread: " + Thread.currentThread().getName() + ", stopRSocket");
            RSocketClient.getInstance().stopRSocket();
            RSocketClient.getInstance().unregisterListener();
        });
        // This is cleared at once on the caller's thread, before the queued stop has actually run.
        mInited = false;
    }

    @Override
    public void registerConnectionListener(ConnectionListener connectionListener) {
        mConnectionListener = connectionListener;
    }

    @Override
    public void unRegisterConnectionListener() {
        mConnectionListener = null;
    }

    /**
     * 主动推送状态
     */
    final void pushStatusInfo(ConnectionStatusInfo status) {
        // Builds a message with a fresh id and fixed busi, type and source values marking it as a
        // connection-status change from this channel. The status itself is serialized as JSON into
        // the content.
        KMessage kMessage = new KMessage();
        kMessage.setId(UuidUtil.uuid());
        kMessage.setBusi("SYNC_SERVER_MSG");
        kMessage.setType("CONN_STATUS_CHANGE");
        kMessage.setSource("RSOCKET_CHANNEL");
        kMessage.setTimestamp(System.currentTimeMillis());
        kMessage.setContent(JsonUtil.toJSONString(status));
        String originMessage = JsonUtil.toJSONString(kMessage);
        SyncLog.i(TAG, "pushStatusInfo, originMessage: " + originMessage);

        // Status goes to every subscribed topic, unlike data messages, which reach one topic. The
        // null check covers a topic removed between keySet and get.
        for (String topic : mSubscriptionMap.keySet()) {
            //转发分对应的订阅中
            TopicSubscribeListener listener = mSubscriptionMap.get(topic);
            if (listener != null) {
                listener.onMessageReceived(topic, kMessage, originMessage);
            }
        }
    }

    /**
     * 连接状态日志上报
     */
    final void connStatusLog(boolean isConnected, String errorCode) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.MESSAGE_MONITOR.getCode());
        sunfireLog.setBizCategory("RSocketMsg");

        // Status is "Y" or "N". The error code is set only on disconnect and carries the reason
        // string given to onConnectionChanged.
        if (isConnected) {
            sunfireLog.setStatus("Y");
            sunfireLog.setBizProperty("ClientConnected");
        } else {
            sunfireLog.setStatus("N");
            sunfireLog.setBizProperty("ClientDisconnected");
            sunfireLog.setErrorCode(errorCode);
        }

        SunfireLoggerUtil.info(sunfireLog, "");
    }

    /**
     * 接收消息上报
     */
    final void onReceivedLog(String messageId) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.MESSAGE_MONITOR.getCode());
        sunfireLog.setBizCategory("RSocketMsg");
        sunfireLog.setBizProperty("ReceivedMessage");
        sunfireLog.setStatus("Y");
        // The message id is passed as the second argument to the logger.
        SunfireLoggerUtil.info(sunfireLog, messageId);
    }

    /**
     * RSocket上层监听器
     */
    private RSocketListener mRSocketListener = new RSocketListener() {
        @Override
        public void onCertificateSip(String token) {
            //刷新token
            SyncLog.i(TAG, "onCertificateSip received");
            // The token is refreshed off the callback thread. A successful result is ignored, and
            // a failure is only logged, with no retry.
            SyncThreadUtil.runOnWorkThread(() -> {
                try {
                    SaasGwClient.getInstance().refreshToken(new AuthCallback() {
                        @Override
                        public void onAuthSuccess(String s) {
                        }

                        @Override
                        public void onAuthFail(Throwable throwable) {
                            SyncLog.e(TAG, "onCertificateSip onAuthFail, throwable: " + throwable.getMessage());
                        }
                    });
                } catch (Throwable ex) {
                    ex.printStackTrace();
                    SyncLog.e(TAG, "onCertificateSip, refreshToken Throwable: " + ex);
                }
            });
        }

        @Override
        public void onReceivedData(String data) {
            SyncLog.i(TAG, "onReceivedData data: " + data);
            //解析消息
            try {
                // A parse failure, or an exception thrown by the subscriber, is caught and logged
                // here, so one bad payload does not reach the RSocket client.
                KMessage kMessage = JsonUtil.jsonToObject(data, KMessage.class);
                //上报接收到消息
                onReceivedLog(kMessage.getId());
                //找到目标订阅消息
                TopicSubscribeListener listener = mSubscriptionMap.get("alsc-pos-msgbox");
                if (listener != null) {
                    //回调出去
                    listener.onMessageReceived("alsc-pos-msgbox", kMessage, data);
                }
            } catch (Throwable ex) {
                SyncLog.e(TAG, "onReceivedData Exception: " + ex);
                ex.printStackTrace();
            }
        }

        @Override
        public void onConnectionChanged(boolean isConnected, String message) {
            SyncLog.i(TAG, "onConnectionChanged isConnected: " + isConnected + ", data: " + message + ", Listener: " + mConnectionListener);
            // The flag is updated before anyone is notified, so a listener that calls isConnected
            // sees the new state.
            mIsConnected = isConnected;
            //状态回调出去
            ConnectionStatusInfo info = new ConnectionStatusInfo();
            //1：已连接，2：已断开
            info.setStatus(isConnected ? 1 : 2);
            if (!isConnected) {
                info.setErrorCode(300);
                info.setErrorDetail(message);
            }
            if (mConnectionListener != null) {
                mConnectionListener.onConnectionChanged(isConnected, info);
            }
            //发布出去订阅
            pushStatusInfo(info);
            //状态日志
            connStatusLog(isConnected, message);
        }
    };


    /**
     * 是否已经初始化
     */
    public boolean hasInited() {
        return mInited;
    }

    //获取服务器地址
    private String getHost(int environmentMode) {
        String host;
        // PREVIEW maps to HOST_PRE and DEBUG to HOST_DEV. Every other value, including unknown
        // ones, falls through to HOST_PROD.
        switch (environmentMode) {
            case EnvMode.MODE_PREVIEW:
                //预发环境
                host = HOST_PRE;
                break;
            case EnvMode.MODE_DEBUG:
                //测试环境
                host = HOST_DEV;
                break;
            default:
                //线上环境
                host = HOST_PROD;
                break;
        }
        return host;
    }

    private String getResultMsg(int result) {
        String msg;
        // This text is used only in the log after startRSocket, so unknown codes simply read
        // "other error".
        switch (result) {
            case 0:
                msg = "successful";
                break;
            case 1:
                msg = "parameter error";
                break;
            case 2:
                msg = "already start";
                break;
            default:
                msg = "other error";
                break;
        }

        return msg;
    }
}
