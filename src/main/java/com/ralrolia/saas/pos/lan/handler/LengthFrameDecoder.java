/*
 * Netty frame splitter for the LAN protocol that sizes each frame from a big-endian length field
 * inside a fixed 48-byte header.
 */
package com.ralrolia.saas.pos.lan.handler;

import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

/**
 * 按协议头切帧：消息体长度是第44~47字节(4字节大端)，帧长 = 48 + 长度
 */
public class LengthFrameDecoder extends LengthFieldBasedFrameDecoder {

    /**
     * Netty raises TooLongFrameException for a frame over 16 MiB.
     */
    private static final int MAX_FRAME_LENGTH = 16 * 1024 * 1024;

    private static final int LENGTH_FIELD_OFFSET = 44;

    private static final int LENGTH_FIELD_LENGTH = 4;

    /**
     * With no adjustment and no stripping, each emitted frame keeps its whole header for
     * MessageDecoder.
     */
    private static final int LENGTH_ADJUSTMENT = 0;

    private static final int INITIAL_BYTES_TO_STRIP = 0;

    public LengthFrameDecoder() {
        super(MAX_FRAME_LENGTH, LENGTH_FIELD_OFFSET, LENGTH_FIELD_LENGTH, LENGTH_ADJUSTMENT, INITIAL_BYTES_TO_STRIP);
    }
}
