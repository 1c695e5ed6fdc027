/*
 * Splits inbound bytes into frames whose length is a 4-byte big-endian field at byte offset 45.
 * The field counts only the bytes after it, so a value of 100 gives a 149-byte frame that is kept
 * whole. A length over 16 MiB fails as soon as it is read.
 */
package com.ralrolia.saas.kds.common.server;

import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

public class LengthFrameDecoder extends LengthFieldBasedFrameDecoder {

    private static final int MAX_FRAME_LEN = 16 * 1024 * 1024;

    private static final int LEN_FIELD_OFFSET = 45;

    private static final int LEN_FIELD_LEN = 4;

    private static final int LEN_ADJUSTMENT = 0;

    private static final int INITIALIZE_BYTES_STRIP = 0;

    public LengthFrameDecoder() {
        super(MAX_FRAME_LEN, LEN_FIELD_OFFSET, LEN_FIELD_LEN, LEN_ADJUSTMENT, INITIALIZE_BYTES_STRIP, true);
    }
}
