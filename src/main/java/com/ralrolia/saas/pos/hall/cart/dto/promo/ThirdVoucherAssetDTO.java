/*
 * Data holder that pairs an asset mapping id with coupon details, consume bounds and status.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.pos.bill.prod.offline.dto.pay.CouponInfoDTO;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ThirdVoucherAssetDTO {

    private String assetMappingId;
    /**
     * Without private, this field is package-visible; Lombok still generates its accessors.
     */
    CouponInfoDTO couponInfoDTO;
    private Integer bestRecommendConsume;
    private Integer currentMinConsume;
    private Integer currentMaxConsume;
    private String applyDishItemScope;
    private Integer status;
    private String unavailableReason;
}
