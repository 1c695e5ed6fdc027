/*
 * Describes one surcharge attached to a dish: its id, its type, a calculation way with its value,
 * whether it is computed after discounts, and a group-buy deduction switch. It holds data only and
 * does no calculation of its own.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.model;

import java.math.BigDecimal;

/**
 * 餐品附加费实体
 */
public class AttachFeeInfo {

    /**
     * 费用id
     */
    private String attachFeeId;

    /**
     * 计算方式
     */
    private String calcWay;

    /**
     * 计算值
     */
    private BigDecimal calcValue;

    /**
     * 是否在优惠后计算
     */
    private boolean afterDiscount;

    /**
     * 费用类型
     */
    private String attachFeeType;

    /**
     * 团购抵扣开关
     */
    private Boolean grouponDeductEnable;


    public String getAttachFeeId() {
        return attachFeeId;
    }

    public void setAttachFeeId(String attachFeeId) {
        this.attachFeeId = attachFeeId;
    }

    public String getCalcWay() {
        return calcWay;
    }

    public void setCalcWay(String calcWay) {
        this.calcWay = calcWay;
    }

    /**
     * calcValue is a BigDecimal with no scale or sign check here.
     */
    public BigDecimal getCalcValue() {
        return calcValue;
    }

    public void setCalcValue(BigDecimal calcValue) {
        this.calcValue = calcValue;
    }

    public boolean isAfterDiscount() {
        return afterDiscount;
    }

    public void setAfterDiscount(boolean afterDiscount) {
        this.afterDiscount = afterDiscount;
    }

    public String getAttachFeeType() {
        return attachFeeType;
    }

    public void setAttachFeeType(String attachFeeType) {
        this.attachFeeType = attachFeeType;
    }

    /**
     * Returns a Boolean wrapper that is null until set, so callers must tell unset apart from
     * false; afterDiscount, by contrast, is a primitive and starts false.
     */
    public Boolean getGrouponDeductEnable() {
        return grouponDeductEnable;
    }

    public void setGrouponDeductEnable(Boolean grouponDeductEnable) {
        this.grouponDeductEnable = grouponDeductEnable;
    }
}
