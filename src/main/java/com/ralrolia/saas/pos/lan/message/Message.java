/*
 * Mutable envelope for one LAN message. The id and timestamp are fixed at construction, while type
 * and body can be set later. The no-argument form stamps a fresh id and the current time. The
 * two-argument form keeps values taken from a received message.
 */
package com.ralrolia.saas.pos.lan.message;

import com.ralrolia.saas.pos.lan.Util;

/**
 * 局域网消息：32位消息id、时间戳(ms)、消息类型与消息体
 */
public class Message {
    private MessageType type;
    private final String messageId;
    private final long timestamp;
    private String messageBody;

    public Message() {
        this(Util.uuid(), System.currentTimeMillis());
    }

    /**
     * Used when rebuilding a received message so its original id and time survive; type and body
     * start as null.
     */
    public Message(String messageId, long timestamp) {
        this.messageId = messageId;
        this.timestamp = timestamp;
    }

    public Message(MessageType type, String messageBody) {
        // Calls the no-argument constructor to get a new id and the current time before setting
        // type and body.
        this();
        this.type = type;
        this.messageBody = messageBody;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public MessageType getMsgType() {
        return type;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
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
