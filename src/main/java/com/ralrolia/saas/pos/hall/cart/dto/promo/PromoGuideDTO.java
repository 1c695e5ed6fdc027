/*
 * Carries guide text, a button label and promotion identifiers tied to one cart item, as a Lombok
 * data bean.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;

@Data
public class PromoGuideDTO {

    private String cartItemId;

    private String guideLabel;

    private String guideText;

    private String guideText2C;

    private String optButText;

    private String appliedDishRange;
    /**
     * 活动单号
     */
    private String promotionId;

    private String subPromoType;

    private String optType;

}
