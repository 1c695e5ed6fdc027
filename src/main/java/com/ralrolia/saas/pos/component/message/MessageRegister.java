/*
 * Registration side of the resolver: business listeners are bound to a MessageBusi, and the
 * registration records can be listed for a given system type.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.component.message.dto.RegisterRecordDTO;
import com.ralrolia.saas.pos.component.message.enums.MessageSysTypeEnum;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;

import java.util.List;

public interface MessageRegister {

    List<RegisterRecordDTO> getRegisterRecords(MessageSysTypeEnum sysTypeEnum);

    // 消息接收注册
    void registerListener(MessageBusi busi, EventBusListener<Message> listener);
}
