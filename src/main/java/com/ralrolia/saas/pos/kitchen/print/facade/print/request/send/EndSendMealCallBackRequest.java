/*
 * BaseRequest subclass with no own fields; Lombok equals and hashCode call the superclass
 * versions.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.send;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class EndSendMealCallBackRequest extends BaseRequest {
}
