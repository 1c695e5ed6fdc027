/*
 * Converts each outbound Message into an encoded ByteBuf allocated from the channel's allocator.
 * It keeps no fields, so it can be shared between pipelines.
 */
package com.ralrolia.saas.kds.common.codec;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

/**
 * MessageEncoder
 *
 */
@ChannelHandler.Sharable
public class MessageEncoder extends MessageToMessageEncoder<Message> {

    @Override
    protected void encode(ChannelHandlerContext channelHandlerContext, Message message, List<Object> outList) throws Exception {
        outList.add(message.encodeChunkPacket(channelHandlerContext.channel()));
    }

}
