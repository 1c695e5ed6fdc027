/*
 * Numeric codes for wire message types. The codec writes each code as one byte and maps it back
 * with getByType. Each code from 0 to 6 has a counterpart at that code plus 100, for example
 * HEART_BEAT 1 and ACK_HEART_BEAT 101.
 */
package com.ralrolia.saas.pos.lan.message;

public enum MessageType {
    HEART_BEAT(1),
    RAW_MSG(2),
    TOPIC_MSG(3),
    TOPIC_SUB(4),
    TOPIC_UN_SUB(5),
    CONN(6),

    API(0),

    RESPONSE_API(100),
    ACK_HEART_BEAT(101),
    ACK_RAW_MSG(102),
    ACK_TOPIC_MSG(103),
    ACK_TOPIC_SUB(104),
    ACK_TOPIC_UN_SUB(105),
    ACK_CONN(106);

    MessageType(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }

    /**
     * A linear scan over all constants that returns null for an unknown code such as 7.
     */
    public static MessageType getByType(int type) {
        MessageType[] values = MessageType.values();
        for (MessageType value : values) {
            if (value.value == type) {
                return value;
            }
        }

        return null;
    }
}
