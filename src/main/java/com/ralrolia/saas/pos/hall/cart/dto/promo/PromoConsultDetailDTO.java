/*
 * Carries one promotion's consult result for a cart as a mutable bean: every field is read and
 * written through a plain getter and setter, with no checks or copies. The only logic is two
 * predicates, isOrderManual and isSingleManual, which classify a manual promotion by comparing
 * subPromoType with codes from ManualPromoType. promoFee, bindItemPromoFee and itemPrice are Long
 * while promoFeeStr and benefitValue are String. Nothing in the class converts between the numeric
 * and text forms, so whoever fills the bean must keep them consistent.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.ManualPromoType;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so Java supplies the no-argument one; a new instance has every field
 * null except promoFee, which starts at 0.
 */
public class PromoConsultDetailDTO {
    /**
     * Separate from subPromoType: the two manual-type predicates read only subPromoType, so
     * setting promoType alone never changes what they return.
     */
    private String promoType;
    private String promoDetailId;
    private List<PromoLabelDTO> promoLabelList;
    private RelatedPromoPackageDTO relatedPromoPackageDTO;
    /**
     * The setter stores the caller's list itself and the getter hands the same list back, so
     * changes made through either reference show up in this bean.
     */
    private List<SelectPromoAssociateItem> selectPromoAssociateItems;
    /**
     * Flag fields here are plain Strings; this class neither validates nor defaults them, so an
     * unset flag reads as null.
     */
    private String shareItemFlag;
    private String assignApplyItemFlag;
    private String promoSource;
    /**
     * 自有券/商家券的抵扣金额
     */
    private Long promoFee = 0L;

    /**
     * 人工优惠原因
     */
    private String manualDiscountReason;
    /**
     * C端展示语
     */
    private String showText2C;
    /**
     * Boxed Boolean that stays null until set, so a caller that unboxes it to boolean gets a
     * NullPointerException on an unset bean.
     */
    private Boolean showDiscountOnCartLine;
    /**
     * 当前日期已被优惠折扣次数
     */
    private Integer currentDayDiscountNum;
    /**
     * Kept in its own field, apart from isMemberPriceFlag; setting one leaves the other unchanged.
     */
    private String memberDayPriceFlag;
    /**
     * 是否会员价, Y/N
     */
    private String isMemberPriceFlag;
    /**
     * 捆绑优惠金额
     */
    private Long bindItemPromoFee;
    /**
     * 捆绑类型
     */
    private String bindItemType;
    /**
     * 当前优惠抵扣金额
     */
    private String benefitValue;
    /**
     * 当前优惠抵扣金额展示值
     */
    private String promoFeeStr;

    /**
     * Independent of currentDayDiscountNum: both are Integer and null until set, and no code here
     * keeps them in step.
     */
    private Integer currentDiscountCount;

    private List<PromoAssetTagDTO> promoAssetTagList;

    private String promoName;

    private String skuId;

    private String promoDimension;

    private String itemId;

    private String subPromoType;

    private String promotionId;

    private String voucherTemplateId;

    private String payTypeLimit;

    /**
     * itemPrice is a Long and itemNum a BigDecimal; this class never combines them.
     */
    private Long itemPrice;

    //购物车优惠SkuID匹配
    private String cartLineId;

    private BigDecimal itemNum;

    private String unselectedReasonDesc;

    private String promoActionInfo;

    /**
     * Stored and returned by reference, like the other list fields.
     */
    private List<CartCouponDetailDTO> cartCouponDetailDTOS;

    /**
     * Returns true when subPromoType equals the code of ALL_ORDER_DISCOUNT, ALL_ORDER_REDUCE or
     * ORDER_ONE_PRICE, tested in that order with short-circuit OR. For example, a subPromoType
     * equal to ManualPromoType.ALL_ORDER_REDUCE.getCode() fails the first comparison, matches the
     * second and returns true without reaching the third. If none of the three matches, it returns
     * false.
     */
    public boolean isOrderManual() {
        return StringUtil.equals(ManualPromoType.ALL_ORDER_DISCOUNT.getCode(), subPromoType) ||
                StringUtil.equals(ManualPromoType.ALL_ORDER_REDUCE.getCode(), subPromoType) ||
                StringUtil.equals(ManualPromoType.ORDER_ONE_PRICE.getCode(), subPromoType);
    }

