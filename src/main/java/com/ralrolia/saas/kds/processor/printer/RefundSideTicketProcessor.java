/*
 * Prints kitchen refund-add-on tickets for dishes whose add-ons were refunded. The request data is
 * parsed into a RefundItemTicketModel, which is filled with cached order copies and refund dish
 * rows, checked, and then turned into KdsTicketModel objects handed to the print service. Ticket
 * building groups rows by printer station: one TicketResultModel is shared by every step of one
 * run and keeps the ticket list plus string-keyed caches for tickets and lines. Those caches let
 * later rows for the same order and station merge into earlier tickets, combo headers or join
 * headers instead of printing separately.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.printer.RefundItemTicketModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.model.ticket.TicketResultModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.util.TicketPrintUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring component that fills the BasePrintProcessor hooks for the refund side ticket, with
 * RefundItemTicketModel as the model passed between them.
 */
@Component
public class RefundSideTicketProcessor extends BasePrintProcessor<RefundItemTicketModel> {

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");


    @Autowired
    private KdsPrinterService kdsPrinterService;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private PrintService printService;

    @Autowired
    private KdsStationService stationService;

    /**
     * No checks are needed before parsing; all validation happens on the built model in
     * afterTransValidate.
     */
    @Override
    protected void preTransValidate(TicketPrintRequest ticketPrintRequest, ParamContext nextParam) {
    }

    @Override
    protected RefundItemTicketModel trans(TicketPrintRequest request, ParamContext ticketContext) {
        // The request data is JSON; only the kitchen order ids and kitchen order item ids it
        // carries are used as input here, everything else is loaded below.
        RefundItemTicketModel refundSideTicketModel = JsonUtil.parseObject(request.getData(), RefundItemTicketModel.class);
        // Kitchen order ids are mapped to POS order ids first because the order cache is queried
        // by POS order id.
        List<String> posOrderIds = orderService.getPosOrderIdsByKitchenOrderIds(refundSideTicketModel.getKitchenOrderIds());
        List<CompleteOrderModel> completeOrders = this.orderService.queryOrdersFromCacheAndCopy(posOrderIds);
        refundSideTicketModel.setCompleteOrders(completeOrders);
        // Refund rows are built from the loaded orders but limited to the kitchen order item ids
        // in the request.
        refundSideTicketModel.setRefundDishPrintModels(orderItemService.queryRefundDishPrintModeList(completeOrders, refundSideTicketModel.getKitchenOrderItemIds()));
        return refundSideTicketModel;
    }

    @Override
    protected void afterTransValidate(RefundItemTicketModel refundItemTicketModel, ParamContext ticketContext) {
        // Fails with ILLEGAL_BIZ_PARAMETERS if any of the three lists is empty, so doBusiness can
        // assume ids, refund rows and orders are all present.
        AssertUtil.isNotEmpty(refundItemTicketModel.getKitchenOrderItemIds(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "退加料菜品id不能为空");
        AssertUtil.isNotEmpty(refundItemTicketModel.getRefundDishPrintModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "没有查询到退加料信息");
        AssertUtil.isNotEmpty(refundItemTicketModel.getCompleteOrders(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "没有查询到订单信息");
    }

    @Override
    protected Boolean doBusiness(RefundItemTicketModel refundItemTicketModel, ParamContext doContext) {
        // When the configured print channel is KPOS nothing is printed and the call still reports
        // success.
        if (ObjectUtil.equals(kdsSettingsService.queryPrintChannel(), PrintChannelEnum.KPOS)) {
            LoggerUtil.info(LOGGER, "Kpos打印链路，不打印退加料单");
            return true;
        }
        // The parent and main item lookups below search only these loaded orders, so items outside
        // them map to null.
        List<CompleteOrderModel> completeOrders = refundItemTicketModel.getCompleteOrders();

        // 查询订单明细的ID
        List<String> parentIds = getParentIds(refundItemTicketModel.getRefundDishPrintModels());

        // 站点
        Map<String, List<PrinterStationModel>> printerStationMap = this.stationService.queryPrinterStation(refundItemTicketModel.getRefundDishPrintModels(), TicketTypeEnum.REFUND_SIDE_TICKET);
        // Looked up later by each refund row's kitchen order id; a row whose order is missing is
        // skipped with a log line.
        Map<String, CompleteOrderModel> completeOrderMap = CompleteOrderHelper.getCompleteOrderMapById(completeOrders);

        // 父菜
        Map<String, OrderItemModel> parentOrderItemModelMap = orderItemService.getMapByOrderItemId(CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, parentIds));

        // 主菜
        List<String> kitchenOrderItemIds = this.getMultiOrderItemMainOrderIds(refundItemTicketModel.getRefundDishPrintModels());
        // Main items of multi-eating joins are resolved here so joined rows can be attached to
        // them in buildTicketResult.
        List<OrderItemModel> mainOrderItems = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, kitchenOrderItemIds);
        Map<String, OrderItemModel> mainOrderItemModelMap = this.orderItemService.getMapByOrderItemId(mainOrderItems);
        // All tickets for every station are built in memory first and sent in a single printTicket
        // call.
        List<KdsTicketModel> list = buildTicketResult(completeOrderMap, parentOrderItemModelMap, printerStationMap, refundItemTicketModel.getRefundDishPrintModels(), mainOrderItemModelMap);
        // 执行打印
        printService.printTicket(list);

        return true;

    }

