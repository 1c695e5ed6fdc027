/*
 * Turns incoming push traffic into the pipeline's Message objects. A push whose tag is
 * PUSH_MESSAGE and whose API belongs to POS_MSG carries a serialized KMessage in its body; that
 * body is parsed and mapped field by field through the KMessage overload. Any other push is
 * wrapped directly, with the body as content and the identity and ack fields copied from the
 * header.
 */
package com.ralrolia.saas.pos.component.message.convert;

import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.message.dto.CalmPushHeader;
import com.ralrolia.saas.pos.component.message.dto.CalmPushMessage;
import com.ralrolia.saas.pos.component.message.enums.MessageSourceEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageSysTypeEnum;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.sync.KMessage;
import com.google.common.collect.Maps;

import java.util.Map;

public class MessageConvert {

  /**
   * Source value stamped on every Message built directly from a push header.
   */
  public static final String KRY_SYS_MSG_SOURCE = "_PUSH";
  private static final String PUSH_CHANNEL_TAG_MESSAGE_SOURCE = "PUSH_MESSAGE";

  /**
   * The header must have a non-null apiEnum, which PushMessageClient ensures by filtering with
   * checkValidPush before calling.
   */
  public static Message convert(CalmPushMessage calmPushMessage){
    CalmPushHeader cph = calmPushMessage.getHeader();
    Message msg;
    if (StringUtil.equals(cph.getTag(),PUSH_CHANNEL_TAG_MESSAGE_SOURCE)
        && cph.getApiEnum().getMsgSysType().equals(MessageSysTypeEnum.POS_MSG)){
      KMessage kMessage = JsonUtil.jsonToObject(calmPushMessage.getBody(),KMessage.class);
      msg = convert(kMessage);
      // Overrides whatever send source the KMessage declared, so every message on this path is
      // marked as PUSH.
      msg.setSndSource(MessageSourceEnum.PUSH);
    } else {
      msg = new Message();
      msg.setMsgId(calmPushMessage.getHeader().getMsgId());
      msg.setContent(calmPushMessage.getBody());
      // Header-built messages carry no trace id of their own, so a fresh one is generated; the
      // timestamp is likewise the local receive time.
      msg.setTraceId(PosEagleEye.genTraceId());
      msg.setMessageType(cph.getApiEnum());
      msg.setSource(KRY_SYS_MSG_SOURCE);
      msg.setTimestamp(System.currentTimeMillis());
      msg.setBusi("");
      msg.setSndSource(MessageSourceEnum.PUSH);
      msg.setMsgUniqueId(calmPushMessage.getHeader().getMsgUniqueId());
      msg.setNeedAck(calmPushMessage.getHeader().getNeedAck());
      msg.setAckPerLoopNumber(calmPushMessage.getHeader().getAckPerLoopNumber());
    }

    return msg;
  }

  public static Message convert(KMessage kMessage){
    MessageSourceEnum messageSourceEnum = MessageSourceEnum.getByCode(kMessage.getMessageSource());

    Message message = new Message();
    message.setMsgId(kMessage.getId());
    message.setContent(kMessage.getContent());
    message.setTimestamp(kMessage.getTimestamp());
    message.setTraceId(kMessage.getTraceId());
    message.setBusi(kMessage.getBusi());
    message.setTraceId(kMessage.getTraceId());
    message.setSource(kMessage.getSource());
    // An unrecognised messageSource code falls back to UNKNOWN instead of leaving sndSource null.
    message.setSndSource(!ObjectUtil.isNotNull(messageSourceEnum) ? MessageSourceEnum.UNKNOWN : messageSourceEnum);
    message.setMessageType(MessageTypeEnum.getByCode(kMessage.getType()));
    message.setMsgUniqueId(kMessage.getMsgUniqueId());
    message.setNeedAck(kMessage.getNeedAck());
    message.setAckPerLoopNumber(kMessage.getAckPerLoopNumber());
    message.setExtra(convertExtra(kMessage.getExtra()));
    return message;

  }

  /**
   * Returns a new mutable map in both branches: empty when the input has no entries, otherwise a
   * shallow copy, so adding keys to the Message's extra does not change the KMessage's map.
   */
  private static Map<String, Object> convertExtra(Map<String,Object> originExtra){
    if (CollectionUtil.isEmpty(originExtra)) {
      return Maps.newHashMap();
    }
    Map<String, Object> otherParamMap = Maps.newHashMapWithExpectedSize(16);
    otherParamMap.putAll(originExtra);
    return otherParamMap;
  }
}
