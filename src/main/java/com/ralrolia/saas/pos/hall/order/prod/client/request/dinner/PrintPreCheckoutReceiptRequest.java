/*
 * Names the order whose pre-checkout receipt should be printed, whether a scan-to-pay code should
 * appear on it, and, optionally, which ticket outlets to send it to.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class PrintPreCheckoutReceiptRequest extends BaseRequest {
    private String orderId;
    /**
     * Starts false, so the pay code is requested only when a caller sets it to true.
     */
    private boolean showScanPayCode = false;
    /**
     * 指定打印的票据出口配置id，为空时为全量打印
     */
    private List<String> ticketExitIds;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isShowScanPayCode() {
        return showScanPayCode;
    }

    public void setShowScanPayCode(boolean showScanPayCode) {
        this.showScanPayCode = showScanPayCode;
    }

    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }
}
