/*
 * Delivers sync messages to listeners in the same process, acting as a pipe whose writes go
 * straight to dispatch with no socket in between. A written JSON string is parsed into a KMessage,
 * and its type, busi and source build a topic string. Every subscriber listed under that topic
 * gets the original raw string. Subscribers that ask for idempotence skip messages whose id was
 * seen before. That check looks first in a static cache shared by all instances and then in the
 * persistent store, which also records each new id.
 */
package com.ralrolia.saas.pos.sync.server.subscriber.local;

import android.content.Context;

import com.ralrolia.saas.pos.slslog.SunfireLoggerUtil;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.common.struct.ListValueMap;
import com.ralrolia.saas.pos.sync.common.struct.LruCache;
import com.ralrolia.saas.pos.sync.common.struct.SubscriberVo;
import com.ralrolia.saas.pos.sync.common.struct.TopicItem;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;
import com.ralrolia.saas.pos.sync.common.utils.SyncEmptyUtil;
import com.ralrolia.saas.pos.sync.server.IPipe;
import com.ralrolia.saas.pos.sync.server.store.StoreWrapper;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;

import java.util.List;

public class LocalPipe implements IPipe {

    private static final String TAG = "sync-" + LocalPipe.class.getSimpleName();


    // 保存最近消息id,用于过滤重复消息
    private static final LruCache<String, String> mMessageCache = new LruCache<String, String>(LocalPipe.MAX_MESSAGE_SIZE);

    // 日志输出辅助
    private int handleLogCount = 50;

    public static final int MAX_HANDLE_LOG_COUNT = 50 + 1;
    // 保存最近消息数量
    private static final int MAX_MESSAGE_SIZE = 256;

    private final Context mContext;
    /**
     * Topic key to the subscribers registered under it; dispatch reads it, and subscribeMessage
     * and unSubscribeMessage change it.
     */
    private final ListValueMap<String, SubscriberVo> mSubscriberMap = new ListValueMap<>();

    /**
     * Backs the persistent half of the duplicate check, where ids are looked up and saved.
     */
    private StoreWrapper mStore;

    public LocalPipe(Context context) {
        this.mContext = context;
        this.mStore = new StoreWrapper(context);
    }

    @Override
    public String getClientId() {
        // The package name serves as this pipe's client id.
        return mContext.getPackageName();
    }

    @Override
    public boolean isConnected() {
        // There is no transport to lose, so it always reports connected.
        return true;
    }

    @Override
    public void writeMessage(String msg) throws Exception {
        // Listeners later receive msg itself, not a re-serialised KMessage; a null parse result
        // makes onHandlerMessage do nothing.
        onHandlerMessage(JsonUtil.jsonToObject(msg, KMessage.class), msg);
    }

    private void onHandlerMessage(final KMessage kMessage, final String realMsg) {
        if (kMessage != null) {
            final String type = kMessage.getType();
            final String busi = kMessage.getBusi();
            final String source = kMessage.getSource();
            // Subscribers are found by exact match of this string against the keys in
            // mSubscriberMap.
            final String topic = new TopicItem(type, busi, source).getTopic();
            List<SubscriberVo> callbackList = this.mSubscriberMap.get(topic);

            if (++this.handleLogCount >= MAX_HANDLE_LOG_COUNT) {
                SyncLog.i(TAG, "onHandlerMessage mSubscriberMap:" + this.mSubscriberMap);
                this.handleLogCount = 0;
            }

            SyncLog.i(TAG, "onHandlerMessage#topic: " + topic + ", callbackList: " + (callbackList != null ? callbackList.size() : null));
            // 将消息分发给订阅者
            if (callbackList != null && callbackList.size() > 0) {
                // had client conn
                SunfireLoggerUtil.transferMessageAfterLog(mContext.getPackageName(), kMessage);
                // Computed lazily and at most once per message. duplicateMsgFilter records the id
                // as a side effect, so a second call for another idempotent subscriber would
                // report the same message as a duplicate. Null means no idempotent subscriber has
                // been reached yet.
                Boolean duplicate = null;
                for (SubscriberVo vo : callbackList) {
                    if (vo.isEnableIdempotent() && duplicate == null) {
                        duplicate = duplicateMsgFilter(kMessage);
                    }
                    // The && stops before duplicate is unboxed for non-idempotent subscribers, and
                    // for idempotent ones it was set just above, so it is never null here.
                    // Non-idempotent subscribers receive every message, even one that an
                    // idempotent subscriber skipped.
                    if (vo.isEnableIdempotent() && duplicate) {
                        continue;
                    } else {
                        vo.getReceiveMsgListener().onReceivedMessage(type, busi, realMsg);
                        SyncLog.i(TAG, "onHandlerMessage->成功 busi:" + busi + " ReceiveMsgListener:" + vo.getReceiveMsgListener());
                    }
                }
            }
        }
    }

