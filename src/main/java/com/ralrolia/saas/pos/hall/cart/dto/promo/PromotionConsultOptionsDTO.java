/*
 * Holds the options for one promotion consult: the scene, whether to check for a changed promotion
 * plan, whether non-discountable dishes may join promotions, the compute source and consult mode,
 * and the promotion choices in a PromotionConsultHitPromoDTO. A new instance starts in the cart
 * scene, with the change check off and non-discountable dishes excluded through the N code.
 * promoComputeSource, promoConsultMode and hitPromoDTO start out null.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.enums.SceneCodeEnum;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class PromotionConsultOptionsDTO {
    /**
     * This field has no access modifier, so other classes in this package can read and write it
     * directly as well as through its accessors.
     */
    String sceneCode = SceneCodeEnum.CART.getCode();
    // 是否校验优惠方案刷新
    private boolean checkPromotionChange = false;
    // 不可打折菜是否可参与优惠
    private String noDiscountJoinPromo = YesOrNoEnum.N.getCode();
    // 优惠计算来源
    private String promoComputeSource;
    // 优惠刷新模式
    private String promoConsultMode;
    private PromotionConsultHitPromoDTO hitPromoDTO;

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public boolean isCheckPromotionChange() {
        return checkPromotionChange;
    }

    public void setCheckPromotionChange(boolean checkPromotionChange) {
        this.checkPromotionChange = checkPromotionChange;
    }

    public String getNoDiscountJoinPromo() {
        return noDiscountJoinPromo;
    }

    public void setNoDiscountJoinPromo(String noDiscountJoinPromo) {
        this.noDiscountJoinPromo = noDiscountJoinPromo;
    }

    public String getPromoComputeSource() {
        return promoComputeSource;
    }

    public void setPromoComputeSource(String promoComputeSource) {
        this.promoComputeSource = promoComputeSource;
    }

    public String getPromoConsultMode() {
        return promoConsultMode;
    }

    public void setPromoConsultMode(String promoConsultMode) {
        this.promoConsultMode = promoConsultMode;
    }

    public PromotionConsultHitPromoDTO getHitPromoDTO() {
        return hitPromoDTO;
    }

    public void setHitPromoDTO(PromotionConsultHitPromoDTO hitPromoDTO) {
        this.hitPromoDTO = hitPromoDTO;
    }
}
