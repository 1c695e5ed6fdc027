/*
 * Serialises each outbound ServerMessage into a ByteBuf with ServerMessage.encodeChunkPacket and
 * passes it on to the outbound handlers ahead of it. It keeps no state, so a single instance can
 * serve many channels.
 */
package com.ralrolia.saas.kds.kpos.server.codec;

import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

@ChannelHandler.Sharable
public class MessageEncoder extends MessageToMessageEncoder<ServerMessage> {

    @Override
    protected void encode(ChannelHandlerContext ctx, ServerMessage msg, List<Object> out) throws Exception {
        ByteBuf bodyBuffer = ServerMessage.encodeChunkPacket(ctx, msg);
        out.add(bodyBuffer);
    }

}
