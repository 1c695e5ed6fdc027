/*
 * Adapts the shared PushClient singleton to the sync server's IClientDelegate contract.
 * startServer checks the configs, builds a PushConfig, registers the packet and connection
 * listeners, and connects on a worker thread. Incoming packets pass a chain of filters and are
 * parsed into KMessage. Survivors go only to the listener subscribed under "alsc-pos-msgbox".
 * Connection callbacks update the volatile connected flag, notify the single ConnectionListener,
 * broadcast a synthetic CONN_STATUS_CHANGE message to every subscribed topic, and write a
 * statistics log. Subscriptions live in a ConcurrentHashMap, so topics can be added or removed
 * while a broadcast iterates it.
 */
package com.ralrolia.saas.pos.sync.server.channel.push;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolia.saas.pos.log.api.model.SunfireLog;
import com.ralrolia.saas.pos.message.push.client.PushClient;
import com.ralrolia.saas.pos.message.push.config.EnvironmentType;
import com.ralrolia.saas.pos.message.push.config.PushConfig;
import com.ralrolia.saas.pos.message.push.listener.PacketReceiveListener;
import com.ralrolia.saas.pos.message.push.listener.PushConnectionListener;
import com.ralrolia.saas.pos.message.push.packet.PushPacket;
import com.ralrolia.saas.pos.slslog.SunfireLoggerUtil;
import com.ralrolia.saas.pos.sync.ConnectionListener;
import com.ralrolia.saas.pos.sync.DeliveryListener;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.common.struct.ConnectionStatusInfo;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;
import com.ralrolia.saas.pos.sync.common.utils.SyncEmptyUtil;
import com.ralrolia.saas.pos.sync.server.IClientDelegate;
import com.ralrolia.saas.pos.sync.server.TopicSubscribeListener;
import com.ralrolia.saas.pos.sync.server.model.config.SyncConfigs;
import com.ralrolia.saas.pos.sync.server.model.enums.EnvMode;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;
import com.ralrolia.saas.pos.sync.server.utils.SyncThreadUtil;
import com.ralrolia.saas.pos.sync.server.utils.UuidUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Push 消息代理类
 */
public class PushDelegate implements IClientDelegate {
    /**
     * Used as the biz action of all three statistics log entries written below.
     */
    private static String PUSH_TAG = "PUSH_DEVICE_MESSAGE_MONITOR";
    private static String TAG = "sync-" + PushDelegate.class.getSimpleName();

    // 连接监听
    private ConnectionListener mConnectionListener;
    // 上下文
    private Context mContext;
    // 连接状态
    private volatile boolean mIsConnected = false;
    // 订阅列表
    private final Map<String, TopicSubscribeListener> mSubscriptionMap = new ConcurrentHashMap<>();
    // 频道接收消息类型
    private static Set<String> sMessageTypeSet = new HashSet<>();
    static {
        // Accepted values of the packet's "api" header. A packet whose api is non-empty and
        // outside this set is dropped, while a packet with no api header passes this filter.
        sMessageTypeSet.add("SYNC");
        sMessageTypeSet.add("SYSTEM");
        sMessageTypeSet.add("NOTIFY");
        sMessageTypeSet.add("ACTION");
    }

