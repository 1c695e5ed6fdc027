/*
 * Asks for a prepayment ticket to be printed for one order, naming the prepayment type as a string
 * and saying whether this print is a repeat.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.print;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @moduleExplore 打印小票
 * @static false
 */
public class PrintPrepaymentTicketRequest extends BaseRequest {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 预定金类型
     * 标记同订单的检查表({@linkplain com.ralrolia.saas.pos.hall.order.prod.enumeration.refund.prepay.PrepaymentTypeEnum})
     */
    private String prepaymentType;

    /**
     * 是否重新打印
     */
    private boolean reprint;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPrepaymentType() {
        return prepaymentType;
    }

    public void setPrepaymentType(String prepaymentType) {
        this.prepaymentType = prepaymentType;
    }

    /**
     * reprint is a primitive boolean, so it reads false unless setReprint(true) is called; a
     * request that never set it cannot be told apart from one that set false.
     */
    public boolean isReprint() {
        return reprint;
    }

    public void setReprint(boolean reprint) {
        this.reprint = reprint;
    }
}
