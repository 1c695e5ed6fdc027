/*
 * Writes the outbound frame layout that LengthFrameDecoder reads. The fixed 2-byte header goes out
 * as its own buffer, followed by the 4-byte body length and the body added by
 * LengthFieldPrepender. Both parts are added to out in that order, so the header reaches the wire
 * before the length.
 */
package com.ralrolia.saas.kds.kpos.server.codec;

import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.LengthFieldPrepender;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ChannelHandler.Sharable
public class LengthFrameEncoder extends LengthFieldPrepender {

    private static final Logger LOGGER = LoggerFactory.getLogger(LengthFrameEncoder.class);

    /**
     * total is int
     */
    private static final int LENGTH_FIELD_LENGTH = 4;

    private byte[] header;

    public LengthFrameEncoder() {
        this(ServerMessage.DEFAULT_HEADER);
    }

    /**
     * @param header 2-byte header written before each frame
     */
    public LengthFrameEncoder(byte[] header) {
        super(LENGTH_FIELD_LENGTH);
        // Exactly two bytes are required, because the decoder expects the length field at offset
        // 2.
        if (header == null || header.length != 2) {
            throw new RuntimeException("header length 2");
        }
        this.header = header;
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        // A new buffer for each message, taken from the channel's allocator.
        ByteBuf headerBuf = ctx.alloc().buffer(header.length);
        headerBuf.writeBytes(header);
        out.add(headerBuf);

        super.encode(ctx, msg, out);
    }
}
