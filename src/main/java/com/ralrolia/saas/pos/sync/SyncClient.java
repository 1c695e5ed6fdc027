/*
 * Process-wide singleton that passes every ISyncClient call on to a delegate installed through
 * initClient. initClient stores the first client it gets and binds the server at once. Each
 * forwarding method first runs initCheck, which throws NullPointerException with a hint when no
 * delegate is set, so initClient must come before any other call. isInit lets callers test for
 * this without the exception. Subscriptions, listeners and connection state all live in the
 * delegate; this class keeps none of its own.
 */
package com.ralrolia.saas.pos.sync;

import java.util.Objects;

/**
 * 消息同步客户端，转发给 initClient() 传入的实现
 */
public class SyncClient implements ISyncClient {

    /**
     * Volatile so that a delegate stored on one thread is seen by callers on other threads; no
     * method here sets it back to null.
     */
    private volatile  ISyncClient mDelegate;

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization makes that creation happen exactly once even with concurrent callers.
     */
    private static class LazySingletonHolder {
        private final static SyncClient INSTANCE = new SyncClient();
    }

    public static SyncClient getInstance() {
        return LazySingletonHolder.INSTANCE;
    }

    private SyncClient() {
    }

    public void initClient(ISyncClient client) {
        // Only the first non-null client is kept and later calls change nothing; passing null
        // leaves mDelegate null, so the bindServer call below then throws NullPointerException.
        if (mDelegate == null) {
            mDelegate = client;
            // Binds as soon as the delegate is stored; a second initClient call does not bind
            // again.
            bindServer();
        }
    }

    @Override
    public void bindServer() {
        initCheck();
        if (mDelegate != null) {
            mDelegate.bindServer();
        }
    }

    @Override
    public void unBindServer() {
        initCheck();
        if (mDelegate != null) {
            mDelegate.unBindServer();
        }
    }


    @Override
    public void sendMessage(KMessage kMessage, SendMsgListener listener) {
        // Before initClient this throws NullPointerException and does not report through
        // listener.onSendFailure.
        initCheck();
        if (mDelegate != null) {
            mDelegate.sendMessage(kMessage,listener);
        }
    }

    /**
     * 订阅消息
     * @param type 消息type: broadcast /subscribe(device) 。
     * @param busi 此处需要为业务定义的 Topic，通常是一个业务功能，而非具体的消息类型，具体的消息类型，区分的类型放置在 Content 中。
     * @param listener ReceiveMsgListener
     */
    @Override
    public void subscribeMessage(String type, String  busi, ReceiveMsgListener listener) {
        // Passes straight to the delegate; the subscription is not recorded here.
        initCheck();
        if (mDelegate != null) {
            mDelegate.subscribeMessage(type, busi, listener);
        }
    }

    @Override
    public void subscribeMessage(String type, String busi, boolean needAck, ReceiveMsgListener listener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.subscribeMessage(type, busi, needAck, listener);
        }
    }

    @Override
    public void unSubscribeMessage(String type, String busi, ReceiveMsgListener listener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.unSubscribeMessage(type, busi, listener);
        }
    }

    @Override
    public void unSubscribeMessage(String type, String busi, boolean needAck, ReceiveMsgListener listener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.unSubscribeMessage(type, busi, needAck, listener);
        }
    }

    @Override
    public void subscribeMessage(String type, String busi, String source, ReceiveMsgListener listener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.subscribeMessage(type, busi, source, listener);
        }
    }

    @Override
    public void unSubscribeMessage(String type, String busi, String source, ReceiveMsgListener listener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.unSubscribeMessage(type, busi, source, listener);
        }
    }

    @Override
    public void subscribeMessage(String type, String busi, String source, boolean needAck, ReceiveMsgListener listener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.subscribeMessage(type, busi, source, needAck, listener);
        }
    }

    @Override
    public void unSubscribeMessage(String type, String busi, String source, boolean needAck, ReceiveMsgListener listener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.unSubscribeMessage(type, busi, source, needAck, listener);
        }
    }


    /**
     * 消息通道是否连接成功
     */
    @Override
    public Boolean isConnected() {
        // Returns the delegate's boxed Boolean unchanged; calling this before initClient throws
        // rather than answering false, so check isInit first.
        initCheck();
        if (mDelegate != null) {
            return mDelegate.isConnected();
        }
        return null;
    }


    /**
     * 添加连接状态监听器
     * @param listener 连接状态监听器
     */
    @Override
    public void registerConnectionListener(ConnectionListener listener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.registerConnectionListener(listener);
        }
    }

    /**
     * 取消注册连接状态监听器
     * @param listener 连接状态监听器
     */
    @Override
    public void unRegisterConnectionListener(ConnectionListener listener) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.unRegisterConnectionListener(listener);
        }
    }


    @Override
    public void onHandlerMessage(String message) {
        initCheck();
        if (mDelegate != null) {
            mDelegate.onHandlerMessage(message);
        }
    }

    private void initCheck() {
        // Throws NullPointerException with this message while initClient has not yet stored a
        // delegate.
        Objects.requireNonNull(mDelegate, "please  call initClient()  first!");
    }

    /**
     * Lets callers test for initialization without triggering initCheck's exception.
     */
    public boolean isInit() {
        return mDelegate != null;
    }
}
