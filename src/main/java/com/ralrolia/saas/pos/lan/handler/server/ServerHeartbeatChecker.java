/*
 * Watches only reader idleness, so a channel counts as idle when nothing arrives from the client
 * for the given seconds. Each idle event is logged at debug level and then fired on down the
 * pipeline.
 */
package com.ralrolia.saas.pos.lan.handler.server;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerHeartbeatChecker extends IdleStateHandler {

    private Logger logger = LoggerFactory.getLogger(ServerHeartbeatChecker.class);

    public ServerHeartbeatChecker(int idleSeconds) {
        super(idleSeconds, 0, 0);

    }

    @Override
    protected void channelIdle(ChannelHandlerContext ctx, IdleStateEvent evt) throws Exception {
        logger.debug(evt.toString());
        super.channelIdle(ctx, evt);
    }

}
