/*
 * Message subtype whose body is JSON holding a topic and content pair, kept alongside as a parsed
 * TopicMsg. The sending constructor serializes the pair with fastjson, and the receiving
 * constructor parses the body back.
 */
package com.ralrolia.saas.pos.lan.message;

import com.alibaba.fastjson.JSON;

/**
 * 主题消息：消息体为 {"topic":..,"content":..} 的JSON
 */
public class TopicMessage extends Message {

    private final TopicMsg topicMsg;

    public TopicMessage(MessageType type, String topic, String content) {
        // The implicit super() call has already assigned a new id and the current timestamp.
        this.topicMsg = new TopicMsg(topic, content);
        setType(type);
        setMessageBody(JSON.toJSONString(topicMsg));
    }

    /**
     * 由收到的消息还原主题与内容，保留原消息id与时间戳
     */
    public TopicMessage(Message message) {
        super(message.getMessageId(), message.getTimestamp());
        setType(message.getMsgType());
        setMessageBody(message.getMessageBody());
        TopicMsg parsed = JSON.parseObject(message.getMessageBody(), TopicMsg.class);
        // fastjson returns null for a null or empty body, so an empty TopicMsg stands in and
        // getTopic and getContent return null instead of throwing; malformed JSON still throws
        // from parseObject.
        this.topicMsg = parsed == null ? new TopicMsg() : parsed;
    }

    public String getTopic() {
        return topicMsg.topic;
    }

    public String getContent() {
        return topicMsg.content;
    }

    /**
     * Public fields and a no-argument constructor let fastjson serialize and bind it.
     */
    public static class TopicMsg {
        public String topic;
        public String content;

        public TopicMsg() {
        }

        public TopicMsg(String topic, String content) {
            this.topic = topic;
            this.content = content;
        }

        @Override
        public String toString() {
            return "TopicMsg{" +
                    "topic='" + topic + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
