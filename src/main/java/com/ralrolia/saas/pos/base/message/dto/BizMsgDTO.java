/*
 * Serializable pair of a business type enum and an untyped payload; a non-null payload must itself
 * be Serializable to serialize.
 */
package com.ralrolia.saas.pos.base.message.dto;

import com.ralrolia.saas.pos.base.message.dto.enums.MsgTransBizTypeEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString(callSuper = true)
public class BizMsgDTO implements Serializable {

  private MsgTransBizTypeEnum bizType;
  private Object bizData;
}
