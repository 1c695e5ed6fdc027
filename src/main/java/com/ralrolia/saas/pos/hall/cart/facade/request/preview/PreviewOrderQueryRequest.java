/*
 * Carries a cart request naming one preview order to fetch; Lombok writes the accessors, and
 * equality covers base fields too.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.preview;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PreviewOrderQueryRequest extends CartBaseRequest {

    @OpenField
    private String orderId;
}
