/*
 * Updates the diner count for one order and, through a list of JoinTableDinnerNumInfo entries, for
 * the orders joined with it, along with optional table remarks. Each entry pairs an order id with
 * its own count, so joined orders carry separate counts rather than one shared number.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

public class ModifyDinnerNumRequest extends BaseRequest {

    /**
     * 台位人数
     */
    private Integer dinnerNum;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 并台的台位信息
     */
    private List<JoinTableDinnerNumInfo> joinTableDinnerNumInfos;

    private List<OrderReasonDto> tableRemarks;

    public List<OrderReasonDto> getTableRemarks() {
        return tableRemarks;
    }

    public void setTableRemarks(List<OrderReasonDto> tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    public List<JoinTableDinnerNumInfo> getJoinTableDinnerNumInfos() {
        return joinTableDinnerNumInfos;
    }

    public void setJoinTableDinnerNumInfos(List<JoinTableDinnerNumInfo> joinTableDinnerNumInfos) {
        this.joinTableDinnerNumInfos = joinTableDinnerNumInfos;
    }

    /**
     * An Integer, so null and 0 are distinct, and unboxing a null value to int throws
     * NullPointerException.
     */
    public Integer getDinnerNum() {
        return dinnerNum;
    }

    public void setDinnerNum(Integer dinnerNum) {
        this.dinnerNum = dinnerNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    /**
     * Static nested entry with the same two fields as the outer order id and count, so one shape
     * serves each joined order.
     */
    public static class JoinTableDinnerNumInfo {

        private String orderId;
        private Integer dinnerNum;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public Integer getDinnerNum() {
            return dinnerNum;
        }

        public void setDinnerNum(Integer dinnerNum) {
            this.dinnerNum = dinnerNum;
        }
    }

}
