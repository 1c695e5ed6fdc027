/*
 * Carries one coupon's data through the offline bill payment flow: its identifiers, amounts,
 * validity window as text, item limits and scope, stacking details, and nested item and coupon
 * lists. Every field is set and read through plain accessors that store and return values exactly
 * as given, with no validation, defaults or derived values. The class does not override equals or
 * hashCode, so two instances are equal only when they are the same object. That identity test is
 * what CouponRelationDTO.equals gets when it compares its couponInfoDTO field.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.saas.pos.hall.cart.dto.promo.time.AvailableTimeDTO;

import java.util.List;

/**
 * 券信息
 *
 */
public class CouponInfoDTO {
    /**
     * 美团券id
     */
    private String dealId;

    /**
     * SaaS券id
     */
    private String saasDealId;

    /**
     * 券码号
     */
    private String voucherId;

    /**
     * 券名称
     */
    private String voucherName;

    /**
     * 券面额，单位：分
     */
    private Long voucherAmount;

    /**
     * 券实付，单位：分
     */
    private Long payRealAmount;

    /**
     * 券单价，单位：分
     */
    private Long saleAmount;

    /**
     * 多点券单价，单位：分
     */
    private Long thirdSaleAmount;

    /**
     * 券在有效期内的开始时间.
     * eg:2022-03-15 13:11:11
     */
    private String startTime;

    /**
     * 券在有效期内的结束时间.
     *  eg:2022-03-15 13:11：11
     */
    private String endTime;

    /**
     * 面额
     */
    private Long denomination;

    /**
     * 可享受优惠的商品上限
     */
    private Integer maxConsume;

    /**
     * 可享受优惠的商品下限数量
     */
    private Integer minConsume;

    /**
     *
     * 券类型
     */
    private Integer couponType;

    /**
     *
     * 是否可以退款
     * 1可以退款，-1不可以退款
     */
    private Integer canCancel;

    /**
     *
     * 券支持的商品列表
     */
    private List<CouponDishMappingDTO> itemList;

    /**
     *
     * 预留字段，业务方透传
     */
    private Long source;

    /**
     *
     * 门店id
     */
    private Long shopId;

    /**
     *
     * 券使用条件：ALL_ITEM（全品）；PART_ITEM(部分商品)
     */
    private String itemScope;

    /**
     *
     * 购物车包含的券商品菜品是否编辑过
     */
    private Boolean hasEditRelation;

    /**
     *
     * 团购券使用的优惠条件。当使用的是代金券时，预算值为空。
     */
    private String benefitCondition;

    /**
     *
     * 团购券使用的优惠条件值。当使用的是代金券时，预算值为空。
     */
    private Long benefitConditionValue;

    /**
     * 是否可叠加
     */
    private Boolean beShared;
    /**
     *
     * 劵使用的状态：-1不可用，1可用
     */
    private Integer useStatus;

    /**
     *
     * 券可用时间的描述
     */
    private AvailableTimeDTO availableTime;

    /**
     * 实际购买数量，即二价券组成的正分单的数量
     */
    private Integer dealLimitNum;

    /**
     * 叠加券列表 包含主券
     */
    private List<CouponDTO> couponDTOList;

    /**
     * 0：单点老协议 1：SaaS 2：多客双价 3：多点 10:团购纯数券 11:团购实物券 12:外卖红包券
     */
    private String ruleVersion;

    /**
     * 是否是外部资源
     */
    private String outResourceType;

    /**
     * 多点券类别
     */
    private Integer thirdCouponType;

    /**
     * 是否支持POS刷新商品关系（有编辑限制）
     */
    private Boolean supportPosUpdateDishRelation;

    /**
     * 优惠对象 SHOP_CART_ADDITIONAL（附加购） SHOP_CART_REDUCED（减价购） SHOP_CART（整个购物车）
     */
    private String discountObjectType;

    /**
     * 叠加券ids 不包含主券
     */
    private List<String> overlayDetailIds;

    /**
     * Stores the reference as passed; toString later prints it through AvailableTimeDTO's own
     * toString, and prints null as the text null.
     */
    public void setAvailableTime(AvailableTimeDTO availableTime) {
        this.availableTime = availableTime;
    }

