/*
 * Asks to deduct points from a cart: the deduction amount in fen, plus Y/N string flags for
 * checking a password and forcing the deduction.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.point;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartDecreasePointRequest extends CartBaseRequest {
    /**
     * 缤纷币抵扣金额（单位：分）
     */
    private Long point;

    /**
     * 选填 是否校验密码 Y/N
     */
    private String isCheckPassword;

    /**
     * 强制抵扣 Y/N
     */
    private String isForce;

    /**
     * Null when unset; the amount is in the smallest currency unit, so 1050 means 10.50.
     */
    public Long getPoint() {
        return point;
    }

    public void setPoint(Long point) {
        this.point = point;
    }

    /**
     * The flags are plain strings, so nothing here limits them to Y or N.
     */
    public String getIsCheckPassword() {
        return isCheckPassword;
    }

    public void setIsCheckPassword(String isCheckPassword) {
        this.isCheckPassword = isCheckPassword;
    }

    public String getIsForce() {
        return isForce;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }
}
