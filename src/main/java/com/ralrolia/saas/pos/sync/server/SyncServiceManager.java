/*
 * Singleton entry point that sets up and drives the sync client. The init methods create one
 * ClientWrapper and one LocalPipe from the application context and store the latest SyncConfigs.
 * The full init also starts the server once and broadcasts that start. Listener subscriptions go
 * first to the LocalPipe, which holds the listener, and then to the ClientWrapper with the pipe's
 * client id and a fixed channel name, so incoming messages reach listeners through the pipe. Query
 * and control methods do nothing, or return null or an empty list, until an init call has created
 * the wrapper, and isStart gates restart, stop and the subscriber query.
 */
package com.ralrolia.saas.pos.sync.server;

import android.content.Context;
import android.content.Intent;

import anet.channel.GlobalAppRuntimeInfo;

import com.ralrolia.saas.pos.sync.ConnectionListener;
import com.ralrolia.saas.pos.sync.IMsgSubscriber;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;
import com.ralrolia.saas.pos.sync.server.model.SubscriberToken;
import com.ralrolia.saas.pos.sync.server.model.config.SyncConfigs;
import com.ralrolia.saas.pos.sync.server.subscriber.local.LocalPipe;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;

import java.util.LinkedList;
import java.util.List;

public class SyncServiceManager implements IMsgSubscriber {
    private static final String TAG = "sync-" + SyncServiceManager.class.getSimpleName();

    private static final String ACTION_BROADCAST_ACCS_CONN_MSG = "com.ralrolia.saas.android.device.ACCS_CONN_MSG";

    /**
     * isInit guards the one-time creation of the wrapper and pipe; isStart records whether
     * startServer has run and is cleared only by stopServer. Both are volatile so the
     * unsynchronized methods that read them see writes made under the init lock.
     */
    private volatile boolean isInit;
    private volatile boolean isStart;

    /**
     * Held statically, so it is independent of the singleton instance; this class only stores and
     * returns it.
     */
    private static boolean forceAppointSelfUri = false;

    private Context mContext;

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile SyncServiceManager sInstance;

    private ClientWrapper mClientWrapper;

    private LocalPipe mLocalPipe;

    public static boolean isForceAppointSelfUri() {
        return forceAppointSelfUri;
    }

    public static void setForceAppointSelfUri(boolean forceAppointSelfUri) {
        SyncServiceManager.forceAppointSelfUri = forceAppointSelfUri;
    }

