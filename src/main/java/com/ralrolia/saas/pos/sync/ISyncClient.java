package com.ralrolia.saas.pos.sync;

public interface ISyncClient extends IMsgSubscriber {

    /**
     * SyncClient.initClient calls this right after storing its delegate.
     */
    void bindServer();

    void unBindServer();

    /**
     * 发送消息
     * @param kMessage 消息
     * @param listener 发送消息的listener
     */
    void sendMessage(KMessage kMessage, SendMsgListener listener);

    /**
     * @return 是否已经连接
     */
    Boolean isConnected();

    /**
     * 注册连接监听器
     * @param listener listener
     */
    void registerConnectionListener(ConnectionListener listener);

    /**
     * 取消注册连接监听器
     * @param listener listener
     */
    void unRegisterConnectionListener(ConnectionListener listener);


    /**
     * Entry point for feeding a raw incoming message string into the client.
     */
    void onHandlerMessage(String message);

}
