/*
 * Extends the batch kitchen message with a list of items to reprint; the list is stored by
 * reference and may be null until set.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import com.ralrolia.saas.pos.hall.order.prod.client.event.kitchen.BatchOrderKitchenMessage;

import java.util.List;

public class ReprintReceiptMsg extends BatchOrderKitchenMessage {
    private List<ReprintReceiptMsgItem> reprintReceiptMsgItems;

    public List<ReprintReceiptMsgItem> getReprintReceiptMsgItems() {
        return reprintReceiptMsgItems;
    }

    public void setReprintReceiptMsgItems(List<ReprintReceiptMsgItem> reprintReceiptMsgItems) {
        this.reprintReceiptMsgItems = reprintReceiptMsgItems;
    }
}
