/*
 * BaseRequest subclass adding no fields; Lombok equals and hashCode also use inherited state.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SetTakeOutTimerRequest extends BaseRequest {
}
