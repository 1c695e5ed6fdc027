/*
 * Declares nothing of its own, so all of its state is inherited from CartBaseRequest.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class MemberOfflineConsultRequest extends CartBaseRequest {
}
