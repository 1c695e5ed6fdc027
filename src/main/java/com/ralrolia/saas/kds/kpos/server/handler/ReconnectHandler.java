/*
 * Counts disconnects and hands each one to a ReconnectListener, which performs the actual
 * reconnect. The count is reset whenever a channel becomes active, so the listener gets 0 for the
 * first drop after a successful connection and 1, 2, and so on for further drops without a new
 * activation.
 */
package com.ralrolia.saas.kds.kpos.server.handler;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 断线检测/重连处理器
 */
@ChannelHandler.Sharable
public class ReconnectHandler extends ChannelInboundHandlerAdapter {

    private final static Logger LOGGER = LoggerFactory.getLogger(ReconnectHandler.class);

    //重连次数
    private int retries = 0;
    //监听器（监听底层发出重连动作，内核在监听方法内）
    private ReconnectListener reconnectListener;
    /**
     * A null listener is accepted; disconnects are then not counted and no reconnect is started.
     */
    public ReconnectHandler(ReconnectListener reconnectListener){
        this.reconnectListener = reconnectListener;
    }

    // 通道激活时重置重连次数
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        // Reset here so a fresh connection starts counting from zero again.
        retries = 0;
        ctx.fireChannelActive();
    }
    // 客户端TCP断开监听，每次断开，retries++后传入监听器方法connect
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Only the first drop after an activation closes the context explicitly.
        if(retries==0){//首次断线
            // 当通道断开后，关闭当前出问题的 channel
            ctx.close();
        }
        if (reconnectListener != null){//监听器不为空，发出重连动作
            // Post-increment: the listener gets the count before this drop is added, e.g. the
            // first drop passes 0 and leaves retries at 1.
            reconnectListener.connect(ctx,retries++);
        }
        // Passed on so later handlers still see the inactive event.
        ctx.fireChannelInactive();
    }


}
