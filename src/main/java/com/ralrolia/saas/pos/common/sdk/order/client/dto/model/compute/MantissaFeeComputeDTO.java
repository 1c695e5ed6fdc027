/*
 * Mutable holder grouping an order id, a cancel flag string, MantissaFeeUseScopeEnum and
 * MantissaFeeRoundingModeEnum values, and a Long preMantissaFee. It has plain accessors and does
 * no computation of its own.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.compute;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.compute.enums.MantissaFeeRoundingModeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.compute.enums.MantissaFeeUseScopeEnum;

public class MantissaFeeComputeDTO {

    private String orderId;
    /**
     * Kept as a free-form string; no accepted values are checked here.
     */
    private String cancelFlag;
    /**
     * Null until set. MantissaFeeUseScopeEnum.getByCode can turn a code such as "CASH" into the
     * matching constant.
     */
    private MantissaFeeUseScopeEnum useScope;
    private MantissaFeeRoundingModeEnum roundingMode;

    /**
     * Boxed Long, so null means not set rather than zero.
     */
    private Long preMantissaFee;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCancelFlag() {
        return cancelFlag;
    }

    public void setCancelFlag(String cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public MantissaFeeUseScopeEnum getUseScope() {
        return useScope;
    }

    public void setUseScope(MantissaFeeUseScopeEnum useScope) {
        this.useScope = useScope;
    }

    public MantissaFeeRoundingModeEnum getRoundingMode() {
        return roundingMode;
    }

    public void setRoundingMode(MantissaFeeRoundingModeEnum roundingMode) {
        this.roundingMode = roundingMode;
    }

    public Long getPreMantissaFee() {
        return preMantissaFee;
    }

    public void setPreMantissaFee(Long preMantissaFee) {
        this.preMantissaFee = preMantissaFee;
    }
}