    /**
     * Walks the refund rows in their given order with one shared TicketResultModel, so the caches
     * built for one row affect how the next row is merged.
     */
    private List<KdsTicketModel> buildTicketResult(Map<String, CompleteOrderModel> completeOrderMap
            , Map<String, OrderItemModel> parentOrderItemModelMap
            , Map<String, List<PrinterStationModel>> printerStationMap
            , List<RefundDishPrintModel> dishPrintModels
            , Map<String, OrderItemModel> mainOrderItemModelMap) {
        TicketResultModel ticketResultModel = new TicketResultModel();
        for (RefundDishPrintModel dishPrintModel : dishPrintModels) {
            // Rows with a blank refunded add-on are skipped, so only dishes that actually lost an
            // add-on reach a ticket.
            if(StringUtil.isBlank(dishPrintModel.getRefundAddSpice())){
                continue;
            }
            if (OrderItemHelper.isMultiEatingJoined(dishPrintModel.getJoinItemType())) {
                // If the main item was not found the join parent stays null, and
                // buildTicketItemModel then treats the row as a plain line.
                dishPrintModel.setJoinParentItem(mainOrderItemModelMap.get(dishPrintModel.getMainOrderItemId()));
            }
            // 站点
            List<PrinterStationModel> printerStationModels = getPrinterStationsByItem(printerStationMap, dishPrintModel);
            // 订单信息
            CompleteOrderModel completeOrderModel = completeOrderMap.get(dishPrintModel.getKitchenOrderId());
            if (ObjectUtil.isNull(completeOrderModel)) {
                LoggerUtil.info(LOGGER, "[{0}]没有查询到订单信息", dishPrintModel.getKitchenOrderId());
                continue;
            }
            // The parent item may be null for rows without a parent; buildTicketItemModel only
            // treats the row as a combo child when the parent exists and is a combo.
            buildTicketItem(completeOrderModel.getOrderModel(), parentOrderItemModelMap.get(dishPrintModel.getParentId()), dishPrintModel, printerStationModels, ticketResultModel);
        }
        return ticketResultModel.getKdsTicketModels();
    }

