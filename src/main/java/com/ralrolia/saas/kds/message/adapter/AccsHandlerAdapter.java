/*
 * Bridges an AccsMsgHandler to the message component by serving as both the event-bus listener and
 * the business descriptor that the register uses to route messages to it. The routing values come
 * from the handler's two enums, and the message type is resolved once in the constructor. Each
 * delivered Message is copied field by field into a KMessage, and the handler is then called with
 * the type code, the business code and that copy.
 */
package com.ralrolia.saas.kds.message.adapter;

import com.ralrolia.saas.kds.common.event.EventGroupEnum;
import com.ralrolia.saas.kds.message.handler.AccsMsgHandler;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventGroup;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;
import com.ralrolia.saas.pos.sync.KMessage;

public final class AccsHandlerAdapter implements EventBusListener<Message>, MessageBusi {

    private final AccsMsgHandler handler;

    private final MessageTypeEnum messageType;

    public AccsHandlerAdapter(AccsMsgHandler accsMsgHandler) {
        this.handler = accsMsgHandler;
        // The name of the handler's AccsTypeEnum is looked up as a MessageTypeEnum code. This
        // happens once, so getType returns that fixed value afterwards.
        messageType = MessageTypeEnum.getByCode(accsMsgHandler.getType()
            .getName());
    }

    @Override
    public void onMessage(EventMessage<Message> message) {

        final Message data = message.getData();
        KMessage kdsMessage = new KMessage();
        kdsMessage.setId(data.getMsgId());
        kdsMessage.setTraceId(data.getTraceId());
        kdsMessage.setSource(data.getSource());
        kdsMessage.setType(data.getMessageType().getCode());
        kdsMessage.setBusi(data.getBusi());
        kdsMessage.setContent(data.getContent());
        kdsMessage.setTimestamp(data.getTimestamp());
        // The send source is optional and is copied only when present, so otherwise the message
        // source stays unset.
        if (data.getSndSource() != null) {
            kdsMessage.setMessageSource(data.getSndSource().getCode());
        }
        kdsMessage.setNeedAck(data.getNeedAck());
        kdsMessage.setAckPerLoopNumber(data.getAckPerLoopNumber());
        kdsMessage.setMsgUniqueId(data.getMsgUniqueId());
        kdsMessage.setExtra(data.getExtra());
        // The handler gets the type code and business code as separate arguments and also inside
        // the KMessage.
        handler.onReceivedMessage(data.getMessageType().getCode(), data.getBusi(), kdsMessage);

    }

    @Override
    public MessageTypeEnum getType() {
        return messageType;
    }

    @Override
    public String getSource() {
        return handler.getBusiType().getSource();
    }

    @Override
    public String getCode() {
        return handler.getBusiType().getName();
    }

    @Override
    public EventGroup getLevel() {
        return EventGroupEnum.COMMON;
    }

    @Override
    public String getDesc() {
        return handler.getBusiType().getDesc();
    }

}