    /**
     * Same pattern over the per-item codes SINGLE_GOODS_REDUCE, SINGLE_GOODS_DISCOUNT and
     * ITEM_SELF_GIFT. It also reads only subPromoType, and a value outside all three codes makes
     * it return false.
     */
    public boolean isSingleManual() {
        return StringUtil.equals(ManualPromoType.SINGLE_GOODS_REDUCE.getCode(), subPromoType) ||
                StringUtil.equals(ManualPromoType.SINGLE_GOODS_DISCOUNT.getCode(), subPromoType) ||
                StringUtil.equals(ManualPromoType.ITEM_SELF_GIFT.getCode(), subPromoType);
    }


    public RelatedPromoPackageDTO getRelatedPromoPackageDTO() {
        return relatedPromoPackageDTO;
    }

    public void setRelatedPromoPackageDTO(RelatedPromoPackageDTO relatedPromoPackageDTO) {
        this.relatedPromoPackageDTO = relatedPromoPackageDTO;
    }

    public List<PromoLabelDTO> getPromoLabelList() {
        return promoLabelList;
    }

    public void setPromoLabelList(List<PromoLabelDTO> promoLabelList) {
        this.promoLabelList = promoLabelList;
    }


    public String getShareItemFlag() {
        return shareItemFlag;
    }

