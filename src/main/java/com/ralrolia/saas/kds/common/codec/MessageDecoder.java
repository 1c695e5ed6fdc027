/*
 * Turns each inbound ByteBuf into a Message through decodePacket, treating one buffer as one whole
 * packet. It holds no state, so one instance can be shared across channels.
 */
package com.ralrolia.saas.kds.common.codec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 * MessageDecoder
 */
@ChannelHandler.Sharable
public class MessageDecoder extends MessageToMessageDecoder<ByteBuf> {

    @Override
    protected void decode(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf, List<Object> outList) throws Exception {
        //读取包数据，并组装成Message对象
        outList.add(Message.decodePacket(byteBuf));
    }

}
