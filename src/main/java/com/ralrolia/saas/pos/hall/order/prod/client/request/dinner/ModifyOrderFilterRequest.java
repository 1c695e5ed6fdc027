/*
 * Holds three switches that say which parts of an order a modification touches.
 * DinnerModifyOrderRequest extends this class and inherits them.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 需要过滤的内容
 */
public class ModifyOrderFilterRequest extends BaseRequest {

    /**
     * 附加费需要修改
     */
    private boolean modifyAttachFee = true;

    /**
     * 促销需要修改
     */
    private boolean modifyPromo = true;

    /**
     * 预付需要修改
     */
    private boolean modifyPrepayment = false;


    /**
     * Starts true, as the promotion switch does, while the prepayment switch starts false, so a
     * new request with no setter calls reads true, true, false.
     */
    public boolean isModifyAttachFee() {
        return modifyAttachFee;
    }

    public void setModifyAttachFee(boolean modifyAttachFee) {
        this.modifyAttachFee = modifyAttachFee;
    }

    public boolean isModifyPromo() {
        return modifyPromo;
    }

    public void setModifyPromo(boolean modifyPromo) {
        this.modifyPromo = modifyPromo;
    }

    public boolean isModifyPrepayment() {
        return modifyPrepayment;
    }

    public void setModifyPrepayment(boolean modifyPrepayment) {
        this.modifyPrepayment = modifyPrepayment;
    }
}
