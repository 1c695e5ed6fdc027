/*
 * Converts LanMessage objects to and from a binary frame on a Netty ByteBuf. encode writes a
 * two-byte fixed header, a version byte, the type value as one byte, the id bytes, an eight-byte
 * timestamp, a four-byte big-endian body length and the UTF-8 body. decode reads the same fields
 * in the same order and rebuilds the message with the sent id and time.
 */
package com.ralrolia.saas.kds.kpos.lan.message;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class LanMessageHelper {

	private static final int            PROTOCOL_VERSION = 1;

	public static final byte[]          FIXED_HEADER     = new byte[] { 0x4B, 0x42 };

	/**
	 * 协议从左至右
	 * magicNum(2 bytes) + version(1 bytes)+ msgType (1 bytes) + messageId(32 bytes)+ timestamp (8 bytes)+  msg length (4 bytes)+ msg body
	 *
	 * @param buf ByteBuf
	 * @param message LanMessage
	 * @return ByteBuf
	 */
	public static ByteBuf encode(ByteBuf buf, LanMessage message) {
		buf.writeBytes(FIXED_HEADER);
		buf.writeByte(PROTOCOL_VERSION);
		buf.writeByte(message.getMsgType().getValue());
		// decode reads back exactly 32 bytes here, so the id must encode to 32 UTF-8 bytes or
		// every later field shifts.
		buf.writeBytes(message.getMessageId().getBytes(StandardCharsets.UTF_8));
		buf.writeLong(message.getTimestamp());
		String messageBody = message.getMessageBody();
		byte[] messageBytes = messageBody == null
				? new byte[0]
				: messageBody.getBytes(StandardCharsets.UTF_8);
		buf.writeBytes(getLengthBytes(messageBody == null ? 0 : messageBytes.length));
		if (messageBody != null) {
			buf.writeBytes(messageBytes);
		}
		return buf;
	}

	/**
	 * Splits the length into four bytes, most significant first, to match the ByteBuf.readInt that
	 * decode uses; for 300 (0x12C) the result is 0, 0, 1, 44.
	 */
	private static byte[] getLengthBytes(int length) {
		byte[] lengthBytes = new byte[4];
		for (int i = 0; i < 4; i++) {
			// 大端序: 依次右移24、16、8、0位
			lengthBytes[i] = (byte) (length >> ((4 - (i + 1)) * 8));
		}
		return lengthBytes;
	}

	/**
	 * 解码方法
	 * @param buf ByteBuf
	 * @return LanMessage
	 */
	public static LanMessage decode(ByteBuf buf) {
		byte[] headerByte = new byte[FIXED_HEADER.length];
		buf.readBytes(headerByte);
		if (!checkFixedHeader(headerByte)) {
			throw new IllegalArgumentException("fixed header miss");
		}
		// The version byte is read and dropped without being checked.
		buf.readByte();
		int type = buf.readByte();
		byte[] messageIdBytes = new byte[32];
		buf.readBytes(messageIdBytes);
		long timestamp = buf.readLong();
		int messageLength = buf.readInt();
		String messageBody = buf.readSlice(messageLength).toString(StandardCharsets.UTF_8);
		LanMessage message = new LanMessage(new String(messageIdBytes, StandardCharsets.UTF_8), timestamp);
		message.setType(LanMessageType.getByType(type));
		message.setMessageBody(messageBody);
		return message;
	}

	private static boolean checkFixedHeader(byte[] messageHeaderFixed) {
		int j = 0;
		while (j < FIXED_HEADER.length) {
			if (messageHeaderFixed[j] != FIXED_HEADER[j]) {
				return false;
			}
			j++;
		}
		return true;
	}

}
