/*
 * Order item used as a fulfill-ticket line; adds no fields of its own.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import lombok.Data;

@Data
public class FulfillItemTicketModel extends OrderItemModel {
}
