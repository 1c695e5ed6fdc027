/*
 * Storage contract behind MessageRouterContext: look up a message's ack record, insert or update
 * it with an ack status, delete by id, and list unacknowledged messages.
 */
package com.ralrolia.saas.pos.component.message.manager;

import com.ralrolia.saas.pos.component.message.enums.MessageAckStatusEnum;
import com.ralrolia.saas.pos.component.message.types.Message;

import java.util.List;

public interface MessageRouterManager {

    Message query(Message message);

    boolean save(MessageAckStatusEnum messageAckStatusEnum, Message message);

    boolean update(MessageAckStatusEnum messageAckStatusEnum, Message message);

    boolean delete(String msgId);

    List<Message> queryUnAckMessage();

}
