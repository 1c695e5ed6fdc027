package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class PreSetOptimalPromoRequest extends CartBaseRequest {
}
