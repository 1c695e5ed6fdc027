/*
 * Holds one end-to-end message and converts it to and from a fixed binary layout. The layout is a
 * two-byte fixed header, one byte packing protocol version and business format, one byte packing
 * environment and source, a message type byte, the message ID, an 8-byte timestamp, a 4-byte body
 * length and the UTF-8 body. encodeChunkPacket writes that layout into a buffer from the channel's
 * allocator, replacing a blank ID with a random UUID and a negative timestamp with the current
 * time, and stores both back on the object. decodePacket reads the same layout back and always
 * takes 32 bytes for the ID, so a round trip lines up only when the encoded ID is 32 UTF-8 bytes.
 */
package com.ralrolia.saas.kds.common.codec;

import com.ralrolia.saas.kds.base.enums.BusiFormatEnum;
import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.base.enums.RpcEnvEnum;
import com.ralrolia.saas.kds.base.enums.SourceEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.util.ReferenceCountUtil;

import lombok.Getter;
import lombok.ToString;

import java.nio.charset.StandardCharsets;

/**
 * 端通信数据结构 Message
 *
 */

@Getter
@ToString(callSuper = true)
public class Message {

    /**
     * 固定头为KB
     */
    private static final byte[] FIXED_HEADER = new byte[]{75, 66};

    /**
     * 协议版本号
     */
    private static final byte PROTOCOL_VERSION = 1;

    /**
     * 消息头长度
     */
    private static final int MESSAGE_HEADER_LEN = 49;

    /**
     * 后台业务场景
     */
    private final BusiFormatEnum busiFormatEnum;

    /**
     * 环境标记
     */
    private final RpcEnvEnum envEnum;

    /**
     * 消息类型
     */
    private final MessageTypeEnum messageTypeEnum;

    /**
     * 消息来源
     */
    private final SourceEnum sourceEnum;

    /**
     * 消息体
     */
    private final String messageBody;

    /**
     * 消息ID
     */
    private String messageId;

    /**
     * 消息时间戳
     */
    private long timeStamp;

    /**
     * Defaults the source to SOURCE_MASTER, then chains to the five-argument form.
     */
    public Message(String messageId, long timeStamp, MessageTypeEnum messageTypeEnum, String messageBody) {
        this(messageId, timeStamp, SourceEnum.SOURCE_MASTER, messageTypeEnum, messageBody);
    }

    public Message(String messageId, long timeStamp, SourceEnum sourceEnum, MessageTypeEnum messageTypeEnum, String messageBody) {
        // Defaults the business format to BUSINESS_FORMAT_DINNER and the environment to
        // ENV_NORMAL.
        this(messageId, timeStamp, BusiFormatEnum.BUSINESS_FORMAT_DINNER, RpcEnvEnum.ENV_NORMAL, sourceEnum, messageTypeEnum, messageBody);
    }

    public Message(String messageId, long timeStamp, BusiFormatEnum busiFormatEnum, RpcEnvEnum envEnum, SourceEnum sourceEnum, MessageTypeEnum messageTypeEnum, String messageBody) {
        this.busiFormatEnum = busiFormatEnum;
        this.messageId = messageId;
        this.timeStamp = timeStamp;
        this.envEnum = envEnum;
        this.messageTypeEnum = messageTypeEnum;
        this.sourceEnum = sourceEnum;
        this.messageBody = messageBody;
    }

    public ByteBuf encodeChunkPacket(Channel channel) {
        // The ID is converted first because convertMessageIdToBytes may assign a new ID to this
        // message, so getMessageId returns the ID that was actually sent.
        byte[] messageBodyByteArr = convertMessageBodyToBytes(this);
        byte[] messageIdBytes = convertMessageIdToBytes(this);

        int messageBodyLength = messageBodyByteArr.length;

        // 消息发送时间
        if (timeStamp < 0) {
            // This changes the field, so a later encode of the same message reuses this time
            // instead of taking a new one.
            timeStamp = System.currentTimeMillis();
        }

        // 49 is 2 fixed bytes, 3 single bytes, a 32-byte ID, an 8-byte timestamp and a 4-byte
        // length. It only sets the initial capacity, so a longer ID makes the buffer grow.
        int packetLength = MESSAGE_HEADER_LEN + messageBodyLength;
        // Each packed byte puts the first code in the high nibble and the second in the low
        // nibble. With version 1 and a business code of 2 the byte is 0x12, and codes above 15
        // lose their upper bits. Timestamp and length are written big-endian to match readLong and
        // readInt in decodePacket.
        ByteBuf byteBuf = channel.alloc().buffer(packetLength);

        //固定头
        byteBuf.writeBytes(FIXED_HEADER);

        //byte[2] 协议版本4bit + 业务场景4bit
        byteBuf.writeByte(PROTOCOL_VERSION << 4 & 0xF0 | busiFormatEnum.getCode() & 0xF);
        //byte[3] 环境标记4bit + 来源4bit
        byteBuf.writeByte(envEnum.getCode() << 4 & 0xF0 | sourceEnum.getCode() & 0xF);
        //byte[4] 消息类型
        byteBuf.writeByte(messageTypeEnum.getCode());

        //byte[5..36] 消息ID
        byteBuf.writeBytes(messageIdBytes);

        //byte[37..44] 时间戳
        byteBuf.writeBytes(longToByteArray(timeStamp));

        // byte[45..48] 消息体长度
        byteBuf.writeBytes(intToByteArray(messageBodyLength));
        byteBuf.writeBytes(messageBodyByteArr);
        return byteBuf;
    }

