/*
 * Describes one promotion, voucher or manual discount selected on the cart, with the dish it
 * targets, its rule value, the items it covers and the reduction left by the promotion before it.
 * The four is... methods classify the selection only from the stored promoType, by comparing it
 * with enum codes. Callers branch on those checks, so promoType decides how the selection is
 * handled.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.hall.cart.enums.PayPromoType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class SelectedPromotionDTO {

    /**
     * The setter stores, and the getter returns, the same mutable Date object without copying.
     */
    private Date activeTime;

    /**
     * 是否最新选中的券
     */
    private boolean latestSelected;
    private String promotionId;
    /**
     * Although it is marked deprecated, getPromoType and all four is... checks still read this
     * field, so removing or renaming it changes how every selection is classified.
     */
    @Deprecated
    private String promoType;
    /**
     * 优惠子类型
     */
    private String subPromoType;
    /**
     * 数量
     */
    private BigDecimal itemNum;
    private String skuId;
    private String itemId;

    /**
     * 规则值 比如满30减5，规则值为5
     */
    private String benefitValue;

    private String cartItemId;

    /**
     * This field starts at 0L rather than null, unlike previousPromoFee, so reading it before it
     * is set gives zero.
     */
    private Long itemPrice = 0L;

    /**
     * The setter and getter pass the same list reference through without copying.
     */
    private List<PromoItemDTO> promoItemDTOS;

    /**
     * 是否指定适用商品
     */
    private String assignApplyItemFlag;

    /**
     * 每个卡券可以绑定metaId个数
     */
    private Integer assignAvailableNumber;

    /**
     * 上一个优惠的减免费用
     */
    private Long previousPromoFee;

    public String getAssignApplyItemFlag() {
        return assignApplyItemFlag;
    }

    public void setAssignApplyItemFlag(String assignApplyItemFlag) {
        this.assignApplyItemFlag = assignApplyItemFlag;
    }

    public Integer getAssignAvailableNumber() {
        return assignAvailableNumber;
    }

    public void setAssignAvailableNumber(Integer assignAvailableNumber) {
        this.assignAvailableNumber = assignAvailableNumber;
    }

    /**
     * Returns true when promoType equals the PROMOTION code of PromoTypeEnum, compared through
     * StringUtil.equals.
     */
    public boolean isPromotion() {
        return StringUtil.equals(PromoTypeEnum.PROMOTION.getCode(), getPromoType());
    }

    /**
     * Unlike the other checks, this one compares against PayPromoType.THIRD_PAY_PROMO from the
     * cart's own enum rather than PromoTypeEnum.
     */
    public boolean isThirdPromo() {
        return StringUtil.equals(PayPromoType.THIRD_PAY_PROMO.getCode(), getPromoType());
    }

    /**
     * Matches promoType against the MANUAL_PROMO code of PromoTypeEnum.
     */
    public boolean isManual() {
        return StringUtil.equals(PromoTypeEnum.MANUAL_PROMO.getCode(), getPromoType());
    }

    /**
     * Treats the selection as a voucher when promoType equals the COUPON code of PromoTypeEnum.
     */
    public boolean isVoucher() {
        return StringUtil.equals(PromoTypeEnum.COUPON.getCode(), getPromoType());
    }

    public boolean isLatestSelected() {
        return latestSelected;
    }

    public void setLatestSelected(boolean latestSelected) {
        this.latestSelected = latestSelected;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getSubPromoType() {
        return subPromoType;
    }

    public void setSubPromoType(String subPromoType) {
        this.subPromoType = subPromoType;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public List<PromoItemDTO> getPromoItemDTOS() {
        return promoItemDTOS;
    }

    public void setPromoItemDTOS(List<PromoItemDTO> promoItemDTOS) {
        this.promoItemDTOS = promoItemDTOS;
    }

    public Date getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Date activeTime) {
        this.activeTime = activeTime;
    }

    /**
     * Returns the stored Long, which starts null, so unboxing it before a value is set throws
     * NullPointerException.
     */
    public Long getPreviousPromoFee() {
        return previousPromoFee;
    }

    public void setPreviousPromoFee(Long previousPromoFee) {
        this.previousPromoFee = previousPromoFee;
    }
}