    /**
     * Produces one ticket entry per eligible station for a single refund row; with no stations the
     * row prints nowhere.
     */
    private void buildTicketItem(OrderModel orderModel, OrderItemModel parentOrderItemModel, OrderItemModel dishPrintModel, List<PrinterStationModel> printerStationModels, TicketResultModel ticketResultModel) {
        if (CollectionUtil.isEmpty(printerStationModels)) {
            return;
        }
        for (PrinterStationModel printerStationModel : printerStationModels) {
            // A station is skipped only when it has a printer that is not a ticket printer; a
            // station with no printer model still goes on to ticket building.
            if (ObjectUtil.isNotNull(printerStationModel.getPrinterModel())
                    && PrinterKindEnum.TICKET.getCode() != printerStationModel.getPrinterModel().getPrinterKind()) {
                LoggerUtil.info(LOGGER, "【退加料单打印】,非票据打印机。站点ID:[{0}],打印机ID:[{1}]", printerStationModel.getId(), printerStationModel.getPrinterModel().getId());
                continue;
            }
            // 单据信息
            KdsTicketModel ticketModel = buildTicketModel(orderModel, printerStationModel, ticketResultModel);
            // 菜品-明细信息
            buildTicketItemModel(orderModel, parentOrderItemModel, dishPrintModel, printerStationModel, ticketModel, ticketResultModel);
        }
    }

    /**
     * The key is the ticket type code, order id and station id joined by underscores, for example
     * "<code>_O1_S2" for order O1 at station S2.
     */
    private KdsTicketModel buildTicketModel(OrderModel orderModel, PrinterStationModel printerStationModel, TicketResultModel ticketResultModel) {
        StringBuffer buffer = new StringBuffer(TicketTypeEnum.REFUND_SIDE_TICKET.getCode());
        buffer.append("_");
        buffer.append(orderModel.getOrderId());
        buffer.append("_");
        buffer.append(printerStationModel.getStationId());
        // Reusing a cached ticket puts every refund row of the same order and station on one
        // printed ticket.
        KdsTicketModel ticketModel = ticketResultModel.getMapTicketByOrder().get(buffer.toString());
        if (ObjectUtil.isNull(ticketModel)) {
            ticketModel = TicketPrintUtils.buildKdsTicketModel(printerStationModel.getPrinterModel()
                    , orderModel
                    , ""
                    , ""
                    , TicketTypeEnum.REFUND_SIDE_TICKET.getName()
                    , TicketTypeEnum.REFUND_TICKET);
            // New tickets are added to the result list at once, so even a ticket that ends up with
            // no lines is part of the output.
            ticketResultModel.addTicketModels(ticketModel);
        }
        // 缓存
        if (printerStationModel.isRefundPrintByOrder()) {
            ticketResultModel.putTicketByOrder(buffer.toString(), ticketModel);
        }
        return ticketModel;
    }

