/*
 * Turns a pass-label print request into label output and sends it either to a KPOS printer or to a
 * KDS label printer. trans parses the request data into a PassTicketModel and attaches the
 * station, the configured print channel and, for the KDS channel, the station's label printer.
 * afterTransValidate then checks those attached values, and doBusiness reads them, so both depend
 * on trans having run first. doBusiness loads the referenced orders from the cache, resolves each
 * kitchen order item with its combo parent or multi-eating-join main, sorts the items, and
 * switches on the channel. The channel picks one of two builders: a single batch ticket grouped by
 * order, or one KDS label ticket per order and station.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.print.PrintOrderItemModel;
import com.ralrolia.saas.kds.model.print.PrintOrderModel;
import com.ralrolia.saas.kds.model.print.PrintTicketModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.printer.PassTicketModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.ticket.TicketResultModel;
import com.ralrolia.saas.kds.processor.printer.sort.PassTicketItemSort;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrintOpportunityEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.ticket.TicketTransform;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 传菜标签
 */
@Component
public class PassLabelProcessor extends BasePrintProcessor<PassTicketModel> {
    /**
     * Writes to the shared "PRINT" logger, so skipped items from this processor appear alongside
     * other print logs.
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
    /**
     * Sorts the resolved kitchen order items in place, which sets the order of lines on the
     * printed labels.
     */
    @Autowired
    private PassTicketItemSort passTicketItemSort;
    @Autowired
    private PrintService printService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private TicketTransform ticketTransform;

    /**
     * Sets the label ticket type unconditionally. The station and channel are stored even when the
     * station is null, so afterTransValidate, not this method, rejects a missing station.
     */
    @Override
    protected PassTicketModel trans(TicketPrintRequest request, ParamContext context) {
        PassTicketModel passTicket = JsonUtil.parseObject(request.getData(), PassTicketModel.class);
        KdsStationModel station = stationService.queryStationById(passTicket.getStationId());
        PrintChannelEnum channelEnum = kdsSettingsService.queryPrintChannel();
        // Looks up the printer only for the KDS channel and only when the station has kitchen
        // settings. In every other case printerModel keeps whatever the parsed JSON held.
        if (ObjectUtil.isNotNull(station) && ObjectUtil.isNotNull(station.getKitchenStation())
                && ObjectUtil.equal(channelEnum, PrintChannelEnum.KDS)) {
            passTicket.setPrinterModel(kdsPrinterService.getPrinterById(station.getKitchenStation().getLabelPrinterId()));
        }
        passTicket.setStation(station);
        passTicket.setPrintChannel(channelEnum);
        passTicket.setTicketType(TicketTypeEnum.LABEL_TICKET);
        return passTicket;
    }