    /**
     * The outer null check skips the class lock once the instance exists; the inner check stops
     * two threads that both saw null from creating two instances.
     */
    public static SyncServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (SyncServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new SyncServiceManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * Overwritten on every init call, so the last configs passed win; while it is null the
     * listener-based subscribe and unsubscribe methods register nothing.
     */
    private SyncConfigs mSyncConfigs;

    private SyncServiceManager() {
    }

    /**
     * Only the first call starts the server; later calls replace the stored configs but do not
     * restart, which is what reStartServer is for.
     */
    public synchronized void init(Context context, final SyncConfigs syncConfigs) {
        SyncLog.i(TAG, "init isInit:" + isInit + " isStart:" + isStart + " syncConfigs:" + syncConfigs);

        initCheck(context, syncConfigs);
        startService(syncConfigs);
    }

    /**
     * Prepares only the ACCS channel and never sets isStart, so stopServer, reStartServer and
     * getSubscriberList stay inactive after this call alone.
     */
    public synchronized void initACCS(Context context, final SyncConfigs syncConfigs) {
        SyncLog.i(TAG, "initACCS isInit:" + isInit + " syncConfigs:" + syncConfigs);

        initCheck(context, syncConfigs);
        mClientWrapper.initACCS(syncConfigs);
    }

    public synchronized void initRSocket(Context context, final SyncConfigs syncConfigs) {
        SyncLog.i(TAG, "initRSocket isInit:" + isInit + " syncConfigs:" + syncConfigs);

        initCheck(context, syncConfigs);
        mClientWrapper.initRSocket(syncConfigs);
    }

    /**
     * Creates the wrapper and pipe only on the first call, and context must be non-null then
     * because getApplicationContext is called before any null check. mContext is set once and
     * kept, while the configs are replaced every time.
     */
    private void initCheck(Context context, SyncConfigs syncConfigs) {
        if (!isInit) {
            mClientWrapper = new ClientWrapper(context.getApplicationContext());
            mLocalPipe = new LocalPipe(context.getApplicationContext());

            isInit = true;
        }

        if (mContext == null && context != null) {
            mContext = context.getApplicationContext();
        }

        mSyncConfigs = syncConfigs;
    }

    /**
     * Returns a new empty list before init; afterwards it returns whatever list the wrapper gives.
     */
    public LinkedList<String> getMessageIdList() {
        LinkedList<String> linkedList = new LinkedList<>();
        if (mClientWrapper != null) {
            linkedList = mClientWrapper.getMessageIdList();
        }

        return linkedList;
    }

    /**
     * Sets the runtime info context from the given context before reading the id, so this works
     * even before any init call.
     */
    public String getUtdId(Context context) {
        GlobalAppRuntimeInfo.setContext(context.getApplicationContext());
        return GlobalAppRuntimeInfo.getUtdid();
    }

    /**
     * 连接状态，未初始化时为null
     */
    public Boolean isConnected() {
        Boolean isConnected = null;
        if (null != mClientWrapper) {
            isConnected = mClientWrapper.isConnected();
        }
        return isConnected;
    }

    public void registerConnectionListener(String topic, final ConnectionListener connectionListener) {
        if (mClientWrapper != null) {
            mClientWrapper.registerConnectionListener(topic, connectionListener);
        }
    }

    public void unRegisterConnectionListener(String topic) {
        if (mClientWrapper != null) {
            mClientWrapper.unRegisterConnectionListener(topic);
        }
    }

    @Override
    public void subscribeMessage(String type, String topic, ReceiveMsgListener receiveMsgListener) {
        subscribeMessage(type, topic, "", true, receiveMsgListener);
    }

    @Override
    public void unSubscribeMessage(String type, String topic, ReceiveMsgListener receiveMsgListener) {
        unSubscribeMessage(type, topic, "", true, receiveMsgListener);
    }

    @Override
    public void subscribeMessage(String type, String topic, boolean autoAck, ReceiveMsgListener receiveMsgListener) {
        subscribeMessage(type, topic, "", autoAck, receiveMsgListener);
    }

    @Override
    public void unSubscribeMessage(String type, String topic, boolean autoACK, ReceiveMsgListener receiveMsgListener) {
        unSubscribeMessage(type, topic, "", autoACK, receiveMsgListener);
    }

    @Override
    public void subscribeMessage(String type, String topic, String tag, ReceiveMsgListener receiveMsgListener) {
        subscribeMessage(type, topic, tag, true, receiveMsgListener);
    }

    @Override
    public void unSubscribeMessage(String type, String topic, String tag, ReceiveMsgListener receiveMsgListener) {
        unSubscribeMessage(type, topic, tag, true, receiveMsgListener);
    }

    /**
     * Registers the listener with the local pipe first, then registers the pipe itself with the
     * wrapper under the pipe's client id, so delivered messages are routed through the pipe to the
     * listener. Before init, or while configs are null, nothing is registered but the call is
     * still logged.
     */
    @Override
    public void subscribeMessage(String type, String topic, String tag, boolean autoAck, ReceiveMsgListener receiveMsgListener) {
        if ((null != mSyncConfigs) && null != mClientWrapper) {
            mLocalPipe.subscribeMessage(type, topic, tag, autoAck, receiveMsgListener);

            mClientWrapper.subscribeMessage(mLocalPipe.getClientId(), "alsc-pos-msgbox", type, topic, tag, mLocalPipe);
        }

        SyncLog.i(TAG, "subscribeMessage, type:" + type + ",busi:" + topic + ", source:"
                + tag + ",receiveMsgListener:" + receiveMsgListener);
    }

    /**
     * The remote unsubscribe runs only when the pipe's unSubscribeMessage returns false; when it
     * returns true the remote subscription is kept.
     */
    @Override
    public void unSubscribeMessage(String type, String topic, String tag, boolean autoACK, ReceiveMsgListener receiveMsgListener) {
        if ((null != mSyncConfigs) && null != mClientWrapper) {
            if (!mLocalPipe.unSubscribeMessage(type, topic, tag, autoACK, receiveMsgListener)) {
                mClientWrapper.unSubscribeMessage(mLocalPipe.getClientId(), "alsc-pos-msgbox", type, topic, tag);
            }
        }

        SyncLog.i(TAG, "unSubscribeMessage, type: " + type + ",busi: " + topic + ", source: " + tag
                + ", receiveMsgListener:" + receiveMsgListener);
    }

    /**
     * For callers that supply their own pipe and client id. Unlike the listener form, this needs
     * only the wrapper and not configs, and it logs only when the wrapper exists.
     */
    public void subscribeMessage(String clientId, String type, String topic, String tag, IPipe pipe) {
        if (mClientWrapper != null) {
            mClientWrapper.subscribeMessage(clientId, "alsc-pos-msgbox", type, topic, tag, pipe);

            SyncLog.i(TAG, "subscribeMessage, type: " + type + ", busi: " + topic + ", source:"
                    + tag + ", connection: " + ((null != pipe) ? pipe.getClientId() : null));
        }
    }

    public void unSubscribeMessage(String clientId, String type, String topic, String tag) {
        if (mClientWrapper != null) {
            mClientWrapper.unSubscribeMessage(clientId, "alsc-pos-msgbox", type, topic, tag);

            SyncLog.i(TAG, "unSubscribeMessage, type:" + type + ",busi:" + topic + ", source:" + tag);
        }
    }

    /**
     * Passes the client id with the same fixed channel name that the subscribe calls use.
     */
    public void logout(String clientId) {
        if (mClientWrapper != null) {
            mClientWrapper.logout(clientId, "alsc-pos-msgbox");
        }
    }

    /**
     * Acts only after a full init has started the server, and uses the stored configs; the start
     * broadcast is not sent again.
     */
    public void reStartServer() {
        if (isStart) {
            if (mSyncConfigs != null && mClientWrapper != null) {
                mClientWrapper.startServer(mSyncConfigs);
                SyncLog.i(TAG, "reStartServer env: " + mSyncConfigs.environmentMode);
            }
        }
    }

    /**
     * isStart is set before startServer, so a repeated init call cannot start the server twice.
     * The broadcast follows the server start.
     */
    private void startService(SyncConfigs configs) {
        if (!isStart) {
            isStart = true;
            mClientWrapper.startServer(configs);

            sendSyncServerStartBroadcast();

            SyncLog.i(TAG, "startService env: " + configs.environmentMode);
        }
    }

    /**
     * 停止服务
     */
    public void stopServer() {
        // Clears isStart before disconnecting, so reStartServer and getSubscriberList do nothing
        // until a later init call starts the server again.
        if (isStart) {
            if (mClientWrapper != null) {
                isStart = false;

                mClientWrapper.disConnect();
            }
        }
    }

    /**
     * Disconnects only the RSocket channel and leaves isStart set, so reStartServer still acts
     * after this call.
     */
    public void stopRSocketServer() {
        if (isStart) {
            if (mClientWrapper != null) {
                mClientWrapper.disConnectRSocket();
            }
        }
    }

    /**
     * Returns null, not an empty list, when the server is not started or the wrapper does not
     * exist.
     */
    public List<SubscriberToken> getSubscriberList() {
        if (isStart) {
            if (mClientWrapper != null) {
                return mClientWrapper.getSubscriberList();
            }
        }

        return null;
    }

    public SyncConfigs getSyncConfigs() {
        return mSyncConfigs;
    }

    /**
     * Goes through the tag overload, so autoAck is true. Each message is parsed from JSON into a
     * KMessage, and its content is re-broadcast.
     */
    public void subscribeSyncConnMessage() {
        subscribeMessage("NOTIFY", "CONNECT_MESSAGE", "DEVICE"
            , new ReceiveMsgListener() {
                @Override
                public void onReceivedMessage(String type, String topic, String message) {
                    KMessage kMessage = JsonUtil.jsonToObject(message, KMessage.class);
                    SyncLog.d(TAG, "subscribeSyncConnMessage content: " + kMessage.getContent());

                    // 广播消息
                    sendSyncConnMessageBroadcast(kMessage.getContent());
                }
            });
    }

    /**
     * FLAG_INCLUDE_STOPPED_PACKAGES lets receivers in stopped apps receive the broadcast too. This
     * depends on mContext having been set by an init call.
     */
    public void sendSyncConnMessageBroadcast(String message) {
        Intent intent = new Intent(ACTION_BROADCAST_ACCS_CONN_MSG);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra("conn_message", message);
        mContext.sendBroadcast(intent);
    }

    private static final String ACTION_BROADCAST_SYNC_SERVER_START = "com.ralrolia.saas.pos.sync.SYNC_SERVER_START";

    /**
     * Unlike the connection broadcast, failures here are caught and logged, so startService still
     * reaches its log line.
     */
    public void sendSyncServerStartBroadcast() {
        try {
            Intent intent = new Intent(ACTION_BROADCAST_SYNC_SERVER_START);
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            mContext.sendBroadcast(intent);
            SyncLog.i(TAG, "sendSyncServerStartBroadcast");
        } catch (Exception e) {
            SyncLog.i(TAG, "sendSyncServerStartBroadcast Exception: " + e.getMessage());
        }
    }
}
