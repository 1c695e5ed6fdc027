/*
 * Sums one promotion across the cart. It carries identity and type fields that match
 * CartPromoDetailDTO, the total promoFee with its display string, the per-item breakdown in
 * cartPromoItemDTOList, and child promotions in childPromoList. Accessors only read or write
 * fields and no total is computed here, so callers must keep promoFee consistent with the items
 * they list. cartPromoItemDTOList starts as an empty ArrayList while childPromoList starts null,
 * so code walking the children must check for null first. The two promo flags default to the N
 * code of the same YesOrNoEnum that CartPromoDetailDTO imports.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import io.protostuff.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags run from 1001 to 1017, with 1016 placed on voucherTemplateId after 1017 on benefitValue.
 * Protostuff matches fields by number, so the declaration order does not matter, but any new
 * tagged field must avoid these numbers. The status field carries no tag.
 */
public class CartPromoTotalDTO extends BaseDTO {
    /**
     * 平台优惠信息
     */
    @Tag(1001)
    private String              promoActionInfo;
    /**
     * 优惠详情信息，方便从优惠维度看优惠信息
     */
    @Tag(1002)
    private String              promoDetailParentId;
    /**
     * 平台维度优惠详情id
     */
    @Tag(1003)
    private String              promoDetailId;
    /**
     * 平台维度下的cartItemId
     */
    @Tag(1004)
    private String              cartItemId;
    /**
     * 平台优惠活动ID
     */
    @Tag(1005)
    private String              activityId;
    /**
     * 平台优惠名称
     */
    @Tag(1006)
    private String              promoName;
    /**
     * 优惠商品维度，AllItem 整单优惠，SingleItem 单商品优惠
     */
    @Tag(1007)
    private String              promoDimension;
    /**
     * 优惠类型，DISCOUNT-折扣；FULLGIVEN-满减送；FULLGIVENPROMO-满减送活动；
     * FULLSHIP-满折；FULLSHIPPROMO-满折活动；VOUCHER-优惠券；FULLREDUCE-满减；ITEMCOMBOPROMO-组合活动
     */
    @Tag(1008)
    private String              promoType;
    /**
     * 子营销类型， DISCOUNT,FULLGIVEN,FULLSHIP,DISCOUNT_STEP,FULLGIVEN_STEP,FULLSHIP_STEP
     */
    @Tag(1009)
    private String              subPromoType;
    /**
     * 是否是人工优惠，不同的前端对人工优惠的呈现方式不同
     */
    @Tag(1010)
    private String              manualGiveFlag;

    @Tag(1011)
    private String              memberPriceFlag;
    /**
     * 优惠总计
     */
    @Tag(1012)
    private Long                promoFee;

    /**
     * The total's display string. It corresponds to promoFeeStr on the detail DTO under a
     * different name, so copying code must map one to the other explicitly.
     */
    @Tag(1013)
    private String              promoTotalFeeStr;
    /**
     * 平台维度skuId
     */
    @Tag(1014)
    private String              skuId;
    /**
     * 对于一个订单adapter维度下的优惠明细，如果一个商品满减，搭配套餐和单品优惠，则每个adapter维度下
     * 的优惠明细则会有几个cartPromoTotalDTO
     */
    @Tag(1015)
    private List<CartPromoItemDTO> cartPromoItemDTOList  = new ArrayList<CartPromoItemDTO>();
    /**
     * 优惠状态，用于前端点击优惠展示
     */
    private String              status;
    /**
     * 优惠值
     */
    @Tag(1017)
    private String              benefitValue;

    /**
     * 卡券模板Id
     */
    @Tag(1016)
    private String              voucherTemplateId;

    /**
     * Returns null unless setChildPromoList has run, because the field below has no initializer.
     */
    public List<CartPromoTotalChildDTO> getChildPromoList() {
        return childPromoList;
    }

    public void setChildPromoList(List<CartPromoTotalChildDTO> childPromoList) {
        this.childPromoList = childPromoList;
    }

