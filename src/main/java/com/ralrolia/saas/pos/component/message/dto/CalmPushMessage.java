/*
 * A parsed push header together with the packet body decoded as UTF-8 text.
 */
package com.ralrolia.saas.pos.component.message.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class CalmPushMessage {
  private CalmPushHeader header;

  private String body;
}
