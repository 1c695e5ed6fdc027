/*
 * Message envelope with a type string and an untyped payload object.
 */
package com.ralrolia.saas.pos.base.message.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class AccsMsgDTO {

  // AccsTypeEnum
  private String msgType;

  // 消息体
  private Object data;
}
