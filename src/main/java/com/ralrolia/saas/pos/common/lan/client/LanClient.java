/*
 * Contract for a LAN client that connects to and disconnects from a server and subscribes or
 * unsubscribes topic arrays, each with an ActionListener.
 */
package com.ralrolia.saas.pos.common.lan.client;

import com.ralrolia.saas.pos.lan.listener.ActionListener;

public interface LanClient {

    /**
     *  连接server端
     **/
    void connect(ActionListener actionListener);

    /**
     *  断开与server的连接
     **/
    void disConnect(ActionListener actionListener);

    /**
     * 订阅目标消息
     **/
    void subscribe(String[] topic, ActionListener actionListener);

    /**
     *  取消订阅指定消息
     **/
    void unsubscribe(String[] topic, ActionListener actionListener);
}
