/*
 * Request type that adds no fields beyond those inherited from CartBaseRequest.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class RevertThirdPromoRequest extends CartBaseRequest {
}
