/*
 * Lists the message types and the integer written as each type's byte. Each ACK_ type is 100 more
 * than the type it answers, and RESPONSE_API is 100 more than API.
 */
package com.ralrolia.saas.kds.kpos.lan.message;

public enum LanMessageType {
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

    private final int value;

	LanMessageType(int value) {
		this.value = value;
	}

    public int getValue() {
        return this.value;
    }

	/**
	 * Searches all constants in order and returns null when none matches, for example for 7.
	 */
	public static LanMessageType getByType(int type) {
		LanMessageType[] lanMessageTypes = LanMessageType.values();
		for (LanMessageType lanMessageType : lanMessageTypes) {
			if (lanMessageType.value == type) {
				return lanMessageType;
			}
		}
		return null;
	}

}