    /**
     * A Boolean rather than a boolean, so the field has three states: null means never set, and
     * unboxing a null in a condition throws NullPointerException.
     */
    public void setBeShared(Boolean beShared) {
        this.beShared = beShared;
    }

    /**
     * No link to benefitConditionValue is enforced, so either one can be set without the other.
     */
    public void setBenefitCondition(String benefitCondition) {
        this.benefitCondition = benefitCondition;
    }

    public void setBenefitConditionValue(Long benefitConditionValue) {
        this.benefitConditionValue = benefitConditionValue;
    }

    /**
     * Any Integer is accepted, including null and codes other than the two documented ones;
     * nothing here maps or validates it.
     */
    public void setCanCancel(Integer canCancel) {
        this.canCancel = canCancel;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getCouponDTOList and toString.
     */
    public void setCouponDTOList(List<CouponDTO> couponDTOList) {
        this.couponDTOList = couponDTOList;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    /**
     * dealId and saasDealId are set independently; neither is derived from the other or from
     * voucherId.
     */
    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    /**
     * Stored as given; a null or zero count is not rejected here.
     */
    public void setDealLimitNum(Integer dealLimitNum) {
        this.dealLimitNum = dealLimitNum;
    }

    /**
     * denomination and voucherAmount are separate fields, and setting one does not update the
     * other.
     */
    public void setDenomination(Long denomination) {
        this.denomination = denomination;
    }

    public void setDiscountObjectType(String discountObjectType) {
        this.discountObjectType = discountObjectType;
    }

    /**
     * Kept as raw text like startTime; nothing parses it or checks that it falls after startTime,
     * so any comparison of the window must parse both strings itself.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Boolean wrapper, so null is possible alongside true and false, and callers that unbox it
     * must handle null.
     */
    public void setHasEditRelation(Boolean hasEditRelation) {
        this.hasEditRelation = hasEditRelation;
    }

    /**
     * The list reference is stored directly; toString prints each element through that element's
     * own toString.
     */
    public void setItemList(List<CouponDishMappingDTO> itemList) {
        this.itemList = itemList;
    }

    public void setItemScope(String itemScope) {
        this.itemScope = itemScope;
    }

    /**
     * No check ties maxConsume to minConsume, so an instance may hold a maximum below the minimum,
     * or either one as null.
     */
    public void setMaxConsume(Integer maxConsume) {
        this.maxConsume = maxConsume;
    }

    public void setMinConsume(Integer minConsume) {
        this.minConsume = minConsume;
    }

    public void setOutResourceType(String outResourceType) {
        this.outResourceType = outResourceType;
    }

    /**
     * Stored as the caller's list; unlike couponDTOList, it holds plain id strings rather than
     * coupon objects.
     */
    public void setOverlayDetailIds(List<String> overlayDetailIds) {
        this.overlayDetailIds = overlayDetailIds;
    }

    /**
     * The amount setters accept any Long, including null and negatives; arithmetic on a null
     * amount throws NullPointerException once it is unboxed.
     */
    public void setPayRealAmount(Long payRealAmount) {
        this.payRealAmount = payRealAmount;
    }

    /**
     * The version is kept as a String, so the numeric codes documented on the field must be
     * matched as text, for example "10" rather than 10.
     */
    public void setRuleVersion(String ruleVersion) {
        this.ruleVersion = ruleVersion;
    }

    public void setSaasDealId(String saasDealId) {
        this.saasDealId = saasDealId;
    }

    public void setSaleAmount(Long saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setSource(Long source) {
        this.source = source;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Another three-state Boolean, where null is distinct from false.
     */
    public void setSupportPosUpdateDishRelation(Boolean supportPosUpdateDishRelation) {
        this.supportPosUpdateDishRelation = supportPosUpdateDishRelation;
    }

    public void setThirdCouponType(Integer thirdCouponType) {
        this.thirdCouponType = thirdCouponType;
    }

    public void setThirdSaleAmount(Long thirdSaleAmount) {
        this.thirdSaleAmount = thirdSaleAmount;
    }

    /**
     * Like canCancel, this accepts any Integer without mapping it to the documented values.
     */
    public void setUseStatus(Integer useStatus) {
        this.useStatus = useStatus;
    }

    public void setVoucherAmount(Long voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    /**
     * Builds the text by calling each getter in field declaration order, so a new field appears
     * here only if it is added to this chain. Null fields print as null, and lists print through
     * List.toString, which calls each element's toString.
     */
    public String toString() {
        return "CouponInfoDTO(dealId=" + this.getDealId() + ", saasDealId=" + this.getSaasDealId() + ", voucherId=" + this.getVoucherId() + ", voucherName=" + this.getVoucherName() + ", voucherAmount=" + this.getVoucherAmount() + ", payRealAmount=" + this.getPayRealAmount() + ", saleAmount=" + this.getSaleAmount() + ", thirdSaleAmount=" + this.getThirdSaleAmount() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", denomination=" + this.getDenomination() + ", maxConsume=" + this.getMaxConsume() + ", minConsume=" + this.getMinConsume() + ", couponType=" + this.getCouponType() + ", canCancel=" + this.getCanCancel() + ", itemList=" + this.getItemList() + ", source=" + this.getSource() + ", shopId=" + this.getShopId() + ", itemScope=" + this.getItemScope() + ", hasEditRelation=" + this.getHasEditRelation() + ", benefitCondition=" + this.getBenefitCondition() + ", benefitConditionValue=" + this.getBenefitConditionValue() + ", beShared=" + this.getBeShared() + ", useStatus=" + this.getUseStatus() + ", availableTime=" + this.getAvailableTime() + ", dealLimitNum=" + this.getDealLimitNum() + ", couponDTOList=" + this.getCouponDTOList() + ", ruleVersion=" + this.getRuleVersion() + ", outResourceType=" + this.getOutResourceType()
                + ", thirdCouponType=" + this.getThirdCouponType() + ", supportPosUpdateDishRelation=" + this.getSupportPosUpdateDishRelation() + ", discountObjectType=" + this.getDiscountObjectType() + ", overlayDetailIds=" + this.getOverlayDetailIds() + ")";
    }

    public String getDealId() {
        return this.dealId;
    }

    public String getSaasDealId() {
        return this.saasDealId;
    }

    public String getVoucherId() {
        return this.voucherId;
    }

    public String getVoucherName() {
        return this.voucherName;
    }

    public Long getVoucherAmount() {
        return this.voucherAmount;
    }

    public Long getPayRealAmount() {
        return this.payRealAmount;
    }

    public Long getSaleAmount() {
        return this.saleAmount;
    }

    public Long getThirdSaleAmount() {
        return this.thirdSaleAmount;
    }

    /**
     * Returns the raw text exactly as it was set, with no formatting or time-zone handling.
     */
    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public Long getDenomination() {
        return this.denomination;
    }

    public Integer getMaxConsume() {
        return this.maxConsume;
    }

    public Integer getMinConsume() {
        return this.minConsume;
    }

    public Integer getCouponType() {
        return this.couponType;
    }

    public Integer getCanCancel() {
        return this.canCancel;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this DTO.
     */
    public List<CouponDishMappingDTO> getItemList() {
        return this.itemList;
    }

    public Long getSource() {
        return this.source;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public String getItemScope() {
        return this.itemScope;
    }

    public Boolean getHasEditRelation() {
        return this.hasEditRelation;
    }

    public String getBenefitCondition() {
        return this.benefitCondition;
    }

    public Long getBenefitConditionValue() {
        return this.benefitConditionValue;
    }

    public Boolean getBeShared() {
        return this.beShared;
    }

    public Integer getUseStatus() {
        return this.useStatus;
    }

    public AvailableTimeDTO getAvailableTime() {
        return this.availableTime;
    }

    public Integer getDealLimitNum() {
        return this.dealLimitNum;
    }

    public List<CouponDTO> getCouponDTOList() {
        return this.couponDTOList;
    }

    public String getRuleVersion() {
        return this.ruleVersion;
    }

    public String getOutResourceType() {
        return this.outResourceType;
    }

    public Integer getThirdCouponType() {
        return this.thirdCouponType;
    }

    public Boolean getSupportPosUpdateDishRelation() {
        return this.supportPosUpdateDishRelation;
    }

    public String getDiscountObjectType() {
        return this.discountObjectType;
    }

    public List<String> getOverlayDetailIds() {
        return this.overlayDetailIds;
    }
}
