/*
 * Carries one promotion's effect on a cart line: which activity or voucher applied, the platform
 * and SaaS ids of the item and SKU it touched, how much it took off, and the flags the fronts read
 * to show it. The class only holds state: each getter returns its field and each setter replaces
 * it, with no checks and no derived values. Paired fields such as promoFee and promoFeeStr
 * therefore have to be filled together by the caller. promoDetailParentId links a child entry to
 * its parent through that parent's promoDetailId.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.DiscountOperateDetailDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import io.protostuff.Tag;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Tag numbers 1001 to 1030 are each used once in this class. Protostuff identifies a tagged field
 * by its number, not its name or position, so a new tagged field needs an unused number and an
 * existing number must not be moved to another field. The class also inherits whatever BaseDTO
 * declares.
 */
public class CartPromoDetailDTO extends BaseDTO {
    /**
     * 平台维度优惠细节，用于描述优惠是如何作用到购物车中的
     */
    @Tag(1001)
    private String                     promoActionInfo;
    /**
     * 平台维度优惠细节，用于描述子优惠与父优惠的关联关系
     */
    @Tag(1002)
    private String                     promoDetailParentId;
    /**
     * 平台维度优惠细节，用于描述当前优惠详情的id
     */
    @Tag(1003)
    private String                     promoDetailId;

    @Tag(1004)
    private String                     cartItemId;
    /**
     * 优惠活动ID
     */
    @Tag(1005)
    private String                     activityId;

    @Tag(1006)
    private String                     promoName;
    /**
     * 优惠商品维度，AllItem 整单优惠，SingleItem 单商品优惠
     */
    @Tag(1007)
    private String                     promoDimension;
    /**
     * 优惠类型，DISCOUNT-折扣；FULLGIVEN-满减送；FULLGIVENPROMO-满减送活动；
     * FULLSHIP-满折；FULLSHIPPROMO-满折活动；VOUCHER-优惠券；FULLREDUCE-满减；ITEMCOMBOPROMO-组合活动
     */
    @Tag(1008)
    private String                     promoType;
    /**
     * 子营销类型， DISCOUNT,FULLGIVEN,FULLSHIP,DISCOUNT_STEP,FULLGIVEN_STEP,FULLSHIP_STEP
     */
    @Tag(1009)
    private String                     subPromoType;
    /**
     * 是否是人工优惠，不同的前端对人工优惠的呈现方式不同
     */
    @Tag(1010)
    private String                     manualGiveFlag;

    /**
     * Has no default, unlike privatePayMemberFlag, keepAccountsPromoFlag and
     * relatedPromoPackageFlag further down, so a null here is a distinct state from the N code.
     */
    @Tag(1011)
    private String                     memberPriceFlag;
    /**
     * 平台维度商品id
     */
    @Tag(1012)
    private String                     itemId;
    /**
     * 平台维度skuId
     */
    @Tag(1013)
    private String                     skuId;
    /**
     * SAAS中skuid
     */
    @Tag(1014)
    private String                     saasSkuId;
    /**
     * SAAS中商品id
     */
    @Tag(1015)
    private String                     saasItemId;
    /**
     * 商品名称
     */
    @Tag(1016)
    private String                     itemName;
    /**
     * sku名称
     */
    @Tag(1017)
    private String                     skuName;
    /**
     * 商品优惠金额
     */
    @Tag(1018)
    private Long                       promoFee;
    /**
     * 商品优惠金额元
     */
    @Tag(1019)
    private String                     promoFeeStr;
    /**
     * 是否共享优惠
     */
    @Tag(1020)
    private String                     shareItemFlag;

    /**
     * Stored as given; nothing here ties voucherId to voucherTemplateId (tag 1027), so callers set
     * both.
     */
    @Tag(1021)
    private String                     voucherId;
    /**
     * 是否交易活动   SETTLE购物车结算
     */
    @Tag(1022)
    private String                     promoHitType;
    /**
     * 优惠状态
     */
    @Tag(1023)
    private String                     status;
    /**
     * 优惠值
     */
    @Tag(1024)
    private String                     benefitValue;
    /**
     * 手动折扣原因
     */
    @Tag(1025)
    private String                     manualDiscountReason;
    /**
     * 优惠修改原因
     */
    @Tag(1026)
    private List<OrderReasonDto> reasons;
    /**
     * 卡券模板ID
     */
    @Tag(1027)
    private String                     voucherTemplateId;
    /**
     * Free-form string map, null until set. The getter hands back the same Map object, so entries
     * put through it change this DTO directly.
     */
    @Tag(1028)
    private Map<String, String>        extMap;
    private String payTypeLimit;

