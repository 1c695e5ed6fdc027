/*
 * Connects a point-of-sale client to a local sync server over TCP, logs in, keeps a list of
 * message listeners for each topic and hands pushed messages to them. bindServer opens the
 * connection on a pool thread. The connection callback then starts login, and a successful login
 * sets isLogin and replays every stored subscription to the server. Incoming "sync.push" frames
 * are parsed into KMessage objects and dispatched on a pool thread to the listeners stored under
 * the matching type, busi and source. Duplicates can be suppressed through a message-id cache
 * shared by all instances, and losing the connection clears isLogin until the next login succeeds.
 */
package com.ralrolia.saas.pos.sync.client;

import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.client.ClientCallback;
import com.ralrolia.saas.pos.lan.client.ConnectConfig;
import com.ralrolia.saas.pos.lan.client.TCPClient;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.strategy.RetryStrategy;
import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;
import com.ralrolia.saas.pos.sync.ConnectionListener;
import com.ralrolia.saas.pos.sync.ISyncClient;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.SendMsgListener;
import com.ralrolia.saas.pos.sync.client.request.base.BaseReq;
import com.ralrolia.saas.pos.sync.client.request.base.BaseResp;
import com.ralrolia.saas.pos.sync.common.struct.ListValueMap;
import com.ralrolia.saas.pos.sync.common.struct.LruCache;
import com.ralrolia.saas.pos.sync.common.struct.ServerStatus;
import com.ralrolia.saas.pos.sync.common.struct.SubscriberVo;
import com.ralrolia.saas.pos.sync.common.struct.TopicItem;
import com.ralrolia.saas.pos.sync.common.struct.params.BaseParams;
import com.ralrolia.saas.pos.sync.common.struct.params.LoginParams;
import com.ralrolia.saas.pos.sync.common.struct.params.SubscribeMsgParams;
import com.ralrolia.saas.pos.sync.common.struct.params.SyncCmd;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;
import com.ralrolia.saas.pos.sync.common.utils.LogUtil;
import com.ralrolia.saas.pos.sync.common.utils.SyncEmptyUtil;
import com.ralrolia.saas.pos.sync.common.utils.SyncThreadPoolUtil;

import java.util.List;

/**
 * Login, logout, subscribe, unsubscribe and status requests are JSON BaseReq bodies sent through
 * tcpClient.call, and each reply is read as a BaseResp whose error code 0 means success.
 */
public class JavaSyncClient implements ISyncClient, SyncCmd {
    /**
     * Holds the prefixed id, so clientId "pos1" becomes "sync_pos1", and this prefixed form is
     * what every server request carries.
     */
    private String clientId;
    //IP
    private String hostIP = "127.0.0.1";
    //端口
    private int hostPort = 1374;

    private static String TAG = JavaSyncClient.class.getSimpleName();
    private static String clientTag = "sync_";

    // client
    private TCPClient tcpClient;
    /**
     * Serves two roles: it is handed to the TCP client as the reconnect strategy, and doLogin
     * calls its beforeRetry directly to pause before a repeated login, so both uses share one
     * retry counter.
     */
    private MyRetryStrategy retryStrategy;

    //默认端口
    private static final int DEF_SERVER_PORT = 1374;
    //消息缓存大小
    private static final int MAX_MESSAGE_SIZE = 256;

    /**
     * Starts at 100 so that the first dispatched message already logs the whole subscriber map.
     * After the reset to 0 it takes another 101 messages to reach 101 again, so the map is logged
     * once per 101 messages.
     */
    private int handleLogCount = 100;

    //已处理消息缓存（消息id -> 消息来源），用于去重
    private static final LruCache<String, String> mMessageCache = new LruCache<String, String>(MAX_MESSAGE_SIZE);

    /**
     * Keys each topic (type, busi, source) to its list of subscribers. subscribeMessage fills it
     * even before login so that initSubscriber can replay it after each successful login, and
     * transparentMessage reads it to route pushed messages.
     */
    private ListValueMap<TopicItem, SubscriberVo> msgSubscriberInfoMap = new ListValueMap<>();

