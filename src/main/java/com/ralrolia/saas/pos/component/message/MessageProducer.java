/*
 * Intake point through which a received message is handed to the resolver, which may reject it
 * with CommonBizException.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.component.message.types.Message;

public interface MessageProducer {

    // 消息接收
    void onMessageRecv(Message message) throws CommonBizException;
}
