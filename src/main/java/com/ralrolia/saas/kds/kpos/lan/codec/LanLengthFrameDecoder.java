/*
 * Splits the inbound byte stream into whole frames by reading a 4-byte length at byte offset 44.
 * The length counts only the bytes after that field, and the header is kept in the frame because
 * nothing is stripped.
 */
package com.ralrolia.saas.kds.kpos.lan.codec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

public class LanLengthFrameDecoder extends LengthFieldBasedFrameDecoder {

    private static final int INITIAL_BYTES_TO_STRIP = 0;

    /**
     * The frame size is 44 + 4 + the length value; a value of 100 gives a 148-byte frame.
     */
    private static final int LENGTH_FIELD_OFFSET = 44;

    private static final int LENGTH_FIELD_LENGTH = 4;

    private static final int LENGTH_ADJUSTMENT = 0;

    private static final int MAX_LENGTH = Integer.MAX_VALUE;

    public LanLengthFrameDecoder() {
        super(MAX_LENGTH, LENGTH_FIELD_OFFSET, LENGTH_FIELD_LENGTH, LENGTH_ADJUSTMENT, INITIAL_BYTES_TO_STRIP);
    }

    @Override
    protected Object decode(ChannelHandlerContext ctx, ByteBuf in) throws Exception {
        // Returns null until a full frame is buffered, and then a slice holding exactly that
        // frame.
        return super.decode(ctx, in);
    }
}
