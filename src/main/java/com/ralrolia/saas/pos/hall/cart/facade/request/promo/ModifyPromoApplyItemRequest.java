/*
 * Names a promotion, its sub-type and the cart item ids it should apply to. Because the ids are
 * kept in a Set, duplicate ids collapse into one.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;

import java.util.Set;

@Data
public class ModifyPromoApplyItemRequest extends CartBaseRequest {
    private String promotionId;
    private String subPromoType;
    private Set<String> assignApplyCartItemIds;

}
