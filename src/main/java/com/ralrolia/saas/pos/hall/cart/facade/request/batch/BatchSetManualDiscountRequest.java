/*
 * Input for applying one manual discount to several cart items: the reason, the promo type, the
 * target cart item ids, the benefit value and a scene code.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import java.util.List;

public class BatchSetManualDiscountRequest extends CartBaseRequest {

    /**
     * 手工优惠原因
     */
    private String manualDiscountReason;

    /**
     * 手工优惠类型
     */
    private String manualPromoType;

    public String getManualPromoType() {
        return manualPromoType;
    }

    public void setManualPromoType(String manualPromoType) {
        this.manualPromoType = manualPromoType;
    }

    /**
     * Field declarations sit between accessors; Java does not care about their order, so grouping
     * them changes nothing.
     */
    private List<String> cartItemIdList;
    /**
     * 优惠值
     */
    private String benefitValue;

    public List<String> getCartItemIdList() {
        return cartItemIdList;
    }

    public void setCartItemIdList(List<String> cartItemIdList) {
        this.cartItemIdList = cartItemIdList;
    }

    /**
     * The benefit value is a String, passed on unparsed; a value such as "8.5" must be converted
     * by whoever reads it, for example with new BigDecimal(benefitValue).
     */
    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    private String sceneCode;

    public String getManualDiscountReason() {
        return manualDiscountReason;
    }

    public void setManualDiscountReason(String manualDiscountReason) {
        this.manualDiscountReason = manualDiscountReason;
    }

    /**
     * Overrides the CartBaseRequest scene code accessors so the value lives in this class's own
     * field; calls through a CartBaseRequest reference reach this field too by dynamic dispatch.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
