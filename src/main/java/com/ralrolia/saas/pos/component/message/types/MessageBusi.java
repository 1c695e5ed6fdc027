/*
 * Extends EventMessageType with accessors for a source string and a MessageTypeEnum type.
 */
package com.ralrolia.saas.pos.component.message.types;

import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;

public interface MessageBusi extends EventMessageType {

    String getSource();

    MessageTypeEnum getType();

}
