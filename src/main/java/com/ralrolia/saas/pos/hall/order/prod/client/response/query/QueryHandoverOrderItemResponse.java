/*
 * Response holding one Long total fee for a handover order item, exposed through a plain getter
 * and setter.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.query;

/**
 * 查询交接班订单项响应
 */
public class QueryHandoverOrderItemResponse {
    private Long itemTotalFee;

    public Long getItemTotalFee() {
        return itemTotalFee;
    }

    public void setItemTotalFee(Long itemTotalFee) {
        this.itemTotalFee = itemTotalFee;
    }
}
