/*
 * Turns a JSON print request, holding per-order lists of item entries, into kitchen fulfill
 * tickets, bar-code records and print jobs. trans parses the request, loads the referenced orders
 * from cache and resolves printer stations for the items being printed, and afterTransValidate
 * checks the model trans produced. doBusiness does nothing on the KPOS print channel. Otherwise it
 * builds every ticket in memory, then inside one transaction callback inserts fulfill codes and
 * their relations and hands the tickets to the print service. During the build, a
 * TicketResultModel carries lookup maps keyed by order, station and item, so later items join an
 * existing ticket or parent line instead of starting a new one.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.generator.FulfillBarCodeGenerator;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.printer.FulfillItemTicketModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketsModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.model.ticket.TicketResultModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FulfillTicketProcessor extends BasePrintProcessor<FulfillTicketsModel> {

    @Autowired
    private FulfillCodeService fulfillCodeService;
    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;
    @Autowired
    private PrintService printService;
    /**
     * Supplies the transaction template that doBusiness runs its writes and print submission in.
     */
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private OrderService orderService;
    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private KdsPrinterService kdsPrinterService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private PrinterTaskService printerTaskService;

    @Override
    protected void preTransValidate(TicketPrintRequest request, ParamContext context) {
    }

    @Override
    protected FulfillTicketsModel trans(TicketPrintRequest request, ParamContext context) {
        // The request data must be JSON for a FulfillTicketsModel, with one FulfillTicketModel per
        // order, each carrying the item entries to print.
        FulfillTicketsModel ticketsModel = JsonUtil.parseObject(request.getData(), FulfillTicketsModel.class);
        //1.查询订单基础信息
        List<String> ids = getKitchenOrderItemIds(ticketsModel.getFulfillTicketModels());
        List<String> orderIds = this.getOrderIds(ticketsModel.getFulfillTicketModels());
        List<CompleteOrderModel> orders = orderService.queryOrdersFromCacheAndCopy(orderIds);
        // Only the selected items go to the station lookup, so stations are resolved just for
        // items on this request.
        List<OrderItemModel> orderItemList = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(orders, ids);
        //2.每种制作单获取打印站点信息
        Map<String, List<PrinterStationModel>> printerStationModelMap =
                kdsStationService.queryPrinterStation(orderItemList,
                        TicketTypeEnum.FULFILL_TICKET);
        // Both maps are stored on the model so the build step needs no further queries; orders are
        // keyed by the id that buildFulfillTickets looks up with getOrderModel().getId().
        ticketsModel.setMapPrinterStationModels(printerStationModelMap);
        ticketsModel.setMapCompleteOrder(CompleteOrderHelper.getCompleteOrderMapById(orders));
        return ticketsModel;
    }

    @Override
    protected void afterTransValidate(FulfillTicketsModel fulfillTicketProcessModel, ParamContext paramContext) {
        // The order map is not checked here; an order missing from it is skipped silently during
        // the build rather than failing the request.
        AssertUtil.isNotEmpty(fulfillTicketProcessModel.getFulfillTicketModels(),
                CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "制作单打印数据为空");
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(fulfillTicketProcessModel.getMapPrinterStationModels()),
                CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未配置打印站点");
    }

    @Override
    protected Boolean doBusiness(FulfillTicketsModel ticketsModel, ParamContext context) {
        // Kpos打印链路，不打印制作单
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();
        // On the KPOS channel the method reports success without building tickets, writing code
        // records or printing.
        if (ObjectUtil.equals(printChannel, PrintChannelEnum.KPOS)) {
            LoggerUtil.info(LOGGER, "Kpos打印链路，不打印制作单");
            return Boolean.TRUE;
        }

        // All ticket building happens before the transaction, so only the inserts and the print
        // call run inside it.
        final TicketResultModel fulfillTicketResultModel = buildFulfillTickets(ticketsModel);
        return kdsDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Boolean>() {
            @Override
            public Boolean doAction() {
                // Code rows and relation rows are produced only for stations whose bar code flag
                // is Y, so either list may be empty here.
                fulfillCodeService.batchInsert(fulfillTicketResultModel.getFulfillCodeModels());
                fulfillCodeRelService.batchInsert(fulfillTicketResultModel.getFulfillCodeRelModels());
                printService.printTicket(fulfillTicketResultModel.getKdsTicketModels());
                return Boolean.TRUE;
            }
        });
    }

    /**
     * Each order is built with its own fresh TicketResultModel, so the merge maps never span
     * orders; only the tickets, code rows and relation rows are collected into one result.
     */
    private TicketResultModel buildFulfillTickets(FulfillTicketsModel ticketsProcessModel) {
        TicketResultModel result = new TicketResultModel();
        for (FulfillTicketModel fulfillTicketModel : ticketsProcessModel.getFulfillTicketModels()) {
            TicketResultModel resultModel =
                    buildFulfillTickets(fulfillTicketModel, ticketsProcessModel.getMapPrinterStationModels(),
                            ticketsProcessModel.getMapCompleteOrder());

            if (CollectionUtil.isNotEmpty(resultModel.getKdsTicketModels())) {
                result.getKdsTicketModels().addAll(resultModel.getKdsTicketModels());
            }

            if (CollectionUtil.isNotEmpty(resultModel.getFulfillCodeModels())) {
                result.getFulfillCodeModels().addAll(resultModel.getFulfillCodeModels());
            }

            if (CollectionUtil.isNotEmpty(resultModel.getFulfillCodeRelModels())) {
                result.getFulfillCodeRelModels().addAll(resultModel.getFulfillCodeRelModels());
            }
        }
        return result;

    }

    /**
     * Builds all tickets for one order. Entries whose id matches no loaded item are skipped.
     * Before rendering, join-main and multi-eating join-main items get their valid join items
     * attached, and multi-eating joined items get their main item set as joinParentItem. Each
     * item's stations and its parent item (looked up by parentId) then decide where and how it is
     * printed.
     */
    private TicketResultModel buildFulfillTickets(FulfillTicketModel ticketModel,
                                                  Map<String, List<PrinterStationModel>> printerStationModelMap,
                                                  Map<String, CompleteOrderModel> completeOrderMap) {
        OrderModel orderModel = ticketModel.getOrderModel();
        CompleteOrderModel completeOrderModel = completeOrderMap.get(orderModel.getId());
        TicketResultModel result = new TicketResultModel();
        // An order missing from the cache yields an empty result, so nothing is printed or
        // recorded for it.
        if (completeOrderModel == null) {
            //订单不存在，不打印制作单
            return result;
        }
        List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
        // The entry id is matched against the first map, while the main-item lookup by
        // mainOrderItemId and the parent lookup by parentId go through the maps built with
        // getMapByOrderItemId.
        Map<String, OrderItemModel> orderItemModelMap = orderItemService.getOrderItemMapById(orderItemList);
        Map<String, OrderItemModel> orderItemMainMap = orderItemService.getMapByOrderItemId(orderItemList);
        Map<String, OrderItemModel> orderItemMapKey = orderItemService.getMapByOrderItemId(orderItemList);
        for (FulfillItemTicketModel itemTicketModel : ticketModel.getFulfillItemTicketModelList()) {
            OrderItemModel itemModel = orderItemModelMap.get(itemTicketModel.getId());
            if (ObjectUtil.isNull(itemModel)) {
                continue;
            }
            if (OrderItemHelper.isJoinMain(itemModel.getJoinItemType()) ||
                    OrderItemHelper.isMultiEatingJoinMain(itemModel.getJoinItemType())) {
                // The join items are attached to the loaded item object so later rendering can
                // turn them into sub-lines under the main item.
                itemModel.setJoinItems(
                        CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrderModel,
                                Collections.singletonList(itemModel.getOrderItemId())));
            }
            if (OrderItemHelper.isMultiEatingJoined(itemModel.getJoinItemType())) {
                // The main item is needed when a joined item is printed before its main, because
                // the placeholder main line is built from it.
                itemModel.setJoinParentItem(orderItemMainMap.get(itemModel.getMainOrderItemId()));
            }
            List<PrinterStationModel> printerStationModels = getPrinterStationsByItem(printerStationModelMap, itemModel);
            //套餐的情况下主，附品需与父项一起打印
            buildFulfillTicketItem(orderModel, orderItemMapKey.get(itemModel.getParentId()), itemModel,
                    printerStationModels, result);
        }
        return result;
    }

    /**
     * Prints one item on every station that targets it. Stations whose printer is missing or is
     * not of the ticket kind are logged and skipped. When there are no stations, nothing is added.
     */
    private void buildFulfillTicketItem(OrderModel orderModel, OrderItemModel parentItemModel, OrderItemModel itemModel,
                                        List<PrinterStationModel> printerStationModels, TicketResultModel result) {
        if (CollectionUtil.isEmpty(printerStationModels)) {
            return;
        }
        for (PrinterStationModel stationModel : printerStationModels) {
            KdsPrinterModel printerModel = stationModel.getPrinterModel();
            if (ObjectUtil.isNull(printerModel) ||
                    PrinterKindEnum.TICKET.getCode() != printerModel.getPrinterKind()) {
                LoggerUtil.info(LOGGER, "【制作单打印】,非票据打印机。站点ID:[{0}],打印机ID:[{1}]", stationModel.getId(),
                        stationModel.getPrinterId());
                continue;
            }
            // May return a ticket already created for the same order and station key, so several
            // items of one order share a ticket.
            KdsTicketModel ticketModel = buildFulfillTicket(stationModel, orderModel, itemModel, result);
            buildFulfillTicketItem(orderModel, parentItemModel, itemModel, stationModel, ticketModel, result);
            // The code record is built after the item is placed, because combo and multi-eating
            // branches may have replaced the ticket's bar code with the one from an existing
            // parent line.
            if (StringUtil.equals(stationModel.getBarCodeFlag(), YesOrNoEnum.Y.getCode())) {
                buildFulfillCodeRecord(ticketModel, itemModel, result);
            }
        }
    }

    /**
     * Places one item on a ticket in one of four ways: as a child under a combo parent line when
     * the station shows combos; as a multi-eating main line; as a sub-line under its multi-eating
     * main; or as a plain line on the ticket.
     */
    private void buildFulfillTicketItem(OrderModel orderModel, OrderItemModel parentItemModel, OrderItemModel itemModel, PrinterStationModel printerStationModel, KdsTicketModel ticketModel, TicketResultModel result) {
        boolean isCombo = orderItemService.isCombo(parentItemModel);
        String attachDesc = buildDishExtraInfo(itemModel.getAttachProp(), itemModel.getAddSpice(),
                itemModel.getPackingBox());
        String itemRemarkStr = StringFormatHelper.formatRemark(itemModel.getRemark(), itemModel.getBatchNote());
        // For combo children, the parent's remark is merged with the child's own remark according
        // to the station's showCombo flag; other items keep only their own remark and batch note.
        String remarkStr =
                isCombo ? formatItemRemark(parentItemModel.getRemark(), itemRemarkStr,
                        printerStationModel.isShowCombo()) : itemRemarkStr;
        KdsTicketItemModel ticketItemModel =
                buildTicketItem(itemModel.getOrderUserName(), getTicketItemName(itemModel),
                        itemModel.getUnitName(), itemModel.getItemNum(), attachDesc, remarkStr);
        //填充所有有效的加入项
        if (OrderItemHelper.isJoinMain(itemModel.getJoinItemType()) &&
                CollectionUtil.isNotEmpty(itemModel.getJoinItems())) {
            ticketItemModel.setSubTicketItemModels(buildTicketJoinItem(itemModel.getJoinItems()));
        }
        if (isCombo && printerStationModel.isShowCombo()) {
            // Example: station S1 and parent P9 give key S1_P9. Child A creates the P9 line,
            // stamps it with A's ticket bar code and puts it on that ticket; child B then finds
            // S1_P9, its ticket adopts the same bar code and B is appended under the same line.
            String comboMergerKey =
                    printerStationModel.getStationId() + "_" + itemModel.getParentId();
            KdsTicketItemModel comboTicketItem = result.getMapTicketItem().get(comboMergerKey);
            if (ObjectUtil.isNull(comboTicketItem)) {
                comboTicketItem =
                        buildTicketItem(parentItemModel.getOrderUserName(), getTicketItemName(parentItemModel),
                                parentItemModel.getUnitName(), parentItemModel.getItemNum(), "",
                                parentItemModel.getRemark());
                comboTicketItem.setBarCode(ticketModel.getBarCode());
                ticketModel.getTicketItemModels().add(comboTicketItem);
            } else {
                ticketModel.setBarCode(comboTicketItem.getBarCode());
            }

            comboTicketItem.getSubTicketItemModels().add(ticketItemModel);
            // The combo line is registered only when the station merges per order; otherwise the
            // next child of the same parent builds a new parent line.
            if (printerStationModel.isFulfillPrintByOrder()) {
                result.putTicketItem(comboMergerKey, comboTicketItem);
            }
        } else if (OrderItemHelper.isMultiEatingJoinMain(itemModel.getJoinItemType())) {
            // Key is orderId, stationId and this item's orderItemId joined by underscores, the
            // same key a joined item builds from its mainOrderItemId, so both ends meet on one
            // line.
            StringBuffer buffer = new StringBuffer(orderModel.getOrderId());
            buffer.append("_").append(printerStationModel.getStationId()).append("_")
                    .append(itemModel.getOrderItemId());
            KdsTicketItemModel mainItemModel = result.getMapTicketItem().get(buffer.toString());
            // If no line exists yet, the main item gets its own line with its quantity and
            // registers it for its joined items.
            if (ObjectUtil.isNull(mainItemModel)) {
                KdsTicketItemModel tempTicketItemModel =
                        buildFulfillTicketItem(itemModel, itemModel.getItemNum());
                tempTicketItemModel.setBarCode(ticketModel.getBarCode());
                ticketModel.getTicketItemModels().add(tempTicketItemModel);
                result.putTicketItem(buffer.toString(), tempTicketItemModel);
            } else {
                // A joined item got here first and created a placeholder without quantity or unit,
                // so the main item fills them in and its ticket takes the placeholder's bar code.
                mainItemModel.setItemNum(itemModel.getItemNum());
                mainItemModel.setUnitName(itemModel.getUnitName());
                ticketModel.setBarCode(mainItemModel.getBarCode());
            }
        } else if (OrderItemHelper.isMultiEatingJoined(itemModel.getJoinItemType())) {
            StringBuffer buffer = new StringBuffer(orderModel.getOrderId());
            buffer.append("_").append(printerStationModel.getStationId()).append("_")
                    .append(itemModel.getMainOrderItemId());
            KdsTicketItemModel mainItemModel = result.getMapTicketItem().get(buffer.toString());
            if (ObjectUtil.isNull(mainItemModel)) {
                // The placeholder comes from the main item with a null quantity and a cleared
                // unit; the main item's later arrival fills both.
                KdsTicketItemModel tempTicketItemModel =
                        buildFulfillTicketItem(itemModel.getJoinParentItem(), null);
                tempTicketItemModel.setBarCode(ticketModel.getBarCode());
                tempTicketItemModel.setUnitName(null);
                ticketModel.getTicketItemModels().add(tempTicketItemModel);
                result.putTicketItem(buffer.toString(), tempTicketItemModel);
                mainItemModel = tempTicketItemModel;
            } else {
                ticketModel.setBarCode(mainItemModel.getBarCode());
            }

            // The joined item is appended as a sub-line with its own quantity; an empty list is
            // replaced by a new one and set back on the main line.
            List<KdsTicketItemModel> subTicketItemModels = mainItemModel.getSubTicketItemModels();
            if (CollectionUtil.isEmpty(subTicketItemModels)) {
                subTicketItemModels = new ArrayList<>();
            }

            subTicketItemModels.add(buildTicketJoinItem(itemModel, itemModel.getItemNum()));

            mainItemModel.setSubTicketItemModels(subTicketItemModels);


        } else {
            // Items that are neither shown combo children nor multi-eating main or joined items
            // become ordinary lines on their ticket.
            ticketModel.getTicketItemModels().add(ticketItemModel);
        }
    }

    /**
     * Builds a line with an explicit quantity, which may be null for placeholders. No combo remark
     * is merged, and join items become sub-lines only for join-main items.
     */
    private KdsTicketItemModel buildFulfillTicketItem(OrderItemModel itemModel, BigDecimal itemNum) {
        String attachDesc = buildDishExtraInfo(itemModel.getAttachProp(), itemModel.getAddSpice(),
                itemModel.getPackingBox());
        String itemRemarkStr = StringFormatHelper.formatRemark(itemModel.getRemark(), itemModel.getBatchNote());
        KdsTicketItemModel ticketItemModel =
                buildTicketItem(itemModel.getOrderUserName(), getTicketItemName(itemModel),
                        itemModel.getUnitName(), itemNum, attachDesc, itemRemarkStr);
        //填充所有有效的加入项
        if (OrderItemHelper.isJoinMain(itemModel.getJoinItemType()) &&
                CollectionUtil.isNotEmpty(itemModel.getJoinItems())) {
            ticketItemModel.setSubTicketItemModels(buildTicketJoinItem(itemModel.getJoinItems()));
        }
        return ticketItemModel;
    }

    /**
     * Finds or creates the ticket for an order and station. The key is the fulfill type code,
     * orderId and stationId joined by underscores. When the station does not merge per order, the
     * item's merge key is appended, so items with different merge keys get separate tickets. The
     * bar code stays empty unless the station's bar code flag is Y.
     */
    private KdsTicketModel buildFulfillTicket(PrinterStationModel stationModel, OrderModel orderModel,
                                              OrderItemModel itemModel, TicketResultModel result) {
        String barCode = "";
        if (StringUtil.equals(stationModel.getBarCodeFlag(), YesOrNoEnum.Y.getCode())) {
            barCode = FulfillBarCodeGenerator.getInstance().buildBarCode();
        }
        StringBuffer buffer = new StringBuffer(TicketTypeEnum.FULFILL_TICKET.getCode());
        buffer.append("_").append(orderModel.getOrderId()).append("_").append(stationModel.getStationId());
        if (BooleanUtil.isFalse(stationModel.isFulfillPrintByOrder())) {
            buffer.append(itemModel.getMergeKey());
        }
        // A hit returns the existing ticket unchanged, and the bar code generated above is then
        // not used.
        KdsTicketModel ticketModel = result.getMapTicketByOrder().get(buffer.toString());
        //开关关闭时，不合单
        if (ObjectUtil.isNull(ticketModel)) {
            ticketModel = buildKdsTicketModel(stationModel.getPrinterModel(), orderModel,
                    TicketTypeEnum.FULFILL_TICKET.getName(), barCode, TicketTypeEnum.FULFILL_TICKET);
            result.putTicketByOrder(buffer.toString(), ticketModel);
            result.addTicketModels(ticketModel);
        }

        return ticketModel;
    }

    /**
     * Collects the id of every item entry in request order without removing duplicates; null or
     * empty input gives an empty list.
     */
    private List<String> getKitchenOrderItemIds(List<FulfillTicketModel> fulfillTicketModels) {
        if (CollectionUtil.isEmpty(fulfillTicketModels)) {
            return ListUtil.empty();
        }
        List<String> ids = ListUtil.list(false);
        for (FulfillTicketModel ticketModel : fulfillTicketModels) {
            if (CollectionUtil.isEmpty(ticketModel.getFulfillItemTicketModelList())) {
                continue;
            }
            for (FulfillItemTicketModel itemModel : ticketModel.getFulfillItemTicketModelList()) {
                ids.add(itemModel.getId());
            }
        }
        return ids;
    }

    /**
     * A set removes repeated order ids, so the returned list has no fixed order; orders with no
     * item entries or no order model are left out.
     */
    private List<String> getOrderIds(List<FulfillTicketModel> fulfillTicketModels) {
        if (CollectionUtil.isEmpty(fulfillTicketModels)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<>();
        for (FulfillTicketModel ticketModel : fulfillTicketModels) {
            if (CollectionUtil.isEmpty(ticketModel.getFulfillItemTicketModelList())) {
                continue;
            }
            if (ticketModel.getOrderModel() != null) {
                ids.add(ticketModel.getOrderModel().getOrderId());
            }
        }
        return new ArrayList<>(ids);
    }
}