    public void subscribeMessage(String type, String busi,String source, boolean enableIdempotent, ReceiveMsgListener listener) {
        SubscriberVo vo = new SubscriberVo(type, busi, source, enableIdempotent, listener);
        // Stored under vo.getKey(); the same type, busi and source later find it for dispatch and
        // unsubscription.
        this.mSubscriberMap.put(vo.getKey(),vo);
        SyncLog.i(TAG, "subscribeMessage->成功 busi:" + busi+" enableIdempotent:"+enableIdempotent+" ReceiveMsgListener:"+listener);
    }

    /**
     * @return true while other listeners are still subscribed to the topic
     */
    public boolean unSubscribeMessage(String type, String busi,String source, boolean enableIdempotent, ReceiveMsgListener listener) {
        // A fresh SubscriberVo built from the same arguments serves only as a match for removal,
        // so an entry is removed only when SubscriberVo equality treats it as equal to the
        // registered one.
        SubscriberVo vo = new SubscriberVo(type, busi, source, enableIdempotent, listener);
        List<SubscriberVo> subList = this.mSubscriberMap.get(vo.getKey());
        if (subList != null && subList.size() > 0) {
            subList.remove(vo);
        }
        SyncLog.i(TAG, "unSubscribeMessage->成功 busi:" + busi+" enableIdempotent:"+enableIdempotent+" ReceiveMsgListener:"+listener);
        // A null list, for a topic never subscribed, gives false, and so does a list left empty by
        // this removal.
        return subList != null && !subList.isEmpty();
    }

    /**
     * 重复消息过滤，在内存缓存记录和持久化存储中两处获取对比，如果存在重复过滤
     */
    private boolean duplicateMsgFilter(KMessage data) {
        // 再次判断messageSource,防止目标服务器没有，这里兼容一下
        if (SyncEmptyUtil.isEmptyText(data.getMessageSource())) {
            // The default source keeps the value cached below non-empty, because cacheContainsMsg
            // treats an empty cached value as absent. Listeners are unaffected since they receive
            // the raw string, not this KMessage.
            data.setMessageSource("ACCS");
        }

        // 首先判断内存缓存中是否包含此消息，直接返回
        if (this.cacheContainsMsg(data)) {
            SyncLog.i(TAG, "duplicateMsgFilter memory filter duplicate message"
                    + ", msgId:" + data.getId()
                    + ", type:" + data.getType()
                    + ", busi:" + data.getBusi());
            return true;
        }
        String msgId = data.getId();
        // 内存中不存在，进一步去DB获取信息，进行判断
        if (mStore.isReceivedMessage(msgId)) {
            SyncLog.i(TAG, "duplicateMsgFilter db filter duplicate message id=" + msgId);
            return true;
        }

        // 存储消息id到DB，并且保存消息来源至lruCache
        mStore.saveMessageId(msgId);
        mMessageCache.put(data.getId(), data.getMessageSource());

        return false;
    }

    private boolean cacheContainsMsg(KMessage data) {
        try {
            // Any Throwable from the lookup is swallowed and false is returned, which leaves the
            // decision to the store check.
            return !SyncEmptyUtil.isEmptyText(mMessageCache.get(data.getId()));
        } catch (Throwable t) {
        }

        return false;
    }

    @Override
    public String toString() {
        return "LocalPipe{" +
                "mContext=" + mContext +
                ", mSubscriberMap=" + mSubscriberMap +
                '}';
    }
}
