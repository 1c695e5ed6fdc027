/*
 * Adds no fields to CartBaseRequest, so generated equals and hashCode rest on the inherited state
 * alone.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SetCartItemEarnerRequest extends CartBaseRequest {
}
