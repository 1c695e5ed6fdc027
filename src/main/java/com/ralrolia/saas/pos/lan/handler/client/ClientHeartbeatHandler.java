/*
 * Client-side heartbeat logic on a Netty pipeline. On a reader-idle event it fires a
 * HeartbeatUnstableEvent to later handlers instead of sending anything. On any other idle event it
 * writes an encoded HEART_BEAT message, if sending is enabled. It consumes only ACK_HEART_BEAT
 * messages and logs one of every 180 received. The enable flag and the counter are plain,
 * unsynchronized fields of the single shareable instance.
 */
package com.ralrolia.saas.pos.lan.handler.client;

import com.ralrolia.saas.pos.lan.event.HeartbeatUnstableEvent;
import com.ralrolia.saas.pos.lan.log.LanLogUtil;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.message.MessageUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleStateEvent;

@ChannelHandler.Sharable
public class ClientHeartbeatHandler extends SimpleChannelInboundHandler<Message> {

    private final String TAG = ClientHeartbeatHandler.class.getSimpleName();
    private int count = 0;
    private boolean enable = true;

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            // Both the first and the repeated reader-idle events mean nothing was read within the
            // configured window. They are passed on as a HeartbeatUnstableEvent, which
            // ClientReconnectHandler turns into a reconnect.
            if (evt == IdleStateEvent.READER_IDLE_STATE_EVENT || evt == IdleStateEvent.FIRST_READER_IDLE_STATE_EVENT) {
                ctx.fireUserEventTriggered(new HeartbeatUnstableEvent());
            } else {
                if (enable) {
                    sendHeartBeat(ctx);
                }
            }
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }

    /**
     * This only turns off the sending. Reader-idle detection still raises HeartbeatUnstableEvent
     * while it is false.
     */
    public void enableHeartBeat(boolean enable) {
        this.enable = enable;
    }


    private void sendHeartBeat(ChannelHandlerContext ctx) {
        Message message = new Message(MessageType.HEART_BEAT, null);
        ByteBuf buf = MessageUtil.encode(ctx.alloc().buffer(), message);
        LanLogUtil.debug(TAG, "sendHeartBeat messageId=" + message.getMessageId());
        ctx.writeAndFlush(buf);
    }

    @Override
    public boolean acceptInboundMessage(Object msg) {
        // Every inbound object is assumed to be a Message. Messages of other types are not
        // accepted, so they pass on to the next handler untouched.
        return ((Message) msg).getMsgType() == MessageType.ACK_HEART_BEAT;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Message msg) {
        try {
            // Example: the 180th acknowledgement resets count to 0 and is the only one of those
            // 180 that gets logged.
            count++;
            if (count == 180) {
                count = 0;
                LanLogUtil.info(TAG, "receiveHeartBeat messageId=" + msg.getMessageId());
            }
        } catch (Exception e) {
            LanLogUtil.error(TAG, "receiveHeartBeat Exception:" + e.getMessage());
        }
    }
}