    public void setShareItemFlag(String shareItemFlag) {
        this.shareItemFlag = shareItemFlag;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getPromoDimension() {
        return promoDimension;
    }

    public void setPromoDimension(String promoDimension) {
        this.promoDimension = promoDimension;
    }

    public String getSubPromoType() {
        return subPromoType;
    }

    public void setSubPromoType(String subPromoType) {
        this.subPromoType = subPromoType;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    public String getPayTypeLimit() {
        return payTypeLimit;
    }

    public void setPayTypeLimit(String payTypeLimit) {
        this.payTypeLimit = payTypeLimit;
    }

    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getCartLineId() {
        return cartLineId;
    }

    public void setCartLineId(String cartLineId) {
        this.cartLineId = cartLineId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public String getUnselectedReasonDesc() {
        return unselectedReasonDesc;
    }

    public void setUnselectedReasonDesc(String unselectedReasonDesc) {
        this.unselectedReasonDesc = unselectedReasonDesc;
    }

    public List<SelectPromoAssociateItem> getSelectPromoAssociateItems() {
        return selectPromoAssociateItems;
    }

    public void setSelectPromoAssociateItems(List<SelectPromoAssociateItem> selectPromoAssociateItems) {
        this.selectPromoAssociateItems = selectPromoAssociateItems;
    }

    /**
     * Accessors for voucherAvailableNumber come before its declaration below; Java resolves
     * instance fields used in methods regardless of where they are declared.
     */
    public Integer getVoucherAvailableNumber() {
        return voucherAvailableNumber;
    }

    public void setVoucherAvailableNumber(Integer voucherAvailableNumber) {
        this.voucherAvailableNumber = voucherAvailableNumber;
    }

    /**
     * Integer that stays null until set; no default is applied.
     */
    private Integer voucherAvailableNumber;

    public Integer getCurrentDayDiscountNum() {
        return currentDayDiscountNum;
    }

    public void setCurrentDayDiscountNum(Integer currentDayDiscountNum) {
        this.currentDayDiscountNum = currentDayDiscountNum;
    }

    public List<PromoAssetTagDTO> getPromoAssetTagList() {
        return promoAssetTagList;
    }

    public void setPromoAssetTagList(List<PromoAssetTagDTO> promoAssetTagList) {
        this.promoAssetTagList = promoAssetTagList;
    }

    /**
     * Reads the same isMemberPriceFlag field as getIsMemberPriceFlag, so both getters always
     * return the same value.
     */
    public String getMemberPriceFlag() {
        return isMemberPriceFlag;
    }

    /**
     * Writes isMemberPriceFlag just as setIsMemberPriceFlag does; whichever setter runs last
     * decides the value both getters see.
     */
    public void setMemberPriceFlag(String isMemberPriceFlag) {
        this.isMemberPriceFlag = isMemberPriceFlag;
    }

    public List<CartCouponDetailDTO> getCartCouponDetailDTOS() {
        return cartCouponDetailDTOS;
    }

    public void setCartCouponDetailDTOS(List<CartCouponDetailDTO> cartCouponDetailDTOS) {
        this.cartCouponDetailDTOS = cartCouponDetailDTOS;
    }

    public String getAssignApplyItemFlag() {
        return assignApplyItemFlag;
    }

    public void setAssignApplyItemFlag(String assignApplyItemFlag) {
        this.assignApplyItemFlag = assignApplyItemFlag;
    }

    public Integer getCurrentDiscountCount() {
        return currentDiscountCount;
    }

    public void setCurrentDiscountCount(Integer currentDiscountCount) {
        this.currentDiscountCount = currentDiscountCount;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public Boolean getShowDiscountOnCartLine() {
        return showDiscountOnCartLine;
    }

    public void setShowDiscountOnCartLine(Boolean showDiscountOnCartLine) {
        this.showDiscountOnCartLine = showDiscountOnCartLine;
    }

    public String getMemberDayPriceFlag() {
        return memberDayPriceFlag;
    }

    public void setMemberDayPriceFlag(String memberDayPriceFlag) {
        this.memberDayPriceFlag = memberDayPriceFlag;
    }

    /**
     * Second accessor pair over isMemberPriceFlag; keep it in line with getMemberPriceFlag and
     * setMemberPriceFlag if the field is renamed or retyped.
     */
    public String getIsMemberPriceFlag() {
        return isMemberPriceFlag;
    }

    public void setIsMemberPriceFlag(String isMemberPriceFlag) {
        this.isMemberPriceFlag = isMemberPriceFlag;
    }

    public Long getBindItemPromoFee() {
        return bindItemPromoFee;
    }

    public void setBindItemPromoFee(Long bindItemPromoFee) {
        this.bindItemPromoFee = bindItemPromoFee;
    }

    public String getBindItemType() {
        return bindItemType;
    }

    public void setBindItemType(String bindItemType) {
        this.bindItemType = bindItemType;
    }

    public String getPromoActionInfo() {
        return promoActionInfo;
    }

    public void setPromoActionInfo(String promoActionInfo) {
        this.promoActionInfo = promoActionInfo;
    }

    /**
     * Declared after their accessors getItemName and getSkuName; like the others they are null
     * until set.
     */
    private String itemName;
    private String skuName;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }


    public String getShowText2C() {
        return showText2C;
    }

    public void setShowText2C(String showText2C) {
        this.showText2C = showText2C;
    }

    public String getManualDiscountReason() {
        return manualDiscountReason;
    }

    public void setManualDiscountReason(String manualDiscountReason) {
        this.manualDiscountReason = manualDiscountReason;
    }

    public String getPromoFeeStr() {
        return promoFeeStr;
    }

    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    /**
     * Returns 0 on a new instance because of the field initializer, but null once
     * setPromoFee(null) has run, so callers that unbox it must still handle null.
     */
    public Long getPromoFee() {
        return promoFee;
    }

    /**
     * Overwrites the 0 default with whatever is passed, null included.
     */
    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public String getPromoSource() {
        return promoSource;
    }

    public void setPromoSource(String promoSource) {
        this.promoSource = promoSource;
    }
}
