/*
 * Checks the binary frame format end to end. MessageEncoder turns a Message into one frame, and
 * the test reads its 49-byte header back byte by byte. LengthFrameDecoder and MessageDecoder then
 * rebuild Messages from that frame when it is cut across reads or joined with another frame. A
 * second test checks the length limit of LengthFrameDecoder: a 4 MiB body passes whole, but a
 * header claiming a body near Integer.MAX_VALUE throws as soon as the header arrives.
 */
package com.ralrolia.saas.kds.common.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.base.enums.SourceEnum;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.codec.MessageDecoder;
import com.ralrolia.saas.kds.common.codec.MessageEncoder;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.TooLongFrameException;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class KdsFrameCodecTest {

    private static final String ID = "0123456789abcdef0123456789abcdef";

    private static final String BODY = "{\"action\":\"/boothealth/health\",\"header\":{\"deviceId\":\"d1\"},\"body\":{\"name\":\"后厨\"}}";

    /**
     * The encoder writes the 49-byte header the wire format names; the server's pipeline decoders
     * rebuild the same message from frames split and joined across reads.
     */
    @Test
    public void encodesHeaderAndDecodesSplitFrames() {
        EmbeddedChannel out = new EmbeddedChannel(new MessageEncoder());
        out.writeOutbound(new Message(ID, 1700000000123L, MessageTypeEnum.MESSAGE_CLIENT_RPC, BODY));
        ByteBuf frame = out.readOutbound();
        byte[] bytes = new byte[frame.readableBytes()];
        frame.readBytes(bytes);
        frame.release();

        byte[] body = BODY.getBytes(StandardCharsets.UTF_8);
        // The length counts UTF-8 bytes, not chars: each Chinese character in the body takes three
        // bytes, so body.length is larger than BODY.length().
        assertEquals(49 + body.length, bytes.length);
        assertEquals('K', bytes[0]);
        assertEquals('B', bytes[1]);
        assertEquals(0x11, bytes[2]);
        assertEquals(0x00, bytes[3]);
        // Byte 4 carries the type; 0x04 is what the encoder writes for MESSAGE_CLIENT_RPC.
        assertEquals(0x04, bytes[4]);
        assertEquals(ID, new String(bytes, 5, 32, StandardCharsets.US_ASCII));
        ByteBuf header = Unpooled.wrappedBuffer(bytes);
        // Bytes 37-44 hold the time stamp as a big-endian long and bytes 45-48 the body length as
        // an int, which ends the 49-byte header.
        assertEquals(1700000000123L, header.getLong(37));
        assertEquals(body.length, header.getInt(45));

        // one frame cut in two, then two frames in one read
        EmbeddedChannel in = new EmbeddedChannel(new LengthFrameDecoder(), new MessageDecoder());
        in.writeInbound(Unpooled.copiedBuffer(bytes, 0, 30));
        // 30 bytes are fewer than the 49-byte header, so the decoders hold them and emit nothing
        // yet.
        assertNull(in.readInbound());
        in.writeInbound(Unpooled.copiedBuffer(bytes, 30, bytes.length - 30));
        // The same frame twice in one buffer; with the frame completed above, there are three
        // messages to read.
        in.writeInbound(Unpooled.wrappedBuffer(bytes, bytes));
        for (int i = 0; i < 3; i++) {
            Message message = in.readInbound();
            assertEquals(ID, message.getMessageId());
            assertEquals(1700000000123L, message.getTimeStamp());
            assertEquals(MessageTypeEnum.MESSAGE_CLIENT_RPC, message.getMessageTypeEnum());
            // The decoded source is SOURCE_MASTER although the Message was built without one.
            assertEquals(SourceEnum.SOURCE_MASTER, message.getSourceEnum());
            assertEquals(BODY, message.getMessageBody());
        }
        assertNull(in.readInbound());
    }

    /**
     * A header announcing a body of nearly two gigabytes is refused at once; a body of a few
     * megabytes still makes one frame.
     */
    @Test
    public void refusesAFrameFarOverTheLimit() {
        byte[] big = new byte[49 + 4 * 1024 * 1024];
        // Writes the body length, 4194304, at offset 45; the other header bytes stay zero and the
        // frame still passes.
        Unpooled.wrappedBuffer(big).setInt(45, big.length - 49);
        EmbeddedChannel in = new EmbeddedChannel(new LengthFrameDecoder());
        in.writeInbound(Unpooled.wrappedBuffer(big));
        ByteBuf frame = in.readInbound();
        assertEquals(big.length, frame.readableBytes());
        frame.release();

        // 45 zero bytes, then a length of 2147483598; the 49-byte header alone makes the decoder
        // throw, so no body is ever sent.
        ByteBuf header = Unpooled.buffer(49).writeZero(45).writeInt(Integer.MAX_VALUE - 49);
        try {
            in.writeInbound(header);
            fail("a frame of nearly 2 GB must be refused");
        } catch (TooLongFrameException expected) {
        }
    }
}
