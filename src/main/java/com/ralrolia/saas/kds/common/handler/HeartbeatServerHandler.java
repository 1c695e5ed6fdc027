/*
 * Drives the server side of the heartbeat using the read-idle events raised by IdleStateHandler.
 * On each idle event it closes a channel that the bound lookup does not find, closes a found
 * channel whose wrapper reports an idle timeout, and otherwise pings the client. Pong replies
 * reset the wrapper's idle count through the plain channel lookup and are consumed here, which
 * lets a responsive client survive successive idle checks.
 */
package com.ralrolia.saas.kds.common.handler;

import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.common.server.WrappedChannel;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.google.common.base.Optional;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleStateEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ChannelHandler.Sharable
public class HeartbeatServerHandler extends ChannelInboundHandlerAdapter {
    private static final Logger LOGGER = LoggerFactory.getLogger(HeartbeatServerHandler.class);

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            String channelId = ctx.channel().id().asShortText();
            // Idle checks use getBindChannel while pongs use getChannel, so a connection that was
            // never bound, such as one that never registered a device, is closed at its first idle
            // event.
            Optional<WrappedChannel> wrappedChannelOptional = ServerContextHolder.instance().getBindChannel(channelId);
            // 链接未注册, 强制关闭
            if (!wrappedChannelOptional.isPresent()) {
                LoggerUtil.info(LOGGER, "链接未注册, 强制关闭: {0}", ctx.channel().id().asShortText());
                ctx.channel().close();
                return;
            }
            // 链接响应超时, 强制关闭
            if (wrappedChannelOptional.get().idleTimeout()) {
                // Whether the timeout is reached is decided by the wrapper's own idle count, which
                // only a pong resets.
                LoggerUtil.info(LOGGER, "链接响应超时, 强制关闭: {0}", wrappedChannelOptional.get().id().asShortText());
                wrappedChannelOptional.get().close();
                return;
            }
            // 向客户端发送心跳信息
            wrappedChannelOptional.get().ping();
        } else {
            // Events other than idle events are passed on unchanged.
            super.userEventTriggered(ctx, evt);
        }
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (msg instanceof Message) {
            Message message = (Message) msg;
            // Types are compared by enum name through StringUtil rather than by reference.
            if (StringUtil.equals(MessageTypeEnum.MESSAGE_HEART_BEAT_PONG.getName(), message.getMessageTypeEnum().getName())) {
                LoggerUtil.info(LOGGER, "receive client pong message: {0}", ctx.channel().id().asShortText());
                Optional<WrappedChannel> channelOptional = ServerContextHolder.instance().getChannel(ctx.channel().id().asShortText());
                if (channelOptional.isPresent()) {
                    channelOptional.get().resetIdleTimes();
                }
                // Pongs are consumed here, whether or not the channel was found, so they never
                // reach the business handlers.
                return;
            }
        }
        super.channelRead(ctx, msg);
    }
}
