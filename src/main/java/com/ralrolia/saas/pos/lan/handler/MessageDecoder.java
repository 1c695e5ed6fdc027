/*
 * Turns each complete frame into a Message through MessageUtil.decode, relying on
 * LengthFrameDecoder having cut exact frames.
 */
package com.ralrolia.saas.pos.lan.handler;

import com.ralrolia.saas.pos.lan.message.MessageUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 * 一帧字节 -> Message
 */
public class MessageDecoder extends MessageToMessageDecoder<ByteBuf> {

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
        // MessageToMessageDecoder releases the input buffer after decode returns.
        out.add(MessageUtil.decode(in));
    }
}
