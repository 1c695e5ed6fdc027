/*
 * Answers the first writer-idle event of an idle period by writing a KEEPALIVE ServerMessage with
 * a null body, so the peer sees traffic on an otherwise quiet connection. It needs an
 * IdleStateHandler earlier in the pipeline to raise those events and an outbound encoder that
 * accepts ServerMessage objects.
 */
package com.ralrolia.saas.kds.kpos.server.handler;

import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleStateEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ChannelHandler.Sharable
public class KeepaliveHandler extends ChannelInboundHandlerAdapter {

    private final static Logger LOGGER = LoggerFactory.getLogger(KeepaliveHandler.class);


    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Identity comparison works because Netty raises its predefined singleton events; later
        // writer-idle events in the same idle period are not the FIRST one and get no keepalive.
        if(evt == IdleStateEvent.FIRST_WRITER_IDLE_STATE_EVENT) {
            LoggerUtil.info(LOGGER, "write idle happen. so need to send keepalive to keep connection not closed by server");
            ctx.writeAndFlush(new ServerMessage(ServerMessageTypeEnum.KEEPALIVE,null));
        }
        // Every event, the idle one included, is passed on so later handlers still receive it.
        super.userEventTriggered(ctx, evt);
    }


}
