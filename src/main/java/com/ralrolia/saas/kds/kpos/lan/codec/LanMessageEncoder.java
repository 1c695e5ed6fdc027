/*
 * Serialises outbound LanMessage objects by writing them through LanMessageHelper into a buffer
 * from the channel's allocator. The client configures that allocator as the pooled one.
 */
package com.ralrolia.saas.kds.kpos.lan.codec;

import com.ralrolia.saas.kds.kpos.lan.message.LanMessage;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessageHelper;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

public class LanMessageEncoder extends MessageToMessageEncoder<LanMessage> {

    @Override
    protected void encode(ChannelHandlerContext ctx, LanMessage msg, List<Object> out) throws Exception {
        ByteBuf heapBuffer = ctx.alloc().buffer();
        // The buffer returned by the helper is what gets written to the socket.
        ByteBuf byteBuf = LanMessageHelper.encode(heapBuffer, msg);
        out.add(byteBuf);
    }

}
