/*
 * Plain data holder for a balance asset: identifiers, name, status, unavailable reason, and total,
 * real and gift amounts, each also in an available form.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ThirdBalanceAssetDTO {
    private String assetMappingId;
    private String thirdAssetTemplateId;
    private String saasAssetTemplateId;
    private String assetId;
    private String assetName;
    /**
     * Amounts are boxed Long, so an unset amount stays null rather than zero.
     */
    private Long totalAmount;
    private Long realAmount;
    private Long giftAmount;
    private Integer status;
    private Long availableTotalAmount;
    private Long availableRealAmount;
    private Long availableGiftAmount;
    private String unavailableReason;
}
