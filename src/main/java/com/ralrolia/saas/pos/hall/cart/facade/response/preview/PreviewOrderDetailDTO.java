/*
 * Extends the preview order with its cart id and the full cart contents.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response.preview;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare inherited order fields, not only cartId
 * and cartInfo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PreviewOrderDetailDTO extends PreviewOrderDTO {
    /**
     * 购物车id
     */
    private String cartId;

    /**
     * 购物车完整信息
     */
    @OpenField
    private CartCompleteInfo cartInfo;

}
