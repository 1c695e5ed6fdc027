/*
 * Carries one page of orders plus string-valued counters and a marker for the last item of the
 * page, all as plain fields with no logic.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;

import java.util.List;

public class OrderListInfo {
    private List<OrderDTO> orderDTOList;
    /**
     * These counts are held as strings, not numbers, so callers parse them, and nothing here
     * checks that they are numeric or match the size of orderDTOList.
     */
    private String pendingOrderTotalSize;
    private String residueSize;
    /**
     * Stored as a string and returned unchanged; the class does not compute it from orderDTOList.
     */
    private String lastPageFooterId;

    public List<OrderDTO> getOrderDTOList() {
        return orderDTOList;
    }

    public void setOrderDTOList(List<OrderDTO> orderDTOList) {
        this.orderDTOList = orderDTOList;
    }

    public String getPendingOrderTotalSize() {
        return pendingOrderTotalSize;
    }

    public void setPendingOrderTotalSize(String pendingOrderTotalSize) {
        this.pendingOrderTotalSize = pendingOrderTotalSize;
    }

    public String getResidueSize() {
        return residueSize;
    }

    public void setResidueSize(String residueSize) {
        this.residueSize = residueSize;
    }

    public String getLastPageFooterId() {
        return lastPageFooterId;
    }

    public void setLastPageFooterId(String lastPageFooterId) {
        this.lastPageFooterId = lastPageFooterId;
    }
}
