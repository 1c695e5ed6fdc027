/*
 * Keeps ServerContextHolder's channel registry in step with the connection lifecycle. A channel is
 * registered under its short id when it becomes active, and removed and closed when it goes
 * inactive or raises an IOException. The heartbeat and registration handlers later look channels
 * up by that same short id, so the key must be derived the same way everywhere.
 */
package com.ralrolia.saas.kds.common.handler;

import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.common.server.WrappedChannel;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.google.common.base.Optional;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ChannelHandler.Sharable
public class ConnectionStateDispatchHandler extends ChannelInboundHandlerAdapter {
    private static final Logger LOGGER = LoggerFactory.getLogger(ConnectionStateDispatchHandler.class);

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        WrappedChannel wrappedChannel = new WrappedChannel(ctx.channel());
        String channelId = ctx.channel().id().asShortText();
        // Registration happens before the active event is propagated, so handlers further down can
        // already find the channel.
        ServerContextHolder.instance().registerChannel(channelId, wrappedChannel);
        super.channelActive(ctx);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        LoggerUtil.warn(LOGGER, "channelInactive");
        closeChannel(ctx);
        super.channelInactive(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // Only I/O errors close the connection; other exceptions are logged, and because super is
        // not called they stop here.
        if (cause instanceof IOException) {
            closeChannel(ctx);
        }
        LoggerUtil.error(cause, LOGGER, "exceptionCaught error");
    }

    /**
     * The disconnect is logged only when removal returned a channel, while the context is closed
     * in every case.
     */
    private void closeChannel(ChannelHandlerContext ctx) {
        String channelId = ctx.channel().id().asShortText();
        Optional<WrappedChannel> optional = ServerContextHolder.instance().removeChannel(channelId);
        if (optional.isPresent()) {
            LoggerUtil.info(LOGGER, "设备链接断开, {0}", channelId);
        }
        ctx.close();
    }

}
