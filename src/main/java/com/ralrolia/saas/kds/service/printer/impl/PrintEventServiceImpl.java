/*
 * Builds kitchen print-ticket events and publishes them on the KDS_PRINT event channel through
 * EventServiceFactory. Every event is a TicketEventModel stamped with the brand and shop ids from
 * LocalServerSpringHolder's context, a ticket type, and a payload model. Most ticket kinds have a
 * build method that returns events without sending them, so callers can batch them into
 * sendTicketPrintEvent, and a send method that builds and sends at once. Pass tickets also carry
 * operator, device and token data from the current RpcContext when one is present. The service
 * keeps no state between calls.
 */
package com.ralrolia.saas.kds.service.printer.impl;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketsModel;
import com.ralrolia.saas.kds.model.printer.MaterialTicketModel;
import com.ralrolia.saas.kds.model.printer.PassTicketModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.model.printer.RefundItemTicketModel;
import com.ralrolia.saas.kds.model.printer.TicketEventModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PrintEventServiceImpl implements PrintEventService {

    /**
     * Logs to the named "PRINT" category rather than to a logger named after this class.
     */
    private final static Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Sends the events one at a time, in list order, with one snd call each. A null or empty list
     * sends nothing. Pair it with the build methods to send a batch in a chosen order.
     */
    @Override
    public void sendTicketPrintEvent(List<TicketEventModel> ticketEventList) {
        if (CollectionUtil.isEmpty(ticketEventList)) {
            return;
        }
        for (TicketEventModel ticketEvent : ticketEventList) {
            // 发送事件
            EventServiceFactory.create().snd(EventTypeEnum.KDS_PRINT, ticketEvent);
        }
    }

    /**
     * Returns two events that share one PassTicketModel: PASS_TICKET first, then LABEL_TICKET.
     * Both have finishFulfill set to true and the tableNo argument stored as the station id.
     * Because the payload object is shared, changing it after this call changes what both events
     * print. Empty input gives a new empty list, never null, so the result can be added to a batch
     * without a null check.
     */
    @Override
    public List<TicketEventModel> buildPassTicketPrintEvent(Long tableNo, List<PrintPassItemModel> printPassItemList) {
        if (CollectionUtil.isEmpty(printPassItemList)) {
            return new ArrayList<>();
        }
        PassTicketModel passTicket = new PassTicketModel();
        // The RPC context can be absent. In that case the operator, device id and token stay unset
        // and the ticket is still built. Operator id and name are filled only when the context
        // also carries user info.
        RpcContext context = RpcContextManager.getRpcContext();
        if (ObjectUtil.isNotNull(context)) {
            UserInfo info = context.getUserInfo();
            if (ObjectUtil.isNotNull(info)) {
                passTicket.setOperatorId(info.getUserId());
                passTicket.setOperatorName(info.getUserName());
            }
            passTicket.setDeviceId(context.getDeviceId());
            passTicket.setToken(context.getToken());
        }

        passTicket.setStationId(tableNo);
        // Stores the caller's list by reference, so later changes to that list show up in the
        // ticket payload.
        List<PrintPassItemModel> orderItems = printPassItemList;
        passTicket.setPassTicketItemModel(orderItems);
        passTicket.setFinishFulfill(true);

        // PASS_TICKET
        TicketEventModel ticketEventModel = new TicketEventModel();
        // Brand and shop are read from the local server context for each event, not taken from the
        // RPC context.
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(passTicket);
        ticketEventModel.setTicketType(TicketTypeEnum.PASS_TICKET);

        // 标签小票 LABEL_TICKET
        TicketEventModel ticketEventLabelModel = new TicketEventModel();
        ticketEventLabelModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventLabelModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventLabelModel.setData(passTicket);
        ticketEventLabelModel.setTicketType(TicketTypeEnum.LABEL_TICKET);
        // The order matters: sendTicketPrintEvent sends in list order, which matches the
        // immediate-send variant below (pass ticket, then label).
        List<TicketEventModel> ticketEventList = new ArrayList<>();
        ticketEventList.add(ticketEventModel);
        ticketEventList.add(ticketEventLabelModel);
        return ticketEventList;
    }

    /**
     * Builds the same two events as buildPassTicketPrintEvent, but sends each one as soon as it is
     * built. If the first snd call throws, the label event is never sent.
     */
    @Override
    public void sendPassTicketPrintEvent(Long tableNo, List<PrintPassItemModel> printPassItemList) {
        if (CollectionUtil.isEmpty(printPassItemList)) {
            return;
        }
        PassTicketModel passTicket = new PassTicketModel();
        RpcContext context = RpcContextManager.getRpcContext();
        if (ObjectUtil.isNotNull(context)) {
            UserInfo info = context.getUserInfo();
            if (ObjectUtil.isNotNull(info)) {
                passTicket.setOperatorId(info.getUserId());
                passTicket.setOperatorName(info.getUserName());
            }
            passTicket.setDeviceId(context.getDeviceId());
            passTicket.setToken(context.getToken());
        }

        passTicket.setStationId(tableNo);
        List<PrintPassItemModel> orderItems = printPassItemList;
        passTicket.setPassTicketItemModel(orderItems);
        passTicket.setFinishFulfill(true);

        // PASS_TICKET
        TicketEventModel ticketEventModel = new TicketEventModel();
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(passTicket);
        ticketEventModel.setTicketType(TicketTypeEnum.PASS_TICKET);
        // 发送事件
        EventServiceFactory.create().snd(EventTypeEnum.KDS_PRINT, ticketEventModel);

        // 标签小票 LABEL_TICKET
        TicketEventModel ticketEventLabelModel = new TicketEventModel();
        ticketEventLabelModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventLabelModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventLabelModel.setData(passTicket);
        ticketEventLabelModel.setTicketType(TicketTypeEnum.LABEL_TICKET);
        // 发送事件
        EventServiceFactory.create().snd(EventTypeEnum.KDS_PRINT, ticketEventLabelModel);
    }

    /**
     * Same as buildPassTicketPrintEvent except that finishFulfill is false and the main event type
     * is FULFILLING_PASS_TICKET. The second event is still a LABEL_TICKET that shares the same
     * payload. Empty input gives an empty list.
     */
    @Override
    public List<TicketEventModel> buildFulfillingPassTicketPrintEvent(Long tableNo, List<PrintPassItemModel> printPassItemList) {
        if (CollectionUtil.isEmpty(printPassItemList)) {
            return new ArrayList<>();
        }
        PassTicketModel passTicket = new PassTicketModel();
        RpcContext context = RpcContextManager.getRpcContext();
        if (ObjectUtil.isNotNull(context)) {
            UserInfo info = context.getUserInfo();
            if (ObjectUtil.isNotNull(info)) {
                passTicket.setOperatorId(info.getUserId());
                passTicket.setOperatorName(info.getUserName());
            }
            passTicket.setDeviceId(context.getDeviceId());
            passTicket.setToken(context.getToken());
        }

        passTicket.setStationId(tableNo);
        List<PrintPassItemModel> orderItems = printPassItemList;
        passTicket.setPassTicketItemModel(orderItems);
        // Marks the items as still being fulfilled; this flag is the only payload difference from
        // a finished pass ticket.
        passTicket.setFinishFulfill(false);

        // FULFILLING_PASS_TICKET
        TicketEventModel ticketEventModel = new TicketEventModel();
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(passTicket);
        ticketEventModel.setTicketType(TicketTypeEnum.FULFILLING_PASS_TICKET);

        // 标签小票 LABEL_TICKET
        TicketEventModel ticketEventLabelModel = new TicketEventModel();
        ticketEventLabelModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventLabelModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventLabelModel.setData(passTicket);
        ticketEventLabelModel.setTicketType(TicketTypeEnum.LABEL_TICKET);

        List<TicketEventModel> ticketEventList = new ArrayList<>();
        ticketEventList.add(ticketEventModel);
        ticketEventList.add(ticketEventLabelModel);
        return ticketEventList;
    }

    /**
     * Immediate-send counterpart of buildFulfillingPassTicketPrintEvent. It sends
     * FULFILLING_PASS_TICKET first, then LABEL_TICKET, and both use the same payload object.
     */
    @Override
    public void sendFulfillingPassTicketPrintEvent(Long tableNo, List<PrintPassItemModel> printPassItemList) {
        if (CollectionUtil.isEmpty(printPassItemList)) {
            return;
        }
        PassTicketModel passTicket = new PassTicketModel();
        RpcContext context = RpcContextManager.getRpcContext();
        if (ObjectUtil.isNotNull(context)) {
            UserInfo info = context.getUserInfo();
            if (ObjectUtil.isNotNull(info)) {
                passTicket.setOperatorId(info.getUserId());
                passTicket.setOperatorName(info.getUserName());
            }
            passTicket.setDeviceId(context.getDeviceId());
            passTicket.setToken(context.getToken());
        }

        passTicket.setStationId(tableNo);
        List<PrintPassItemModel> orderItems = printPassItemList;
        passTicket.setPassTicketItemModel(orderItems);
        passTicket.setFinishFulfill(false);

        // FULFILLING_PASS_TICKET
        TicketEventModel ticketEventModel = new TicketEventModel();
        ticketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventModel.setData(passTicket);
        ticketEventModel.setTicketType(TicketTypeEnum.FULFILLING_PASS_TICKET);
        // 发送事件
        EventServiceFactory.create().snd(EventTypeEnum.KDS_PRINT, ticketEventModel);

        // 标签小票 LABEL_TICKET
        TicketEventModel ticketEventLabelModel = new TicketEventModel();
        ticketEventLabelModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        ticketEventLabelModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        ticketEventLabelModel.setData(passTicket);
        ticketEventLabelModel.setTicketType(TicketTypeEnum.LABEL_TICKET);
        // 发送事件
        EventServiceFactory.create().snd(EventTypeEnum.KDS_PRINT, ticketEventLabelModel);
    }

    /**
     * Single-ticket overload: a null model sends nothing; otherwise the model is wrapped in a
     * one-element list and handed to the list overload, so both overloads produce the same event
     * shape.
     */
    @Override
    public void sendFulfillTicketPrintEvent(FulfillTicketModel fulfillTicketModel) {
        if (fulfillTicketModel == null) {
            return;
        }
        List<FulfillTicketModel> fulfillTicketsData = ListUtil.toList(fulfillTicketModel);
        this.sendFulfillTicketPrintEvent(fulfillTicketsData);
    }

    /**
     * Puts all the given tickets into one FULFILL_TICKET event, not one event per ticket. It
     * returns null on empty input, unlike the pass-ticket builders, so callers must check for null
     * before adding the result to a batch.
     */
    @Override
    public TicketEventModel buildFulfillTicketPrintEvent(List<FulfillTicketModel> fulfillTickets) {
        if (CollectionUtil.isEmpty(fulfillTickets)) {
            return null;
        }
        FulfillTicketsModel fulfillTicketsModel = new FulfillTicketsModel();
        fulfillTicketsModel.setFulfillTicketModels(fulfillTickets);
        TicketEventModel printTicketEventModel = new TicketEventModel();
        printTicketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        printTicketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        printTicketEventModel.setData(fulfillTicketsModel);
        printTicketEventModel.setTicketType(TicketTypeEnum.FULFILL_TICKET);
        return printTicketEventModel;
    }

    /**
     * Builds the same single batched FULFILL_TICKET event as buildFulfillTicketPrintEvent and
     * sends it right away. For example, three fulfill tickets lead to one snd call.
     */
    @Override
    public void sendFulfillTicketPrintEvent(List<FulfillTicketModel> fulfillTickets) {
        if (CollectionUtil.isEmpty(fulfillTickets)) {
            return;
        }
        FulfillTicketsModel fulfillTicketsModel = new FulfillTicketsModel();
        fulfillTicketsModel.setFulfillTicketModels(fulfillTickets);
        TicketEventModel printTicketEventModel = new TicketEventModel();
        printTicketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        printTicketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        printTicketEventModel.setData(fulfillTicketsModel);
        printTicketEventModel.setTicketType(TicketTypeEnum.FULFILL_TICKET);
        // 发送事件
        EventServiceFactory.create().snd(EventTypeEnum.KDS_PRINT, printTicketEventModel);
    }

    /**
     * Returns null only when both inputs are empty; either list alone is enough to build a
     * REFUND_TICKET. Kitchen order item ids and kitchen order ids are both collected into sets, so
     * duplicates are removed and the output order follows HashSet iteration, not input order.
     * Example: flows (item A, order K), (item A, order K), (item B, order K) give item ids [A, B]
     * in some order and order ids [K]. joinOrderItemIds is passed through as given and may be null
     * when only flows are supplied.
     */
    @Override
    public TicketEventModel buildRefundDishTicketPrintEvent(List<TaskFlowModel> taskFlowModels, List<String> joinOrderItemIds) {
        if (CollectionUtil.isEmpty(taskFlowModels) && CollectionUtil.isEmpty(joinOrderItemIds)) {
            return null;
        }
        Set<String> refundItemKitchenOrderItemIds = new HashSet<>();
        Set<String> refundKitchenOrderIds = new HashSet<>();
        // The null check is needed because taskFlowModels can be null when only joinOrderItemIds
        // is non-empty.
        if (taskFlowModels != null) {
            for (TaskFlowModel flow : taskFlowModels) {
                refundItemKitchenOrderItemIds.add(flow.getKitchenOrderItemId());
                refundKitchenOrderIds.add(flow.getKitchenOrderId());
            }
        }
        RefundItemTicketModel refundItemTicketModel = new RefundItemTicketModel();
        refundItemTicketModel.setKitchenOrderItemIds(new ArrayList<>(refundItemKitchenOrderItemIds));
        refundItemTicketModel.setRefundJoinOrderItemIds(joinOrderItemIds);
        refundItemTicketModel.setKitchenOrderIds(new ArrayList<>(refundKitchenOrderIds));

        TicketEventModel printTicketEventModel = new TicketEventModel();
        printTicketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        printTicketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        printTicketEventModel.setData(refundItemTicketModel);
        printTicketEventModel.setTicketType(TicketTypeEnum.REFUND_TICKET);
        return printTicketEventModel;
    }

    /**
     * Unlike buildRefundDishTicketPrintEvent, this stores the item ids exactly as given, with no
     * de-duplication, and never sets kitchen order ids on the payload. Either list may be empty or
     * null as long as the other one has entries.
     */
    @Override
    public void sendRefundDishTicketPrintEvent(List<String> kitchenOrderItemIdList, List<String> joinOrderItemIds) {
        if (CollectionUtil.isEmpty(kitchenOrderItemIdList) && CollectionUtil.isEmpty(joinOrderItemIds)) {
            return;
        }
        RefundItemTicketModel refundItemTicketModel = new RefundItemTicketModel();
        refundItemTicketModel.setKitchenOrderItemIds(kitchenOrderItemIdList);
        refundItemTicketModel.setRefundJoinOrderItemIds(joinOrderItemIds);
        TicketEventModel refundTicketEventModel = new TicketEventModel();
        refundTicketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        refundTicketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        refundTicketEventModel.setData(refundItemTicketModel);
        refundTicketEventModel.setTicketType(TicketTypeEnum.REFUND_TICKET);
        // 发送事件
        EventServiceFactory.create().snd(EventTypeEnum.KDS_PRINT, refundTicketEventModel);
    }

    /**
     * Expects a non-null model, because its order items are read without a null check. The event
     * is sent only when the model has at least one order item, and the model itself becomes the
     * MATERIAL_TICKET payload unchanged.
     */
    @Override
    public void sendMaterialTicketPrintEvent(MaterialTicketModel materialTicketModel) {
        if (CollectionUtil.isEmpty(materialTicketModel.getOrderItemModels())) {
            return;
        }
        TicketEventModel refundTicketEventModel = new TicketEventModel();
        refundTicketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        refundTicketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        refundTicketEventModel.setData(materialTicketModel);
        refundTicketEventModel.setTicketType(TicketTypeEnum.MATERIAL_TICKET);
        // 发送事件
        EventServiceFactory.create().snd(EventTypeEnum.KDS_PRINT, refundTicketEventModel);
    }

    /**
     * Builds a REFUND_SIDE_TICKET from order items. Item ids are kept in a list, so input order
     * and duplicates stay. Kitchen order ids go through a set, so duplicates are removed. Example:
     * items (id 1, order K) and (id 2, order K) give item ids [1, 2] and order ids [K]. Join order
     * item ids are never set here, and empty input returns null.
     */
    @Override
    public TicketEventModel buildRefundSideTicketPrintEvent(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return null;
        }
        List<String> refundItemKitchenOrderItemIds = new ArrayList<>();
        Set<String> refundKitchenOrderIds = new HashSet<>();
        for (OrderItemModel item : orderItemModels) {
            refundItemKitchenOrderItemIds.add(item.getId());
            refundKitchenOrderIds.add(item.getKitchenOrderId());
        }
        RefundItemTicketModel refundItemTicketModel = new RefundItemTicketModel();
        refundItemTicketModel.setKitchenOrderItemIds(refundItemKitchenOrderItemIds);
        refundItemTicketModel.setKitchenOrderIds(new ArrayList<>(refundKitchenOrderIds));

        TicketEventModel printTicketEventModel = new TicketEventModel();
        printTicketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        printTicketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        printTicketEventModel.setData(refundItemTicketModel);
        printTicketEventModel.setTicketType(TicketTypeEnum.REFUND_SIDE_TICKET);
        return printTicketEventModel;
    }

    /**
     * Sends a REFUND_SIDE_TICKET that carries only the given item ids. Kitchen order ids and join
     * ids stay unset, unlike in the build variant above. A null or empty list sends nothing.
     */
    @Override
    public void sendRefundSideTicketPrintEvent(List<String> kitchenOrderItemIdList) {
        if (CollectionUtil.isEmpty(kitchenOrderItemIdList)) {
            return;
        }
        RefundItemTicketModel refundItemTicketModel = new RefundItemTicketModel();
        refundItemTicketModel.setKitchenOrderItemIds(kitchenOrderItemIdList);
        TicketEventModel refundTicketEventModel = new TicketEventModel();
        refundTicketEventModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        refundTicketEventModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        refundTicketEventModel.setData(refundItemTicketModel);
        refundTicketEventModel.setTicketType(TicketTypeEnum.REFUND_SIDE_TICKET);
        // 发送事件
        EventServiceFactory.create().snd(EventTypeEnum.KDS_PRINT, refundTicketEventModel);
    }
}