    public static Message decodePacket(ByteBuf byteBuf) {
        byte[] fix = new byte[2];
        // Only advances the reader past the fixed header.
        byteBuf.readBytes(fix, 0, 2);
        //byte[2] 版本4bit + 业务场景4bit
        byte busiFormatCode = (byte) (0x0F & byteBuf.readByte());
        //byte[3] 环境标记4bit + 来源4bit
        byte envSourceByte = byteBuf.readByte();

        // Shift then mask: byte 0xA3 is -93, shifting gives -6 with the sign bits set, and & 0x0F
        // leaves 0x0A. The version nibble of byte 2 was masked off above and is not kept.
        byte envCode = (byte) (0x0F & (envSourceByte >> 4)); // byte[3] 高4位
        byte sourceCode = (byte) (0x0F & envSourceByte); // byte[3] 低4位

        //byte[4] 消息类型
        byte typeCode = byteBuf.readByte();
        //byte[5..36] 消息ID
        ByteBuf messageIdByteBuf = null;
        String messageId;
        try {
            // readBytes returns a new buffer that the caller must release, which is why the
            // finally block exists.
            messageIdByteBuf = byteBuf.readBytes(32);
            messageId = messageIdByteBuf.toString(StandardCharsets.UTF_8);
        } finally {
            if (messageIdByteBuf != null) {
                ReferenceCountUtil.release(messageIdByteBuf);
            }
        }

        //时间戳
        long millisecond = byteBuf.readLong();
        //读取消息体长度
        int bodyLength = byteBuf.readInt();
        String messageBody = "";
        // A zero length or an exhausted buffer leaves the body as an empty string. A length larger
        // than the readable bytes makes readBytes throw IndexOutOfBoundsException.
        if (bodyLength > 0 && byteBuf.isReadable()) {
            ByteBuf messageBodyByteBuf = null;
            try {
                messageBodyByteBuf = byteBuf.readBytes(bodyLength);
                messageBody = messageBodyByteBuf.toString(StandardCharsets.UTF_8);
            } finally {
                if (messageBodyByteBuf != null) {
                    ReferenceCountUtil.release(messageBodyByteBuf);
                }
            }
        }
        // Uses the seven-argument constructor so the decoded format, environment and source are
        // kept instead of defaulted.
        return new Message(messageId, millisecond, BusiFormatEnum.getEnumByCode(busiFormatCode), RpcEnvEnum.getEnumByCode(envCode),
                SourceEnum.getEnumByCode(sourceCode), MessageTypeEnum.getEnumByCode(typeCode), messageBody);
    }

    /**
     * 判断客户端返回结果
     */
    public boolean isClientAck() {
        // True only for push acknowledgements; every other type, including null, gives false.
        return MessageTypeEnum.MESSAGE_SERVER_PUSH_ACK == messageTypeEnum;
    }

    private static byte[] convertMessageBodyToBytes(Message message) {
        // A null or empty body encodes as a zero-length array, so the length field becomes 0.
        if (StringUtil.isNotEmpty(message.messageBody)) {
            return message.getMessageBody().getBytes(StandardCharsets.UTF_8);
        }
        return new byte[]{};
    }

    private static byte[] convertMessageIdToBytes(Message message) {
        // A blank ID is replaced on the message itself, so the generated ID stays with it after
        // encoding.
        if (StringUtil.isBlank(message.messageId)) {
            message.messageId = UUIDUtil.generateRandomUUID();
        }
        return message.getMessageId().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Big-endian, so 258 becomes the bytes 00 00 01 02.
     */
    private static byte[] intToByteArray(int n) {
        byte[] b = new byte[4];
        b[0] = (byte) (n >> 24 & 0xff);
        b[1] = (byte) (n >> 16 & 0xff);
        b[2] = (byte) (n >> 8 & 0xff);
        b[3] = (byte) (n & 0xff);
        return b;
    }

    /**
     * Big-endian with the most significant byte first, the same order that ByteBuf.readLong
     * expects.
     */
    private static byte[] longToByteArray(long n) {
        byte[] b = new byte[8];
        b[0] = (byte) (n >> 56 & 0xff);
        b[1] = (byte) (n >> 48 & 0xff);
        b[2] = (byte) (n >> 40 & 0xff);
        b[3] = (byte) (n >> 32 & 0xff);
        b[4] = (byte) (n >> 24 & 0xff);
        b[5] = (byte) (n >> 16 & 0xff);
        b[6] = (byte) (n >> 8 & 0xff);
        b[7] = (byte) (n & 0xff);
        return b;
    }
}
