/*
 * Holds one LAN protocol message: a type, an id, a millisecond timestamp and a text body. The
 * no-argument constructor assigns a fresh random id and the current time. The two-argument
 * constructor keeps a given id and time, which is how decoded messages keep the sender's values.
 * Id and timestamp are final; type and body are set after construction.
 */
package com.ralrolia.saas.kds.kpos.lan.message;

import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

/**
 * uuid, 时间戳 (ms) 消息类型
 */
public class LanMessage {
	private LanMessageType  type;
	private final String    messageId;
	private final long      timestamp;
	private String          messageBody;

	public LanMessage() {
		this.messageId = UUIDUtil.generateRandomUUID();
		this.timestamp = System.currentTimeMillis();
	}

	public LanMessage(String messageId, long timestamp) {
		this.messageId = messageId;
		this.timestamp = timestamp;
	}

	/**
	 * Chains to the no-argument constructor first, so the message gets a new id and the current
	 * time before type and body are set.
	 */
	public LanMessage(LanMessageType type, String messageBody) {
		this();
		this.type = type;
		this.messageBody = messageBody;
	}

	public void setType(LanMessageType type) {
		this.type = type;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageBody(String messageBody) {
		this.messageBody = messageBody;
	}

	public String getMessageBody() {
		return messageBody;
	}

	public LanMessageType getMsgType() {
		return type;
	}

	@Override
	public String toString() {
		return "Message{" +
				"type=" + type +
				", messageId='" + messageId + '\'' +
				", timestamp=" + timestamp +
				", messageBody='" + messageBody + '\'' +
				'}';
	}
}
