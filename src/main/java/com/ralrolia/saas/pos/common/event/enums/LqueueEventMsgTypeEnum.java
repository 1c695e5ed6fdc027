/*
 * Lists LQueue message types, each with a code, a description, the MessageChannelStrategy it is
 * sent through and the EventLevelEnum group it belongs to, all returned through the
 * LQueueMessageType getters.
 */
package com.ralrolia.saas.pos.common.event.enums;

import com.ralrolia.pos.common.lqueue.client.LQueueMessageType;
import com.ralrolia.pos.common.lqueue.client.MessageChannelStrategy;
import com.ralrolia.saas.pos.common.event.EventLevelEnum;

public enum LqueueEventMsgTypeEnum implements LQueueMessageType {

    /**
     * The code repeats the constant name; its level POS_SEQUENCE is the same group that
     * DefaultConsumerConfigEnum.POS_SEQUENCE configures.
     */
    POS_SEQUENCE_CHANGE("POS_SEQUENCE_CHANGE", "序号变更消息", MessageChannelStrategy.FILE, EventLevelEnum.POS_SEQUENCE),

    ;
    private String code;
    private String desc;
    private EventLevelEnum level;

    private MessageChannelStrategy messageChannelStrategy;

    /**
     * Arguments come in the order code, desc, strategy, level, which differs from the field order.
     */
    LqueueEventMsgTypeEnum(String code, String desc, MessageChannelStrategy messageChannelStrategy, EventLevelEnum level) {
        this.code = code;
        this.desc = desc;
        this.level = level;
        this.messageChannelStrategy = messageChannelStrategy;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public EventLevelEnum getLevel() {
        return level;
    }

    @Override
    public MessageChannelStrategy messageChannelStrategy() {
        return messageChannelStrategy;
    }

}
