/*
 * Carries a request to empty a cart, adding one string flag with Lombok accessors to the inherited
 * context.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmptyCartRequest extends CartBaseRequest {

    /**
     * 零售自选标记
     */
    private String selfWeighingFlag;

}
