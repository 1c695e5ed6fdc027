/*
 * Carries a cart request with an order id plus name, mobile and remarks text to store for it.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.preview;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PreviewOrderSaveRequest extends CartBaseRequest {

    private String orderId;

    private String name;

    private String mobile;

    private String remarks;
}
