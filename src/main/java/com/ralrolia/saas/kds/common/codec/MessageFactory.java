/*
 * Builds outgoing messages. New messages get a random UUID as ID and the current time, while
 * acknowledgements copy the request's ID so the reply can be matched to it. All of them go through
 * the four-argument Message constructor, so source, business format and environment take its
 * defaults.
 */
package com.ralrolia.saas.kds.common.codec;

import static com.ralrolia.saas.kds.base.enums.MessageTypeEnum.MESSAGE_DEVICE_REG_ACK;
import static com.ralrolia.saas.kds.base.enums.MessageTypeEnum.MESSAGE_DEVICE_REG_REQ;
import static com.ralrolia.saas.kds.base.enums.MessageTypeEnum.MESSAGE_HEART_BEAT_PING;
import static com.ralrolia.saas.kds.base.enums.MessageTypeEnum.MESSAGE_SERVER_PUSH;
import static com.ralrolia.saas.kds.base.enums.MessageTypeEnum.MESSAGE_SERVER_PUSH_ACK;

import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.google.common.base.Optional;

/**
 * 创建消息 为端通信
 */
public class MessageFactory {

    private MessageFactory() {
    }

    /**
     * 生产心跳消息
     */
    public static Message buildPingMessage() {
        // A heartbeat with a null body, which encodes with length 0.
        return buildMessageNoBody(MESSAGE_HEART_BEAT_PING);
    }

    /**
     * 构造无消息内容的消息
     */
    public static Message buildMessageNoBody(MessageTypeEnum type) {
        return buildMessage(type, null);
    }

    /**
     * 客户端 ack包
     */
    public static Optional<Message> buildAckMessage(Message message) {
        // Only server pushes and device registration requests get a reply; any other type returns
        // absent.
        MessageTypeEnum replyMessageTypeEnum = null;
        if (message.getMessageTypeEnum() == MESSAGE_SERVER_PUSH) {//服务端推送
            replyMessageTypeEnum = MESSAGE_SERVER_PUSH_ACK;
        }
        if (message.getMessageTypeEnum() == MESSAGE_DEVICE_REG_REQ) {//客户端注册
            replyMessageTypeEnum = MESSAGE_DEVICE_REG_ACK;
        }
        if (replyMessageTypeEnum != null) {
            Message replyMessage = cloneAckMessageHeader(replyMessageTypeEnum, message);
            return Optional.of(replyMessage);
        }
        return Optional.absent(); //无需回复
    }

    /**
     * 复制客户端消息头
     *
     * @param responseMessageEnum 响应消息类型
     * @param request             请求报文
     */
    private static Message cloneAckMessageHeader(
            MessageTypeEnum responseMessageEnum,
            Message request) {
        long timestamp = System.currentTimeMillis();
        // Keeps the request's ID but stamps a new time and an empty body.
        return new Message(request.getMessageId(), timestamp, responseMessageEnum, "");
    }

    public static Message buildMessage(MessageTypeEnum type, String str) {
        // A null str is allowed, since encoding treats it like an empty body.
        String messageId = UUIDUtil.generateRandomUUID();
        long timestamp = System.currentTimeMillis();
        return new Message(messageId, timestamp, type, str);
    }
}
