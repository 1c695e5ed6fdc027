/*
 * Routes messages that arrive on up to three transport channels (ACCS, push, RSocket) to locally
 * subscribed client pipes, and stores undelivered ones for later retry. startServer schedules two
 * repeating tasks and then starts whichever channels the configured mode and process allow; each
 * started channel registers the one shared listener under the same service name. Incoming messages
 * go to a two-thread pool, where they are matched against the tokens kept for their topic and
 * written to each matching token's pipe. A message with no match, or one whose write fails, is
 * stored as an exception record, which the retry task later resends by package or as a broadcast.
 * Subscriptions live in two maps, one keyed by topic and one by package, which subscribeMessage,
 * unSubscribeMessage and logout keep in step.
 */
package com.ralrolia.saas.pos.sync.server;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolia.saas.pos.slslog.SunfireLoggerUtil;
import com.ralrolia.saas.pos.sync.ConnectionListener;
import com.ralrolia.saas.pos.sync.DeliveryListener;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.common.struct.ListValueMap;
import com.ralrolia.saas.pos.sync.common.utils.SyncThreadPoolUtil;
import com.ralrolia.saas.pos.sync.server.channel.accs.AccsClientDelegate;
import com.ralrolia.saas.pos.sync.server.channel.push.PushDelegate;
import com.ralrolia.saas.pos.sync.server.channel.rsocket.RSocketDelegate;
import com.ralrolia.saas.pos.sync.server.model.SubscriberToken;
import com.ralrolia.saas.pos.sync.server.model.config.SyncConfigs;
import com.ralrolia.saas.pos.sync.server.model.enums.ChannelMode;
import com.ralrolia.saas.pos.sync.server.store.StoreWrapper;
import com.ralrolia.saas.pos.sync.server.store.entity.MsgExceptionEntity;
import com.ralrolia.saas.pos.sync.server.store.entity.MsgInfoEntity;
import com.ralrolia.saas.pos.sync.server.utils.AndroidOSUtil;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ClientWrapper implements ISubscribeControl {

    /**
     * Used to build the store and the channel delegates, and to check whether this is the main
     * process.
     */
    private Context mContext;

    /**
     * Resolves to the shared "sync-" prefix followed by "ClientWrapper".
     */
    private static String TAG = SyncConstants.LOG_TAG + ClientWrapper.class.getSimpleName();

    /**
     * Created on first initACCS and kept afterwards; a null value means the channel was never
     * started.
     */
    private IClientDelegate mAccsClient;

    private IClientDelegate mPushClient;

    private IClientDelegate mRSocketClient;

    private StoreWrapper mStore;

    /**
     * Holds one token per package, and a later token for the same package overwrites the earlier
     * one. Unsubscribe, the retry task and getSubscriberList all read this map.
     */
    private Map<String, SubscriberToken> mProcessTokenMap = new ConcurrentHashMap<>();

    /**
     * Topic to list of tokens. Lists are scanned and pruned under the monitor of
     * mSubscribeListenerProxy, the same lock that onReceivedProcess holds while routing.
     */
    private ListValueMap<String, SubscriberToken> mSubscriptionMap = new ListValueMap<String, SubscriberToken>();

    /**
     * Two threads shared by message dispatch and both timer tasks, so a slow write can delay the
     * timers and the reverse.
     */
    private ScheduledExecutorService mScheduledExecService;

    // 各通道共用同一个订阅Listener
    private TopicSubscribeListener mSubscribeListenerProxy = new TopicSubscribeListener() {

        // getMessageIdList returns this same instance, so callers share and can change it.
        private LinkedList<String> messageIdList = new LinkedList<>();

        // Called by the channel delegates; the work is submitted to the pool, so the channel's
        // thread returns without doing any routing.
        @Override
        public void onMessageReceived(final String subTopic, final KMessage kMessage, final String orignN) {
            mScheduledExecService.submit(new Runnable() {
                @Override
                public void run() {
                    onReceivedProcess(subTopic, kMessage, orignN);
                }
            });
        }

        @Override
        public LinkedList<String> getMessageIdList() {
            return messageIdList;
        }

        // Synchronized on the listener object, so routing never runs at the same time as logout or
        // subscribeMessage scanning a topic list. A message with no token list, or one matching no
        // token, is saved with a null package for broadcast retry. Example: a topic has two tokens
        // and only one accepts the message's type, busi and source, so one write happens and the
        // message is logged as delivered.
        private synchronized void onReceivedProcess(String subTopic, KMessage kMessage, String orignN){
            SyncLog.i(TAG, "onReceivedProcess subTopic: " + subTopic + ", kMessage: " + (kMessage != null ? kMessage.sampleString() : null));
            boolean subscribed = false;
            List<SubscriberToken> tokenList = mSubscriptionMap.get(subTopic);
            if (null != tokenList && !tokenList.isEmpty()) {
                for (SubscriberToken subscriber : tokenList) {
                    if (subscriber.isSubscribed(kMessage.getType(), kMessage.getBusi(),kMessage.getSource())) {
                        sendMessage(subTopic, kMessage, orignN, subscriber);
                        subscribed = true;
                    }
                }
                // Connection-status messages are never stored or logged as having no subscriber.
                if (!SyncConstants.CONN_STATUS_CHANGE_TYPE.equals(kMessage.getType())) {
                    if (!subscribed) {
                        SyncLog.i(TAG, "onReceivedProcess no message subscriber, type=" + kMessage.getType() +
                                " busi=" + kMessage.getBusi() + " source=" + kMessage.getSource() + " messageId=" + kMessage.getId());
                        // A null package name makes the retry task broadcast this message to every
                        // package.
                        mStore.saveExceptions(subTopic, null, kMessage, orignN);
                        SunfireLoggerUtil.noSubscriberMessageLog(kMessage, true);
                    }else{
                        SunfireLoggerUtil.noSubscriberMessageLog(kMessage, false);
                    }
                }
            } else {
                if (!SyncConstants.CONN_STATUS_CHANGE_TYPE.equals(kMessage.getType())) {
                    SyncLog.i(TAG, "onReceivedProcess no subscriber, type=" + kMessage.getType() +
                            " busi=" + kMessage.getBusi() + " source=" + kMessage.getSource() + " messageId=" + kMessage.getId());
                    mStore.saveExceptions(subTopic, null, kMessage, orignN);
                    SunfireLoggerUtil.noSubscriberMessageLog(kMessage, true);
                }
            }
        }

        // Writes the raw incoming string, not a re-encoded KMessage. A missing pipe or a throwing
        // write stores an exception record under this package, so the retry goes only to that
        // package.
        private void sendMessage(String subTopic, KMessage kMsg, String orignN, SubscriberToken subscriber){
            if (null != subscriber.getConnection()) {
                try {
                    subscriber.getConnection().writeMessage(orignN);
                    SyncLog.i(TAG, "sendMessage sync successful, client=" + subscriber.getPackageName() +
                            " type=" + kMsg.getType() + " busi=" + kMsg.getBusi() + " messageId=" + kMsg.getId());
                    SunfireLoggerUtil.transferMessageBeforeLog(subscriber.getPackageName(), kMsg);
                } catch (Exception e) {
                    SyncLog.e(TAG, "sendMessage sync failed, messageId=" + kMsg.getId() + " error:" + e.getMessage());
                    mStore.saveExceptions(subTopic, subscriber.getPackageName(), kMsg, orignN);
                }
            } else {
                mStore.saveExceptions(subTopic, subscriber.getPackageName(), kMsg, orignN);
            }
        }
    };

    /**
     * The pool is created here because onMessageReceived and initTimerTask both rely on it
     * existing.
     */
    public ClientWrapper(Context context){
        this.mContext = context;
        mStore = new StoreWrapper(context);
        mScheduledExecService = Executors.newScheduledThreadPool(2, new SyncThreadPoolUtil.SyncThreadFactory("sync-server"));
    }

    /**
     * Timers are scheduled before any channel starts, and each call schedules them again. ACCS
     * needs only an appkey. Push needs the main process, a non-null kryShopId and a deviceId, and
     * RSocket needs the main process, an rSocketAppId and a deviceId. Example: MODE_ACCS_PUSH in a
     * non-main process with an appkey starts ACCS only.
     */
    public void startServer(final SyncConfigs configs){
        SyncLog.i(TAG, "startServer SyncConfigs：" + configs);
        initTimerTask(configs);
        // A mode that matches no case starts no channel; only the timers run.
        switch (configs.channelMode){
            case ChannelMode.MODE_ACCS:
                //ACCS通道
                if(!TextUtils.isEmpty(configs.appkey)){
                    initACCS(configs);
                }
                break;
            case ChannelMode.MODE_PUSH:
                //PUSH通道
                if(AndroidOSUtil.isMainProcess(mContext)
                        && configs.kryShopId != null
                        && !TextUtils.isEmpty(configs.deviceId)) {
                    initPush(configs);
                }
                break;
            case ChannelMode.MODE_RSOCKET:
                //RSocket通道
                if(AndroidOSUtil.isMainProcess(mContext)
                        && !TextUtils.isEmpty(configs.rSocketAppId) && !TextUtils.isEmpty(configs.deviceId)) {
                    initRSocket(configs);
                }
                break;
            case ChannelMode.MODE_ACCS_PUSH:
                //ACCS通道 + PUSH通道
                if(!TextUtils.isEmpty(configs.appkey)){
                    initACCS(configs);
                }
                if(AndroidOSUtil.isMainProcess(mContext)
                        && configs.kryShopId != null
                        && !TextUtils.isEmpty(configs.deviceId)) {
                    initPush(configs);
                }
                break;
            case ChannelMode.MODE_ACCS_RSOCKET:
                //ACCS + RSocket
                if(!TextUtils.isEmpty(configs.appkey)){
                    initACCS(configs);
                }
                if(AndroidOSUtil.isMainProcess(mContext)
                        && !TextUtils.isEmpty(configs.rSocketAppId) && !TextUtils.isEmpty(configs.deviceId)) {
                    initRSocket(configs);
                }
                break;
            case ChannelMode.MODE_PUSH_RSOCKET:
                //PUSH + RSocket
                if(AndroidOSUtil.isMainProcess(mContext)
                        && configs.kryShopId != null
                        && !TextUtils.isEmpty(configs.deviceId)) {
                    initPush(configs);
                }
                if(AndroidOSUtil.isMainProcess(mContext)
                        && !TextUtils.isEmpty(configs.rSocketAppId) && !TextUtils.isEmpty(configs.deviceId)) {
                    initRSocket(configs);
                }
                break;
            case ChannelMode.MODE_ACCS_PUSH_RSOCKET:
                //ACCS + PUSH + RSocket
                if(!TextUtils.isEmpty(configs.appkey)){
                    initACCS(configs);
                }
                if(AndroidOSUtil.isMainProcess(mContext)
                        && configs.kryShopId != null
                        && !TextUtils.isEmpty(configs.deviceId)) {
                    initPush(configs);
                }
                if(AndroidOSUtil.isMainProcess(mContext)
                        && !TextUtils.isEmpty(configs.rSocketAppId) && !TextUtils.isEmpty(configs.deviceId)) {
                    initRSocket(configs);
                }
                break;
        }
    }

    /**
     * The delegate is reused across calls, but startServer and the listener subscription run again
     * on every call.
     */
    public void initACCS(SyncConfigs configs){
        SyncLog.i(TAG, "initACCS");
        if(mAccsClient == null){
            mAccsClient = new AccsClientDelegate(mContext);
        }
        mAccsClient.startServer(configs);
        mAccsClient.subscribeMessage(SyncConstants.SYNC_SERVICE_NAME_ALSC, mSubscribeListenerProxy);
    }

    public void initPush(SyncConfigs configs){
        SyncLog.i(TAG, "initPush");
        if(mPushClient == null){
            mPushClient = new PushDelegate(mContext);
        }
        mPushClient.startServer(configs);
        mPushClient.subscribeMessage(SyncConstants.SYNC_SERVICE_NAME_ALSC, mSubscribeListenerProxy);
    }

    public void initRSocket(SyncConfigs configs){
        SyncLog.i(TAG, "initRSocket");
        if(mRSocketClient == null){
            mRSocketClient = new RSocketDelegate(mContext);
        }
        mRSocketClient.startServer(configs);
        mRSocketClient.subscribeMessage(SyncConstants.SYNC_SERVICE_NAME_ALSC, mSubscribeListenerProxy);
    }

    /**
     * With fixed delay, the next run is timed from the end of the previous one. Retry first runs
     * after 30 s and then every 60 s. Cleanup first runs after 1 minute and then every
     * messageKeepTime minutes, and that same value is passed as the retention. messageKeepTime
     * must be positive, because scheduleWithFixedDelay rejects a delay of zero or less.
     */
    private void initTimerTask(final SyncConfigs configs){
        //定时任务，每60秒重新投递异常消息
        mScheduledExecService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                retrySendExceptionMessages();
            }
        }, 30, 60, TimeUnit.SECONDS);

        //定时任务，根据配置的消息保存的有效时长定时清理数据库中的消息记录
        mScheduledExecService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                mStore.deleteTimeoutMessageData(configs.messageKeepTime);
            }
        }, 1, configs.messageKeepTime, TimeUnit.MINUTES);
    }

    /**
     * Sends only through ACCS. If ACCS was never started, nothing happens and the listener is
     * never called here.
     */
    public void deliverMessage(String subTopic, KMessage kMessage, DeliveryListener listener){
        SyncLog.i(TAG, "deliverMessage subTopic=" + subTopic + " messageId=" + kMessage.getId());
        if(mAccsClient != null){
            mAccsClient.sendMessage(kMessage, subTopic, listener);
        }
    }

    /**
     * Needs both type and busi, which is stricter than the check in subscribeMessage. The new
     * token replaces any earlier token for the package in mProcessTokenMap, and the pair is also
     * saved to the store.
     */
    private void addSubscribeToken(String packageName, String subTopic, String type, String busi, String source,IPipe iPipe){
        SyncLog.i(TAG, "addSubscribeToken packageName=" + packageName + " subTopic=" + subTopic + " type=" + type + " busi:" + busi + " Pipe:" + iPipe);
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(busi)) {
            //缺少必要参数，返回
            return;
        }
        SubscriberToken subscriber = new SubscriberToken(packageName, type, busi,source, iPipe);
        mProcessTokenMap.put(packageName, subscriber);
        mSubscriptionMap.put(subTopic, subscriber);
        mStore.saveSubscribeRelate(packageName, type, busi);
    }

    /**
     * The package's existing token under subTopic is extended. Otherwise a new token is created,
     * and it replaces any older token for the package in mProcessTokenMap.
     */
    public synchronized void subscribeMessage(String packageName, String subTopic, String type, String busi, String source, IPipe iPipe){
        SyncLog.i(TAG, " subscribeMessage packageName=" + packageName + " subTopic=" + subTopic + " type=" + type + " busi:" + busi);
        // Only type and pipe are checked here, so an existing token can be extended with an empty
        // busi while a new token cannot.
        if (TextUtils.isEmpty(type) || null == iPipe) {
            //缺少必要参数，返回
            return;
        }
        SubscriberToken subscriber = null;
        if (mSubscriptionMap.containsKey(subTopic)) {
            synchronized (mSubscribeListenerProxy) {
                // If several tokens under the topic share the package, the last one found is used.
                for (SubscriberToken token : mSubscriptionMap.get(subTopic)) {
                    if (token.getPackageName().equals(packageName)) {
                        subscriber = token;
                    }
                }
            }
            if (null != subscriber) {
                // Extending a token does not touch the store; only a new token is recorded there,
                // through addSubscribeToken.
                subscriber.addSubscriber(type, busi,source, iPipe);
                return;
            }
        }
        addSubscribeToken(packageName, subTopic, type, busi, source, iPipe);
    }

    /**
     * The token is found by package alone, and subTopic is used only to remove the package once
     * its token has no subscriptions left. The store row is deleted whether or not the removal
     * matched anything.
     */
    public void unSubscribeMessage(String packageName ,String subTopic,String type,String busi,String source){
        SyncLog.i(TAG, "unSubscribeMessage packageName=" + packageName + " subTopic=" + subTopic + " type=" + type + " busi=" + busi);
        SubscriberToken subscriber = null;
        boolean isNoSubscriber = false;
        if (mProcessTokenMap.containsKey(packageName)) {
            subscriber = mProcessTokenMap.get(packageName);
            subscriber.removeSubscriber(type ,busi ,source);
            isNoSubscriber = subscriber.isNoSubscriber();
            mStore.deleteSubscribeRelate(packageName, type, busi);
            if (isNoSubscriber) {
                //清空订阅数据，防止异常情况下遗留数据
                logout(packageName, subTopic);
            }
        }
    }

    /**
     * Removes the package from the package map whatever topic it was under, then removes every
     * token of that package from this topic's list.
     */
    public void logout(String packageName, String subTopic){
        SyncLog.i(TAG, "logout packageName=" + packageName + " subTopic=" + subTopic);
        mProcessTokenMap.remove(packageName);
        synchronized (mSubscribeListenerProxy) {
            List<SubscriberToken> tmpList = mSubscriptionMap.get(subTopic);
            if (null != tmpList) {
                Iterator<SubscriberToken> itr = tmpList.iterator();
                while (itr.hasNext()) {
                    SubscriberToken subscriber = itr.next();
                    if (subscriber.getPackageName().equals(packageName)) {
                        itr.remove();
                    }
                }
            }
        }
    }

    /**
     * Delegates stay non-null afterwards, so isConnected still returns true or false rather than
     * null.
     */
    public void disConnect(){
        SyncLog.i(TAG, "disConnect");
        if(null != mAccsClient){
            mAccsClient.disConnect();
        }
        if(null != mPushClient){
            mPushClient.disConnect();
        }
        if(null != mRSocketClient){
            mRSocketClient.disConnect();
        }
    }

    public void disConnectRSocket(){
        SyncLog.i(TAG, "disConnectRSocket");
        if(null != mRSocketClient){
            mRSocketClient.disConnect();
        }
    }

    public Boolean isConnected() {
        boolean accsConnected = null != mAccsClient && mAccsClient.isConnected();
        boolean pushConnected = null != mPushClient && mPushClient.isConnected();
        boolean rSocketConnected = null != mRSocketClient && mRSocketClient.isConnected();
        // Returns null only when no channel was ever created, and otherwise true if any channel is
        // connected. Example: ACCS exists but is disconnected and push and RSocket are null, so
        // the result is false.
        Boolean connected = null == mAccsClient && null == mPushClient && null == mRSocketClient ? null : accsConnected || pushConnected || rSocketConnected;
        SyncLog.i(TAG, "isConnected accsConnected=" + accsConnected + " pushConnected=" + pushConnected
                + " rsocketConnected=" + rSocketConnected + " totalConnected=" + connected);
        return connected;
    }

    /**
     * Returns a snapshot with one token per package; later changes to the map do not show in it.
     */
    public List<SubscriberToken> getSubscriberList(){
        return new ArrayList<>(mProcessTokenMap.values());
    }

    /**
     * packageName is used only for logging, and the listener goes to ACCS alone.
     */
    public void registerConnectionListener(String packageName, ConnectionListener connListener) {
        SyncLog.i(TAG,"registerConnectionListener packageName=" + packageName);
        if (mAccsClient != null) {
            mAccsClient.registerConnectionListener(connListener);
        }
    }

    public void unRegisterConnectionListener(String packageName){
        SyncLog.i(TAG,"unRegisterConnectionListener packageName=" + packageName);
        if (mAccsClient != null) {
            mAccsClient.unRegisterConnectionListener();
        }
    }

    /**
     * Retries a record aimed at one package. If that package has no token or pipe, the record is
     * kept for the next run. A null lookup result fails inside the try, and the record is kept. On
     * success only the exception record is deleted, not the message info.
     */
    private void handleMessageByPackage(MsgExceptionEntity exception){
        SyncLog.i(TAG, "retrySendExceptionMessages packageName=" + exception.packageName
                + "messageId=" + exception.msgId + " busi=" + exception.busi);
        SubscriberToken subscriber = null;
        subscriber = mProcessTokenMap.get(exception.packageName);
        if(null != subscriber && null != subscriber.getConnection()) {
            try {
                MsgInfoEntity msgInfoEntity = mStore.queryMsgInfo(exception.msgId);
                subscriber.getConnection().writeMessage(msgInfoEntity.extInfo);
                SyncLog.i(TAG, "retrySendExceptionMessages msgInfoEntity=" + msgInfoEntity);
                mStore.deleteMessageExceptionById(exception.id);
            } catch (Exception e){
                SyncLog.e(TAG, "retrySendExceptionMessages error:" + e.getMessage());
            }
        }
    }

    private void broadcastMessage(MsgExceptionEntity exception) throws Exception{
        // With no subscribers nothing is deleted, so the record waits for a later run.
        if (mProcessTokenMap.size() > 0) {
            MsgInfoEntity msgInfoEntity = mStore.queryMsgInfo(exception.msgId);
            if (msgInfoEntity != null) {
                for (SubscriberToken subscriber : mProcessTokenMap.values()) {
                    SyncLog.i(TAG, "broadcastMessage messageId=" + exception.msgId
                            + "clientID=" + subscriber.getPackageName());
                    if (null != subscriber.getConnection()) {
                        // A throwing write ends the loop and propagates, leaving both records in
                        // place, so on the next run pipes that were already written get the
                        // message again.
                        subscriber.getConnection().writeMessage(msgInfoEntity.extInfo);
                    }
                }
                // The message info is deleted only after every pipe has been written. If the info
                // is missing, only the exception record is removed.
                mStore.deleteMessageInfoById(msgInfoEntity.msgId);
            }
            mStore.deleteMessageExceptionById(exception.id);
        }
    }

    /**
     * Records with a package name are resent to that package; records without one are broadcast to
     * all packages.
     */
    private void retrySendExceptionMessages(){
        SyncLog.i(TAG, "retrySendExceptionMessages");
        List<MsgExceptionEntity> exceptionList = mStore.queryMessageExceptions();
        for(MsgExceptionEntity exception : exceptionList){
            if(!TextUtils.isEmpty(exception.packageName)){
                handleMessageByPackage(exception);
            }else{
                try {
                    broadcastMessage(exception);
                } catch (Exception e){
                    SyncLog.e(TAG, "retrySendExceptionMessages error:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Returns the listener's live list, not a copy.
     */
    public LinkedList<String> getMessageIdList() {
        if(mSubscribeListenerProxy != null) {
            return mSubscribeListenerProxy.getMessageIdList();
        } else {
            return new LinkedList<>();
        }
    }
}
