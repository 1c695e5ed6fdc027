/*
 * Plain data holder for one additional fee of a shop: identity and code, how its amount is
 * computed, flags about orders, discounts and group-buy deduction, a tax link, table-area and dish
 * mapping, and time rules. Each field has a Lombok getter and a hand-written setter that stores
 * the argument as given, with no validation, so lists passed in stay shared with the caller.
 * toString comes from Lombok and calls super.toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.common.EffectiveTimeRuleDTO;
import lombok.Getter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@ToString(callSuper = true)
public class AdditionalFeeDTO {

    @Getter
    private String id;

    @Getter
    private String shopId;

    @Getter
    private String name;

    @Getter
    private String code;

    /**
     * calcWay is a free-form string and calcValue the number used with it; nothing here checks one
     * against the other.
     */
    @Getter
    private String calcWay;

    @Getter
    private BigDecimal calcValue;

    /**
     * The flags are Boolean wrappers, so they are null until set and readers must treat null apart
     * from false.
     */
    @Getter
    private Boolean joinOrder;

    @Getter
    private Boolean joinDiscount;

    @Getter
    private Boolean discountShare;

    @Getter
    private Boolean afterDiscount;

    @Getter
    private Boolean enable;

    @Getter
    private String taxId;

    @Getter
    private String taxCode;

    /**
     * relateTableArea and areaList are set separately; nothing here clears the list when the flag
     * is false.
     */
    @Getter
    private Boolean relateTableArea;

    @Getter
    private List<AdditionalFeeTableAreaDTO> areaList;

    @Getter
    private Boolean grouponDeductEnable;

    /**
     * Stored as given; this class never changes the version.
     */
    @Getter
    private Long version;

    /**
     * dishMappingType and dishSkuIds are independent fields, and the SKU list is kept by
     * reference.
     */
    @Getter
    private String dishMappingType;

    @Getter
    private List<String> dishSkuIds;


    /**
     * timeRule holds the time-based pricing tree, kept apart from effectiveTimeType and
     * effectiveTimeRule, which use the shared EffectiveTimeRuleDTO.
     */
    @Getter
    private AdditionalFeeTimeRuleDTO timeRule;

    @Getter
    private String effectiveTimeType;

    @Getter
    private EffectiveTimeRuleDTO effectiveTimeRule;



    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCalcWay(String calcWay) {
        this.calcWay = calcWay;
    }

    public void setCalcValue(BigDecimal calcValue) {
        this.calcValue = calcValue;
    }

    public void setJoinOrder(Boolean joinOrder) {
        this.joinOrder = joinOrder;
    }

    public void setJoinDiscount(Boolean joinDiscount) {
        this.joinDiscount = joinDiscount;
    }

    public void setDiscountShare(Boolean discountShare) {
        this.discountShare = discountShare;
    }

    public void setAfterDiscount(Boolean afterDiscount) {
        this.afterDiscount = afterDiscount;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setRelateTableArea(Boolean relateTableArea) {
        this.relateTableArea = relateTableArea;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this DTO.
     */
    public void setAreaList(List<AdditionalFeeTableAreaDTO> areaList) {
        this.areaList = areaList;
    }

    public void setGrouponDeductEnable(Boolean grouponDeductEnable) {
        this.grouponDeductEnable = grouponDeductEnable;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setDishMappingType(String dishMappingType) {
        this.dishMappingType = dishMappingType;
    }

    public void setDishSkuIds(List<String> dishSkuIds) {
        this.dishSkuIds = dishSkuIds;
    }

    public void setTimeRule(AdditionalFeeTimeRuleDTO timeRule) {
        this.timeRule = timeRule;
    }

    public void setEffectiveTimeType(String effectiveTimeType) {
        this.effectiveTimeType = effectiveTimeType;
    }

    public void setEffectiveTimeRule(EffectiveTimeRuleDTO effectiveTimeRule) {
        this.effectiveTimeRule = effectiveTimeRule;
    }
}