    private void buildTicketItemModel(OrderModel orderModel
            , OrderItemModel parentOrderItemModel
            , OrderItemModel dishPrintModel
            , PrinterStationModel printerStationModel
            , KdsTicketModel ticketModel
            , TicketResultModel ticketResultModel) {
        boolean isCombo = false;
        // A row counts as a combo child only when its parent item exists and the order item
        // service reports that parent as a combo.
        if (ObjectUtil.isNotNull(parentOrderItemModel) && orderItemService.isCombo(parentOrderItemModel)) {
            isCombo = true;
        }
        StringBuffer buffer = new StringBuffer(TicketTypeEnum.REFUND_SIDE_TICKET.getCode());
        buffer.append("_");
        buffer.append(orderModel.getOrderId());
        buffer.append("_");
        buffer.append(printerStationModel.getStationId());
        buffer.append("_");
        // Adding the merge key makes the line key unique per dish variant inside one order and
        // station ticket.
        buffer.append(dishPrintModel.getMergeKey());
        KdsTicketItemModel ticketItemModel = ticketResultModel.getMapTicketItem().get(buffer.toString());
        // 构造展示数据
        if (ObjectUtil.isNull(ticketItemModel)) {
            // Spec text combines attached properties, add-ons and packing box, while the refunded
            // add-on goes into its own field of the line.
            String specText = buildDishExtraInfo(dishPrintModel.getAttachProp(), dishPrintModel.getAddSpice(), dishPrintModel.getPackingBox());
            String remark = StringFormatHelper.formatRemark(dishPrintModel.getRemark(), orderModel.getRemark(), dishPrintModel.getBatchNote());
            if (isCombo) {
                // For combo children the combo's own remark is folded into the child remark,
                // depending on whether the station shows combos.
                remark = formatItemRemark(parentOrderItemModel.getRemark(), remark, printerStationModel.isShowCombo());
            }

            ticketItemModel = buildTicketItem(dishPrintModel.getOrderUserName()
                    , getTicketItemName(dishPrintModel)
                    , dishPrintModel.getUnitName()
                    , dishPrintModel.getItemNum()
                    , specText
                    , dishPrintModel.getRefundAddSpice()
                    , remark);
            // 缓存
            ticketResultModel.putTicketItem(buffer.toString(), ticketItemModel);

            // 是否是套餐，而且打印站点支持套餐
            if (isCombo && printerStationModel.isShowCombo()) {
                // The combo header quantity is derived from the combo quantity, the child quantity
                // and the child's per-combo quantity; it is used only when the header is first
                // created.
                BigDecimal singItemNum = BigDecimalHelper.calculateSingleItemNum(parentOrderItemModel.getItemNum(), dishPrintModel.getItemNum(), dishPrintModel.getSingleItemNum());
                BigDecimal comboFulFillNum = BigDecimalHelper.calculateComboFulfillNum(dishPrintModel.getItemNum(), singItemNum);

                StringBuffer itemKeyBuffer = new StringBuffer(TicketTypeEnum.REFUND_SIDE_TICKET.getCode());
                itemKeyBuffer.append("_");
                itemKeyBuffer.append(orderModel.getOrderId());
                itemKeyBuffer.append("_");
                itemKeyBuffer.append(printerStationModel.getStationId());
                itemKeyBuffer.append("_");
                itemKeyBuffer.append(dishPrintModel.getParentId());

                KdsTicketItemModel comboTicketItem = ticketResultModel.getMapTicketItem().get(itemKeyBuffer.toString());
                if (ObjectUtil.isNull(comboTicketItem)) {
                    comboTicketItem = buildTicketItem(parentOrderItemModel.getOrderUserName()
                            , getTicketItemName(parentOrderItemModel)
                            , parentOrderItemModel.getUnitName()
                            , comboFulFillNum
                            , ""
                            , ""
                            , parentOrderItemModel.getRemark());

                    // The combo header is placed on the ticket while the child line goes only
                    // under it, never directly on the ticket.
                    ticketModel.getTicketItemModels().add(comboTicketItem);
                }
                // The child is attached under the header even when the header came from the cache,
                // so children of one combo collect under one header.
                comboTicketItem.getSubTicketItemModels().add(ticketItemModel);

                // 缓存
                if (printerStationModel.isRefundPrintByOrder()) {
                    // Without by-order printing the header is not cached and the next child of the
                    // same combo gets a new header.
                    ticketResultModel.putTicketItem(itemKeyBuffer.toString(), comboTicketItem);
                }
            } else if (OrderItemHelper.isMultiEatingJoinMain(dishPrintModel.getJoinItemType())) {
                StringBuffer itemKeyBuffer = new StringBuffer(TicketTypeEnum.REFUND_SIDE_TICKET.getCode());
                itemKeyBuffer.append("_");
                itemKeyBuffer.append(orderModel.getOrderId());
                itemKeyBuffer.append("_");
                itemKeyBuffer.append(printerStationModel.getStationId());
                itemKeyBuffer.append("_");
                itemKeyBuffer.append(dishPrintModel.getOrderItemId());
                KdsTicketItemModel joinTicketItem = ticketResultModel.getMapTicketItem().get(itemKeyBuffer.toString());
                if (ObjectUtil.isNull(joinTicketItem)) {
                    joinTicketItem = buildRefundTicketItem(dishPrintModel, dishPrintModel.getItemNum());
                    ticketModel.getTicketItemModels().add(joinTicketItem);
                }
                ticketResultModel.putTicketItem(itemKeyBuffer.toString(), joinTicketItem);
            } else if (OrderItemHelper.isMultiEatingJoined(dishPrintModel.getJoinItemType())
                    && ObjectUtil.isNotNull(dishPrintModel.getJoinParentItem())) {
                StringBuffer itemKeyBuffer = new StringBuffer(TicketTypeEnum.REFUND_SIDE_TICKET.getCode());
                itemKeyBuffer.append("_");
                itemKeyBuffer.append(orderModel.getOrderId());
                itemKeyBuffer.append("_");
                itemKeyBuffer.append(printerStationModel.getStationId());
                itemKeyBuffer.append("_");
                itemKeyBuffer.append(dishPrintModel.getMainOrderItemId());
                KdsTicketItemModel joinTicketItem = ticketResultModel.getMapTicketItem().get(itemKeyBuffer.toString());
                if (ObjectUtil.isNull(joinTicketItem)) {
                    joinTicketItem = buildRefundTicketItem(dishPrintModel.getJoinParentItem(), dishPrintModel.getJoinParentItem().getItemNum());
                    ticketModel.getTicketItemModels().add(joinTicketItem);
                    ticketResultModel.putTicketItem(itemKeyBuffer.toString(), joinTicketItem);
                }
                List<KdsTicketItemModel> ticketItemModels = joinTicketItem.getSubTicketItemModels();
                if (CollectionUtil.isEmpty(ticketItemModels)) {
                    // A fresh list is created when the header has none yet, and it is set back
                    // below so the first joined row is not lost.
                    ticketItemModels = new ArrayList<>();
                }
                ticketItemModels.add(buildTicketJoinItem(dishPrintModel, dishPrintModel.getItemNum()));
                joinTicketItem.setSubTicketItemModels(ticketItemModels);
            } else {
                // Plain rows that are neither combo children nor join members go straight onto the
                // ticket.
                ticketModel.getTicketItemModels().add(ticketItemModel);
            }
        } else {
            // Repeat rows only add their quantity; for example two rows with the same merge key
            // and quantities 1 and 2 leave one line showing 3.
            ticketItemModel.setItemNum(ticketItemModel.getItemNum().add(dishPrintModel.getItemNum()));
        }
    }

