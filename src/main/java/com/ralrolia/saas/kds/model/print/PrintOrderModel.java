/*
 * Pairs one order with the list of its item models for printing.
 */
package com.ralrolia.saas.kds.model.print;

import com.ralrolia.saas.kds.model.order.OrderModel;
import lombok.Data;
import lombok.Setter;

import java.util.List;

@Data
public class PrintOrderModel {

    /**
     * 0级层级单
     */
    private OrderModel orderModel;

    /**
     * 订单项集合
     */
    @Setter
    private List<PrintOrderItemModel> orderItemList;
}
