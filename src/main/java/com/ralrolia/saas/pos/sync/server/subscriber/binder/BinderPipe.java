/*
 * Delivers messages to subscribed apps by Android broadcast. subscribeMessage and
 * unSubscribeMessage keep an in-memory map from topic key to SubscriberPackage entries.
 * writeMessage parses incoming JSON into a KMessage, rebuilds the same topic key from its type,
 * busi and source, and sends the raw JSON to each package registered under that key. The map is
 * the pipe's only routing state and lasts as long as the instance.
 */
package com.ralrolia.saas.pos.sync.server.subscriber.binder;

import android.content.Context;
import android.content.Intent;

import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.common.struct.ListValueMap;
import com.ralrolia.saas.pos.sync.common.struct.TopicItem;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;
import com.ralrolia.saas.pos.sync.server.IPipe;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;

import java.util.List;

public class BinderPipe implements IPipe {

    /**
     * Keyed by TopicItem.getTopic(), the same string SubscriberPackage.getKey() returns, so the
     * keys used at subscribe time match the keys looked up at dispatch time.
     */
    private ListValueMap<String, SubscriberPackage> mSubscriberMap = new ListValueMap<>();
    private Context mContext;

    public static final String TAG = "BinderPipe";
    public static final String ACTION_BROADCAST_RECEIVE_MESSAGE = "com.ralrolia.saas.pos.sync.RECEIVE_MESSAGE_ACTION";
    public static final String EXTRA_DATA_RECEIVE_MESSAGE = "received_msg";
    /**
     * Starts at 50, so the first handled message raises it to 51 and dumps the whole map. After
     * the reset to 0, the dump repeats on every 51st message.
     */
    private int handleLogCount = 50;

    public BinderPipe(Context context) {
        this.mContext = context;
    }

    @Override
    public String getClientId() {
        // The client id is the host app's own package name.
        return mContext.getPackageName();
    }

    @Override
    public boolean isConnected() {
        // Always reports connected, since delivery goes through local broadcasts rather than a
        // link that could drop.
        return true;
    }

    @Override
    public void writeMessage(String message) throws Exception {
        // The parse only supplies the routing fields; subscribers receive the original string, not
        // a re-serialised object.
        KMessage kMessage = JsonUtil.jsonToObject(message, KMessage.class);
        onHandlerMessage(kMessage, message);
    }

    /**
     * 处理消息
     * 内存订阅
     */
    private void onHandlerMessage(KMessage kMessage, String messageJsonData) {
        // A null parse result gives nothing to route, so the message is dropped without logging.
        if (kMessage == null) {
            return;
        }
        String type = kMessage.getType();
        String busi = kMessage.getBusi();
        String source = kMessage.getSource();
        TopicItem topicItem = new TopicItem(type, busi, source);
        String subEventStr = topicItem.getTopic();
        List<SubscriberPackage> callbackList = mSubscriberMap.get(subEventStr);
        if (++handleLogCount >= 51) {
            SyncLog.i(TAG, "onHandlerMessage#mSubscriberMap: " + mSubscriberMap);
            handleLogCount = 0;
        }
        SyncLog.i(TAG, "onHandlerMessage#topic: " + subEventStr
                + ", callbackList: " + (callbackList != null ? callbackList.size() : null));
        if (callbackList != null && callbackList.size() > 0) {
            // Each subscriber gets its own targeted broadcast. A failure for one is caught inside
            // sendMsgBroadCast, so the loop still reaches the rest.
            for (SubscriberPackage subscriberPackage : callbackList) {
                sendMsgBroadCast(messageJsonData, subscriberPackage.getPackageName());
                SyncLog.i(TAG, "onHandlerMessage->成功 busi:" + busi + " PackageName:" + subscriberPackage.getPackageName());
            }
        }
    }

    /**
     * 内存订阅
     * 主要用于订阅广播SDK的订阅处理
     * 主要是存储起来
     */
    public void subscribeMessage(String type, String busi, String source, String packageName) {
        SubscriberPackage subscriberPackage = new SubscriberPackage(type, busi, source, packageName);
        // Filed under the topic key. Unsubscribe later finds this entry through equals, which
        // compares both the topic and the package name.
        mSubscriberMap.put(subscriberPackage.getKey(), subscriberPackage);
        SyncLog.i(TAG, "subscribeMessage->成功 busi:" + busi);
    }

    /**
     * 取消订阅
     * 主要是移除掉已经存储起来的消息对象
     */
    public void unSubscribeMessage(String type, String busi, String source, String packageName) {
        SubscriberPackage subscriberPackage = new SubscriberPackage(type, busi, source, packageName);
        List<SubscriberPackage> callbackList = mSubscriberMap.get(subscriberPackage.getKey());
        if (callbackList != null && callbackList.size() > 0) {
            // remove relies on SubscriberPackage.equals, so only the entry with the same topic and
            // package name goes; an unknown pair changes nothing.
            callbackList.remove(subscriberPackage);
        }
        SyncLog.i(TAG, "unSubscribeMessage->成功 busi:" + busi + ",packageName:" + packageName);
    }

    /**
     * 发送广播
     */
    private void sendMsgBroadCast(String message, String packageName) {
        try {
            Intent intent = new Intent(ACTION_BROADCAST_RECEIVE_MESSAGE);
            // setPackage limits delivery to receivers in that one package, so other apps listening
            // for the same action do not get the message.
            intent.setPackage(packageName);
            intent.putExtra(EXTRA_DATA_RECEIVE_MESSAGE, message);
            mContext.sendBroadcast(intent);
        } catch (Exception e) {
            SyncLog.e(TAG, "sendMsgBroadCast ->Exception:" + e.getMessage());
        }
    }

    @Override
    public String toString() {
        return "BinderPipe{" +
                "mContext=" + mContext +
                ", mSubscriberMap=" + mSubscriberMap +
                '}';
    }
}
