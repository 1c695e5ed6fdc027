/*
 * Extends LanMessage with a topic and content pair carried as the JSON body. One constructor
 * builds the pair and serialises it into the body with fastjson. The other wraps a received
 * message, keeping its id, time, type and body and parsing the body back into the pair.
 */
package com.ralrolia.saas.kds.kpos.lan.message;

import com.alibaba.fastjson.JSON;

public class LanTopicMessage extends LanMessage {

	private final TopicMsg topicMsg;

	/**
	 * Implicitly calls the no-argument LanMessage constructor, so a new id and the current time
	 * are assigned.
	 */
	public LanTopicMessage(LanMessageType type, String topic, String content) {
		this.topicMsg = new TopicMsg(topic, content);
		this.setType(type);
		this.setMessageBody(JSON.toJSONString(this.topicMsg));
    }

	public LanTopicMessage(LanMessage message) {
		super(message.getMessageId(), message.getTimestamp());
		this.setType(message.getMsgType());
		this.setMessageBody(message.getMessageBody());
		this.topicMsg = JSON.parseObject(message.getMessageBody(), TopicMsg.class);
	}

	public String getTopic() {
		return this.topicMsg.topic;
	}

	public String getContent() {
		return this.topicMsg.content;
	}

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

	@Override
	public String toString() {
		return super.toString();
	}
}
