/*
 * Turns outbound ByteBuffer and ByteBuf writes into ChunkedStream writes of 61440-byte chunks.
 * ChunkedWriteHandler, nearer the pipeline head, then sends these piece by piece. The caller's
 * promise is completed only by a listener on a separate progressive promise, once the whole stream
 * has succeeded or failed; failed transfers are not resumed. All other message types pass through
 * unchanged.
 */
package com.ralrolia.saas.kds.common.handler;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelProgressiveFuture;
import io.netty.channel.ChannelProgressiveFutureListener;
import io.netty.channel.ChannelProgressivePromise;
import io.netty.channel.ChannelPromise;
import io.netty.handler.stream.ChunkedStream;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

/**
 * 大报文数据分片传输
 * 失败后不考虑续传
 */
@ChannelHandler.Sharable
public class ServerChunkHandler extends ChannelOutboundHandlerAdapter {

    @Override
    public void write(final ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        if (msg instanceof ByteBuffer) {
            ByteBuffer buffer = (ByteBuffer) msg;
            // The stream is fed from the buffer's backing array.
            byte[] r = buffer.array();
            // 61440 is 60 × 1024 bytes per chunk; a 150000-byte payload, for example, goes out as
            // chunks of 61440, 61440 and 27120 bytes.
            ChunkedStream chunkedStream = new ChunkedStream(new ByteArrayInputStream(r), 61440);
            writeByChunk(chunkedStream, ctx, promise);
            return;
        }
        if (msg instanceof ByteBuf) {
            ByteBuf buf = (ByteBuf) msg;
            // With releaseOnClose set to true, the input stream releases the ByteBuf when it is
            // closed, so ownership of the buffer passes to the chunked stream.
            ChunkedStream chunkedStream = new ChunkedStream(new ByteBufInputStream(buf, true), 61440);
            writeByChunk(chunkedStream, ctx, promise);
            return;
        }
        // Anything that is not a raw buffer continues toward the head unchanged.
        super.write(ctx, msg, promise);
    }

    private void writeByChunk(ChunkedStream chunkedStream, final ChannelHandlerContext ctx, final ChannelPromise promise) {
        // The caller's promise is not handed to the chunked write directly; this new promise's
        // listener relays success or the failure cause to it once the whole stream is done.
        final ChannelProgressivePromise progressivePromise = ctx.channel().newProgressivePromise();
        progressivePromise.addListener(new ChannelProgressiveFutureListener() {
            @Override
            public void operationProgressed(ChannelProgressiveFuture future, long progress, long total) {
            }

            @Override
            public void operationComplete(ChannelProgressiveFuture future) {
                // Progress callbacks are ignored, so the caller's promise is completed only once,
                // at the end of the transfer.
                if (future.isSuccess()) {
                    promise.setSuccess();
                } else {
                    promise.setFailure(future.cause());
                }
            }
        });
        ctx.write(chunkedStream, progressivePromise);
    }
}