    /**
     * Only the application context is kept, so the delegate's lifetime is not tied to the
     * shorter-lived context passed in.
     */
    public PushDelegate(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void startServer(final SyncConfigs syncConfigs) throws IllegalArgumentException {

        // These three preconditions throw before any PushClient call, so a rejected config leaves
        // the client untouched.
        if (syncConfigs == null) {
            throw new IllegalArgumentException("syncConfigs is null!");
        }

        if (syncConfigs.kryShopId == null) {
            throw new IllegalArgumentException("syncConfigs kryShopId is null!");
        }

        if (SyncEmptyUtil.isEmptyText(syncConfigs.deviceId)) {
            throw new IllegalArgumentException("syncConfigs deviceId is empty!");
        }

        // 初始化客户端
        EnvironmentType envType = EnvironmentType.RELEASE;
        // Any environmentMode other than the three listed falls through and keeps the RELEASE
        // default assigned above.
        switch (syncConfigs.environmentMode) {
            case EnvMode.MODE_RELEASE:
                envType = EnvironmentType.RELEASE;
                break;
            case EnvMode.MODE_PREVIEW:
                envType = EnvironmentType.PRE;
                break;
            case EnvMode.MODE_DEBUG:
                envType = EnvironmentType.GLD;
                break;
        }

        PushConfig.PushConfigBuilder builder = new PushConfig.PushConfigBuilder();
        builder.setShopId(syncConfigs.kryShopId);
        builder.setDeviceId(syncConfigs.deviceId);
        builder.setEnvironmentType(envType);
        PushConfig pushConfig = builder.build();
        // Host, port and backup host override the built config only when provided. An empty host
        // or a port of zero or less keeps the builder's values.
        if (!TextUtils.isEmpty(syncConfigs.pushHost)) {
            pushConfig.host = syncConfigs.pushHost;
        }

        if (syncConfigs.pushPort > 0) {
            pushConfig.port = syncConfigs.pushPort;
        }

        if (!TextUtils.isEmpty(syncConfigs.pushBackUpHost)) {
            pushConfig.backHost = syncConfigs.pushBackUpHost;
        }

        // The client is initialised and the connection listener registered before connecting, so
        // the first connection event reaches mPushConnectionListener.
        PushClient.getInstance().initClient(pushConfig, mPacketReceiveListener);
        PushClient.getInstance().registerConnectionListener(mPushConnectionListener);

        // startServer returns before the connection exists. The outcome arrives later through
        // onConnected or onDisconnected.
        SyncThreadUtil.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                PushClient.getInstance().connect();
            }
        });
    }

    @Override
    public void sendMessage(KMessage msg, String topic, DeliveryListener deliveryListener) {

    }

    @Override
    public void subscribeMessage(String topic, TopicSubscribeListener listener) {
        SyncLog.i(TAG, " subscribeMessage() subTopic:" + topic);
        // One listener per topic: subscribing an existing topic replaces its listener.
        mSubscriptionMap.put(topic, listener);
    }

    @Override
    public void unSubscribeMessage(String topic) {
        // Removing a topic that was never subscribed does nothing.
        mSubscriptionMap.remove(topic);
    }

    @Override
    public boolean isConnected() {
        // Reflects the last connection callback and stays false until onConnected first runs.
        return mIsConnected;
    }

    @Override
    public void disConnect() {
        // The connected flag is not changed here. It changes only in the connection callbacks.
        PushClient.getInstance().close();
    }

    @Override
    public void registerConnectionListener(ConnectionListener connectionListener) {
        // Holds a single listener, and a later registration replaces the earlier one.
        mConnectionListener = connectionListener;
    }

    @Override
    public void unRegisterConnectionListener() {
        mConnectionListener = null;
    }

    /**
     * Each packet goes through these checks in order: ping filter, api filter, statistics log,
     * subscriber lookup, JSON shape check, parse, then the id check.
     */
    PacketReceiveListener mPacketReceiveListener = new PacketReceiveListener() {

        @Override
        public void onReceivedPacket(PushPacket packet) {
            SyncLog.i(TAG, " onReceivedPacket() packet header->" + packet.getHeaders());

            try {
                String id = packet.getHeader("msgId");
                String business = packet.getHeader("buss");
                String messageApi = packet.getHeader("api");
                // Heartbeats return before receiveMessageSunfireLog, so they never appear in the
                // receive statistics.
                if ("ping".equals(business)) {
                    // 过滤 ping心跳消息
                    return;
                }

                // For example, api "SYNC" passes, api "FOO" is dropped with an error log, and a
                // missing api header passes.
                if (!TextUtils.isEmpty(messageApi) && !sMessageTypeSet.contains(messageApi)) {
                    // 过滤非域内同步消息
                    SyncLog.e(TAG, "onReceivedPacket() 过滤非域内消息 api：" + messageApi);
                    return;
                }
                // 消息日志统计
                receiveMessageSunfireLog(id, business);

                // 订阅者
                TopicSubscribeListener subscribeListener = mSubscriptionMap.get("alsc-pos-msgbox");
                // Only the subscriber under the fixed topic "alsc-pos-msgbox" receives pushed
                // messages. Other topics receive only the connection-status broadcasts from
                // pushStatusInfo.
                if (subscribeListener != null) {
                    // The body bytes are decoded with the platform default charset. A null body
                    // becomes "", which fails the brace check below.
                    String messageBody = packet.getBody() == null ? "" : new String(packet.getBody());
                    // 过滤消息体 JSON 格式
                    if (messageBody.contains("}") && messageBody.contains("{")) {

                        // The brace check only tests that both characters occur somewhere. A body
                        // such as "x}{" still reaches the parser, and any resulting exception is
                        // caught below.
                        KMessage kMessage = JsonUtil.jsonToObject(messageBody, KMessage.class);
                        // 过滤消息id
                        if (!TextUtils.isEmpty(kMessage.getId())) {
                            // Both the parsed message and the raw JSON body are handed to the
                            // subscriber.
                            subscribeListener.onMessageReceived("alsc-pos-msgbox", kMessage, messageBody);
                        } else {
                            SyncLog.e(TAG, "onReceivedPacket() 过滤解析后Message ID 为空");
                        }
                    } else {
                        SyncLog.e(TAG, "onReceivedPacket() messageBody is not json ");
                    }
                }
            } catch (Exception e) {
                // Exceptions, including those thrown by the subscriber's own onMessageReceived,
                // are logged and swallowed here, so they never propagate into PushClient.
                SyncLog.e(TAG, "onReceivedPacket() Exception:" + e);
            }
        }
    };


    PushConnectionListener mPushConnectionListener = new PushConnectionListener() {
        @Override
        public void onConnected() {
            SyncLog.i(TAG, " onConnected == true");
            // The flag is set before any notification, so listeners that call isConnected() see
            // the new state.
            mIsConnected = true;
            ConnectionStatusInfo info = new ConnectionStatusInfo();
            info.setStatus(1);
            if (mConnectionListener != null) {
                mConnectionListener.onConnectionChanged(mIsConnected, info);
            }
            // Besides the single ConnectionListener, every subscribed topic also learns of the
            // change.
            pushStatusInfo(info);

            // 推送日志通道连接成功
            connectSunfireLog(mIsConnected);
        }

        @Override
        public void onDisconnected() {
            SyncLog.i(TAG, " onConnected == false");
            // Uses the same order as onConnected. The status info here also carries an error code
            // and detail for subscribers.
            mIsConnected = false;
            ConnectionStatusInfo info = new ConnectionStatusInfo();
            info.setStatus(2);
            info.setErrorCode(300);
            info.setErrorDetail("onConnected = false");
            if (mConnectionListener != null) {
                mConnectionListener.onConnectionChanged(mIsConnected, info);
            }
            pushStatusInfo(info);

            // 推送日志通道断开成功
            disConnectSunfireLog();
        }
    };

    /**
     * Builds one KMessage with a fresh id, whose content is the status serialised to JSON. The
     * whole message is then serialised again, and the same object and JSON string go to every
     * subscriber.
     */
    private void pushStatusInfo(ConnectionStatusInfo status) {
        // 将连接状态变化通知给所有订阅者
        KMessage kmsg = new KMessage();
        kmsg.setId(UuidUtil.uuid());
        kmsg.setBusi("SYNC_SERVER_MSG");
        kmsg.setType("CONN_STATUS_CHANGE");
        kmsg.setSource("PUSH_CHANNEL");
        kmsg.setTimestamp(System.currentTimeMillis());
        kmsg.setContent(JsonUtil.toJSONString(status));
        String json = JsonUtil.toJSONString(kmsg);

        // The map is read by key after iterating keySet. A topic unsubscribed between the two
        // steps returns null and is skipped.
        for (String subTopic : mSubscriptionMap.keySet()) {
            TopicSubscribeListener topicSubscribeListener = mSubscriptionMap.get(subTopic);
            if (topicSubscribeListener != null) {
                topicSubscribeListener.onMessageReceived(subTopic, kmsg, json);
            }
        }
    }

    /**
     * 推送通道连接成功的统计日志
     */
    public static void connectSunfireLog(boolean isConnect){
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(PUSH_TAG);
        sunfireLog.setBizCategory("MESSAGE_PUSH_CON");
        // The only caller in this class passes true from onConnected, which gives status "Y".
        sunfireLog.setStatus(isConnect ? "Y" : "N");
        SunfireLoggerUtil.info(sunfireLog, null);
    }


    /**
     * 推送通道断开连接的统计日志
     */
    public static void disConnectSunfireLog(){
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(PUSH_TAG);
        sunfireLog.setBizCategory("MESSAGE_PUSH_DISCON");
        // A disconnect is always logged with status "N" and error code "unknown", whatever caused
        // it.
        sunfireLog.setStatus("N");
        sunfireLog.setErrorCode("unknown");
        SunfireLoggerUtil.info(sunfireLog, null);
    }

    /**
     * 推送通道接收消息的统计日志
     */
    public static void receiveMessageSunfireLog(String msgId, String business){
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(PUSH_TAG);
        // The category is the packet's "buss" header and is null when the header is absent. The
        // message id is passed as the log's second argument.
        sunfireLog.setBizCategory(business);
        sunfireLog.setStatus("Y");
        SunfireLoggerUtil.info(sunfireLog, msgId);
    }

}
