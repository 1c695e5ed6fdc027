/*
 * Turns heartbeat loss and channel closure into calls on a LanReconnectListener, and counts
 * reconnect attempts since the channel was last active.
 */
package com.ralrolia.saas.kds.kpos.lan.handler;

import com.ralrolia.saas.kds.kpos.lan.event.LanHeartbeatUnstableEvent;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ChannelHandler.Sharable
public class LanReconnectHandler extends ChannelInboundHandlerAdapter {

    private static final Logger LOGGER = LoggerFactory.getLogger("LAN_LOGGER");
    /**
     * Reset when the channel becomes active, and passed to onReconnect before being incremented,
     * so successive calls see 0, 1, 2 and so on.
     */
    private int retries = 0;


    private LanReconnectListener reconnectListener;

    public LanReconnectHandler(LanReconnectListener listener) {
        this.reconnectListener = listener;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        retries = 0;
        ctx.fireChannelActive();
    }

    /**
     * 处理心跳不稳定事件。
     *
     * 当读空闲触发心跳不稳定事件时，此方法将被触发。
     * 它会记录警告信息，并通知监听器连接丢失；其他事件不再向后传递。
     *
     * @param ctx 客户端通道上下文（ChannelHandlerContext）。
     * @param evt 事件对象，用于判断是否是心跳不稳定事件。
     * @throws Exception 可能抛出的异常。
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof LanHeartbeatUnstableEvent) {
            LoggerUtil.warn(LOGGER, "心跳响应超时");
            // Only onConnectionLost is called here. Neither the close nor the reconnect path runs,
            // and those happen only once the channel goes inactive.
            onConnectionLost();
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // The context is closed only for the first loss since the channel was last active.
        if (retries == 0) {
            // 如果在触发重连之前检测到channel已经失效
            ctx.close();
        }
        // Order: lost, then reconnect, then the event is passed on. For example, the first
        // inactive event calls onReconnect(0) and leaves retries at 1.
        onConnectionLost();
        onReconnect();
        ctx.fireChannelInactive();
    }

    /**
     * 重新连接方法。
     * 每当客户端尝试重新连接时，此方法将被触发以处理重连逻辑。
     */
    public void onReconnect() {
        if (null != reconnectListener) {
            reconnectListener.onReconnect(retries++);
        }
    }

    private void onConnectionLost() {
        if (null != reconnectListener) {
            reconnectListener.onConnectionLost();
        }
    }
}
