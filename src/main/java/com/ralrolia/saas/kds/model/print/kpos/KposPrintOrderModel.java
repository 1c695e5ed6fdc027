/*
 * Groups an order ID with its top-level print item list.
 */
package com.ralrolia.saas.kds.model.print.kpos;

import lombok.Data;
import lombok.Setter;

import java.util.List;

/**
 * A ticket can hold several of these orders.
 */
@Data
public class KposPrintOrderModel {

    /**
     * 订单ID
     */
    @Setter
    private String orderId;

    /**
     * 订单项
     */
    @Setter
    private List<KposPrintOrderItemModel> orderItemList;
}
