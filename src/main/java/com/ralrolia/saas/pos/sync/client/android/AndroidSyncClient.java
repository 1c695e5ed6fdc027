/*
 * Connects an Android app to a sync service that it reaches through a content provider and through
 * broadcasts. bindServer picks the provider URI and registers two receivers. One receiver hands
 * each incoming message to onHandlerMessage, which parses it and, on a pool thread, delivers it to
 * the listeners stored in msgSubscribers under its type, busi and source, after sending a
 * confirmation and filtering repeats by message id. Subscribing records the listener and then asks
 * the provider to subscribe the topic, and the server-start broadcast repeats that provider call
 * for every recorded topic. Unsubscribing tells the provider only once a topic has no listeners
 * left.
 */
package com.ralrolia.saas.pos.sync.client.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrolia.saas.pos.sync.ConnectionListener;
import com.ralrolia.saas.pos.sync.ISyncClient;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.SendMsgListener;
import com.ralrolia.saas.pos.sync.common.struct.ListValueMap;
import com.ralrolia.saas.pos.sync.common.struct.LruCache;
import com.ralrolia.saas.pos.sync.common.struct.SubscriberVo;
import com.ralrolia.saas.pos.sync.common.struct.TopicItem;
import com.ralrolia.saas.pos.sync.common.struct.params.SubscribeMsgParams;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;
import com.ralrolia.saas.pos.sync.common.utils.LogUtil;
import com.ralrolia.saas.pos.sync.common.utils.SyncEmptyUtil;
import com.ralrolia.saas.pos.sync.common.utils.SyncThreadPoolUtil;

import java.util.List;
import java.util.Set;

public class AndroidSyncClient implements ISyncClient{

    private static final String TAG = "AndroidSyncClient";

    /**
     * Static, so it affects every instance; when true, getContentUri returns this app's own
     * provider whatever other packages are installed.
     */
    private static boolean forceAppointSelfUri = false;

    private final Context mContext;
    /**
     * Set only in bindServer, and every provider call in this class uses it, so bindServer must
     * run before subscribing, checking status or confirming messages.
     */
    private Uri mProviderUri;
    /**
     * Maps each topic (type, busi, source) to the list of subscribers for it, so one topic can
     * hold several listeners.
     */
    private final ListValueMap<TopicItem, SubscriberVo> msgSubscribers = new ListValueMap<>();

