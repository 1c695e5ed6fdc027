package com.ralrolia.saas.pos.sync;

/**
 * Each unSubscribeMessage overload mirrors a subscribeMessage overload with the same parameters.
 * Cancel a subscription with the overload and arguments it was made with, including source and
 * needAck. Type selects broadcast or point-to-point delivery, and busi names the business topic.
 */
public interface IMsgSubscriber {
    /**
     * 订阅Type为busi的消息
     * @param type 消息类型， 点播/广播
     * @param busi 业务
     * @param listener 接收消息的listener
     */
    void subscribeMessage(String type, String busi, ReceiveMsgListener listener);

    /**
     * 订阅Type为busi的消息
     * @param type 消息类型， 点播/广播
     * @param busi 业务
     * @param needAck 是否需要ack
     * @param listener 接收消息的listener
     */
    void subscribeMessage(String type, String busi, boolean needAck, ReceiveMsgListener listener);


    /**
     * 取消订阅消息
     * @param type 消息类型，广播/点播
     * @param busi 业务类型
     * @param listener 接收消息的listener
     */
    void unSubscribeMessage(String type, String busi, ReceiveMsgListener listener);


    /**
     * 取消订阅消息
     * @param type 消息类型，广播/点播
     * @param busi 业务类型
     * @param needAck 是否需要ack
     * @param listener 接收消息的listener
     */
    void unSubscribeMessage(String type, String busi, boolean needAck, ReceiveMsgListener listener);

    /**
     * 订阅消息的业务Busi， type ,source
     * @param type 消息类型
     * @param busi 业务类型
     * @param source 消息源
     * @param listener 接收消息的listener
     */
    void subscribeMessage(String type, String busi, String source, ReceiveMsgListener listener);

    /**
     * 取消订阅消息
     * @param type 消息类型
     * @param busi 业务类型
     * @param source 消息源
     * @param listener 接收消息的listener
     */
    void unSubscribeMessage(String type, String busi, String source, ReceiveMsgListener listener);

    /**
     * 订阅消息的业务Busi， type ,source
     * @param type 消息类型
     * @param busi 业务类型
     * @param source 消息源
     * @param needAck 是否需要ack
     * @param listener 接收消息的listener
     */
    void subscribeMessage(String type, String busi, String source, boolean needAck, ReceiveMsgListener listener);

    /**
     * 取消订阅消息
     * @param type 消息类型
     * @param busi 业务类型
     * @param source 消息源
     * @param needAck 是否需要ack
     * @param listener 接收消息的listener
     */
    void unSubscribeMessage(String type, String busi, String source, boolean needAck, ReceiveMsgListener listener);
}
