/*
 * Message listener callback that also declares the business type and message type it serves, so
 * each implementation names its pair.
 */
package com.ralrolia.saas.pos.base.message.dto;

import com.ralrolia.saas.pos.base.message.dto.enums.AccsBusiTypeEnum;
import com.ralrolia.saas.pos.base.message.dto.enums.AccsTypeEnum;
import com.ralrolia.saas.pos.component.message.listener.MessageListenerCallback;

public interface AccsMsgHandler extends MessageListenerCallback {

  AccsBusiTypeEnum getBusiType();

  AccsTypeEnum getType();
}
