/*
 * Adds nothing to CartBaseRequest. It only gives the self-weigh promotion check its own request
 * type.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CheckSelfWeighPromoRequest extends CartBaseRequest {
}
