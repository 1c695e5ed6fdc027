/*
 * Carries a cart request naming the order that a template operation acts on.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.preview;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PreviewOrderTemplateOperateRequest extends CartBaseRequest {
    private String orderId;
}
