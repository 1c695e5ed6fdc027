/*
 * Turns connection loss into reconnect requests for the client. When the channel becomes active,
 * it resets the retry strategy. When the channel goes inactive, or a HeartbeatUnstableEvent
 * arrives from the heartbeat handler, it calls ReconnectListener.onReconnect. The handler never
 * reconnects by itself; the listener does that work.
 */
package com.ralrolia.saas.pos.lan.handler.client;

import com.ralrolia.saas.pos.lan.event.HeartbeatUnstableEvent;
import com.ralrolia.saas.pos.lan.log.LanLogUtil;
import com.ralrolia.saas.pos.lan.strategy.RetryStrategy;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

@ChannelHandler.Sharable
public class ClientReconnectHandler extends ChannelInboundHandlerAdapter {

    private final String TAG = ClientReconnectHandler.class.getSimpleName();
    private final RetryStrategy retryStrategy;
    private final ReconnectListener reconnectListener;

    /**
     * A callback that performs the actual reconnect. It can be invoked from the channel's event
     * loop on both loss paths.
     */
    public interface ReconnectListener {
        void onReconnect();
    }

    public ClientReconnectHandler(ReconnectListener reconnectListener, RetryStrategy retryStrategy) {
        this.retryStrategy = retryStrategy;
        this.reconnectListener = reconnectListener;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        LanLogUtil.info(TAG, "channelActive thread: " + Thread.currentThread().getName()+ Thread.currentThread().hashCode()+
                        " l:" + ctx.channel().localAddress().toString() +
                        " r:" + ctx.channel().remoteAddress().toString()
        );
        // Runs on every activation, so whatever retry progress the strategy tracks is cleared once
        // a connection is established.
        retryStrategy.reset();
        super.channelActive(ctx);
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Without a super call, every user event, not just this one, stops here and never reaches
        // later handlers.
        if (evt instanceof HeartbeatUnstableEvent) {
            LanLogUtil.warn(TAG, "userEventTriggered heartbeat timeout!");
            reconnectListener.onReconnect();
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        LanLogUtil.warn(TAG, "channelInactive thread: " + Thread.currentThread().getName()+ Thread.currentThread().hashCode()+
                " l:" + ctx.channel().localAddress().toString() +
                " r:" + ctx.channel().remoteAddress().toString()
        );
        // A heartbeat timeout followed by the channel closing calls onReconnect once for each, so
        // the listener may run twice for one loss. channelInactive is also not passed on to later
        // handlers.
        reconnectListener.onReconnect();
    }


}
