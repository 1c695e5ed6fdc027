/*
 * Callback that ReconnectHandler calls on each disconnect with the channel context and the number
 * of earlier drops since the last activation.
 */
package com.ralrolia.saas.kds.kpos.server.handler;

import io.netty.channel.ChannelHandlerContext;

/** 监听器接口， 监听到断线重连，就执行connect方法
 */
public interface ReconnectListener{

    void connect(ChannelHandlerContext ctx, int retryAttempts);
}
