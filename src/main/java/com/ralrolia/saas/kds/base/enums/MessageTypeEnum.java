/*
 * Defines the message kinds of a byte-coded exchange. Each constant pairs a name with a one-byte
 * type code, and getEnumByCode turns a received byte into its kind.
 */
package com.ralrolia.saas.kds.base.enums;

public enum MessageTypeEnum {
    /**
     * Byte codes do not follow declaration order: MESSAGE_DEVICE_REG_ACK is 0x05 while
     * MESSAGE_SERVER_PUSH is 0x03. A new constant needs an unused code, because the lookup returns
     * the first match.
     */
    MESSAGE_HEART_BEAT_PING("MESSAGE_HEART_BEAT_PING",(byte)0X00),
    MESSAGE_HEART_BEAT_PONG("MESSAGE_HEART_BEAT_PONG",(byte)0X01),
    MESSAGE_DEVICE_REG_REQ("MESSAGE_DEVICE_REG_REQ",(byte)0X02),
    MESSAGE_DEVICE_REG_ACK("MESSAGE_DEVICE_REG_ACK",(byte)0X05),
    MESSAGE_SERVER_PUSH("MESSAGE_SERVER_PUSH",(byte)0X03),
    MESSAGE_SERVER_PUSH_ACK("MESSAGE_SERVER_PUSH_ACK",(byte)0X06),
    MESSAGE_CLIENT_RPC("MESSAGE_CLIENT_RPC",(byte)0X04),
    MESSAGE_TYPE_NONE("MESSAGE_TYPE_NONE",(byte)-1);

    private final String name; // 枚举名
    private final byte   code;  // 枚举码

    MessageTypeEnum(String name, byte code) {
        this.name = name;
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Unknown bytes give MESSAGE_TYPE_NONE, not null. For example, 0x07 gives MESSAGE_TYPE_NONE.
     */
    public static MessageTypeEnum getEnumByCode(byte code) {
        for (MessageTypeEnum ret: MessageTypeEnum.values()) {
            if (ret.code == code) {
                return ret;
            }
        }
        return MESSAGE_TYPE_NONE;
    }
}
