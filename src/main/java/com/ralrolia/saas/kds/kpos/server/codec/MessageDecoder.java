/*
 * Converts each frame handed up by an earlier decoder into a ServerMessage through
 * ServerMessage.decode. It keeps no state, so one instance can be shared across channels.
 */
package com.ralrolia.saas.kds.kpos.server.codec;

import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

@ChannelHandler.Sharable
public class MessageDecoder extends MessageToMessageDecoder<ByteBuf> {

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        ServerMessage request = ServerMessage.decode(msg);
        out.add(request);
    }

}
