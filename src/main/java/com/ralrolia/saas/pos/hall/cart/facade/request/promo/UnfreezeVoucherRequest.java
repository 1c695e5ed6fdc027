/*
 * Declares no fields beyond CartBaseRequest; equality and hashing come entirely from the
 * superclass check.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UnfreezeVoucherRequest extends CartBaseRequest {
}