    public AndroidSyncClient(Context context) {
        // The application context is kept rather than the one passed in, so a long-lived client
        // holds no reference to the caller's own context.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Takes effect only if called before bindServer, because the URI is resolved only there.
     */
    public static void appointSelfProviderUri(boolean is) {
        forceAppointSelfUri = is;
    }

    @Override
    public void bindServer() {
        mProviderUri = getContentUri(mContext);
        LogUtil.i(TAG, "bindServer, ProviderUri: " + mProviderUri);

        // 两个广播都由同步服务端发出：用本应用的provider时只有本应用，否则是launcher或calm应用
        int exportFlag = mProviderUri.getAuthority().equals(mContext.getPackageName() + ".sync.provider")
                ? Context.RECEIVER_NOT_EXPORTED : Context.RECEIVER_EXPORTED;
        // exportFlag keeps both receivers unexported when the provider authority is this app's
        // own, and exports them otherwise so broadcasts from the other app can reach them.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_BROADCAST_RECEIVE_MESSAGE);
        // The overload that takes RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is used from API 33
        // on, and older releases register without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mMessageReceiver, intentFilter, exportFlag);
        } else {
            mContext.registerReceiver(mMessageReceiver, intentFilter);
        }

        // The second receiver listens for the sync server starting, which triggers a re-subscribe
        // of every recorded topic.
        IntentFilter syncServerStartIntentFilter = new IntentFilter();
        syncServerStartIntentFilter.addAction(ACTION_BROADCAST_SYNC_SERVER_START);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mSyncServerStartReceiver, syncServerStartIntentFilter, exportFlag);
        } else {
            mContext.registerReceiver(mSyncServerStartReceiver, syncServerStartIntentFilter);
        }
    }

    @Override
    public void unBindServer() {
        // Unregistering a receiver that was never registered throws, so this must only follow
        // bindServer.
        mContext.unregisterReceiver(mMessageReceiver);
        mContext.unregisterReceiver(mSyncServerStartReceiver);
    }

    @Override
    public void sendMessage(KMessage message, SendMsgListener listener) {
    }

    @Override
    public Boolean isConnected() {
        // Starts as null and stays null when the provider reports that the connection state cannot
        // be detected or when the call fails, so callers get three outcomes: true, false or null.
        Boolean isConnected = null;
        try {
            String method = "sync.status";
            // A missing isConnectedDetectable key counts as detectable, and a missing isConnected
            // key reads as false; a null result Bundle throws and is caught below, which returns
            // null.
            Bundle result = mContext.getContentResolver().call(mProviderUri, method, "", null);
            //是否支持能否检测长链接能力
            if (result.getBoolean("isConnectedDetectable", true)) {
                //长连接开关是否开启
                isConnected = result.getBoolean("isConnected");
            }
            LogUtil.i(TAG, "isConnected isConnected:" + isConnected);
        } catch (Exception e) {
            LogUtil.e(TAG, "isConnected Exception: " + e.getMessage());
        }
        return isConnected;
    }

    @Override
    public void registerConnectionListener(ConnectionListener listener) {
    }

    @Override
    public void unRegisterConnectionListener(ConnectionListener listener) {

    }

    private static final String ACTION_BROADCAST_SYNC_SERVER_START = "com.ralrolia.saas.pos.sync.SYNC_SERVER_START";

    private final BroadcastReceiver mSyncServerStartReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtil.i(TAG, "SyncServerStartReceiver-onReceive, action: " + action);
            try {
                // Re-subscription runs on a pool thread, off the receiver's thread, and sends the
                // provider call again for each topic key present in msgSubscribers.
                SyncThreadPoolUtil.execute(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.i(TAG, "SyncServerStartReceiver-onReceive, msgSubscribers: " + msgSubscribers);
                        Set<TopicItem> topicItemSet = msgSubscribers.keySet();
                        if (!topicItemSet.isEmpty()) {
                            for (TopicItem topicItem : topicItemSet) {
                                subscribeMessageCallProvider(topicItem);
                            }
                        }
                    }
                });
            } catch (Throwable e) {
                LogUtil.i(TAG, "SyncServerStartReceiver-onReceive, Throwable: " + e.getMessage());
            }
        }
    };

    @Override
    public void onHandlerMessage(final String originMessage) {
        LogUtil.i(TAG, "onHandlerMessage, originMessage: " + originMessage);
        // Null or empty input is dropped before parsing.
        if (TextUtils.isEmpty(originMessage)) {
            LogUtil.e(TAG, "onHandlerMessage originMessage is empty");
            return;
        }
        // Parsing runs on the caller's thread, and both a parse failure and a null result end
        // below with only a log entry.
        KMessage kMessage = null;
        try {
            kMessage = JsonUtil.jsonToObject(originMessage, KMessage.class);
        } catch (Exception e) {
            LogUtil.e(TAG, "onHandlerMessage jsonToObject error: " + e.getMessage());
        }

        if (kMessage == null) {
            LogUtil.e(TAG, "onHandlerMessage kMessage is null!");
            return;
        }
        final KMessage finalKMessage = kMessage;
        // Delivery runs on a pool thread, so listeners are not called on the receiver's thread;
        // any throwable that escapes delivery is logged, not rethrown.
        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    transparentMessage(originMessage, finalKMessage);
                } catch (Throwable e) {
                    LogUtil.i(TAG, "onHandlerMessage exception: " + e.getMessage());
                }
            }
        });
    }

    private void transparentMessage(String originMessage, KMessage kMessage) {
        final String type = kMessage.getType();
        final String busi = kMessage.getBusi();
        // Subscribers are found by a TopicItem built from the message's type, busi and source, the
        // same three values used as the key when subscribing.
        final TopicItem topicItem = new TopicItem(type, busi, kMessage.getSource());
        // handleLogCount starts at 100, so the first message raises it to 101 and logs the whole
        // subscriber map; after the reset to 0, the map is logged again on every 101st message.
        handleLogCount++;
        if (handleLogCount >= 101) {
            LogUtil.i(TAG, "onHandlerMessage, msgSubscriberInfoMap: " + msgSubscribers);
            handleLogCount = 0;
        }

        List<SubscriberVo> subscriberVos = msgSubscribers.get(topicItem);
        // With no subscribers the message is neither confirmed nor delivered.
        if (subscriberVos == null || subscriberVos.isEmpty()) {
            LogUtil.i(TAG, "onHandlerMessage subscriber is null");
            return;
        }
        // 消息确认回执
        onReceiveSunfireLog(originMessage);
        // Confirmation is sent once per message, asynchronously, before any listener runs.
        // isDuplicate is computed lazily, at most once, and only if some subscriber enables
        // idempotence, because the first check also stores the id in the cache, and a second check
        // for another subscriber would see that insertion as a repeat.
        Boolean isDuplicate = null;
        for (SubscriberVo subscriberVo : subscriberVos) {
            try {
                //根据是否允许开启幂等判断
                if (subscriberVo.isEnableIdempotent()) {
                    if (isDuplicate == null) {
                        isDuplicate = duplicateMsgFilter(kMessage);
                    }
                    // Example: subscriber A is idempotent, subscriber B is not, and the id was
                    // seen before; A is skipped and B still receives the message.
                    if (isDuplicate) {
                        continue;
                    }
                }
                ReceiveMsgListener receiveMsgListener = subscriberVo.getReceiveMsgListener();
                // Listeners receive the raw JSON string, not the parsed KMessage, and a throw from
                // one listener is caught so the rest still get the message.
                receiveMsgListener.onReceivedMessage(type, busi, originMessage);
                LogUtil.i(TAG, "onHandlerMessage, subscriber: " + subscriberVo.getReceiveMsgListener() + ", messageId:" +
                        kMessage.getId() + ", TraceId:" + kMessage.getTraceId());
            } catch (Throwable e) {
                LogUtil.e(TAG, "onHandlerMessage messageId: " + kMessage.getId() + ", Throwable:" + e.getMessage());
            }
        }
    }

    private int handleLogCount = 100;

    @Override
    public void subscribeMessage(String type, String busi, ReceiveMsgListener receiveMsgListener) {
        // Defaults to an empty source with idempotent filtering on.
        subscribeMessage(type, busi, "", true, receiveMsgListener);
    }

    @Override
    public void unSubscribeMessage(String type, String busi, ReceiveMsgListener receiveMsgListener) {
        unSubscribeMessage(type, busi, "", true, receiveMsgListener);
    }

    @Override
    public void subscribeMessage(String type, String busi, boolean enableIdempotent, ReceiveMsgListener receiveMsgListener) {
        // Keeps the given idempotence setting and uses an empty source.
        subscribeMessage(type, busi, "", enableIdempotent, receiveMsgListener);
    }

    @Override
    public void unSubscribeMessage(String type, String busi, boolean enableIdempotent, ReceiveMsgListener receiveMsgListener) {
        unSubscribeMessage(type, busi, "", enableIdempotent, receiveMsgListener);
    }

    @Override
    public void subscribeMessage(String type, String busi, String source, ReceiveMsgListener receiveMsgListener) {
        // Keeps the given source and turns idempotent filtering on.
        subscribeMessage(type, busi, source, true, receiveMsgListener);
    }

    @Override
    public void unSubscribeMessage(String type, String busi, String source, ReceiveMsgListener receiveMsgListener) {
        unSubscribeMessage(type, busi, source, true, receiveMsgListener);
    }

    @Override
    public void subscribeMessage(String type, String busi, String source, boolean enableIdempotent, ReceiveMsgListener receiveMsgListener) {
        LogUtil.i(TAG, "subscribeMessage, type: " + type + ", busi: " + busi + ", source: " + source + ", enableIdempotent: " + enableIdempotent);
        TopicItem topicItem = new TopicItem(type, busi, source);
        SubscriberVo subscriberVo = new SubscriberVo(type, busi, source, enableIdempotent, receiveMsgListener);
        // The subscriber is recorded before the provider call, so it stays recorded even if that
        // call fails, and the next server-start broadcast sends the call again.
        msgSubscribers.put(topicItem, subscriberVo);

        // The provider is asked every time, even when the topic already had subscribers.
        subscribeMessageCallProvider(topicItem);
    }

    @Override
    public void unSubscribeMessage(String type, String busi, String source, boolean enableIdempotent, ReceiveMsgListener receiveMsgListener) {
        LogUtil.i(TAG, "unSubscribeMessage, type: " + type + ", busi: " + busi + ", source: " + source + ", enableIdempotent: " + enableIdempotent);

        TopicItem topicItem = new TopicItem(type, busi, source);
        // A new SubscriberVo with the same arguments, enableIdempotent included, is built only to
        // find the stored one, so removal depends on SubscriberVo's equality.
        SubscriberVo subscriberVo = new SubscriberVo(type, busi, source, enableIdempotent, receiveMsgListener);
        List<SubscriberVo> subscriberVos = msgSubscribers.get(topicItem);
        if (subscriberVos != null && subscriberVos.size() > 0) {
            subscriberVos.remove(subscriberVo);
        }
        LogUtil.i(TAG, "unSubscribeMessage, msgSubscribers: " + msgSubscribers + ", \nsubscriberVos: " + subscriberVos);
        // The provider is told to unsubscribe only when no subscriber remains for the topic or
        // none was recorded; otherwise the remaining listeners of that topic keep the server
        // subscription.
        if (subscriberVos != null && !subscriberVos.isEmpty()) {
            return;
        }

        try {
            SubscribeMsgParams params = new SubscribeMsgParams(mContext.getPackageName(), type, busi, source);
            Bundle bundle = mContext.getContentResolver().call(mProviderUri, "sync.unsubscribe", JsonUtil.toJSONString(params), null);
            // A null Bundle throws here and is caught, and the result is only logged, never
            // returned.
            boolean result = bundle.getBoolean("result");
            String errorMsg = bundle.getString("errorMsg");
            LogUtil.i(TAG, "unSubscribeMessage result: " + result + " errorMsg: " + errorMsg);
        } catch (Exception e) {
            LogUtil.i(TAG, "unSubscribeMessage Exception: " + e.getMessage());
        }
    }


    private static final int MAX_MESSAGE_SIZE = 256;
    /**
     * 消息去重缓存
     */
    private static final LruCache<String, String> mMessageCache = new LruCache<>(MAX_MESSAGE_SIZE);

    /**
     * 过滤重复消息
     * @param kMessage
     * @return true:是重复消息，直接过滤
     */
    private boolean duplicateMsgFilter(KMessage kMessage) {
        // A blank source is replaced with "ACCS" before caching, because cacheContainsMsg treats
        // an empty stored value as absent, and without this such ids would never be filtered; note
        // that this changes the message object itself.
        if (SyncEmptyUtil.isEmptyText(kMessage.getMessageSource())) {
            kMessage.setMessageSource("ACCS");
        }

        //client 端根据messageId 短期缓存的一个顶层去重
        if (cacheContainsMsg(kMessage)) {
            LogUtil.i(TAG, "duplicateMsgFilter exist duplicate message, msgId:" + kMessage.getId() + ", type:" + kMessage.getType() + ", busi:" + kMessage.getBusi());
            return true;
        }
        // Only first sightings are stored, because a repeat returns before this line and leaves
        // the stored source unchanged.
        mMessageCache.put(kMessage.getId(), kMessage.getMessageSource());
        return false;
    }

    private boolean cacheContainsMsg(KMessage kMessage) {
        try {
            // Any failure during lookup counts as not seen, so the message is delivered rather
            // than dropped.
            String value = mMessageCache.get(kMessage.getId());
            return !SyncEmptyUtil.isEmptyText(value);
        } catch (Throwable e) {
            return false;
        }
    }

    private void subscribeMessageCallProvider(TopicItem topicItem) {
        try {
            SubscribeMsgParams params = new SubscribeMsgParams(mContext.getPackageName(), topicItem.getType(), topicItem.getBusi(), topicItem.getSource());
            // The params carry this app's package name plus the topic, sent as JSON in the call's
            // arg; the result is only logged and failures are swallowed, so callers cannot tell
            // whether the subscription took effect.
            Bundle bundle = mContext.getContentResolver().call(mProviderUri, "sync.subscribe", JsonUtil.toJSONString(params), null);
            boolean result = bundle.getBoolean("result");
            String errorMsg = bundle.getString("errorMsg");
            LogUtil.i(TAG, "subscribeMessageCallProvider, result: " + result + ", busi: " + topicItem.getBusi() + ", errorMsg: " + errorMsg);
        } catch (Throwable e) {
            LogUtil.i(TAG, "subscribeMessageCallProvider, Throwable: " + e.getMessage());
        }
    }


    public static final String ACTION_BROADCAST_RECEIVE_MESSAGE = "com.ralrolia.saas.pos.sync.RECEIVE_MESSAGE_ACTION";
    public static final String EXTRA_DATA_RECEIVE_MESSAGE = "received_msg";
    private static final String CALM3_AUTHORITY = "com.shishike.calm.sync.provider";
    private static final String LAUNCHER_AUTHORITY = "com.ralrolia.android.launcher.sync.provider";

    /**
     * 接收消息的广播
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtil.i(TAG, "MessageReceiver-onReceive action: " + action);
            try {
                // The message travels as a String extra, and a missing extra gives null, which
                // onHandlerMessage rejects as empty.
                String message = intent.getStringExtra(EXTRA_DATA_RECEIVE_MESSAGE);
                onHandlerMessage(message);
            } catch (Throwable e) {
                LogUtil.i(TAG, "MessageReceiver-onReceive, Throwable: " + e.getMessage());
            }
        }
    };

    /**
     * Precedence is the forced own provider, then the launcher's provider if that package is
     * installed, then the calm provider, else this app's own; when both other packages are
     * installed, the launcher wins.
     */
    public static Uri getContentUri(Context context) {
        if (forceAppointSelfUri) {
            return Uri.parse("content://" + context.getPackageName() + ".sync.provider");
        }
        Uri calmProviderUri;
        if (isInstalledPackage(context, "com.ralrolia.android.launcher")) {
            calmProviderUri = Uri.parse("content://" + LAUNCHER_AUTHORITY);
        } else if (isInstalledPackage(context, "com.shishike.calm")) {
            calmProviderUri = Uri.parse("content://" + CALM3_AUTHORITY);
        } else {
            calmProviderUri = Uri.parse("content://" + context.getPackageName() + ".sync.provider");
        }
        return calmProviderUri;
    }

    /**
     * 传入pkgName，检测改包名对应应用是否已安装
     * @param context
     * @param pkgName
     * @return
     */
    public static boolean isInstalledPackage(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        try {
            // getPackageInfo throws when the package is not found, which is read as not installed,
            // and any other exception is read the same way.
            context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void onReceiveSunfireLog(final String jsonData) {
        SyncThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The whole original JSON and this app's package name go in the extras Bundle,
                    // the arg is empty, and any failure is only logged.
                    Bundle bundle = new Bundle();
                    bundle.putString("messge_json_data", jsonData);
                    bundle.putString("clientId", mContext.getPackageName());
                    mContext.getContentResolver().call(mProviderUri, "sync.confirm", "", bundle);
                } catch (Throwable e) {
                    LogUtil.i(TAG, "onReceiveSunfireLog error: " + e.getMessage());
                }
            }
        });
    }
}
