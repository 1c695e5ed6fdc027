/*
 * Carries a cart pre-check request: the inherited cart context plus boolean switches, each naming
 * one check to run. Every switch starts false except the multi-card check, which starts true, so
 * callers turn the other checks on one by one.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import lombok.Data;

@Data
public class CartPreCheckRequest extends CartBaseRequest {

    private boolean checkUnOrdered = false;

    private boolean checkDoubleUnitWeighDish = false;

    private boolean checkZeroChangePriceDish = false;

    private boolean checkWaitCall = false;

    private boolean checkRequisiteCookMethod = false;

    /**
     * 必拨件
     */
    private boolean checkRequisiteSideDish = false;

    /**
     * 多卡支付
     */
    private boolean checkMultiCard = true;

    /**
     * 是否存在有时费
     */
    private boolean checkContainTimeFee = false;

    /**
     * 是否存在零元的时费
     */
    private boolean checkZeroTimeFee = false;

    /**
     * 时费异常关闭
     */
    private boolean checkTimeFeeException = false;

    /**
     * 计时收费规则是否正确
     */
    private boolean checkOnClockTimeFee = false;
}