    /**
     * Set once when the class loads; when false, subscribe and unsubscribe only change the local
     * map and never send a request to the server.
     */
    private static boolean isAndroidRuntime;

    static {
        // The runtime is detected by loading an Android framework class, and any Throwable from
        // that load, errors included, counts as not Android.
        try {
            Class.forName("android.content.Context");
            isAndroidRuntime = true;
        } catch (Throwable e) {
            isAndroidRuntime = false;
        }
    }

    // 登录成功标记
    private volatile boolean isLogin;

    /**
     * The shorter constructors pass a null IP or the default port, which the full constructor
     * resolves to the initial hostIP or to DEF_SERVER_PORT.
     */
    public JavaSyncClient(String clientId) {
        this(null, clientId, DEF_SERVER_PORT);
    }

    public JavaSyncClient(String clientId, int port) {
        this(null, clientId, port);
    }

    public JavaSyncClient(String serverIP, String clientId) {
        this(serverIP, clientId, DEF_SERVER_PORT);
    }

    /**
     * Rejects an empty clientId, resolves the address fields and builds the TCP client, but does
     * not connect; bindServer must be called for that.
     */
    public JavaSyncClient(String serverIP, String clientId, int port) {
        LogUtil.i(TAG, "JavaSyncClient serverIP: " + serverIP + ", clientId: " + clientId + ", port: " + port);
        if (SyncEmptyUtil.isEmptyText(clientId)) {
            throw new NullPointerException("clientId can not be null!");
        }
        // A port of zero or below falls back to the default, so port 0 gives 1374 while port 8080
        // is kept.
        hostPort = port <= 0 ? DEF_SERVER_PORT : port;
        hostIP = SyncEmptyUtil.isEmptyText(serverIP) ? hostIP : serverIP;
        this.clientId = clientTag + clientId;
        // hostIP, hostPort and retryStrategy must all be set before initTcpClient, because the
        // connect config captures them when it is built.
        retryStrategy = new MyRetryStrategy();
        // The TCP client is named with the clientId as passed in, while server requests use the
        // prefixed this.clientId.
        initTcpClient(clientId);
    }

    //初始化TCP链接
    private void initTcpClient(String clientId) {
        // The TCPAddress is built from the already resolved host fields. The connect timeout is 10
        // seconds and the heartbeat interval 20 seconds.
        ConnectConfig connectConfig = new ConnectConfig.ConnectConfigBuilder()
                .withAddress(new TCPAddress(hostIP, hostPort))
                .withTimeoutMillis(10 * 1000)
                .withHeartbeatInterval(20 * 1000)
                .withReconnectStrategy(retryStrategy)
                .withName(clientId)
                .withType(1)
                .build();
        // clientCallback is set by a field initializer, so it is already assigned when the
        // constructor body reaches this call.
        tcpClient = new TCPClient(clientCallback, connectConfig);
        LogUtil.i(TAG, "initTcpClient hostIP: " + hostIP + ", connectConfig: " + connectConfig);
    }

