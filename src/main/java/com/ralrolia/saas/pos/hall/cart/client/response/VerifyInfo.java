/*
 * Reports whether an order's state passed a check, with a message and a flag about dinner items;
 * toString behaviour comes from the ToString base class.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.ToString;

/**
 * 校验订单状态结果
 *
 */
public class VerifyInfo extends ToString {

    /**
     * Primitive booleans default to false, so an unset result reads as invalid and as
     * hasNoDinnerItem false.
     */
    private boolean ifValid;

    private String verifyMsg;

    private boolean hasNoDinnerItem;

    public boolean isIfValid() {
        return ifValid;
    }

    public void setIfValid(boolean ifValid) {
        this.ifValid = ifValid;
    }

    public String getVerifyMsg() {
        return verifyMsg;
    }

    public void setVerifyMsg(String verifyMsg) {
        this.verifyMsg = verifyMsg;
    }

    public boolean isHasNoDinnerItem() {
        return hasNoDinnerItem;
    }

    public void setHasNoDinnerItem(boolean hasNoDinnerItem) {
        this.hasNoDinnerItem = hasNoDinnerItem;
    }
}