    /**
     * Builds a line without the refunded add-on field, used for join headers; its remark uses the
     * item remark and batch note only, not the order remark.
     */
    private KdsTicketItemModel buildRefundTicketItem(OrderItemModel orderItemModel, BigDecimal totalNum) {
        String specText = buildDishExtraInfo(orderItemModel.getAttachProp(), orderItemModel.getAddSpice(), orderItemModel.getPackingBox());
        String remark = StringFormatHelper.formatRemark(orderItemModel.getRemark(), orderItemModel.getBatchNote());

        KdsTicketItemModel ticketItemModel = buildTicketItem(orderItemModel.getOrderUserName()
                , getTicketItemName(orderItemModel)
                , orderItemModel.getUnitName()
                , totalNum
                , specText
                , remark);
        // Only join mains that actually have join items get sub lines; otherwise the line has no
        // sub lines set here.
        if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType()) && CollectionUtil.isNotEmpty(orderItemModel.getJoinItems())) {
            ticketItemModel.setSubTicketItemModels(buildTicketJoinItem(orderItemModel.getJoinItems()));
        }
        return ticketItemModel;
    }

    /**
     * Collects distinct kitchen order ids from the rows; the set drops duplicates and the returned
     * list order is not defined.
     */
    private List<String> getKitchenOrderIds(List<RefundDishPrintModel> refundDishPrintModels) {
        Set<String> kitchenOrderIds = new HashSet<>();
        for (RefundDishPrintModel dishPrintModel : refundDishPrintModels) {
            kitchenOrderIds.add(dishPrintModel.getKitchenOrderId());
        }
        return ListUtil.toList(kitchenOrderIds);
    }


    /**
     * Duplicate parent ids are collapsed by the set, and rows without a parent contribute at most
     * one null entry, since a HashSet accepts null.
     */
    private List<String> getParentIds(List<RefundDishPrintModel> dishPrintModels) {
        Set<String> parentIds = new HashSet<>();
        for (RefundDishPrintModel dishPrintModel : dishPrintModels) {
            parentIds.add(dishPrintModel.getParentId());
        }
        return ListUtil.toList(parentIds);
    }
}
