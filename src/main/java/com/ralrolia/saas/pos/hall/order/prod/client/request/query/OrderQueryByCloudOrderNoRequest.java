/*
 * Looks up one order by its cloud order number. It has a switch to include invoices that starts
 * false and is turned on only through setContainInvoice.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @moduleExplore 查询订单-根据云端单号
 * @static false
 */
public class OrderQueryByCloudOrderNoRequest extends BaseRequest {
    /**
     * The cloud order number is stored exactly as given; the class neither trims it nor checks it.
     */
    private String cloudOrderNo;
    /**
     * 是否包含发票
     */
    private boolean containInvoice = false;

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public boolean isContainInvoice() {
        return containInvoice;
    }

    public void setContainInvoice(boolean containInvoice) {
        this.containInvoice = containInvoice;
    }
}
