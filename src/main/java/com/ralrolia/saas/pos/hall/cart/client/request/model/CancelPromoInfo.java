/*
 * Request model naming one promotion to cancel by its id, with a cancel type and a flag saying
 * whether third-party promotion strategies are excluded. Plain mutable fields with getters and
 * setters and no validation.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class CancelPromoInfo {
    // 取消类型
    private String cancelPromoType;

    // 优惠方案ID
    private String promotionId;

    // 免三方营销策略标记 Y: 排除三方营销策略 N：不排除
    private String thirdPromoExclusionFlag= YesOrNoEnum.N.getCode();

    /**
     * Returns YesOrNoEnum.N's code unless a setter call replaced it; the setter accepts any
     * string, null included.
     */
    public String getThirdPromoExclusionFlag() {
        return thirdPromoExclusionFlag;
    }

    public void setThirdPromoExclusionFlag(String thirdPromoExclusionFlag) {
        this.thirdPromoExclusionFlag = thirdPromoExclusionFlag;
    }

    public String getCancelPromoType() {
        return cancelPromoType;
    }

    public void setCancelPromoType(String cancelPromoType) {
        this.cancelPromoType = cancelPromoType;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }
}
