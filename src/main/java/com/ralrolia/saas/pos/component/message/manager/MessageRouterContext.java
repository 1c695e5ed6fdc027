/*
 * Concrete router that validates msgId and forwards every storage call to a MessageRouterManager.
 */
package com.ralrolia.saas.pos.component.message.manager;

import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.component.message.enums.MessageAckStatusEnum;
import com.ralrolia.saas.pos.component.message.types.Message;

import java.util.List;

public class MessageRouterContext extends BaseMessageRouter<Message> {

    /**
     * Static, so init on any instance sets the manager for all instances; init must run before
     * query, save, update or queryUnAckMessage, since each of them dereferences this field.
     */
    private static MessageRouterManager messageRouterManager;

    public void init(MessageRouterManager messageRouterManager) {
        MessageRouterContext.messageRouterManager = messageRouterManager;
    }

    @Override
    protected void before(Message message) {
        // If this check throws on a blank msgId, executeBeforeAck catches the exception and skips
        // saving the record.
        AssertUtil.notBlank(message.getMsgId(), "消息id不能为空");
    }

    @Override
    public Message query(Message message) {
        return messageRouterManager.query(message);
    }

    @Override
    public boolean save(MessageAckStatusEnum messageAckStatusEnum, Message message) {
        return messageRouterManager.save(messageAckStatusEnum, message);
    }

    @Override
    public boolean update(MessageAckStatusEnum messageAckStatusEnum, Message message) {
        return messageRouterManager.update(messageAckStatusEnum, message);
    }

    @Override
    public List<Message> queryUnAckMessage() {
        return messageRouterManager.queryUnAckMessage();
    }
}
