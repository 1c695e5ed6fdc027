/*
 * Turns a refund request into kitchen refund tickets and sends them to station printers. trans
 * parses the request JSON, loads the affected orders and builds one RefundDishPrintModel per
 * refunded dish. It also adds a model for each join main item that was not refunded itself but has
 * refunded joined dishes. afterTransValidate checks that trans filled the ids, dish models and
 * orders. doBusiness skips printing on the KPOS channel; otherwise it resolves printer stations
 * plus combo and join parents, and hands every dish to buildRefundTickets. One TicketResultModel
 * is shared by all dishes and stations, so tickets and lines with the same composite key are
 * reused and their quantities merged.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.RefundTicketTypeEnum;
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
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.RefundFulfillTransform;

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
 * 退菜单
 *
 */
@Component
public class RefundDishTicketProcessor extends BasePrintProcessor<RefundItemTicketModel> {

    /**
     * Writes to the logger named PRINT rather than one named after this class.
     */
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
    private RefundFulfillTransform refundFulfillTransform;
    /**
     * Resolves, per refund dish, the printer stations configured for the refund ticket type.
     */
    @Autowired
    private KdsStationService stationService;

    /**
     * No checks before parsing; the payload is checked in afterTransValidate once trans has filled
     * the model.
     */
    @Override
    protected void preTransValidate(TicketPrintRequest request, ParamContext context) {
    }

    @Override
    protected RefundItemTicketModel trans(TicketPrintRequest request, ParamContext context) {
        // The order ids and refunded item ids all come from this JSON payload;
        // buildRefundItemModels also stores the loaded orders on the model for later steps.
        RefundItemTicketModel model = JsonUtil.parseObject(request.getData(), RefundItemTicketModel.class);
        model.setRefundDishPrintModels(buildRefundItemModels(model.getKitchenOrderItemIds(),
                model.getRefundJoinOrderItemIds(), model));
        return model;
    }

    @Override
    protected void afterTransValidate(RefundItemTicketModel model, ParamContext context) {
        // At least one of the two id lists must be non-empty, so a request naming only join item
        // ids is accepted.
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(model.getKitchenOrderItemIds())
                || CollectionUtil.isNotEmpty(model.getRefundJoinOrderItemIds()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "退菜id不能为空");
        // Rejects the request when no dish model could be built from the given ids.
        AssertUtil.isNotEmpty(model.getRefundDishPrintModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "没有查询到退菜信息");
        AssertUtil.isNotEmpty(model.getCompleteOrders(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "没有查询到订单信息");
    }

    @Override
    protected Boolean doBusiness(RefundItemTicketModel model, ParamContext context) {
        // On the KPOS channel refund tickets are not printed here; returning TRUE reports success
        // without calling the print service.
        if (ObjectUtil.equals(kdsSettingsService.queryPrintChannel(), PrintChannelEnum.KPOS)) {
            LoggerUtil.info(LOGGER, "Kpos打印链路，不打印退菜单");
            return Boolean.TRUE;
        }
        List<CompleteOrderModel> completeOrders = model.getCompleteOrders();
        List<String> parentIds = getParentIds(model.getRefundDishPrintModels());
        // Stations are resolved for the refund ticket type and later read per dish through
        // getPrinterStationsByItem.
        Map<String, List<PrinterStationModel>> printerStationMap = this.stationService.queryPrinterStation(model.getRefundDishPrintModels(), TicketTypeEnum.REFUND_TICKET);
        Map<String, CompleteOrderModel> completeOrderMapById = CompleteOrderHelper.getCompleteOrderMapById(completeOrders);
        // Looked up by both combo parent ids and join main ids; buildRefundTickets reads it only
        // by parentId.
        Map<String, OrderItemModel> parentItemMap = this.orderItemService.getMapByOrderItemId(CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, parentIds));
        // Main items of joined dishes, passed on as joinParentItemMap and read by mainOrderItemId.
        List<OrderItemModel> orderItemsByKitchenOrderItemIds = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, getMultiOrderItemMainOrderIds(model.getRefundDishPrintModels()));
        Map<String, OrderItemModel> mainItemMap = this.orderItemService.getMapByOrderItemId(orderItemsByKitchenOrderItemIds);
        List<KdsTicketModel> list = buildRefundTickets(completeOrderMapById, parentItemMap, printerStationMap, model.getRefundDishPrintModels(), mainItemMap);
        // All tickets go out in one call after every dish and station is processed.
        this.printService.printTicket(list);

