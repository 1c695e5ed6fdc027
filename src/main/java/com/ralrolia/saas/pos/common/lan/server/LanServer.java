/*
 * Contract for a LAN server that starts on a port, stops, publishes data under a topic and lists
 * the state of each connected client. start, stop and publish also take a listener that receives
 * the result.
 */
package com.ralrolia.saas.pos.common.lan.server;

import com.ralrolia.saas.pos.common.lan.server.dto.ConnStatDTO;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;

import java.util.List;

public interface LanServer {

    /**
     * 获取当前连接client 状态信息
     */
    List<ConnStatDTO> getConnStat();

    /**
     * 启动监听
     */
    void start(Integer port, final ActionListener actionListener);

    /**
     * 停止server端
     */
    void stop(final ActionListener actionListener);


    /**
     * 发布消息
     **/
    void publish(String topic, Object data, PublishActionListener actionListener);

}
