/*
 * A message callback that also names the business type and message type the adapter uses to route
 * messages to it.
 */
package com.ralrolia.saas.kds.message.handler;

import com.ralrolia.saas.kds.context.enums.AccsBusiTypeEnum;
import com.ralrolia.saas.kds.context.enums.AccsTypeEnum;
import com.ralrolia.saas.pos.component.message.listener.MessageListenerCallback;

public interface AccsMsgHandler extends MessageListenerCallback {

    AccsBusiTypeEnum getBusiType();

    AccsTypeEnum getType();

}