    /**
     * The assertions run in a fixed order that guards later dereferences. The station is checked
     * before its kitchen station, and the kitchen station before its label flags, so each getter
     * chain below is reached only with non-null parents.
     */
    @Override
    protected void afterTransValidate(PassTicketModel model, ParamContext context) {
        AssertUtil.isNotNull(model, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】传菜标签打印模型数据为空");
        AssertUtil.isNotNull(model.getStationId(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】传菜站点id为空");
        AssertUtil.isNotEmpty(model.getPassTicketItemModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】传菜标签打印数据为空");
        AssertUtil.isNotNull(model.getStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】传菜站点信息为空");
        AssertUtil.isNotNull(model.getStation().getKitchenStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】后厨屏显信息为空");
        AssertUtil.isTrue(YesOrNoEnum.isTrue(model.getStation().getKitchenStation().getLabelPrintFlag()),
                CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】站点未开启传菜单打印");

        // The fulfil state is checked only when the station prints at dish finish. In that case
        // the request must have finishFulfill true. For any other opportunity, finishFulfill is
        // not checked.
        boolean dishFinish = StringUtil.equals(model.getStation().getKitchenStation().getLabelPrintOpportunity(), PrintOpportunityEnum.DISH_FINISH.getCode());
        if (dishFinish) {
            AssertUtil.isTrue(dishFinish == model.isFinishFulfill(), "【传菜标签】票据打印时机与设置不符");
        }

        // Printer checks apply only to the KDS channel. The printer must exist, its kind must
        // match the label kind code, and the station's printer source must be KDS. KPOS requests
        // skip all three.
        if (ObjectUtil.equal(model.getPrintChannel(), PrintChannelEnum.KDS)) {
            AssertUtil.isNotNull(model.getPrinterModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】打印机信息为空");
            AssertUtil.isTrue(PrinterKindEnum.LABEL.getCode() == model.getPrinterModel().getPrinterKind(),
                    CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】关联打印机非标签打印机");
            AssertUtil.isTrue(StringUtil.equals(model.getStation().getPrinterSource(), PrinterSourceEnum.KDS.getCode()),
                    CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜标签】打印机来源为非KDS");
        }
    }

    /**
     * Always returns TRUE once validation has passed, including for channels that match neither
     * case and so print nothing.
     */
    @Override
    protected Boolean doBusiness(PassTicketModel model, ParamContext context) {
        //联查kitchenOrderItemIds-->原始orderIds
        List<String> kitchenOrderItemIds = getPassKitchenOrderItemIds(model.getPassTicketItemModel());
        // Both id lists come from HashSet, so duplicates are removed and their order is not kept.
        // Output order comes from the sort further down instead.
        List<String> orderIds = getPassOrderIds(model.getPassTicketItemModel());
        //从内存中读取订单数据
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(orderIds);

        //kitchenOrderItems/joinItems/comboItems
        List<OrderItemModel> kitchenOrderItems = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, kitchenOrderItemIds);
        // The parent ids of the kitchen items resolve to combo items in the same cached orders.
        // Items without a parent simply find no entry in this map later.
        List<OrderItemModel> subComboItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders, orderItemService.getOrderItemParentIds(kitchenOrderItems));
        // Also resolves the main items of multi-eating-join items. These are later used in place
        // of a combo parent for grouping.
        List<OrderItemModel> mainOfMultiJoined = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders, orderItemService.getMultiOrderItemMainOrderIds(kitchenOrderItems));
        //eatingJoin母菜品
        Map<String, OrderItemModel> mainOfMultiItemMap = orderItemService.getMapByOrderItemId(mainOfMultiJoined);
        Map<String, OrderItemModel> subComboItemMap = orderItemService.getMapByOrderItemId(subComboItems);
        Map<String, OrderModel> orderMap = OrderHelper.getCompleteOrderMapById(completeOrders);
        // orderMap gives the order header for each item, and completeOrdersMap gives full order
        // data for looking up valid join items of a join-main item.
        Map<String, CompleteOrderModel> completeOrdersMap = CompleteOrderHelper.getCompleteOrderMapById(completeOrders);

        // Must run before dispatch: both builders iterate kitchenOrderItems in this sorted order.
        passTicketItemSort.sort(kitchenOrderItems);
        //1.如果配置KPOS-->打印到KPOS
        //2.如果配置KDS-->发送给KDS
        switch (model.getPrintChannel()) {
            case KPOS:
                printVimKPOS(completeOrdersMap, model, orderMap, kitchenOrderItems, subComboItemMap, mainOfMultiItemMap);
                break;
            case KDS:
                buildAndSendLabelToKds(completeOrdersMap, model, orderMap, kitchenOrderItems, subComboItemMap, mainOfMultiItemMap);
                break;
            default:
                break;
        }
        return Boolean.TRUE;
    }

    /**
     * Prints nothing when the builder returns null, which happens when no item matched a cached
     * order.
     */
    private void printVimKPOS(Map<String, CompleteOrderModel> completeOrdersMap, PassTicketModel model,
                              Map<String, OrderModel> orderMap, List<OrderItemModel> originalItemList,
                              Map<String, OrderItemModel> subComboItemMap, Map<String, OrderItemModel> mainOfMultiItemMap
    ) {
        BatchPrintModel batchPrintModel = buildBatchPrintModel(completeOrdersMap, model, orderMap, originalItemList, subComboItemMap, mainOfMultiItemMap);
        if (ObjectUtil.isNotNull(batchPrintModel)) {
            printService.kposPrintTicket(batchPrintModel);
        }
    }

    /**
     * Groups items first by order, then by a display key: the combo parent or multi-join main if
     * there is one, otherwise the item itself. For example, two combo children sharing a parent
     * become one PrintOrderItemModel holding both in its sub-item list.
     */
    private BatchPrintModel buildBatchPrintModel(Map<String, CompleteOrderModel> completeOrdersMap, PassTicketModel model,
                                                 Map<String, OrderModel> orderMap, List<OrderItemModel> originalItemList,
                                                 Map<String, OrderItemModel> subComboItemMap, Map<String, OrderItemModel> mainOfMultiItemMap
    ) {
        Map<String, PrintPassItemModel> printPassItemMap = buildPassItemModel(model.getPassTicketItemModel());
        Map<String, PrintOrderModel> printOrderMap = new HashMap<>();
        Map<String, PrintOrderItemModel> printOrderItemMap = new HashMap<>();
        for (OrderItemModel itemModel : originalItemList) {
            // Looked up by the item's id, although the map is keyed by kitchenOrderItemId. The
            // strokeNum read from it below replaces the item's quantity.
            PrintPassItemModel printPassItemModel = printPassItemMap.get(itemModel.getId());
            OrderModel orderModel = orderMap.get(itemModel.getKitchenOrderId());
            // Items whose kitchen order is not among the cached orders are logged and left out of
            // the ticket.
            if (ObjectUtil.isNull(orderModel)) {
                LoggerUtil.info(LOGGER, "【标签打印】订单数据为空，skuName:{0},skuId:{1}", itemModel.getSpuName(), itemModel.getSkuId());
                continue;
            }
            // Creates each order's PrintOrderModel lazily on its first item, so every order
            // appears once, in the order of its first sorted item.
            PrintOrderModel printOrderModel = printOrderMap.get(orderModel.getId());
            if (ObjectUtil.isNull(printOrderModel)) {
                printOrderModel = ticketTransform.buildPrintOrderModel(orderModel);
                printOrderMap.put(orderModel.getId(), printOrderModel);
            }
            OrderItemModel comboItem = subComboItemMap.get(itemModel.getParentId());
            // For a multi-eating-joined item, the main item replaces any combo parent as the
            // grouping item.
            if (OrderItemHelper.isMultiEatingJoined(itemModel.getJoinItemType())) {
                comboItem = mainOfMultiItemMap.get(itemModel.getMainOrderItemId());
            }
            // This key merges the children of one combo or one join main into a single print line.
            String itemMapId = ObjectUtil.isNotNull(comboItem) ? comboItem.getId() : itemModel.getId();
            PrintOrderItemModel printOrderItemModel = printOrderItemMap.get(itemMapId);
            if (ObjectUtil.isNull(printOrderItemModel)) {
                printOrderItemModel = new PrintOrderItemModel();
                printOrderModel.getOrderItemList().add(printOrderItemModel);
                printOrderItemMap.put(itemMapId, printOrderItemModel);
            }
            // Overwrites the cached item's quantity with the summed stroke count, so the printed
            // quantity is the amount being passed, not the ordered amount.
            itemModel.setItemNum(printPassItemModel.getStrokeNum());
            //输入实体赋值
            if (ObjectUtil.isNotNull(comboItem)) {
                //子菜品
                if (OrderItemHelper.isCombo(comboItem)) {
                    if (CollectionUtil.isEmpty(printOrderItemModel.getSubItemList())) {
                        printOrderItemModel.setSubItemList(ListUtil.list(false));
                    }
                    printOrderItemModel.getSubItemList().add(itemModel);
                }
                //加入菜品
                else if (OrderItemHelper.isMultiEatingJoinMain(comboItem.getJoinItemType())) {
                    if (CollectionUtil.isEmpty(printOrderItemModel.getJoinItemList())) {
                        printOrderItemModel.setJoinItemList(ListUtil.list(false));
                    }
                    printOrderItemModel.getJoinItemList().add(itemModel);
                }
                printOrderItemModel.setOrderItemModel(comboItem);
            } else {
                printOrderItemModel.setOrderItemModel(itemModel);
                // A standalone join-main item gets its valid join items attached, so they print
                // under it.
                if (OrderItemHelper.isJoinMain(itemModel.getJoinItemType())) {
                    CompleteOrderModel completeOrderModel = completeOrdersMap.get(orderModel.getId());
                    List<OrderItemModel> joinOrderItemModels = CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrderModel, Collections.singletonList(itemModel.getOrderItemId()));
                    itemModel.setJoinItems(joinOrderItemModels);
                }
            }
        }

        // Null tells printVimKPOS to skip printing when every item was skipped for lacking an
        // order.
        if (CollectionUtil.isEmpty(printOrderMap.values())) {
            LoggerUtil.info(LOGGER, "【传菜单标签】订单数据为空");
            return null;
        }
        // Every order goes on one ticket, with the code printing flag turned off.
        PrintTicketModel printTicketModel = ticketTransform.buildPrintTicketModel(null, null);
        printTicketModel.setPrintCodeFlag(YesOrNoEnum.N);
        printTicketModel.setOrderList(ListUtil.toList(printOrderMap.values()));
        BatchPrintModel batchPrintModel = ticketTransform.buildBatchPrintModel(model);
        batchPrintModel.setPrintTicketModelList(ListUtil.toList(printTicketModel));
        return batchPrintModel;
    }

    /**
     * Builds one KDS label ticket per order and station and adds label lines for each item and its
     * join items. All tickets are then sent in a single printService call.
     */
    private void buildAndSendLabelToKds(Map<String, CompleteOrderModel> completeOrdersMap, PassTicketModel model,
                                        Map<String, OrderModel> orderMap, List<OrderItemModel> originalItemList,
                                        Map<String, OrderItemModel> subComboItemMap, Map<String, OrderItemModel> mainOfMultiItemMap) {
        KdsStationModel station = model.getStation();
        KdsPrinterModel printerModel = model.getPrinterModel();
        // Only the exact Y code enables merging. Any other value, including null, prints one label
        // per unit where possible.
        Boolean labelMergeDishFlag = StringUtil.equals(station.getKitchenStation().getLabelMergeDishFlag(), YesOrNoEnum.Y.getCode());
        Map<String, PrintPassItemModel> printPassItemMap = buildPassItemModel(model.getPassTicketItemModel());

        TicketResultModel ticketResult = new TicketResultModel();
        for (OrderItemModel itemModel : originalItemList) {
            PrintPassItemModel printPassItemModel = printPassItemMap.get(itemModel.getId());
            OrderModel orderModel = orderMap.get(itemModel.getKitchenOrderId());
            if (ObjectUtil.isNull(orderModel)) {
                LoggerUtil.info(LOGGER, "【标签打印】订单数据为空，skuName:{0},skuId:{1}", itemModel.getSpuName(), itemModel.getSkuId());
                continue;
            }
            OrderItemModel comboItem = subComboItemMap.get(itemModel.getParentId());
            // isCombo needs both a resolved parent and the service's combo check, so plain
            // parented items print as non-combo.
            boolean isCombo = ObjectUtil.isNotNull(comboItem) && orderItemService.isCombo(comboItem);
            // Join items are attached before building so buildJoinsLabelItemModel below can print
            // a label for each one.
            if (OrderItemHelper.isJoinMain(itemModel.getJoinItemType())) {
                CompleteOrderModel completeOrderModel = completeOrdersMap.get(orderModel.getId());
                List<OrderItemModel> joinOrderItemModels = CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrderModel, Collections.singletonList(itemModel.getOrderItemId()));
                itemModel.setJoinItems(joinOrderItemModels);
            }
            // A multi-joined item keeps a reference to its main item instead of being regrouped
            // under it as on the KPOS path.
            if (OrderItemHelper.isMultiEatingJoined(itemModel.getJoinItemType())) {
                OrderItemModel mainOfMultiModel = mainOfMultiItemMap.get(itemModel.getMainOrderItemId());
                itemModel.setJoinParentItem(mainOfMultiModel);
            }
            // Returns the ticket already created for this order, if any, so items of one order
            // share one ticket.
            KdsTicketModel ticketModel = buildPassLabel(station, printerModel, orderModel, ticketResult);
            // 标签商品
            buildLabelItemModel(orderModel, comboItem, itemModel, printPassItemModel.getStrokeNum(), labelMergeDishFlag, isCombo, ticketModel);
            // 加入商品
            buildJoinsLabelItemModel(orderModel, itemModel.getJoinItems(), labelMergeDishFlag, ticketModel);
        }
        // Sends the tickets in the order they were first created, which follows the sorted item
        // order.
        printService.printTicket(ticketResult.getKdsTicketModels());
    }

    /**
     * 打印主菜品关联的加入菜品标签
     * @param orderModel
     * @param joinItems
     * @param labelMergeDishFlag
     * @param ticketModel
     */
    private void buildJoinsLabelItemModel(OrderModel orderModel, List<OrderItemModel> joinItems, boolean labelMergeDishFlag, KdsTicketModel ticketModel) {
        // Null or empty join lists add no labels.
        if (CollectionUtil.isEmpty(joinItems)) {
            return;
        }
        for (OrderItemModel orderItemModel : joinItems) {
            // Each join item uses its own itemNum as the label count and is never treated as a
            // combo child.
            buildLabelItemModel(orderModel, null, orderItemModel, orderItemModel.getItemNum(), labelMergeDishFlag, false, ticketModel);
        }
    }

    /**
     * The key is the label ticket code, the order id and the station id joined by underscores. The
     * first item of an order creates and registers the ticket, and later items reuse it.
     */
    private KdsTicketModel buildPassLabel(KdsStationModel station, KdsPrinterModel printerModel,
                                          OrderModel orderModel, TicketResultModel ticketResult) {
        // 每个订单每个站点一张标签票据
        StringBuffer sb = new StringBuffer(TicketTypeEnum.LABEL_TICKET.getCode()).append("_");
        sb.append(orderModel.getOrderId()).append("_").append(station.getId());
        KdsTicketModel ticketModel = ticketResult.getMapTicketByOrder().get(sb.toString());
        if (ObjectUtil.isEmpty(ticketModel)) {
            ticketModel = buildKdsTicketModel(printerModel, orderModel, TicketTypeEnum.LABEL_TICKET);
            ticketResult.addTicketModels(ticketModel);
            ticketResult.putTicketByOrder(sb.toString(), ticketModel);
        }
        return ticketModel;
    }

    /**
     * Merges entries that share a kitchenOrderItemId by summing strokeNum. For example, entries of
     * 2 and 1 give one entry with 3. The first entry object is changed in place, so the request
     * model's list sees the sum too.
     */
    private Map<String, PrintPassItemModel> buildPassItemModel(List<PrintPassItemModel> printPassItemModelList) {
        Map<String, PrintPassItemModel> passItemMap = new HashMap<>();
        for (PrintPassItemModel printPassItemModel : printPassItemModelList) {
            PrintPassItemModel passItemModel = passItemMap.get(printPassItemModel.getKitchenOrderItemId());
            if (ObjectUtil.isNull(passItemModel)) {
                passItemMap.put(printPassItemModel.getKitchenOrderItemId(), printPassItemModel);
            } else {
                passItemModel.setStrokeNum(passItemModel.getStrokeNum().add(printPassItemModel.getStrokeNum()));
            }
        }
        return passItemMap;
    }

    /**
     * Prints one label carrying strokeNum when merging is on, when the item's quantity is
     * fractional, or when it is a weighed dish. Otherwise it prints strokeNum.intValue() labels of
     * quantity 1. For example, 3 gives three labels, 2.5 gives two, and 0 gives none.
     */
    private void buildLabelItemModel(OrderModel orderModel, OrderItemModel comboItem, OrderItemModel itemModel, BigDecimal strokeNum,
                                     boolean labelMergeDishFlag, boolean isCombo, KdsTicketModel ticketModel) {
        // On the KDS path itemNum is still the ordered quantity, while on the KPOS path it has
        // been replaced by the stroke count.
        boolean isDecimal = BooleanUtil.isFalse(NumberUtil.isIntegerValue(itemModel.getItemNum()));
        boolean isWeigh = OrderItemHelper.isWeighDish(itemModel.getWeighDishFlag());
        // 合并打印
        if (labelMergeDishFlag || isDecimal || isWeigh) {
            KdsTicketItemModel ticketItemModel = buildPassDishLabel(orderModel, comboItem, itemModel, strokeNum, isCombo);
            ticketModel.getTicketItemModels().add(ticketItemModel);
        } else {
            // 出品不合并
            for (int i = 0; i < strokeNum.intValue(); i++) {
                // 构建标签出品明细内容
                KdsTicketItemModel ticketItemModel = buildPassDishLabel(orderModel, comboItem, itemModel,
                        BigDecimal.ONE, isCombo);
                ticketModel.getTicketItemModels().add(ticketItemModel);
            }
        }
    }

    /**
     * Duplicates collapse, so each kitchen order item is fetched once.
     */
    private List<String> getPassKitchenOrderItemIds(List<PrintPassItemModel> printPassItemModelList) {
        Set<String> kitchenOrderItemIds = new HashSet<>();
        printPassItemModelList.forEach(e -> {
            kitchenOrderItemIds.add(e.getKitchenOrderItemId());
        });
        return ListUtil.toList(kitchenOrderItemIds);
    }

    /**
     * Several pass entries from the same order yield one order id to load.
     */
    private List<String> getPassOrderIds(List<PrintPassItemModel> printPassItemModelList) {
        Set<String> orderIds = new HashSet<>();
        printPassItemModelList.forEach(e -> {
            orderIds.add(e.getOrderId());
        });
        return ListUtil.toList(orderIds);
    }

    /**
     * For combo children, the combo's remark is combined with the item's own remark. The order
     * remark and batch note are then added for every label. comboItem is only read when isCombo is
     * true, which itself needs a non-null comboItem.
     */
    private KdsTicketItemModel buildPassDishLabel(OrderModel orderModel, OrderItemModel comboItem, OrderItemModel itemModel,
                                                  BigDecimal currentNum, boolean isCombo) {
        String attachInfo = buildDishExtraInfo(itemModel.getAttachProp(), itemModel.getAddSpice(), itemModel.getPackingBox());
        String itemRemark = itemModel.getRemark();
        String remark = isCombo ? formatItemRemark(comboItem.getRemark(), itemRemark, isCombo) : itemRemark;
        remark = StringFormatHelper.formatRemark(remark, orderModel.getRemark(), itemModel.getBatchNote());
        KdsTicketItemModel ticketItemModel = buildTicketItem(itemModel.getOrderUserName(), getTicketItemName(itemModel),
                itemModel.getUnitName(), currentNum, attachInfo, remark);
        // Spice and practice values are also copied as separate fields, besides being folded into
        // attachInfo.
        ticketItemModel.setAddSpice(itemModel.getAddSpice());
        ticketItemModel.setPractice(itemModel.getAttachProp());
        return ticketItemModel;
    }

    /**
     * Nothing is checked before parsing. All validation happens in afterTransValidate on the
     * parsed model.
     */
    @Override
    protected void preTransValidate(TicketPrintRequest printRequest, ParamContext context) {
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(TicketPrintRequest printRequest, ParamContext context) {
        // 标签打印无需加锁
        return null;
    }

    /**
     * No events are emitted after label printing.
     */
    @Override
    public List<EventMessage> event(PassTicketModel model, ParamContext context) {
        return null;
    }

}
