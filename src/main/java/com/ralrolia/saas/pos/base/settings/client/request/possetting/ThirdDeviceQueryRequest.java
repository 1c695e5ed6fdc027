/*
 * BaseRequest subclass adding no fields of its own; Lombok equals and hashCode also use inherited
 * state.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ThirdDeviceQueryRequest extends BaseRequest {
}
