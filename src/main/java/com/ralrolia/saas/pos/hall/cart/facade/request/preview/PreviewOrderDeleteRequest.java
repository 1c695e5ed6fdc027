/*
 * Carries a cart request naming the preview order to delete; Lombok writes the accessors, and
 * equality includes base-class fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.preview;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PreviewOrderDeleteRequest extends CartBaseRequest {

    @OpenField
    private String orderId;
}
