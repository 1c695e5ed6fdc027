/*
 * Writes a Message into a Netty ByteBuf as a binary frame and parses the same layout back. The
 * frame holds a two-byte fixed header, a version byte, a type byte, the message id as UTF-8 bytes,
 * an 8-byte timestamp, a 4-byte big-endian body length and the UTF-8 body. decode reads the id as
 * exactly 32 bytes, so the two sides line up only when the id encodes to 32 bytes.
 */
package com.ralrolia.saas.pos.lan.message;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class MessageUtil {

    private static final int PROTOCOL_VERSION = 0x01;

    public static final byte[] FIXED_HEADER = {0x4B, 0x42};

    public static ByteBuf encode(ByteBuf byteBuf, Message message) {

        byteBuf.writeBytes(FIXED_HEADER);

        byteBuf.writeByte(PROTOCOL_VERSION);

        // writeByte keeps only the low 8 bits; all current codes, from 0 to 106, fit.
        byteBuf.writeByte(message.getMsgType().getValue());

        byte[] messageId = message.getMessageId().getBytes(StandardCharsets.UTF_8);
        byteBuf.writeBytes(messageId);


        byteBuf.writeLong(message.getTimestamp());

        String messageBody = message.getMessageBody();

        byte[] messageBodyBytes;

        if (messageBody == null) {
            messageBodyBytes = new byte[]{};
        } else {
            messageBodyBytes = messageBody.getBytes(StandardCharsets.UTF_8);
        }


        // A null body is sent as length 0 with no body bytes, and decode then returns an empty
        // string instead of null.
        byte[] lengthBytes = getLengthBytes(messageBody != null ? messageBodyBytes.length : 0);
        byteBuf.writeBytes(lengthBytes);

        if (messageBody != null) {
            byteBuf.writeBytes(messageBodyBytes);
        }


        return byteBuf;
    }

    /**
     * Splits the int into four bytes, most significant first, to match readInt in decode; for
     * example, 300 gives 0x00 0x00 0x01 0x2C.
     */
    private static byte[] getLengthBytes(int messageBodyLength) {
        byte[] messageBodyLengthBytes = new byte[4];

        for (int i = 0; i < 4; i++) {
            messageBodyLengthBytes[i] = (byte) (messageBodyLength >> ((4 - (i + 1)) * 8));
        }

        return messageBodyLengthBytes;
    }

    /**
     * Expects the whole frame in the buffer; a short buffer makes the reads throw.
     */
    public static Message decode(ByteBuf byteBuf) {

        byte[] fixedHeader = new byte[FIXED_HEADER.length];
        byteBuf.readBytes(fixedHeader);  // 2字节

        if (!checkFixedHeader(fixedHeader)) {
            throw new IllegalArgumentException("fixed header miss");
        }

        // The version byte is skipped and not checked.
        byteBuf.readByte(); // 版本号，1字节

        byte msgType = byteBuf.readByte(); // 1字节

        byte[] messageIdBytes = new byte[32];

        byteBuf.readBytes(messageIdBytes);

        long timestamp = byteBuf.readLong();  // 8 字节

        int bodyLength = byteBuf.readInt();  // 4字节

        // Both length checks run before the array is allocated, so a negative length or one larger
        // than the remaining bytes is rejected instead of being allocated.
        if (bodyLength < 0) {
            throw new IllegalArgumentException("invalid body length: " + bodyLength);
        }

        if (bodyLength > byteBuf.readableBytes()) {
            throw new IndexOutOfBoundsException("body length " + bodyLength
                    + " exceeds readable bytes " + byteBuf.readableBytes());
        }

        byte[] messageBody = new byte[bodyLength]; // 具体的length 字节

        byteBuf.readBytes(messageBody);

        Message message = new Message(new String(messageIdBytes, StandardCharsets.UTF_8), timestamp);
        // An unknown type code leaves the message type null.
        message.setType(MessageType.getByType(msgType));


        message.setMessageBody(new String(messageBody, StandardCharsets.UTF_8));

        return message;
    }

    private static boolean checkFixedHeader(byte[] fixedHeader) {
        for (int i = 0; i < FIXED_HEADER.length; i++) {
            if (fixedHeader[i] != FIXED_HEADER[i]) {
                return false;
            }
        }

        return true;
    }
}
