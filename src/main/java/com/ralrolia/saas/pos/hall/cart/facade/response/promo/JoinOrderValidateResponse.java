/*
 * Holds the result of a cart validation for the current dining session: a snapshot of the
 * session's cart plus five independent boolean flags. The flags tell the caller which
 * session-level calculations the cart may join: promotions, member coupons, attached fees and
 * prepayment, and whether prepayment is allowed at all. Callers fill it through setters and read
 * it through getters. No field is checked or derived from another. Each flag is a primitive
 * boolean that starts as false, so any flag a producer leaves unset reads as "not allowed".
 */
package com.ralrolia.saas.pos.hall.cart.facade.response.promo;

import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;

public class JoinOrderValidateResponse {

    /**
     * 本餐次历史数据
     */
    private CartCompleteInfo cartCompleteInfo;

    /**
     * 是否能参与本次餐次历史优惠活动
     */
    private boolean joinTablePromoFlag;

    /**
     * 是否能参与本餐次历史会员券计算
     */
    private boolean joinTableMemberFlag;

    /**
     * 是否能参与本餐次历史就餐费计算
     */
    private boolean joinTableAttachFeeFlag;

    /**
     * 是否能参与本餐次预付
     */
    private boolean joinTablePrepaymentFlag;

    /**
     * 是否允许本餐次预付
     */
    private boolean qrPrePayFlag;

    /**
     * Returns the stored reference as is, with no copy. It is null until setCartCompleteInfo is
     * called.
     */
    public CartCompleteInfo getCartCompleteInfo() {
        return cartCompleteInfo;
    }

    public void setCartCompleteInfo(CartCompleteInfo cartCompleteInfo) {
        this.cartCompleteInfo = cartCompleteInfo;
    }

    public boolean isJoinTablePromoFlag() {
        return joinTablePromoFlag;
    }

    public void setJoinTablePromoFlag(boolean joinTablePromoFlag) {
        this.joinTablePromoFlag = joinTablePromoFlag;
    }

    public boolean isJoinTableMemberFlag() {
        return joinTableMemberFlag;
    }

    public void setJoinTableMemberFlag(boolean joinTableMemberFlag) {
        this.joinTableMemberFlag = joinTableMemberFlag;
    }

    public boolean isJoinTableAttachFeeFlag() {
        return joinTableAttachFeeFlag;
    }

    public void setJoinTableAttachFeeFlag(boolean joinTableAttachFeeFlag) {
        this.joinTableAttachFeeFlag = joinTableAttachFeeFlag;
    }

    public boolean isJoinTablePrepaymentFlag() {
        return joinTablePrepaymentFlag;
    }

    public void setJoinTablePrepaymentFlag(boolean joinTablePrepaymentFlag) {
        this.joinTablePrepaymentFlag = joinTablePrepaymentFlag;
    }

    public boolean isQrPrePayFlag() {
        return qrPrePayFlag;
    }

    public void setQrPrePayFlag(boolean qrPrePayFlag) {
        this.qrPrePayFlag = qrPrePayFlag;
    }
}
