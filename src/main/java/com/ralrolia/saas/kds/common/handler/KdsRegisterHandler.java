/*
 * Handles device registration requests. The message body is taken as the store device id and bound
 * in ServerContextHolder to the current channel's short id, and a registration receipt is sent
 * through the channel returned by that call. Registration requests with a blank body, and all
 * other messages, go on to later handlers.
 */
package com.ralrolia.saas.kds.common.handler;

import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.common.server.WrappedChannel;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.google.common.base.Optional;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * 设备注册
 */
@ChannelHandler.Sharable
public class KdsRegisterHandler extends ChannelInboundHandlerAdapter {

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (msg instanceof Message) {
            Message message = (Message) msg;
            // A registration request with an empty or blank body is not consumed and reaches the
            // next handlers like any other message.
            if (MessageTypeEnum.MESSAGE_DEVICE_REG_REQ != message.getMessageTypeEnum()
                    || StringUtil.isBlank(message.getMessageBody())) {
                super.channelRead(ctx, msg);
                return;
            }

            String storeDeviceId = message.getMessageBody();
            Optional<WrappedChannel> wrappedChannelOptional = ServerContextHolder.instance()
                    .registerDeviceId(storeDeviceId, ctx.channel().id().asShortText());
            // When the registry returns no channel, no receipt is sent, yet the request is still
            // consumed below.
            if (wrappedChannelOptional.isPresent()) {
                wrappedChannelOptional.get().sendDevRegReceipt(message);
            }
            return;
        }
        // Objects that are not Message instances are forwarded untouched.
        super.channelRead(ctx, msg);
    }

}