        return Boolean.TRUE;
    }


    /**
     * 构建要打印的退菜票据信息
     *
     * @param completeOrderMap   订单信息
     * @param parentItemMap      套餐子菜父订单数据信息
     * @param printerStationMap  菜品对应的站点打印配置信息
     * @param refundDishPrintModels 退菜信息
     * @param joinParentItemMap  拼菜父单菜品信息
     * @return 退菜票据
     */
    private List<KdsTicketModel> buildRefundTickets(Map<String, CompleteOrderModel> completeOrderMap, Map<String,
            OrderItemModel> parentItemMap, Map<String, List<PrinterStationModel>> printerStationMap,
                                                    List<RefundDishPrintModel> refundDishPrintModels, Map<String, OrderItemModel> joinParentItemMap) {
        // Shared accumulator holding the ticket list plus the key maps that let later dishes reuse
        // earlier tickets and lines.
        TicketResultModel ticketResult = new TicketResultModel();
        for (RefundDishPrintModel refundDishPrintModel : refundDishPrintModels) {
            List<PrinterStationModel> printerStationsByItem = getPrinterStationsByItem(printerStationMap, refundDishPrintModel);
            // 打印站点配置为空跳过
            if (CollectionUtil.isEmpty(printerStationsByItem)) {
                LoggerUtil.info(LOGGER, "[{0}({1})]没有对应的打印站点配置", refundDishPrintModel.getSpuName(), refundDishPrintModel.getSpuId());
                continue;
            }
            // Orders are keyed by kitchen order id; a dish whose order was not loaded is skipped,
            // not rejected.
            CompleteOrderModel completeOrder = completeOrderMap.get(refundDishPrintModel.getKitchenOrderId());
            if (ObjectUtil.isNull(completeOrder)) {
                LoggerUtil.info(LOGGER, "[{0}]没有查询到订单信息", refundDishPrintModel.getKitchenOrderId());
                continue;
            }
            OrderModel orderModel = completeOrder.getOrderModel();
            //拼菜子单设置父单菜品
            if (OrderItemHelper.isMultiEatingJoined(refundDishPrintModel.getJoinItemType())) {
                // Sets null when the main item is not among the loaded orders;
                // buildRefundDishTicket then treats a non-combo dish as a plain line.
                refundDishPrintModel.setJoinParentItem(joinParentItemMap.get(refundDishPrintModel.getMainOrderItemId()));
            }
            // The parent item is null when the dish has no parentId or its parent was not loaded,
            // and it is passed on as is.
            buildRefundTicket(orderModel, parentItemMap.get(refundDishPrintModel.getParentId()),
                    refundDishPrintModel, printerStationsByItem, ticketResult);
        }
        return ticketResult.getKdsTicketModels();
    }

    /**
     * 构建退菜票据
     *
     * @param orderModel         订单信息
     * @param parentItem         子菜父订单数据
     * @param refundDishPrintModel 退菜信息
     * @param printerStations    菜品配置的打印站点
     * @param ticketResult       返回结果
     */
    private void buildRefundTicket(OrderModel orderModel, OrderItemModel parentItem, RefundDishPrintModel refundDishPrintModel,
                                   List<PrinterStationModel> printerStations, TicketResultModel ticketResult) {
        for (PrinterStationModel printerStation : printerStations) { // 遍历打印站点
            // A station without a printer model is not skipped; only a printer whose kind differs
            // from the ticket kind is.
            if (ObjectUtil.isNotNull(printerStation.getPrinterModel()) && PrinterKindEnum.TICKET.getCode() != printerStation.getPrinterModel().getPrinterKind()){
                LoggerUtil.info(LOGGER,"【退菜单打印】,非票据打印机。站点ID:[{0}],打印机ID:[{1}]",printerStation.getId(),printerStation.getPrinterModel().getId());
                continue;
            }
            // itemNum 5 and refundItemNum 2 give a REFUND_BEFORE_PASS line of 2 and a
            // REFUND_AFTER_PASS line of 3. With refundItemNum 0, only the after-pass line of 5 is
            // built. With both equal, only the before-pass line is built.
            if (refundDishPrintModel.getRefundItemNum().compareTo(BigDecimal.ZERO) > 0) { // 未制作退菜
                KdsTicketModel ticket = buildRefundTicketModel(printerStation, orderModel, RefundTicketTypeEnum.REFUND_BEFORE_PASS, ticketResult);
                buildRefundDishTicket(orderModel, parentItem, refundDishPrintModel, refundDishPrintModel.getRefundItemNum(),
                        printerStation, RefundTicketTypeEnum.REFUND_BEFORE_PASS, ticket, ticketResult);
            }
            // Whatever exceeds refundItemNum goes on a separate ticket of the other refund type.
            if (refundDishPrintModel.getItemNum().compareTo(refundDishPrintModel.getRefundItemNum()) > 0) { // 已制作退菜
                KdsTicketModel ticket = buildRefundTicketModel(printerStation, orderModel, RefundTicketTypeEnum.REFUND_AFTER_PASS, ticketResult);
                buildRefundDishTicket(orderModel, parentItem, refundDishPrintModel, refundDishPrintModel.getItemNum().subtract(refundDishPrintModel.getRefundItemNum()),
                        printerStation, RefundTicketTypeEnum.REFUND_AFTER_PASS, ticket, ticketResult);
            }
        }
    }

    private KdsTicketModel buildRefundTicketModel(PrinterStationModel printerStation, OrderModel orderModel, RefundTicketTypeEnum refundType, TicketResultModel ticketResult) {
        // The key joins refund type code, order id and station id with underscores, so the two
        // refund types of one order on one station get separate tickets.
        StringBuffer buffer = new StringBuffer(refundType.getCode());
        buffer.append("_").append(orderModel.getOrderId()).append("_").append(printerStation.getStationId());
        KdsTicketModel ticket = ticketResult.getMapTicketByOrder().get(buffer.toString());
        if (ObjectUtil.isNull(ticket)) {
            ticket = buildKdsTicketModel(printerStation.getPrinterModel(), orderModel, refundType.getHint(), TicketTypeEnum.REFUND_TICKET);
            ticketResult.addTicketModels(ticket);
        }
        // The key is only registered for stations that print refunds by order; otherwise each call
        // builds a new ticket, one per dish and refund type.
        if (printerStation.isRefundPrintByOrder()) {
            ticketResult.putTicketByOrder(buffer.toString(), ticket);
        }
        return ticket;
    }

    /**
     * 构建退菜票据菜品详情
     *
     * @param orderModel         订单信息
     * @param orderItem          子菜父订单数据
     * @param refundDishPrintModel 退菜信息
     * @param itemNum            菜品数量
     * @param printerStation     菜品配置的打印站点
     * @param refundType         退菜标签
     * @param ticket             票据
     * @param ticketResult       返回结果
     */
    public void buildRefundDishTicket(OrderModel orderModel, OrderItemModel orderItem, RefundDishPrintModel refundDishPrintModel,
                                      BigDecimal itemNum, PrinterStationModel printerStation,
                                      RefundTicketTypeEnum refundType, KdsTicketModel ticket, TicketResultModel ticketResult) {
        // orderItem is the combo parent found by parentId, not the refunded dish itself.
        boolean combo = orderItemService.isCombo(orderItem);
        StringBuffer buffer = new StringBuffer(refundType.getCode());
        // The line key adds the dish merge key to the ticket key. It is stored whatever the
        // refund-by-order setting, so a later dish with the same key adds its quantity to the
        // stored line on whichever ticket holds it.
        buffer.append("_").append(orderModel.getOrderId()).append("_").append(printerStation.getStationId()).append("_").append(refundDishPrintModel.getMergeKey());
        KdsTicketItemModel ticketItem = ticketResult.getMapTicketItem().get(buffer.toString());
        if (ObjectUtil.isNull(ticketItem)) { // 首次添加
            String extraInfo = buildDishExtraInfo(refundDishPrintModel.getAttachProp(), refundDishPrintModel.getAddSpice(),
                    refundDishPrintModel.getPackingBox());
            String batchNoteStr = StringFormatHelper.formatRemark(refundDishPrintModel.getRemark(), refundDishPrintModel.getBatchNote());
            // Combo children take their note from the parent remark and their own remark; other
            // dishes use remark plus batch note.
            String itemComboStr = combo ? formatItemRemark(orderItem.getRemark(), refundDishPrintModel.getRemark(), printerStation.isShowCombo()) : batchNoteStr;
            KdsTicketItemModel newTicketItem = buildTicketItem(refundDishPrintModel.getOrderUserName(), getRefundTicketItemName(refundDishPrintModel), refundDishPrintModel.getUnitName(), itemNum, extraInfo, itemComboStr);
            newTicketItem.setSubTicketItemModels(buildTicketJoinItem(refundDishPrintModel.getJoinItems()));
            ticketResult.putTicketItem(buffer.toString(), newTicketItem);

            // When the combo is not shown, a combo child falls through to the join checks and the
            // plain branch below.
            if (combo && printerStation.isShowCombo()) { // 套餐需要展示
                // 按套餐份数换算套餐的退菜数量
                BigDecimal comboItemNum = BigDecimalHelper.calculateComboFulfillNum(itemNum,
                        BigDecimalHelper.calculateSingleItemNum(orderItem.getItemNum(), refundDishPrintModel.getItemNum(), refundDishPrintModel.getSingleItemNum()));
                // Keyed by the parent order item id, so refunded children of one combo share one
                // parent line per ticket key.
                StringBuffer sbBuffer = new StringBuffer(refundType.getCode());
                sbBuffer.append("_").append(orderModel.getOrderId()).append("_").append(printerStation.getStationId()).append("_").append(orderItem.getOrderItemId());
                KdsTicketItemModel comboTicketItem = ticketResult.getMapTicketItem().get(sbBuffer.toString());
                if (ObjectUtil.isNull(comboTicketItem)) { // 首次添加
                    comboTicketItem = buildTicketItem(orderItem.getOrderUserName(), getTicketItemName(orderItem), orderItem.getUnitName(), comboItemNum, "", orderItem.getRemark());
                    ticket.getTicketItemModels().add(comboTicketItem);
                } else if (comboTicketItem.getItemNum().compareTo(comboItemNum) < 0) { // 取最大值
                    comboTicketItem.setItemNum(comboItemNum);
                }
                // In this branch the child line sits only under the combo line and is never added
                // to the ticket directly.
                comboTicketItem.getSubTicketItemModels().add(newTicketItem);
                // Without refund-by-order the combo line is not registered, so the next child
                // builds its own combo line on its own ticket.
                if (printerStation.isRefundPrintByOrder()) {
                    ticketResult.putTicketItem(sbBuffer.toString(), comboTicketItem);
                }
            } else if (OrderItemHelper.isMultiEatingJoinMain(refundDishPrintModel.getJoinItemType())) { // 拼菜父单商品
                // A join main line is keyed by its own order item id, the same key a joined child
                // builds from its mainOrderItemId, so parent and children meet on one line
                // whichever comes first.
                StringBuffer parentClippedbuffer = new StringBuffer(refundType.getCode());
                parentClippedbuffer.append("_").append(orderModel.getOrderId()).append("_").append(printerStation.getStationId()).append("_").append(refundDishPrintModel.getOrderItemId());
                KdsTicketItemModel mainTicketItem = ticketResult.getMapTicketItem().get(parentClippedbuffer.toString());
                if (ObjectUtil.isNull(mainTicketItem)) { // 首次添加
                    // buildRefundTicketItem takes an OrderItemModel, so the dish model serves as
                    // its own order item.
                    mainTicketItem = buildRefundTicketItem(refundDishPrintModel, itemNum);
                    ticket.getTicketItemModels().add(mainTicketItem);
                } else {
                    //重新赋值为退菜信息
                    mainTicketItem.setDishName(getRefundTicketItemName(refundDishPrintModel));
                    // An existing line, such as the placeholder a joined child built with no
                    // quantity or unit, is overwritten, not summed, with this dish's name,
                    // quantity and unit.
                    mainTicketItem.setItemNum(itemNum);
                    mainTicketItem.setUnitName(refundDishPrintModel.getUnitName());
                }
                // Registered whatever the refund-by-order setting, so joined children handled
                // later can find it.
                ticketResult.putTicketItem(parentClippedbuffer.toString(), mainTicketItem);
            } else if (OrderItemHelper.isMultiEatingJoined(refundDishPrintModel.getJoinItemType())
                    && ObjectUtil.isNotNull(refundDishPrintModel.getJoinParentItem())) { // 拼菜子单商品，挂在父单商品下
                StringBuffer parentClippedBuffer = new StringBuffer(refundType.getCode());
                // Uses the main item id, matching the key the join main branch builds from its own
                // id.
                parentClippedBuffer.append("_").append(orderModel.getOrderId()).append("_").append(printerStation.getStationId()).append("_").append(refundDishPrintModel.getMainOrderItemId());
                KdsTicketItemModel parentTicketItem = ticketResult.getMapTicketItem().get(parentClippedBuffer.toString());
                if (ObjectUtil.isNull(parentTicketItem)) { // 首次添加
                    // Placeholder built from the join parent with null quantity and unit; a later
                    // join main dish on the same key fills them in.
                    parentTicketItem = buildRefundTicketItem(refundDishPrintModel.getJoinParentItem(), null);
                    parentTicketItem.setUnitName(null);
                    ticket.getTicketItemModels().add(parentTicketItem);
                    ticketResult.putTicketItem(parentClippedBuffer.toString(), parentTicketItem);
                }
                List<KdsTicketItemModel> subTicketItemModels = parentTicketItem.getSubTicketItemModels();
                // A missing or empty sub list is replaced with a new list before the child is
                // appended.
                if (CollectionUtil.isEmpty(subTicketItemModels)) {
                    subTicketItemModels = new ArrayList<>();
                }
                subTicketItemModels.add(buildTicketJoinItem(refundDishPrintModel, itemNum));
                parentTicketItem.setSubTicketItemModels(subTicketItemModels);
            } else { // 其他情况
                // Plain dishes, and joined dishes whose parent was not found, get their own
                // top-level line.
                ticket.getTicketItemModels().add(newTicketItem);
            }
        } else { // 非首次添加迭加数量
            // For a repeated key only the quantity grows; name, notes and sub-lines stay as the
            // first dish set them.
            ticketItem.setItemNum(ticketItem.getItemNum().add(itemNum));
        }
    }

    /**
     * 构建退菜票据菜品明细
     *
     * @param orderItem 订单菜品数据
     * @param itemNum   退菜数量
     * @return 菜品明细信息
     */
    private KdsTicketItemModel buildRefundTicketItem(OrderItemModel orderItem, BigDecimal itemNum) {
        String attachPropsStr = buildDishExtraInfo(orderItem.getAttachProp(), orderItem.getAddSpice(), orderItem.getPackingBox());
        String batchNoteStr = StringFormatHelper.formatRemark(orderItem.getRemark(), orderItem.getBatchNote());
        KdsTicketItemModel ticketItem = buildTicketItem(orderItem.getOrderUserName(), getRefundTicketItemName(orderItem), orderItem.getUnitName(), itemNum, attachPropsStr, batchNoteStr);
        // Join items become sub-lines only when this item is a join main and has any.
        if (OrderItemHelper.isJoinMain(orderItem.getJoinItemType()) && CollectionUtil.isNotEmpty(orderItem.getJoinItems())) {
            ticketItem.setSubTicketItemModels(buildTicketJoinItem(orderItem.getJoinItems()));
        }
        return ticketItem;
    }

    protected String getRefundTicketItemName(OrderItemModel orderItem) {
        StringBuffer sb = new StringBuffer();
        // The prefix marks a join main whose own fulfill status is not REFUND, so the label shows
        // that only its joined dishes are refunded.
        if (OrderItemHelper.isJoinMain(orderItem.getJoinItemType())
                && BooleanUtil.isFalse(StringUtil.equals(orderItem.getFulfillStatus(), FulfillStatusEnum.REFUND.getCode()))) {
            sb.append("[仅退拼菜]");
        }
        sb.append(super.getTicketItemName(orderItem));
        return sb.toString();
    }

    private List<String> getKitchenOrderIds(List<RefundDishPrintModel> refundDishPrintModels) {
        // The set drops duplicate kitchen order ids; the returned order follows the hash set, not
        // the input.
        Set<String> kitchenOrderIds = new HashSet<String>();
        for (RefundDishPrintModel refundDishPrintModel : refundDishPrintModels) {
            kitchenOrderIds.add(refundDishPrintModel.getKitchenOrderId());
        }
        return ListUtil.toList(kitchenOrderIds);
    }

    private List<String> getParentIds(List<RefundDishPrintModel> refundDishPrintModels) {
        // Collects both combo parent ids and join main ids, skipping blanks and duplicates; the
        // result order is not the input order.
        Set<String> parentIds = new HashSet<String>();
        for (RefundDishPrintModel refundDishPrintModel : refundDishPrintModels) {
            if (StringUtil.isNotBlank(refundDishPrintModel.getParentId())) {
                parentIds.add(refundDishPrintModel.getParentId());
            }
            if (StringUtil.isNotBlank(refundDishPrintModel.getMainOrderItemId())) {
                parentIds.add(refundDishPrintModel.getMainOrderItemId());
            }
        }
        return ListUtil.toList(parentIds);
    }

    private List<RefundDishPrintModel> buildRefundItemModels(List<String> kitchenOrderItemIds,
                                                             List<String> refundJoinOrderItemIds, RefundItemTicketModel model) {
        // Orders are found from model.getKitchenOrderIds(), not from the item id parameters.
        List<String> posOrderIdsByKitchenOrderIds = orderService.getPosOrderIdsByKitchenOrderIds(model.getKitchenOrderIds());
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(posOrderIdsByKitchenOrderIds);
        // Stored on the model so afterTransValidate and doBusiness can use the same orders.
        model.setCompleteOrders(completeOrders);
        List<RefundDishPrintModel> refundDishPrintModels = orderItemService.queryRefundDishPrintModeList(completeOrders, kitchenOrderItemIds);
        // Groups the items named by refundJoinOrderItemIds under their main item id.
        Map<String, List<OrderItemModel>> itemMapByMainItemId = orderItemService.getItemMapByMainItemId(CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, refundJoinOrderItemIds));
        // Without join items, the queried dish models are returned as they are.
        if (CollectionUtil.isEmpty(itemMapByMainItemId)) {
            return refundDishPrintModels;
        }
        Map<String, RefundDishPrintModel> mapByOrderItemId = getMapByOrderItemId(refundDishPrintModels);
        Set<String> mainItemIdsWithoutModel = new HashSet<>();
        // A main item already among the refunded dishes gets its joined items attached; the rest
        // are gathered so models can be built for them below.
        for (String mainItemId : itemMapByMainItemId.keySet()) {
            RefundDishPrintModel refundDishPrintModel = mapByOrderItemId.get(mainItemId);
            if (ObjectUtil.isNotNull(refundDishPrintModel)) {
                refundDishPrintModel.setJoinItems(itemMapByMainItemId.get(mainItemId));
            } else {
                mainItemIdsWithoutModel.add(mainItemId);
            }
        }

        // The result keeps the queried models first, then appends models for main items that were
        // not refunded themselves.
        List<RefundDishPrintModel> result = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(refundDishPrintModels)) {
            result.addAll(refundDishPrintModels);
        }
        // Each such main item becomes an extra dish model carrying only its refunded joined items.
        // For example, refunding one joined dish of an unrefunded main adds that main with the one
        // dish under it.
        List<OrderItemModel> mainOrderItems = this.orderItemService.queryRefundDishPrintMainItemList(completeOrders, ListUtil.toList(mainItemIdsWithoutModel));
        if (CollectionUtil.isNotEmpty(mainOrderItems)) {
            for (OrderItemModel mainOrderItem : mainOrderItems) {
                result.add(
                        this.refundFulfillTransform.toRefundDishPrintModel(mainOrderItem,
                                itemMapByMainItemId.get(mainOrderItem.getOrderItemId())));
            }
        }
        return result;
    }

    private Map<String, RefundDishPrintModel> getMapByOrderItemId(List<RefundDishPrintModel> refundDishPrintModels) {
        // Empty input gives an empty map; for duplicate order item ids the last model wins.
        if (CollectionUtil.isEmpty(refundDishPrintModels)) {
            return MapUtil.newHashMap();
        }
        Map<String, RefundDishPrintModel> map = MapUtil.<String, RefundDishPrintModel>newHashMap();
        for (RefundDishPrintModel refundDishPrintModel : refundDishPrintModels) {
            map.put(refundDishPrintModel.getOrderItemId(), refundDishPrintModel);
        }
        return map;
    }
}
