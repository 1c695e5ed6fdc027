/*
 * Checks the LAN wire format. MessageEncoder writes a 48-byte header followed by the UTF-8 body.
 * LengthFrameDecoder followed by MessageDecoder rebuilds Messages wherever the read boundaries
 * fall. A frame with the wrong leading byte, or a header announcing a huge body, is rejected.
 */
package com.ralrolia.saas.pos.lan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralrolia.saas.pos.lan.handler.LengthFrameDecoder;
import com.ralrolia.saas.pos.lan.handler.MessageDecoder;
import com.ralrolia.saas.pos.lan.handler.MessageEncoder;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.message.TopicMessage;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.TooLongFrameException;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class LanFrameCodecTest {

    /**
     * Pushes one message through a channel that holds only the encoder, copies the single outbound
     * frame into an array and releases the buffer.
     */
    private static byte[] encode(Message message) {
        EmbeddedChannel out = new EmbeddedChannel(new MessageEncoder());
        out.writeOutbound(message);
        ByteBuf frame = out.readOutbound();
        byte[] bytes = new byte[frame.readableBytes()];
        frame.readBytes(bytes);
        frame.release();
        return bytes;
    }

    /**
     * 'K','B', version 1, type, 32-byte id, int64 ms, int32 length, body; the decoders rebuild the
     * message from a frame cut in two and from two frames in one read.
     */
    @Test
    public void encodesHeaderAndDecodesSplitFrames() {
        TopicMessage sent = new TopicMessage(MessageType.TOPIC_MSG, "/biz/kds/app/order", "后厨出餐");
        byte[] bytes = encode(sent);
        byte[] body = sent.getMessageBody().getBytes(StandardCharsets.UTF_8);

        // 48 = 2 letters + 1 version + 1 type + 32 id + 8 timestamp + 4 length; the body follows.
        assertEquals(48 + body.length, bytes.length);
        assertEquals('K', bytes[0]);
        assertEquals('B', bytes[1]);
        assertEquals(1, bytes[2]);
        assertEquals(MessageType.TOPIC_MSG.getValue(), bytes[3]);
        assertEquals(sent.getMessageId(), new String(bytes, 4, 32, StandardCharsets.UTF_8));
        ByteBuf header = Unpooled.wrappedBuffer(bytes);
        // The timestamp starts at 36 = 4 + 32, and the length field at 44 = 36 + 8.
        assertEquals(sent.getTimestamp(), header.getLong(36));
        assertEquals(body.length, header.getInt(44));

        EmbeddedChannel in = new EmbeddedChannel(new LengthFrameDecoder(), new MessageDecoder());
        // 40 bytes fall short of the 48-byte header, so nothing can be decoded yet.
        in.writeInbound(Unpooled.copiedBuffer(bytes, 0, 40));
        assertNull(in.readInbound());
        // The remaining bytes complete the first frame, and the next buffer carries two whole
        // frames; that makes three messages in all, then the queue is empty.
        in.writeInbound(Unpooled.copiedBuffer(bytes, 40, bytes.length - 40));
        in.writeInbound(Unpooled.wrappedBuffer(bytes, bytes));
        for (int i = 0; i < 3; i++) {
            Message message = in.readInbound();
            assertEquals(sent.getMessageId(), message.getMessageId());
            assertEquals(sent.getTimestamp(), message.getTimestamp());
            assertEquals(MessageType.TOPIC_MSG, message.getMsgType());
            // TopicMessage built from a decoded Message recovers the topic and content from its
            // body.
            TopicMessage topic = new TopicMessage(message);
            assertEquals("/biz/kds/app/order", topic.getTopic());
            assertEquals("后厨出餐", topic.getContent());
        }
        assertNull(in.readInbound());
    }

    /**
     * A null body travels as length 0 and comes back empty; an ack keeps the request's id.
     */
    @Test
    public void nullBodyAndAckKeepId() {
        Message heartbeat = new Message(MessageType.HEART_BEAT, null);
        // This constructor takes an existing id and a timestamp, and the type is set separately,
        // which is how an ack reuses the request's id.
        Message ack = new Message(heartbeat.getMessageId(), System.currentTimeMillis());
        ack.setType(MessageType.ACK_HEART_BEAT);

        EmbeddedChannel in = new EmbeddedChannel(new LengthFrameDecoder(), new MessageDecoder());
        // Both frames arrive in one buffer, and the length field is what lets the decoder split
        // them.
        in.writeInbound(Unpooled.wrappedBuffer(encode(heartbeat), encode(ack)));
        Message first = in.readInbound();
        Message second = in.readInbound();
        assertEquals(MessageType.HEART_BEAT, first.getMsgType());
        assertEquals("", first.getMessageBody());
        assertEquals(MessageType.ACK_HEART_BEAT, second.getMsgType());
        assertEquals(heartbeat.getMessageId(), second.getMessageId());
        // Util.uuid yields 32 characters, the width of the id field in the header.
        assertEquals(32, Util.uuid().length());
    }

    @Test
    public void rejectsForeignHeader() {
        byte[] bytes = encode(new Message(MessageType.RAW_MSG, "x"));
        // Overwriting the first letter makes MessageDecoder throw IllegalArgumentException, which
        // reaches the caller wrapped in Netty's DecoderException.
        bytes[0] = 'X';
        EmbeddedChannel in = new EmbeddedChannel(new LengthFrameDecoder(), new MessageDecoder());
        try {
            in.writeInbound(Unpooled.wrappedBuffer(bytes));
            fail("a frame without 'K','B' must be refused");
        } catch (DecoderException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
    }

    /**
     * A header announcing a body of nearly two gigabytes is refused at once.
     */
    @Test
    public void refusesAFrameFarOverTheLimit() {
        // 44 zero bytes put the length field at offset 44, as in a real header; Integer.MAX_VALUE
        // − 48 makes header plus body exactly Integer.MAX_VALUE. Only the length decoder is in the
        // pipeline, so the refusal comes from it before any body is sent.
        ByteBuf header = Unpooled.buffer(48).writeZero(44).writeInt(Integer.MAX_VALUE - 48);
        try {
            new EmbeddedChannel(new LengthFrameDecoder()).writeInbound(header);
            fail("a frame of nearly 2 GB must be refused");
        } catch (TooLongFrameException expected) {
        }
    }
}
