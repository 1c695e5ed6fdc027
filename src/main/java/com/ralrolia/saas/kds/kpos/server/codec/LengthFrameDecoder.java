/*
 * Splits the inbound byte stream into whole frames laid out as a 2-byte header, a 4-byte length,
 * then the body. The length counts only the body and nothing is stripped. A 10-byte body therefore
 * gives a 16-byte frame that still starts with the header.
 */
package com.ralrolia.saas.kds.kpos.server.codec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

public class LengthFrameDecoder extends LengthFieldBasedFrameDecoder {

    /**
     * total is int
     */
    private static final int LENGTH_FIELD_LENGTH = 4;

    /**
     * 2-byte header precedes the length field
     */
    private static final int LENGTH_FIELD_OFFSET = 2;

    private static final int LENGTH_ADJUSTMENT = 0;

    private static final int INITIAL_BYTES_TO_STRIP = 0;

    private static final int MAX_FRAME_LENGTH = Integer.MAX_VALUE;

    public LengthFrameDecoder() {
        super(MAX_FRAME_LENGTH, LENGTH_FIELD_OFFSET, LENGTH_FIELD_LENGTH, LENGTH_ADJUSTMENT, INITIAL_BYTES_TO_STRIP);
    }

    @Override
    protected Object decode(ChannelHandlerContext ctx, ByteBuf in) throws Exception {
        // Returns null until a full frame has been received.
        return super.decode(ctx, in);
    }

}
