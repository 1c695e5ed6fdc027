/*
 * Pairs one order with the item lines printed on its fulfill ticket.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.order.OrderModel;
import lombok.Data;

import java.util.List;

@Data
public class FulfillTicketModel {
    private OrderModel orderModel;
    private List<FulfillItemTicketModel> fulfillItemTicketModelList;
}