    /**
     * Declared after its accessors and untagged, so it sits outside the numbered protostuff
     * fields.
     */
    private List<CartPromoTotalChildDTO> childPromoList;

    public String getMemberDayPriceFlag() {
        return memberDayPriceFlag;
    }

    public void setMemberDayPriceFlag(String memberDayPriceFlag) {
        this.memberDayPriceFlag = memberDayPriceFlag;
    }

    /**
     * No default, so it stays null until set, unlike keepAccountsPromoFlag and
     * relatedPromoPackageFlag, which start at the N code.
     */
    private String memberDayPriceFlag;

    public String getKeepAccountsPromoFlag() {
        return keepAccountsPromoFlag;
    }

    public void setKeepAccountsPromoFlag(String keepAccountsPromoFlag) {
        this.keepAccountsPromoFlag = keepAccountsPromoFlag;
    }

    /**
     * 是否记账专项促销商品优惠
     */
    private String keepAccountsPromoFlag = YesOrNoEnum.N.getCode();

    public String getRelatedPromoPackageFlag() {
        return relatedPromoPackageFlag;
    }

    public void setRelatedPromoPackageFlag(String relatedPromoPackageFlag) {
        this.relatedPromoPackageFlag = relatedPromoPackageFlag;
    }

    /**
     * Defaults to the N code. The YesOrNoEnum imported here is
     * com.ralrolia.saas.pos.common.enums.YesOrNoEnum, a different class from the one
     * CartPromoDetailDTO uses.
     */
    private String relatedPromoPackageFlag = YesOrNoEnum.N.getCode();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    /**
     * Returns whatever was last set; it is never recomputed from cartPromoItemDTOList.
     */
    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    /**
     * Returns the live list. On a fresh instance it is an empty ArrayList, so adding through the
     * getter works. After setCartPromoItemDTOList(null), that same add throws a
     * NullPointerException.
     */
    public List<CartPromoItemDTO> getCartPromoItemDTOList() {
        return cartPromoItemDTOList;
    }

    /**
     * Replaces the list reference without copying it, so later changes to the caller's list show
     * up here.
     */
    public void setCartPromoItemDTOList(List<CartPromoItemDTO> cartPromoItemDTOList) {
        this.cartPromoItemDTOList = cartPromoItemDTOList;
    }

    public String getPromoTotalFeeStr() {
        return promoTotalFeeStr;
    }

    public void setPromoTotalFeeStr(String promoTotalFeeStr) {
        this.promoTotalFeeStr = promoTotalFeeStr;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPromoActionInfo() {
        return promoActionInfo;
    }

    public void setPromoActionInfo(String promoActionInfo) {
        this.promoActionInfo = promoActionInfo;
    }

    public String getPromoDetailParentId() {
        return promoDetailParentId;
    }

    public void setPromoDetailParentId(String promoDetailParentId) {
        this.promoDetailParentId = promoDetailParentId;
    }

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public String getPromoDimension() {
        return promoDimension;
    }

    public void setPromoDimension(String promoDimension) {
        this.promoDimension = promoDimension;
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

    public String getManualGiveFlag() {
        return manualGiveFlag;
    }

    public void setManualGiveFlag(String manualGiveFlag) {
        this.manualGiveFlag = manualGiveFlag;
    }

    public String getMemberPriceFlag() {
        return memberPriceFlag;
    }

    public void setMemberPriceFlag(String memberPriceFlag) {
        this.memberPriceFlag = memberPriceFlag;
    }

    /**
     * Untagged, with no default.
     */
    private String assetTagCode;

    public String getAssetTagCode() {
        return assetTagCode;
    }

    public void setAssetTagCode(String assetTagCode) {
        this.assetTagCode = assetTagCode;
    }

    /**
     * Untagged and null until set; nothing here links it to memberPriceFlag or memberDayPriceFlag.
     */
    private String memberCardId;

    public String getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }
}
