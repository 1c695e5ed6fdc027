/*
 * Installs a message router manager that keeps no records and hands it to MessageRouterFactory
 * once after construction. Save, update and delete report success without storing anything, and
 * both queries return null, so callers never find a saved or unacknowledged message.
 */
package com.ralrolia.saas.kds.message;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.pos.component.message.enums.MessageAckStatusEnum;
import com.ralrolia.saas.pos.component.message.manager.MessageRouterFactory;
import com.ralrolia.saas.pos.component.message.manager.MessageRouterManager;
import com.ralrolia.saas.pos.component.message.types.Message;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MessageTraceConfig {

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        MessageRouterFactory.getInstance().init(new MessageRouterManager() {
            @Override
            public boolean save(MessageAckStatusEnum ackStatus, Message message) {
                return true;
            }

            @Override
            public boolean update(MessageAckStatusEnum ackStatus, Message message) {
                return true;
            }

            @Override
            public boolean delete(String id) {
                return true;
            }

            @Override
            public Message query(Message message) {
                return null;
            }

            @Override
            public List<Message> queryUnAckMessage() {
                // Returns null rather than an empty list, so a caller that iterates the result
                // must check for null first.
                return null;
            }
        });
    }

}