    @Override
    public void bindServer() {
        // Connects on a pool thread so the caller is not blocked. The outcome is only logged;
        // login starts from the onConnected callback, not from here.
        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    tcpClient.connect(new ActionListener() {
                        @Override
                        public void onSuccess() {
                            LogUtil.i(TAG, "bindServer connect success");
                        }

                        @Override
                        public void onFailure(Exception exception) {
                            LogUtil.e(TAG, "bindServer connect failure, exception:" + exception.getMessage());
                        }
                    });
                } catch (Exception e) {
                    LogUtil.e(TAG, "bindServer connect exception:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Runs the login request on a pool thread. On error code 0 it marks the client logged in and
     * replays stored subscriptions. Any other code makes it wait through beforeRetry and schedule
     * another doLogin, with no cap on attempts. An empty reply or an exception ends the attempt
     * without a retry.
     */
    private void doLogin() {
        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                String cmd = "sync.login";
                LoginParams params = new LoginParams(clientId);
                String msgBody = createMessageBody(cmd, params);
                Message msg;
                try {
                    LogUtil.i(TAG, "doLogin call msg：" + msgBody);
                    msg = tcpClient.call(msgBody);
                    LogUtil.i(TAG, "doLogin return msg：" + msg.getMessageBody());
                    if (SyncEmptyUtil.isEmptyText(msg.getMessageBody())) {
                        LogUtil.i(TAG, "doLogin messageBody is null or empty!");
                        return;
                    }
                    BaseResp baseResp = JsonUtil.jsonToObject(msg.getMessageBody(), BaseResp.class);
                    if (baseResp.getErrorCode() == 0) {
                        LogUtil.i(TAG, "doLogin success");
                        // isLogin must be set before initSubscriber, because subscribeMessage
                        // skips the server request while it is false.
                        isLogin = true;
                        initSubscriber();
                    } else {
                        LogUtil.i(TAG, "doLogin failed");
                        // beforeRetry sleeps on this pool thread: 1 second before the first retry,
                        // growing by a second each time to at most 10 seconds.
                        retryStrategy.beforeRetry();
                        doLogin();
                        LogUtil.i(TAG, "doLogin failed, retry doLogin!");
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "doLogin Exception:" + e);
                }
            }
        });
    }

    @Override
    public void unBindServer() {
        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                // Logout runs before disconnect on the same pool thread, because the logout
                // request needs the connection still open.
                doLogout();
                tcpClient.disConnect(new ActionListener() {
                    @Override
                    public void onSuccess() {
                        LogUtil.i(TAG, "unBindServer disConnect success");
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        LogUtil.e(TAG, "unBindServer connect disConnect, exception:" + exception.getMessage());
                    }
                });
            }
        });
    }

    //订阅
    private void initSubscriber() {
        // Called only after a successful login. Each stored subscriber is replayed through the
        // three-argument subscribeMessage, which uses an empty source with idempotence on and puts
        // a new SubscriberVo into the map for that topic.
        LogUtil.i(TAG, "initSubscriber msgSubscriberInfoMap isEmpty:" + msgSubscriberInfoMap.isEmpty());
        List<SubscriberVo> list = msgSubscriberInfoMap.getAllValues();
        if (list != null && list.size() > 0) {
            for (SubscriberVo item : list) {
                subscribeMessage(item.getType(), item.getBusi(), item.getReceiveMsgListener());
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and does nothing when not logged in. isLogin is
     * cleared only when the server answers with error code 0; an empty reply, a failure code or an
     * exception leaves it set.
     */
    private void doLogout() {
        if (!isLogin) {
            return;
        }
        String cmd = "sync.logout";
        LoginParams params = new LoginParams(clientId);
        String msgBody = createMessageBody(cmd, params);
        Message msg;
        try {
            LogUtil.i(TAG, "doLogout call msg：" + msgBody);
            msg = tcpClient.call(msgBody);
            LogUtil.i(TAG, "doLogout return msg：" + msg.getMessageBody());
            if (SyncEmptyUtil.isEmptyText(msg.getMessageBody())) {
                LogUtil.i(TAG, "doLogout messageBody is null or empty!");
                return;
            }
            BaseResp baseResp = JsonUtil.jsonToObject(msg.getMessageBody(), BaseResp.class);
            if (baseResp.getErrorCode() == 0) {
                LogUtil.i(TAG, "doLogout success");
                isLogin = false;
            } else {
                LogUtil.i(TAG, "doLogout failed!");
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "doLogout, Exception:" + e);
        }
    }

    /**
     * A new Message is created only to get a fresh message id, which becomes the request id of the
     * BaseReq serialized to JSON.
     */
    private String createMessageBody(String cmd, BaseParams params) {
        String msgId = new Message().getMessageId();
        BaseReq sm = new BaseReq(msgId, cmd, params);
        return JsonUtil.toJSONString(sm);
    }

    @Override
    public void sendMessage(KMessage msg, SendMsgListener sendMsgListener) {
        // The whole KMessage is serialized as JSON and sent as a raw message through sendMsg
        // rather than call, with no login check. The result arrives through the listener proxy.
        Message message = new Message(MessageType.RAW_MSG, JsonUtil.toJSONString(msg));
        // The proxy is given the id of the sent message, so onSendSuccess reports that id.
        tcpClient.sendMsg(message, new SendListenerProxy(msg.getId(), sendMsgListener));
    }

    /**
     * Overloads without a source pass an empty source, and those without the flag pass true for
     * enableIdempotent; all of them delegate to the five-argument versions.
     */
    @Override
    public void subscribeMessage(String type, String busi, ReceiveMsgListener receiveMsgListener) {
        subscribeMessage(type, busi, "", true,receiveMsgListener);
    }

    @Override
    public void unSubscribeMessage(String type, String busi, ReceiveMsgListener receiveMsgListener) {
        unSubscribeMessage(type, busi, "", true,receiveMsgListener);
    }

    @Override
    public void subscribeMessage(String type, String busi,boolean enableIdempotent, ReceiveMsgListener receiveMsgListener) {
        subscribeMessage(type, busi, "",enableIdempotent, receiveMsgListener);
    }

    @Override
    public void unSubscribeMessage(String type, String busi,boolean enableIdempotent, ReceiveMsgListener receiveMsgListener) {
        unSubscribeMessage(type, busi, "", enableIdempotent,receiveMsgListener);
    }

    @Override
    public void subscribeMessage(String type, String busi, String source, ReceiveMsgListener receiveMsgListener) {
        subscribeMessage(type,busi,source, true, receiveMsgListener);
    }

    @Override
    public void unSubscribeMessage(String type, String busi, String source, ReceiveMsgListener receiveMsgListener) {
       unSubscribeMessage(type,busi,source, true, receiveMsgListener);
    }

    /**
     * The subscriber is always stored locally first, so a call made before connect or login is
     * still sent later by initSubscriber. The server request goes out on a pool thread only in an
     * Android runtime and only once logged in.
     */
    @Override
    public void subscribeMessage(final String type, final String busi, final String source,boolean enableIdempotent , ReceiveMsgListener receiveMsgListener) {
        LogUtil.i(TAG, "subscribeMessage type:" + type + ", busi:" + busi + ", source:" + source + ", enableIdempotent:" + enableIdempotent + ", isLogin:" +
                isLogin);
        TopicItem topicItem = new TopicItem(type, busi, source);
        msgSubscriberInfoMap.put(topicItem, new SubscriberVo(type, busi, source,enableIdempotent, receiveMsgListener));
        if (!isAndroidRuntime) {
            return;
        }
        if (!isLogin) {
            LogUtil.i(TAG, "subscribeMessage not Login!");
            return;
        }
        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                Message msg;
                try {
                    String cmd = "sync.subscribe";
                    SubscribeMsgParams params = new SubscribeMsgParams(clientId, type, busi, source);
                    String msgBody = createMessageBody(cmd, params);
                    LogUtil.i(TAG, "subscribeMessage call msg：" + msgBody);
                    msg = tcpClient.call(msgBody);
                    LogUtil.i(TAG, "subscribeMessage return msg：" + msg.getMessageBody());
                    // A failed or empty reply is only logged and not retried; the subscriber stays
                    // in the map for the replay after the next login.
                    if (msg == null || SyncEmptyUtil.isEmptyText(msg.getMessageBody())) {
                        LogUtil.i(TAG, "subscribeMessage messageBody is null or empty!");
                        return;
                    }
                    BaseResp baseResp = JsonUtil.jsonToObject(msg.getMessageBody(), BaseResp.class);
                    if (baseResp.getErrorCode() == 0) {
                        LogUtil.i(TAG, "subscribeMessage success");
                    } else {
                        LogUtil.i(TAG, "subscribeMessage failed!");
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "subscribeMessage Exception:" + e);
                }
            }
        });
    }

    @Override
    public void unSubscribeMessage(final String type, final String busi, final String source, boolean enableIdempotent, ReceiveMsgListener receiveMsgListener) {
        LogUtil.i(TAG, "unSubscribeMessage type:" + type + ", busi:" + busi + ", source:" + source + ", enableIdempotent:" + enableIdempotent + ", isLogin:" +
                isLogin);
        TopicItem topicItem = new TopicItem(type, busi, source);
        // Removal relies on SubscriberVo equality with the listener and flags passed in. Unlike
        // subscribe, the server request below is sent whether or not a login has happened,
        // whenever no local listener is left for the topic.
        List<SubscriberVo> list = msgSubscriberInfoMap.get(topicItem);
        // A topic with no stored list also falls through to the server request below.
        if (list != null && list.size() > 0) {
            list.remove(new SubscriberVo(type, busi, source,enableIdempotent, receiveMsgListener));
            if (!list.isEmpty()) {
                return;
            }
        }
        // Outside Android only the local removal takes place.
        if (!isAndroidRuntime) {
            return;
        }
        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                Message msgBody;
                try {
                    String cmd = "sync.unsubscribe";
                    SubscribeMsgParams params = new SubscribeMsgParams(clientId, type, busi, source);
                    String msg = createMessageBody(cmd, params);
                    LogUtil.i(TAG, "unSubscribeMessage call msg：" + msg);
                    msgBody = tcpClient.call(msg);
                    if (msgBody == null || SyncEmptyUtil.isEmptyText(msgBody.getMessageBody())) {
                        LogUtil.i(TAG, "unSubscribeMessage messageBody is null or empty!");
                        return;
                    }
                    BaseResp baseResp = JsonUtil.jsonToObject(msgBody.getMessageBody(), BaseResp.class);
                    if (baseResp.getErrorCode() == 0) {
                        LogUtil.i(TAG, "unSubscribeMessage success");
                    } else {
                        LogUtil.i(TAG, "unSubscribeMessage failed!");
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "unSubscribeMessage Exception:" + e);
                }
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread. It returns true when the server reports status 1
     * and false for any other status. It returns null when not logged in, on an empty reply, when
     * data is missing, on a nonzero error code, or on any exception.
     */
    @Override
    public Boolean isConnected() {
        LogUtil.i(TAG, "isConnected");
        if (!isLogin) {
            return null;
        }
        String cmd = "sync.status";
        LoginParams params = new LoginParams(clientId);
        String msgBody = createMessageBody(cmd, params);
        Message msg;
        try {
            LogUtil.i(TAG, "isConnected call msg：" + msgBody);
            msg = tcpClient.call(msgBody);
            LogUtil.i(TAG, "isConnected return msg：" + msg.getMessageBody());
            if (msg == null || SyncEmptyUtil.isEmptyText(msg.getMessageBody())) {
                LogUtil.i(TAG, "isConnected get status messageBody is null or empty!");
                return null;
            }
            BaseResp baseResp = JsonUtil.jsonToObject(msg.getMessageBody(), BaseResp.class);
            if (baseResp.getErrorCode() == 0 && baseResp.getData() != null) {
                LogUtil.i(TAG, "isConnected get status success");
                // The status payload is a JSON string nested in the data field, so it is parsed a
                // second time.
                ServerStatus serverStatus = JsonUtil.jsonToObject(baseResp.getData(), ServerStatus.class);
                if (serverStatus != null) {
                    return serverStatus.getStatus() == 1;
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "isConnected Exception:" + e);
        }
        return null;
    }

    /**
     * Returns true when the message id was seen before; otherwise it records the id and returns
     * false, so the first check of an id claims it. An empty source is replaced with a fixed
     * default before caching, which keeps the cached value non-empty so cacheContainsMsg can
     * detect it. The cache is static, so an id seen by one instance counts as a duplicate for all
     * instances.
     */
    private boolean duplicateMsgFilter(KMessage kMessage) {
        if (SyncEmptyUtil.isEmptyText(kMessage.getMessageSource())) {
            kMessage.setMessageSource("ACCS");
        }
        if (cacheContainsMsg(kMessage)) {
            LogUtil.i(TAG, "duplicateMsgFilter exist duplicate message, msgId:" + kMessage.getId() + ", type:" + kMessage.getType() + ", busi:" + kMessage.getBusi());
            return true;
        }

        mMessageCache.put(kMessage.getId(), kMessage.getMessageSource());
        return false;
    }

    /**
     * An entry counts only when its stored source is non-empty. Any Throwable from the lookup is
     * treated as not cached, which lets the message through.
     */
    private boolean cacheContainsMsg(KMessage kMessage) {
        boolean result = false;
        try {
            result = !SyncEmptyUtil.isEmptyText(mMessageCache.get(kMessage.getId()));
        } catch (Throwable throwable) {
        }
        return result;
    }

    /**
     * Connection events from TCPClient drive the login state: onConnected starts login,
     * onConnectionLost clears isLogin, and onReceivedMsg forwards push data.
     */
    private ClientCallback clientCallback = new ClientCallback() {
        @Override
        public void onReceivedMsg(String jsonStr) {
            LogUtil.i(TAG, "onReceivedMsg jsonStr: " + jsonStr);
            // Empty frames and frames that parse to null are dropped, and exceptions are caught
            // and logged so the callback itself does not throw.
            if (SyncEmptyUtil.isEmptyText(jsonStr)) {
                LogUtil.i(TAG, "onReceivedMsg content is null");
                return;
            }
            try {
                BaseResp sm;
                sm = JsonUtil.jsonToObject(jsonStr, BaseResp.class);
                if (sm == null) {
                    return;
                }
                String cmd = sm.getCmd();
                // Only frames whose cmd is "sync.push" carry subscriber messages; any other cmd is
                // ignored here.
                if (!"sync.push".equals(cmd)) {
                    return;
                }
                if (SyncEmptyUtil.isEmptyText(sm.getData())) {
                    LogUtil.i(TAG, "onReceivedMsg data is empty!");
                    return;
                } else {
                    LogUtil.i(TAG, "onReceivedMsg data:" + sm.getData());
                }
                onHandlerMessage(sm.getData());
            } catch (Exception e) {
                LogUtil.e(TAG, "onReceivedMsg Exception: " + e.getMessage());
            }
        }

        @Override
        public void onConnectionLost(Exception e) {
            LogUtil.i(TAG, "onConnectionLost Exception: " + e.getMessage());
            // With isLogin cleared, subscribe requests are skipped and isConnected returns null
            // until the login started by the next onConnected succeeds.
            isLogin = false;
        }

        @Override
        public void onConnected() {
            LogUtil.i(TAG, "onConnected JavaSyncClient: " + JavaSyncClient.this);
            doLogin();
        }
    };

    /**
     * Connection listeners are accepted but not stored, so they receive no events.
     */
    @Override
    public void registerConnectionListener(ConnectionListener connectionListener) {
    }

    @Override
    public void unRegisterConnectionListener(ConnectionListener connectionListener) {
    }

    /**
     * Parses on the calling thread, so malformed JSON is dropped here, then queues dispatch
     * through SyncThreadPoolUtil.
     */
    @Override
    public void onHandlerMessage(String originMessage) {
        LogUtil.i(TAG, "onHandlerMessage, originMessage: " + originMessage);
        if (originMessage == null || originMessage.isEmpty()) {
            LogUtil.i(TAG, "onHandlerMessage originMessage is null or empty");
            return;
        }
        final KMessage kMessage = transformMessage(originMessage);
        if (kMessage == null) {
            LogUtil.i(TAG, "onHandlerMessage kMessage is null!");
            return;
        }

        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                transparentMessage(kMessage,originMessage);
            }
        });
    }

    /**
     * Routes by the exact (type, busi, source) topic. A message with no subscribers is dropped
     * before the business log is written, so only messages with at least one subscriber are
     * logged.
     */
    private void transparentMessage(KMessage kMessage, String originMessage) {
        String type = kMessage.getType();
        String busi = kMessage.getBusi();
        TopicItem topicItem = new TopicItem(type, busi,kMessage.getSource());
        if (++handleLogCount >= 101) {
            LogUtil.i(TAG, "onHandlerMessage, msgSubscriberInfoMap: " + msgSubscriberInfoMap);
            handleLogCount = 0;
        }
        List<SubscriberVo> list = msgSubscriberInfoMap.get(topicItem);
        if (list == null || list.isEmpty()) {
            LogUtil.i(TAG, "onHandlerMessage subscriber is null");
            return;
        }

        // Runs before duplicate filtering, so duplicates are logged too, and the source recorded
        // is still the raw value rather than the default that duplicateMsgFilter fills in.
        onReceiveSunfireLog(kMessage);

        Boolean duplicate = null;
        for (SubscriberVo vo : list) {
            try {
                // The id is checked and cached once per message, so a repeated message is skipped
                // for every idempotent subscriber while a new one reaches all of them.
                // Non-idempotent subscribers always receive the message.
                if (vo.isEnableIdempotent()) {
                    if (duplicate == null) {
                        duplicate = duplicateMsgFilter(kMessage);
                    }
                    if (duplicate) {
                        continue;
                    }
                }
                vo.getReceiveMsgListener().onReceivedMessage(type, busi, originMessage);
                LogUtil.i(TAG, "onHandlerMessage, subscriber: " + vo.getReceiveMsgListener() + ", messageId:" + kMessage.getId() + ", TraceId:" + kMessage.getTraceId());
            } catch (Throwable e) {
                LogUtil.i(TAG, "onHandlerMessage messageId: " + kMessage.getId() + ", Throwable: " + e.getMessage());
            }
        }
    }

    /**
     * Writes one business log record per dispatched message, keyed by the message id, with busi
     * and message source as its properties.
     */
    private void onReceiveSunfireLog(KMessage kMessage) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction("Device");
        sunfireLog.setBizCategory("MESSAGE_ACCS_PUSH_TRANSFER_CONFIRM");
        sunfireLog.setBizProperty(kMessage.getBusi());
        sunfireLog.setBizExtra1(kMessage.getMessageSource());
        sunfireLog.setStatus("Y");
        SunfireLogger.info(sunfireLog, kMessage.getId());
    }

    /**
     * Returns null for JSON that cannot be parsed, and onHandlerMessage then drops the message.
     */
    private KMessage transformMessage(String originMessage) {
        KMessage msg = null;
        try {
            msg = JsonUtil.jsonToObject(originMessage, KMessage.class);
        } catch (Exception e) {
            LogUtil.e(TAG, "onHandlerMessage jsonToObject error: " + e.getMessage());
        }
        return msg;
    }

    /**
     * Adapts the TCP layer's listener to SendMsgListener. A null listener turns both callbacks
     * into no-ops, and a failure always reports code 0 with the exception message.
     */
    private static class SendListenerProxy implements ActionListener {
        private String messageId;

        private SendMsgListener sendMsgListener;

        public SendListenerProxy(String messageId,
                                 SendMsgListener actionListener) {
            this.messageId = messageId;
            this.sendMsgListener = actionListener;
        }

        @Override
        public void onSuccess() {
            if (sendMsgListener != null) {
                sendMsgListener.onSendSuccess(messageId);
            }
        }

        @Override
        public void onFailure(Exception exception) {
            if (sendMsgListener != null) {
                sendMsgListener.onSendFailure(0, exception.getMessage());
            }
        }
    }

    /**
     * Linear backoff capped at 10 seconds: the nth call sleeps min(n, 10) seconds, so 1 s, 2 s and
     * so on, then 10 s from the tenth call on. canRetry always allows another attempt, and reset
     * leaves retryCount unchanged, so the count keeps growing across reconnects and login retries.
     */
    private static class MyRetryStrategy implements RetryStrategy {
        private int retryCount = 0;

        private final int MAX_DELAY_TIME = 10;

        private final int LOG_TIME_GAP = 180;


        @Override
        public void beforeRetry() {
            // Logs when retryCount is 0, 180, 360 and so on, which is the 1st, 181st and 361st
            // call.
            if (retryCount % LOG_TIME_GAP == 0) {
                LogUtil.i(TAG, "MyRetryStrategy beforeRetry retryCount: " + retryCount);
            }
            retryCount++;
            int delayTime = Math.min(retryCount,
                    MAX_DELAY_TIME) * (1 * 1000);
            // The sleep blocks the calling thread; an interruption is only logged, and the method
            // returns without finishing the wait.
            try {
                Thread.sleep(delayTime);
            } catch (Exception e) {
                LogUtil.e(TAG, "MyRetryStrategy beforeRetry, Exception: " + e.getMessage());
            }

        }

        @Override
        public void reset() {

        }

        @Override
        public boolean canRetry() {
            return true;
        }
    }
}
