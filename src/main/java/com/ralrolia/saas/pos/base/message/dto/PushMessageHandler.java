/*
 * Event bus listener for Message events that also reports the MessageBusi it handles.
 */
package com.ralrolia.saas.pos.base.message.dto;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;

public interface PushMessageHandler extends EventBusListener<Message> {

  MessageBusi getBusi();
}
