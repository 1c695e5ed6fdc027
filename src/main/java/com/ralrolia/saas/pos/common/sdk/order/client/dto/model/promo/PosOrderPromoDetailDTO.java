/*
 * Carries one promotion line of a POS order as a mutable bean with plain getters and setters; its
 * only logic is input trimming. Identifier-style String setters (ids, order number, promo name,
 * type and dimension, share flag, voucher id, env) call trim() and keep null as null, while the
 * other setters store the argument unchanged. The bind-related fields mirror PromoBindDTO, and
 * selectPromoAssociateItems holds a list of those, so bind data can be moved field by field
 * between the two shapes. Lists, maps and nested DTOs are stored as the exact reference passed in.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo;

import com.ralrolia.saas.pos.hall.cart.dto.promo.RelatedPromoPackageDTO;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class PosOrderPromoDetailDTO extends BaseDTO {
    /**
     * Its setter trims, so " PD1 " is stored as "PD1", a whitespace-only value becomes empty, and
     * null stays null.
     */
    private String promoDetailId;

    /**
     * Goes through the same trim-and-keep-null setter rule as promoDetailId.
     */
    private String promoDetailParentId;

    private String orderId;

    private String orderNo;

    private String activityId;

    /**
     * Unlike activityId, its setter stores the name untrimmed, so surrounding spaces are kept.
     */
    private String activityName;

    private String promoName;

    private String promoDimension;

    private String promoType;

    private String orderItemId;

    /**
     * Stored exactly as given; the setter does no trimming.
     */
    private String manualDiscountReason;

    private String itemId;

    private String skuId;

    private String skuName;

    /**
     * A boxed Long with no initializer, so it reads null until set. PromoBindDTO starts its
     * promoFee at 0L, so code that adds fees from both classes must guard against null here.
     */
    private Long promoFee;

    private String shareItemFlag;

    private String voucherId;

    private String voucherTemplateId;

    /**
     * Trimmed on set like the id fields.
     */
    private String env;

    /**
     * Kept untrimmed by its setter, unlike promoType, so an exact string match can fail on stray
     * spaces.
     */
    private String promoState;

    private String subPromoType;


    /*
   * 优惠使用类型（例如优惠券可以点菜使用（CASHIER）也可以预定使用（ONLINE））
   */
    private String promoSource;
    /*
     * 优惠理由
     */
    private String promoReason;
    /*
     * 云惠方订单号
     */
    private String cloudOrderNo;
    /*
     * 结算单号
     */
    private String settlementNo;

    /**
     * The setter keeps the caller's list reference, so later changes to that list show up in this
     * DTO.
     */
    private List<OrderReasonDto> reasons;

    private String promoHitType;

    /**
     * Null until set and stored by reference, so callers need a null check before reading keys.
     */
    private Map<String, String> extMap;

    private String benefitValue;

    private String saasSkuId;

    private String saasItemId;

    /**
     * Nullable Long with no default, matching how promoFee is handled in this class.
     */
    private Long itemPrice;

    /**
     * BigDecimal allows fractional quantities such as 1.5. Compare values with compareTo, because
     * equals treats 1.0 and 1.00 as different.
     */
    private BigDecimal itemNum;

    private String itemName;

    // 人工赠送标记
    private String manualGiveFlag;

    private String requestId;

    private String flowId;

    private String freezeUuid;


    private String containDisallowFlag;

    private String assetStatus;

    /**
     * Each entry is a PromoBindDTO whose bind fields line up with this class's bindItemType,
     * bindItemPromoFee, childBindStrategy, childBindItems and cartItemId.
     */
    private List<PromoBindDTO> selectPromoAssociateItems;

    private DiscountOperateDetailDTO promoOperateDetail;
    /**
     * 是否关联优惠包标识
     */
    private String relatedPromoPackageFlag;

    /**
     * Set independently of relatedPromoPackageFlag; nothing in this class keeps the flag and the
     * object in step.
     */
    private RelatedPromoPackageDTO relatedPromoPackage;

    /**
     * 支付方式限制
     */
    private String payTypeLimit;

    private String freeServiceFlag;

    /**
     * Integer, so it is null rather than 0 when never set.
     */
    private Integer currentUseNum;


    /**
     * These accessors come before the field they read; Java resolves fields regardless of
     * declaration order, so moving them changes nothing.
     */
    public String getAssignApplyItemFlag() {
        return assignApplyItemFlag;
    }

    public void setAssignApplyItemFlag(String assignApplyItemFlag) {
        this.assignApplyItemFlag = assignApplyItemFlag;
    }


    /**
     * 是否可指定使用商品
     */
    private String assignApplyItemFlag;

    /**
     * 当前购买优惠次数
     */
    public Integer getCurrentUseNum() {
        return currentUseNum;
    }

    public void setCurrentUseNum(Integer currentUseNum) {
        this.currentUseNum = currentUseNum;
    }

    /*
     *绑定商品类型 UNBIND : 未绑定 NORMAL:普通商品 COMPOSITE : 组合商品 BIND : 捆绑商品
     * */
    private String bindItemType;

    /**
     * Nullable here, while the same field in PromoBindDTO defaults to 0L.
     */
    private Long bindItemPromoFee;

    private String childBindStrategy; // M绑定模板

    /**
     * Stored by reference like the other collections in this class.
     */
    private List<PromoChildBindDTO> childBindItems;  // m绑定模板商品


    private String cartItemId;

    /**
     * Nullable Long with no default value.
     */
    private Long pointScore; // 积分

    public String getBindItemType() {
        return bindItemType;
    }

    public void setBindItemType(String bindItemType) {
        this.bindItemType = bindItemType;
    }

    public Long getBindItemPromoFee() {
        return bindItemPromoFee;
    }

    public void setBindItemPromoFee(Long bindItemPromoFee) {
        this.bindItemPromoFee = bindItemPromoFee;
    }

    public String getChildBindStrategy() {
        return childBindStrategy;
    }

    public void setChildBindStrategy(String childBindStrategy) {
        this.childBindStrategy = childBindStrategy;
    }

    public List<PromoChildBindDTO> getChildBindItems() {
        return childBindItems;
    }

    public void setChildBindItems(List<PromoChildBindDTO> childBindItems) {
        this.childBindItems = childBindItems;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public Long getPointScore() {
        return pointScore;
    }

    public void setPointScore(Long pointScore) {
        this.pointScore = pointScore;
    }

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        // The null check comes before trim() so that a null argument is stored as null instead of
        // throwing.
        this.promoDetailId = promoDetailId == null ? null : promoDetailId.trim();
    }

    public String getPromoDetailParentId() {
        return promoDetailParentId;
    }

    public void setPromoDetailParentId(String promoDetailParentId) {
        this.promoDetailParentId = promoDetailParentId == null ? null : promoDetailParentId.trim();
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? null : orderId.trim();
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo == null ? null : orderNo.trim();
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId == null ? null : activityId.trim();
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        // No trim here, in contrast with the neighbouring id setters.
        this.activityName = activityName;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        // Trims the name, so " Lunch " and "Lunch" end up identical.
        this.promoName = promoName == null ? null : promoName.trim();
    }

    public String getPromoDimension() {
        return promoDimension;
    }

    public void setPromoDimension(String promoDimension) {
        this.promoDimension = promoDimension == null ? null : promoDimension.trim();
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType == null ? null : promoType.trim();
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId == null ? null : orderItemId.trim();
    }

    public String getManualDiscountReason() {
        return manualDiscountReason;
    }

    public void setManualDiscountReason(String manualDiscountReason) {
        // Stored untrimmed.
        this.manualDiscountReason = manualDiscountReason;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId == null ? null : itemId.trim();
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        // Stored untrimmed, while setSkuId just below trims its value.
        this.skuName = skuName;
    }

    public void setSkuId(String skuId) {
        // Trims, so a SKU id compared against PromoBindDTO.skuId, which is not trimmed there, may
        // differ by whitespace.
        this.skuId = skuId == null ? null : skuId.trim();
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public String getShareItemFlag() {
        return shareItemFlag;
    }

    public void setShareItemFlag(String shareItemFlag) {
        // Trimmed, so a flag sent as " Y" compares equal to "Y".
        this.shareItemFlag = shareItemFlag == null ? null : shareItemFlag.trim();
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        // Trimmed like the other id setters.
        this.voucherId = voucherId == null ? null : voucherId.trim();
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env == null ? null : env.trim();
    }

    public String getPromoState() {
        return promoState;
    }

    public void setPromoState(String promoState) {
        // Plain assignment with no trimming.
        this.promoState = promoState;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, String> extMap) {
        // Keeps the caller's map itself, so a caller that reuses one map across several DTOs
        // shares it between them.
        this.extMap = extMap;
    }

    public String getPromoSource() {
        return promoSource;
    }

    public void setPromoSource(String promoSource) {
        this.promoSource = promoSource;
    }

    public String getPromoReason() {
        return promoReason;
    }

    public void setPromoReason(String promoReason) {
        this.promoReason = promoReason;
    }


    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getSettlementNo() {
        return settlementNo;
    }

    public void setSettlementNo(String settlementNo) {
        this.settlementNo = settlementNo;
    }

    public String getSubPromoType() {
        return subPromoType;
    }

    public void setSubPromoType(String subPromoType) {
        this.subPromoType = subPromoType;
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

    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        // Plain assignment; null is accepted.
        this.itemPrice = itemPrice;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public String getManualGiveFlag() {
        return manualGiveFlag;
    }

    public void setManualGiveFlag(String manualGiveFlag) {
        this.manualGiveFlag = manualGiveFlag;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    public String getPromoHitType() {
        return promoHitType;
    }

    public void setPromoHitType(String promoHitType) {
        this.promoHitType = promoHitType;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        // Assigns the list as given, which may be null.
        this.reasons = reasons;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFreezeUuid() {
        return freezeUuid;
    }

    public void setFreezeUuid(String freezeUuid) {
        this.freezeUuid = freezeUuid;
    }

    public String getContainDisallowFlag() {
        return containDisallowFlag;
    }

    public void setContainDisallowFlag(String containDisallowFlag) {
        this.containDisallowFlag = containDisallowFlag;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }

    public List<PromoBindDTO> getSelectPromoAssociateItems() {
        return selectPromoAssociateItems;
    }

    public void setSelectPromoAssociateItems(List<PromoBindDTO> selectPromoAssociateItems) {
        // Assigns the list as given; the entries' own setters do no trimming.
        this.selectPromoAssociateItems = selectPromoAssociateItems;
    }

    public DiscountOperateDetailDTO getPromoOperateDetail() {
        return promoOperateDetail;
    }

    public void setPromoOperateDetail(DiscountOperateDetailDTO promoOperateDetail) {
        // Stores the nested detail object by reference.
        this.promoOperateDetail = promoOperateDetail;
    }

    public String getRelatedPromoPackageFlag() {
        return relatedPromoPackageFlag;
    }

    public void setRelatedPromoPackageFlag(String relatedPromoPackageFlag) {
        this.relatedPromoPackageFlag = relatedPromoPackageFlag;
    }

    public RelatedPromoPackageDTO getRelatedPromoPackage() {
        return relatedPromoPackage;
    }

    public void setRelatedPromoPackage(RelatedPromoPackageDTO relatedPromoPackage) {
        // Does not update relatedPromoPackageFlag.
        this.relatedPromoPackage = relatedPromoPackage;
    }

    public String getPayTypeLimit() {
        return payTypeLimit;
    }

    public void setPayTypeLimit(String payTypeLimit) {
        // Stored untrimmed.
        this.payTypeLimit = payTypeLimit;
    }

    public String getFreeServiceFlag() {
        return freeServiceFlag;
    }

    public void setFreeServiceFlag(String freeServiceFlag) {
        // Plain assignment with no trimming or validation.
        this.freeServiceFlag = freeServiceFlag;
    }
}
