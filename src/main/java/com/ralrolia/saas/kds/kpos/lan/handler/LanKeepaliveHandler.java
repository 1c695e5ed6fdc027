/*
 * Handles idle events and heartbeat acks on a channel. Writer or all-idle events send a HEART_BEAT
 * message, while reader idleness fires a LanHeartbeatUnstableEvent onward, toward handlers placed
 * after this one.
 */
package com.ralrolia.saas.kds.kpos.lan.handler;

import com.ralrolia.saas.kds.kpos.lan.event.LanHeartbeatUnstableEvent;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessage;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessageHelper;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessageType;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleStateEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ChannelHandler.Sharable
public class LanKeepaliveHandler extends SimpleChannelInboundHandler<LanMessage> {

    private final Logger logger = LoggerFactory.getLogger("LAN_LOGGER");

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, LanMessage msg) {
        //do nothing
    }

    @Override
    public boolean acceptInboundMessage(Object msg) {
        return ((LanMessage) msg).getMsgType() == LanMessageType.ACK_HEART_BEAT;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            // Both the first and later reader-idle events mark the heartbeat as unstable. The else
            // branch covers all writer-idle and all-idle states.
            if(evt == IdleStateEvent.READER_IDLE_STATE_EVENT || evt == IdleStateEvent.FIRST_READER_IDLE_STATE_EVENT){
                ctx.fireUserEventTriggered(new LanHeartbeatUnstableEvent());
            }else{
                sendHeartBeat(ctx);
            }
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }

    private void sendHeartBeat(final ChannelHandlerContext ctx) {
        LanMessage message = new LanMessage(LanMessageType.HEART_BEAT, null);
        ctx.writeAndFlush(LanMessageHelper.encode(ctx.alloc().buffer(), message));
    }
}