    /**
     * Untagged flag with no default, so it reads null until the setter runs.
     */
    private String assignApplyItemFlag;

    public String getAssignApplyItemFlag() {
        return assignApplyItemFlag;
    }

    public void setAssignApplyItemFlag(String assignApplyItemFlag) {
        this.assignApplyItemFlag = assignApplyItemFlag;
    }

    /**
     * Independent of discountShowName2C further down; setting one display name leaves the other
     * unchanged.
     */
    private String discountShowName;

    public String getDiscountShowName() {
        return discountShowName;
    }

    public void setDiscountShowName(String discountShowName) {
        this.discountShowName = discountShowName;
    }

    /**
     * Tagged 1029 although it is declared after untagged fields; the tag number, not the
     * declaration order, marks it in protostuff data. The getter returns the stored Date instance
     * itself, and Date is mutable.
     */
    @Tag(1029)
    private Date activeTime;

    public Date getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Date activeTime) {
        this.activeTime = activeTime;
    }

    private String outBizId;

    public String getOutBizId() {
        return outBizId;
    }

    public void setOutBizId(String outBizId) {
        this.outBizId = outBizId;
    }

    /**
     * A Long, so it holds whole units only, while the quantity below is a BigDecimal.
     */
    private Long itemPrice;

    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    /**
     * BigDecimal, so quantities that are not whole, such as 1.5, can be held without rounding.
     */
    private BigDecimal itemNum;

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * Returns the stored list itself, or null when no reasons were set.
     */
    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    public String getPromoActionInfo() {
        return promoActionInfo;
    }

    public void setPromoActionInfo(String promoActionInfo) {
        this.promoActionInfo = promoActionInfo;
    }

    public String getManualDiscountReason() {
        return manualDiscountReason;
    }

    public void setManualDiscountReason(String manualDiscountReason) {
        this.manualDiscountReason = manualDiscountReason;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getSubPromoType() {
        return subPromoType;
    }

    public void setSubPromoType(String subPromoType) {
        this.subPromoType = subPromoType;
    }

    public String getPromoDetailParentId() {
        return promoDetailParentId;
    }

    public void setPromoDetailParentId(String promoDetailParentId) {
        this.promoDetailParentId = promoDetailParentId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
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

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * The numeric amount only; promoFeeStr is a separate field and is not refreshed when this one
     * changes.
     */
    public Long getPromoFee() {
        return promoFee;
    }

    /**
     * Leaves promoFeeStr as it was, so the two can disagree unless both setters are called.
     */
    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public String getShareItemFlag() {
        return shareItemFlag;
    }

    public void setShareItemFlag(String shareItemFlag) {
        this.shareItemFlag = shareItemFlag;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getPromoHitType() {
        return promoHitType;
    }

    public void setPromoHitType(String promoHitType) {
        this.promoHitType = promoHitType;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public String getPromoFeeStr() {
        return promoFeeStr;
    }

    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public String getSaasSkuId() {
        return saasSkuId;
    }

    public void setSaasSkuId(String saasSkuId) {
        this.saasSkuId = saasSkuId;
    }

    public String getSaasItemId() {
        return saasItemId;
    }

    public void setSaasItemId(String saasItemId) {
        this.saasItemId = saasItemId;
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
     * No default, so it stays null until set, unlike the flags that start at the N code.
     */
    private String memberDayPriceFlag;

    public String getMemberDayPriceFlag() {
        return memberDayPriceFlag;
    }

    public void setMemberDayPriceFlag(String memberDayPriceFlag) {
        this.memberDayPriceFlag = memberDayPriceFlag;
    }
    /**
     * Starts as YesOrNoEnum.N's code, so a fresh instance reads as N. Passing null to the setter
     * stores null rather than restoring N.
     */
    private String privatePayMemberFlag = YesOrNoEnum.N.getCode();

    public String getPrivatePayMemberFlag() {
        return privatePayMemberFlag;
    }

    public void setPrivatePayMemberFlag(String privatePayMemberFlag) {
        this.privatePayMemberFlag = privatePayMemberFlag;
    }

    /**
     * 是否记账专项促销商品优惠
     */
    private String keepAccountsPromoFlag = YesOrNoEnum.N.getCode();

    public String getKeepAccountsPromoFlag() {
        return keepAccountsPromoFlag;
    }

    public void setKeepAccountsPromoFlag(String keepAccountsPromoFlag) {
        this.keepAccountsPromoFlag = keepAccountsPromoFlag;
    }

    /**
     * Starts at the N code. Setting this flag does not set relatedPromoPackage, and setting the
     * package does not change the flag, so callers keep the two consistent.
     */
    private String relatedPromoPackageFlag = YesOrNoEnum.N.getCode();

    public String getRelatedPromoPackageFlag() {
        return relatedPromoPackageFlag;
    }

    public void setRelatedPromoPackageFlag(String relatedPromoPackageFlag) {
        this.relatedPromoPackageFlag = relatedPromoPackageFlag;
    }

    /**
     * Untagged and null until set, regardless of relatedPromoPackageFlag.
     */
    private RelatedPromoPackageDTO relatedPromoPackage;

    public RelatedPromoPackageDTO getRelatedPromoPackage() {
        return relatedPromoPackage;
    }

    public void setRelatedPromoPackage(RelatedPromoPackageDTO relatedPromoPackage) {
        this.relatedPromoPackage = relatedPromoPackage;
    }

    /**
     * Defaults to the literal "N" rather than going through YesOrNoEnum as the flags above do;
     * tagged 1030.
     */
    @Tag(1030)
    private String verify = "N";

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    /**
     * Separate from discountShowName; neither setter fills the other.
     */
    private String discountShowName2C;

    public String getDiscountShowName2C() {
        return discountShowName2C;
    }

    public void setDiscountShowName2C(String discountShowName2C) {
        this.discountShowName2C = discountShowName2C;
    }

    /**
     * Null until set, unlike cartPromoItemDTOList in CartPromoTotalDTO, which starts as an empty
     * list; callers must check for null before iterating.
     */
    private List<PromoAssociateItemDTO> promoAssociateItemDTOS;

    public List<PromoAssociateItemDTO> getPromoAssociateItemDTOS() {
        return promoAssociateItemDTOS;
    }

    public void setPromoAssociateItemDTOS(List<PromoAssociateItemDTO> promoAssociateItemDTOS) {
        this.promoAssociateItemDTOS = promoAssociateItemDTOS;
    }

    private DiscountOperateDetailDTO promoOperateDetail;

    public DiscountOperateDetailDTO getPromoOperateDetail() {
        return promoOperateDetail;
    }

    public void setPromoOperateDetail(DiscountOperateDetailDTO promoOperateDetail) {
        this.promoOperateDetail = promoOperateDetail;
    }

    public String getPayTypeLimit() {
        return payTypeLimit;
    }

    public void setPayTypeLimit(String payTypeLimit) {
        this.payTypeLimit = payTypeLimit;
    }

    /**
     * An Integer, so null (not set) is distinct from 0.
     */
    private Integer currentUseNum;

    public Integer getCurrentUseNum() {
        return currentUseNum;
    }

    public void setCurrentUseNum(Integer currentUseNum) {
        this.currentUseNum = currentUseNum;
    }
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it affect
     * this DTO.
     */
    private List<CartCouponDetailDTO> cartCouponDetailDTOS;

    public List<CartCouponDetailDTO> getCartCouponDetailDTOS() {
        return cartCouponDetailDTOS;
    }

    public void setCartCouponDetailDTOS(List<CartCouponDetailDTO> cartCouponDetailDTOS) {
        this.cartCouponDetailDTOS = cartCouponDetailDTOS;
    }
}
