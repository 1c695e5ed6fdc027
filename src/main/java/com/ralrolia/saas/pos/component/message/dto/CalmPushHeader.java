/*
 * Typed view of a push packet's string header map, filled by JSON-mapping its keys onto these
 * fields; apiEnum is the one field not taken from the packet but resolved from api after parsing.
 */
package com.ralrolia.saas.pos.component.message.dto;

import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class CalmPushHeader {
  /**
   * 消息类型
   */
  private String api;

  private MessageTypeEnum apiEnum;

  /**
   * 业务标识
   */
  private String buss;

  /**
   * 消息来源
   */
  private String tag;

  /**
   * 消息id
   */
  private String msgId;

  /**
   * 消息唯一id
   */
  private String msgUniqueId;

  /**
   * 是否需要确认
   */
  private Boolean needAck;

  /**
   * 指定一个循环确认消息的个数
   */
  private Integer ackPerLoopNumber;

  /**
   * 消息SOURCE，同{@link com.ralrolia.saas.pos.sync.KMessage}
   */
  private String messageSource;
}
