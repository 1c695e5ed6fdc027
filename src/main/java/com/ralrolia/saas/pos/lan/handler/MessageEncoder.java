/*
 * Encodes each outgoing Message into a fresh buffer from the channel's allocator using
 * MessageUtil.encode.
 */
package com.ralrolia.saas.pos.lan.handler;

import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

/**
 * Message -> 一帧字节(已编码好的ByteBuf直接放行)
 */
public class MessageEncoder extends MessageToMessageEncoder<Message> {

    @Override
    protected void encode(ChannelHandlerContext ctx, Message msg, List<Object> out) {
        // Only Message objects reach encode; any other outbound object, such as a ByteBuf, passes
        // through untouched.
        out.add(MessageUtil.encode(ctx.alloc().buffer(), msg));
    }
}
