/*
 * Input for changing item quantities on placed orders in groups, reusing the order-side group
 * type, plus a switch for printing a ticket.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.ModifyOrderItemNumRequest;

import java.util.List;

public class BatchModifyOrderItemNumRequest extends CartBaseRequest {
    /**
     * 是否打印，默认值 false
     */
    @OpenField
    private boolean printTicket;

    /**
     * 修改数量的订单分组
     */
    @OpenField
    private List<ModifyOrderItemNumRequest.ModifyOrderItemNumGroup> groupList;

    /**
     * Primitive boolean, so an omitted value reads false and no print is requested.
     */
    public boolean isPrintTicket() {
        return printTicket;
    }

    public void setPrintTicket(boolean printTicket) {
        this.printTicket = printTicket;
    }

    /**
     * Groups share the nested type of ModifyOrderItemNumRequest, so a change there changes this
     * request's shape.
     */
    public List<ModifyOrderItemNumRequest.ModifyOrderItemNumGroup> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<ModifyOrderItemNumRequest.ModifyOrderItemNumGroup> groupList) {
        this.groupList = groupList;
    }
}
