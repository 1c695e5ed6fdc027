/*
 * Bundles an order's refund orders and refund applications into one payload extending BaseDTO,
 * with plain accessors only.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund.PosRefundOrderApplyDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund.PosRefundOrderDTO;

import java.util.List;

public class OrderRefundInfo extends BaseDTO {
    /**
     * The two lists are separate; nothing here matches an application to its refund order or
     * requires either list to be non-null.
     */
    private List<PosRefundOrderDTO> refundOrderList;
    private List<PosRefundOrderApplyDTO> refundOrderApplyList;

    public List<PosRefundOrderDTO> getRefundOrderList() {
        return refundOrderList;
    }

    public void setRefundOrderList(List<PosRefundOrderDTO> refundOrderList) {
        this.refundOrderList = refundOrderList;
    }

    public List<PosRefundOrderApplyDTO> getRefundOrderApplyList() {
        return refundOrderApplyList;
    }

    public void setRefundOrderApplyList(List<PosRefundOrderApplyDTO> refundOrderApplyList) {
        this.refundOrderApplyList = refundOrderApplyList;
    }
}
