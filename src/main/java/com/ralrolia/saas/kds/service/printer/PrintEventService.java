/*
 * Declares how kitchen ticket print events are built and sent: fulfillment tickets, pass-station
 * tickets, refund dish and refund side tickets, and material tickets. Most kinds pair a build
 * method that returns TicketEventModel values with a send method that returns nothing. Pass-ticket
 * methods are scoped by a shop id. Refund sends take string ids, while the matching builds take
 * loaded task flows or order items.
 */
package com.ralrolia.saas.kds.service.printer;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.model.printer.MaterialTicketModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.model.printer.TicketEventModel;

import java.util.List;

public interface PrintEventService {

    /**
     * 发送配餐小票打印事件
     */
    void sendFulfillTicketPrintEvent(List<FulfillTicketModel> fulfillTickets);

    /**
     * 发送配餐小票打印事件
     */
    void sendFulfillTicketPrintEvent(FulfillTicketModel fulfillTicket);

    /**
     * 组装配餐小票事件
     */
    TicketEventModel buildFulfillTicketPrintEvent(List<FulfillTicketModel> fulfillTickets);


    /**
     * 发送过菜口打印事件
     */
    void sendPassTicketPrintEvent(Long shopId, List<PrintPassItemModel> printPassItems);

    /**
     * 打印配餐过菜口
     */
    void sendFulfillingPassTicketPrintEvent(Long shopId, List<PrintPassItemModel> printPassItems);

    /**
     * 组装过菜口小票事件
     */
    List<TicketEventModel> buildPassTicketPrintEvent(Long shopId, List<PrintPassItemModel> printPassItems);

    /**
     * 组装配餐过菜口
     */
    List<TicketEventModel> buildFulfillingPassTicketPrintEvent(Long shopId, List<PrintPassItemModel> printPassItems);

    /**
     * 组装退单小票事件
     */
    TicketEventModel buildRefundDishTicketPrintEvent(List<TaskFlowModel> taskFlows, List<String> sideIds);

    /**
     * 发送退单小票打印事件
     */
    void sendRefundDishTicketPrintEvent(List<String> taskIds, List<String> sideIds);

    /**
     * 组装退款小料
     */
    TicketEventModel buildRefundSideTicketPrintEvent(List<OrderItemModel> sideIds);

    /**
     * 退款小料
     */
    void sendRefundSideTicketPrintEvent(List<String> sideIds);

    /**
     * 发送物料
     */
    void sendMaterialTicketPrintEvent(MaterialTicketModel materialTicketModel);

    /**
     * Takes events of the same type the build methods return, so callers can assemble events first
     * and dispatch them together in one list.
     */
    void sendTicketPrintEvent(List<TicketEventModel> ticketEventModels);
}
