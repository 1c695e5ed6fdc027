/*
 * Tells the caller whether manual price changes are allowed on a cart and, if not, the message to
 * show; string output comes from ToString.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.ToString;

/**
 * 校验购物车是否可以手工改价
 *
 */
public class VerifyManualDiscountInfo extends ToString {

    /**
     * 是否可以进行手工改价
     */
    private boolean canManualDiscount;

    /**
     * 错误提示内容
     */
    private String verifyMsg;

    /**
     * An instance never set reads false here, since the primitive field defaults to false.
     */
    public boolean isCanManualDiscount() {
        return canManualDiscount;
    }

    public void setCanManualDiscount(boolean canManualDiscount) {
        this.canManualDiscount = canManualDiscount;
    }

    public String getVerifyMsg() {
        return verifyMsg;
    }

    public void setVerifyMsg(String verifyMsg) {
        this.verifyMsg = verifyMsg;
    }
}
