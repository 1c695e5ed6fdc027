/*
 * Lombok @Data generates the accessors. Its getOrderId and setOrderId replace the inherited ones,
 * as PromoExclusionCheckRequest does by hand.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;

@Data
public class QueryItemsByPromotionIdReq extends CartBaseRequest {

    private String promotionId;
    private String orderId;
    private String cartId;
}
