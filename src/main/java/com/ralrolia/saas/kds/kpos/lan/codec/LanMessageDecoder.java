/*
 * Turns each frame produced by LanLengthFrameDecoder into a LanMessage, using LanMessageHelper,
 * for the keepalive and message handlers that follow.
 */
package com.ralrolia.saas.kds.kpos.lan.codec;

import com.ralrolia.saas.kds.kpos.lan.message.LanMessage;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessageHelper;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

public class LanMessageDecoder extends MessageToMessageDecoder<ByteBuf> {

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
        // MessageToMessageDecoder releases the frame after this returns, so everything needed must
        // be read here.
        LanMessage lanMessage = LanMessageHelper.decode(in);
        out.add(lanMessage);
    }

}
