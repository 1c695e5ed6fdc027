/*
 * Turns a pass-ticket print request into printed tickets for one station. trans parses the request
 * JSON and attaches the station, the print channel and, for the KDS channel, the station's
 * printer. afterTransValidate checks that model, and doBusiness uses it. doBusiness loads the
 * referenced orders, resolves each item's accessory parent and multi-eating main item, sorts the
 * items and hands them to the KPOS or KDS path. Both paths skip unchanged tables in dish-change
 * mode and take quantities from buildPassItemModel's per-kitchen-item totals. KPOS groups items
 * into print orders for one batch request; KDS collects KdsTicketModels in one TicketResultModel
 * and prints them together.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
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
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterStyleEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.PrintModeEnum;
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
import com.ralrolia.saas.kds.transform.ticket.TicketTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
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
 * 传菜单处理器
 **/
@Component
public class PassTicketProcessor extends BasePrintProcessor<PassTicketModel> {

    /**
     * Named logger rather than a class logger, so every skip message from this processor goes to
     * the PRINT log.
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
     * Applied to allOrderItems in doBusiness before either channel walks the list, so ticket line
     * order follows this sorter.
     */
    @Autowired
    private PassTicketItemSort passTicketItemSort;

    @Autowired
    private PrintService printService;

    @Autowired
    private KdsStationService stationService;

    /**
     * Builds the KPOS-side PrintOrderModel, PrintTicketModel and BatchPrintModel that printVimKPOS
     * sends.
     */
    @Autowired
    private TicketTransform ticketTransform;

    /**
     * The station is queried from the parsed station id without a null check here; a missing
     * station is rejected later by afterTransValidate. The printer is resolved only when a station
     * exists and the channel is KDS, so on the KPOS channel the printer model keeps whatever the
     * request JSON held.
     */
    @Override
    protected PassTicketModel trans(TicketPrintRequest request, ParamContext paramContext) {
        PassTicketModel passTicketModel = JsonUtil.parseObject(request.getData(),PassTicketModel.class);

        // 查询站点信息
        KdsStationModel stationModel = stationService.queryStationById(passTicketModel.getStationId());

        // 查询打印渠道
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();

        // 打印机信息
        if (ObjectUtil.isNotNull(stationModel) && ObjectUtil.equal(printChannel, PrintChannelEnum.KDS)) {
            KdsPrinterModel printerModel = kdsPrinterService.getPrinterById(stationModel.getPrinterId());
            passTicketModel.setPrinterModel(printerModel);
        }
        // Station and channel are stored even when null, so the validation step can report which
        // one is missing.
        passTicketModel.setStation(stationModel);
        passTicketModel.setPrintChannel(printChannel);
        // The ticket type is fixed here and is not taken from the request data.
        passTicketModel.setTicketType(TicketTypeEnum.PASS_TICKET);
        return passTicketModel;
    }

    @Override
    protected void afterTransValidate(PassTicketModel model, ParamContext paramContext) {
        // The assertions run in dependency order: model, then station, then items, then kitchen
        // station, then its print-pass flag. Each getter chain is dereferenced only after its
        // parent was asserted non-null.
        AssertUtil.isNotNull(model, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】传菜单打印模型数据为空");
        AssertUtil.isNotNull(model.getStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】传菜站点为空");
        // An empty pass-item list is rejected, so doBusiness can build its id lists from at least
        // one entry.
        AssertUtil.isNotEmpty(model.getPassTicketItemModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】传菜单打印数据为空");
        AssertUtil.isNotNull(model.getStation().getKitchenStation(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】后厨屏显信息为空");
        AssertUtil.isTrue(YesOrNoEnum.isTrue(model.getStation().getKitchenStation().getPrintPassFlag()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】站点未开启传菜单打印");
        // Printer checks apply only to the KDS channel, and a KPOS request passes with no printer.
        // On KDS the printer must be a ticket printer and the station's printer source must be the
        // KDS code.
        if(ObjectUtil.equal(model.getPrintChannel(), PrintChannelEnum.KDS)){
            AssertUtil.isNotNull(model.getPrinterModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】打印机信息为空");
            AssertUtil.isTrue(PrinterKindEnum.TICKET.getCode() == model.getPrinterModel().getPrinterKind(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】关联打印机未非票据打印机");
            AssertUtil.isTrue(StringUtil.equals(model.getStation().getPrinterSource(), PrinterSourceEnum.KDS.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】打印机来源为非KDS");
        }
    }

    /**
     * Returns TRUE once the channel branch finishes, also when every item was skipped and nothing
     * was sent. A channel other than KPOS or KDS falls into the default branch and prints nothing.
     */
    @Override
    protected Boolean doBusiness(PassTicketModel passTicketModel, ParamContext paramContext) {
        //获取厨房单明细id集合
        List<String> kitchenOrderItemIds = this.getPassKitchenOrderItemIds(passTicketModel.getPassTicketItemModel());
        //获取所有订单
        List<String> orderIds = this.getPassOrderIds(passTicketModel.getPassTicketItemModel());
        // Item models from these orders are written to later by setItemNum, setJoinItems and
        // setJoinParentItem, so the returned orders are modified during printing.
        List<CompleteOrderModel> orders = orderService.queryOrdersFromCacheAndCopy(orderIds);

        // 获取所有菜品
        List<OrderItemModel> allOrderItems = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(orders, kitchenOrderItemIds);
        // 获取配菜的主菜明细清单
        List<String> accessoryParentIds = orderItemService.getOrderItemParentIds(allOrderItems);
        // Parents of accessory items, found across all loaded orders. They are keyed by order item
        // id below and looked up per item with getParentId.
        List<OrderItemModel> mainOrderItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(orders, accessoryParentIds);

        // 获取多人拼吃主菜明细
        List<String> multiItemIds = orderItemService.getMultiOrderItemMainOrderIds(allOrderItems);
        // Main items of multi-eating joins. Each joined item finds its main here through
        // getMainOrderItemId.
        List<OrderItemModel> multiMainItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(orders, multiItemIds);
        Map<String, OrderItemModel> itemMap = orderItemService.getMapByOrderItemId(multiMainItems);

        // 拿到主菜明细信息
        Map<String, OrderItemModel> mainOrderMap = orderItemService.getMapByOrderItemId(mainOrderItems);
        // 拿到订单信息
        Map<String, OrderModel> orderMap = OrderHelper.getCompleteOrderMapById(orders);

        // 完整的订单数据
        Map<String, CompleteOrderModel> completeOrderMap = CompleteOrderHelper.getCompleteOrderMapById(orders);

        // 传菜单商品明细排序
        passTicketItemSort.sort(allOrderItems);

        // Both branches receive the same maps and the same sorted item list; only the output
        // format differs.
        switch (passTicketModel.getPrintChannel()) {
            case KPOS:
                //KPOS处理
                printVimKPOS(completeOrderMap, passTicketModel, orderMap, allOrderItems, mainOrderMap, itemMap);
                break;
            case KDS:
                //kds处理
                printVimKds(completeOrderMap, passTicketModel, orderMap, allOrderItems, mainOrderMap, itemMap);
                break;
            default:
                break;
        }

        return Boolean.TRUE;
    }

    @Override
    public List<EventMessage> event(PassTicketModel passTicketModel, ParamContext paramContext) {
        // Pass tickets publish no events, and this returns null rather than an empty list.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(TicketPrintRequest request, ParamContext paramContext) {
        // No lock keys are produced for pass-ticket printing.
        return null;
    }

    /**
     * 通过KPOS渠道进行传菜
     *
     * @param completeOrderMap 获取所有订单
     * @param passTicketModel  传菜单model
     * @param orderMap         获取订单map
     * @param allOrderItems    所有商品明细
     */
    private void printVimKPOS(Map<String, CompleteOrderModel> completeOrderMap, PassTicketModel passTicketModel, Map<String, OrderModel> orderMap, List<OrderItemModel> allOrderItems, Map<String, OrderItemModel> mainOrderMap,Map<String, OrderItemModel> itemMap) {
        // In dish-change print mode, only items whose extInfo holds CHANGE_TABLE are printed.
        // Items with no extInfo or without that key are logged and skipped.
        Boolean isDishChange = StringUtil.equals(passTicketModel.getStation().getKitchenStation().getPrintMode(), PrintModeEnum.DISH_CHANGE.getCode());
        //传菜单数量map
        Map<String, PrintPassItemModel> printPassItemModelMap = this.buildPassItemModel(passTicketModel.getPassTicketItemModel());
        // printOrderModels holds one PrintOrderModel per order id. printOrderItemModels holds one
        // PrintOrderItemModel per grouping key across all orders of this call.
        Map<String, PrintOrderModel> printOrderModels = new HashMap<>();
        Map<String, PrintOrderItemModel> printOrderItemModels = new HashMap<>();
        allOrderItems.forEach(orderItemModel -> {
            // The quantity map is keyed by kitchen order item id and is read here with the item's
            // own id.
            PrintPassItemModel printPassItemModel = printPassItemModelMap.get(orderItemModel.getId());
            if (isDishChange) {
                Map<String, String> extInfo = orderItemModel.getExtInfo();
                if (ObjectUtil.isNull(extInfo) || !extInfo.containsKey(ExtraKey.CHANGE_TABLE)) {
                    LoggerUtil.info(LOGGER, "【传菜单打印】[{0}]对应桌台未发生变化，不打印传菜单", orderItemModel.getSpuName());
                    // Inside forEach, return only skips the current item and works like continue.
                    return;
                }
            }
            OrderModel orderModel = orderMap.get(orderItemModel.getKitchenOrderId());
            // Items whose kitchen order was not among the loaded orders are logged with their SKU
            // and skipped.
            if (ObjectUtil.isNull(orderModel)) {
                LoggerUtil.info(LOGGER, "【传菜单打印】订单数据为空，skuName:{0},skuId:{1}", orderItemModel.getSpuName(), orderItemModel.getSkuId());
                return;
            }
            // Print orders are created lazily, so an order appears in the output only if at least
            // one of its items passes the filters above.
            PrintOrderModel printOrderModel = printOrderModels.get(orderModel.getId());
            if (ObjectUtil.isNull(printOrderModel)) {
                printOrderModel = ticketTransform.buildPrintOrderModel(orderModel);
                printOrderModels.put(orderModel.getId(), printOrderModel);
            }

            // 有主菜明细时按主菜明细id归并，否则用自身id
            OrderItemModel mainOrderItemModel = mainOrderMap.get(orderItemModel.getParentId());
            // A joined multi-eating item groups under its main item from itemMap, which replaces
            // any accessory parent found on the line before.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                // 多人拼吃被合并的商品,要存parent
                mainOrderItemModel = itemMap.get(orderItemModel.getMainOrderItemId());
            }
            // Example: accessories A1 and A2 with parent P both get key P and share one
            // PrintOrderItemModel; a plain item X gets key X and forms its own group.
            String keyId = ObjectUtil.isNotNull(mainOrderItemModel) ? mainOrderItemModel.getId() : orderItemModel.getId();
            PrintOrderItemModel printOrderItemModel = printOrderItemModels.get(keyId);
            if (ObjectUtil.isNull(printOrderItemModel)) {
                printOrderItemModel = new PrintOrderItemModel();
                // A new group is appended to its order's item list at creation. Later items with
                // the same key only change that group.
                printOrderModel.getOrderItemList().add(printOrderItemModel);
                printOrderItemModels.put(keyId, printOrderItemModel);
            }
            // The item's quantity is overwritten with the summed pass quantity, so the models
            // handed to the printer carry the passed count, not the ordered count.
            orderItemModel.setItemNum(printPassItemModel.getStrokeNum());
            // With a parent, combo children are added to subItemList and children of a
            // multi-eating main to joinItemList. The group's item becomes the parent in every
            // case, and other parent kinds only set the parent.
            if (ObjectUtil.isNotNull(mainOrderItemModel)) {
                //主菜明细不为空
                if (OrderItemHelper.isCombo(mainOrderItemModel)) {
                    //套餐子菜
                    if (CollectionUtil.isEmpty(printOrderItemModel.getSubItemList())) {
                        // The list is created only when empty, so children already gathered under
                        // this group are kept.
                        printOrderItemModel.setSubItemList(ListUtil.list(false));
                    }
                    List<OrderItemModel> subItemList = printOrderItemModel.getSubItemList();
                    subItemList.add(orderItemModel);
                } else if (OrderItemHelper.isMultiEatingJoinMain(mainOrderItemModel.getJoinItemType())) {
                    // 多人拼吃主菜
                    if (CollectionUtil.isEmpty(printOrderItemModel.getJoinItemList())) {
                        printOrderItemModel.setJoinItemList(ListUtil.list(false));
                        printOrderItemModel.getJoinItemList().add(orderItemModel);
                    } else {
                        printOrderItemModel.getJoinItemList().add(orderItemModel);
                    }
                }
                printOrderItemModel.setOrderItemModel(mainOrderItemModel);
            } else {
                // Without a parent the item stands for itself. A join-main item also gets its
                // valid join items, queried from the complete order by its order item id.
                printOrderItemModel.setOrderItemModel(orderItemModel);
                //加餐属性
                if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
                    CompleteOrderModel completeOrderModel = completeOrderMap.get(orderModel.getId());
                    //加餐
                    List<OrderItemModel> joinItemList = CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrderModel, Collections.singletonList(orderItemModel.getOrderItemId()));
                    printOrderItemModel.setJoinItemList(joinItemList);
                }
            }
        });
        // Nothing is sent to the printer service when every item was skipped.
        if (CollectionUtil.isEmpty(printOrderModels.values())) {
            LoggerUtil.info(LOGGER, "【传菜单打印】订单数据为空");
            return;
        }
        //生成票据的请求对象
        PrintTicketModel printTicketModel = ticketTransform.buildPrintTicketModel(null, null);
        // Code printing is switched off, and all surviving orders go into this single ticket.
        printTicketModel.setPrintCodeFlag(YesOrNoEnum.N);
        printTicketModel.setOrderList(ListUtil.toList(printOrderModels.values()));
        // The batch is built from the pass model and carries exactly one ticket.
        BatchPrintModel batchPrintModel = ticketTransform.buildBatchPrintModel(passTicketModel);
        batchPrintModel.setPrintTicketModelList(ListUtil.toList(printTicketModel));
        //执行打印逻辑
        printService.kposPrintTicket(batchPrintModel);
    }

    /**
     * @param completeOrderMap 获取所有订单
     * @param passTicketModel  传菜单model
     * @param orderMap         获取订单map
     * @param allOrderItems    所有商品明细
     * @description 通过Kds渠道打印
     */
    private void printVimKds(Map<String, CompleteOrderModel> completeOrderMap, PassTicketModel passTicketModel, Map<String, OrderModel> orderMap, List<OrderItemModel> allOrderItems, Map<String, OrderItemModel> mainOrderMap,Map<String, OrderItemModel> itemMap) {

        // Only the KDS branch of doBusiness calls this method, and validation requires a printer
        // on that channel, so printerModel is non-null here.
        KdsStationModel stationModel = passTicketModel.getStation();
        KdsPrinterModel printerModel = passTicketModel.getPrinterModel();

        // 套餐展示开关
        Boolean isComboShow = StringUtil.equals(stationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode());
        // 菜品改单
        Boolean isDishChange = StringUtil.equals(stationModel.getKitchenStation().getPrintMode(), PrintModeEnum.DISH_CHANGE.getCode());
        // 是否按订单样式打印
        Boolean isOrderStyle = StringUtil.equals(stationModel.getKitchenStation().getPassTicketStyle(), PrinterStyleEnum.ORDER.getCode());

        // 传菜单数量map
        Map<String, PrintPassItemModel> printPassItemModelMap = this.buildPassItemModel(passTicketModel.getPassTicketItemModel());

        // 打印结果
        TicketResultModel ticketResultModel = new TicketResultModel();

        // One TicketResultModel gathers tickets and ticket lines for the whole call. This lets
        // items of the same order share a ticket, and lets combo and multi-eating lines merge
        // across items.
        for (OrderItemModel orderItemModel : allOrderItems) {
            PrintPassItemModel printPassItemModel = printPassItemModelMap.get(orderItemModel.getId());
            // The same dish-change filter as the KPOS path: items without CHANGE_TABLE in extInfo
            // are skipped.
            if (isDishChange) {
                Map<String, String> extInfo = orderItemModel.getExtInfo();
                if (ObjectUtil.isNull(extInfo) || !extInfo.containsKey(ExtraKey.CHANGE_TABLE)) {
                    LoggerUtil.info(LOGGER, "【传菜单打印】[{0}]对应桌台未发生变化，不打印传菜单", orderItemModel.getSpuName());
                    continue;
                }
            }
            OrderModel orderModel = orderMap.get(orderItemModel.getKitchenOrderId());
            if (ObjectUtil.isNull(orderModel)) {
                LoggerUtil.info(LOGGER, "【传菜单打印】订单数据为空，skuName:{0},skuId:{1}", orderItemModel.getSpuName(), orderItemModel.getSkuId());
                continue;
            }
            // 默认直接从map里面拿
            OrderItemModel mainOrderItemModel = mainOrderMap.get(orderItemModel.getParentId());
            // True only when the item has a loaded parent and that parent is a combo. With combo
            // display on, this flag selects the combo branch of buildTicketItemModel.
            boolean isComboItem = ObjectUtil.isNotNull(mainOrderItemModel) && orderItemService.isCombo(mainOrderItemModel);
            //判断加餐
            if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
                // Join-main items get their valid join items attached, so buildPassDishTicket can
                // print them as sub lines.
                CompleteOrderModel completeOrderModel = completeOrderMap.get(orderModel.getId());
                //加餐
                List<OrderItemModel> joinItemList = CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrderModel, Collections.singletonList(orderItemModel.getOrderItemId()));
                orderItemModel.setJoinItems(joinItemList);
            }
            // 多人拼吃被合并的商品，需要关联主商品
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                // Joined multi-eating items get their main item attached. buildTicketItemModel
                // uses it to build the shared header line when the main has not created it yet.
                orderItemModel.setJoinParentItem(itemMap.get(orderItemModel.getMainOrderItemId()));
            }
            //完善打印任务
            KdsTicketModel kdsTicketModel = this.buildPassTicket(stationModel, printerModel, orderModel, ticketResultModel, passTicketModel);
            //完善传菜单具体出品信息
            this.buildTicketItemModel(mainOrderItemModel, orderItemModel, printPassItemModel.getStrokeNum(), isOrderStyle, isComboShow, isComboItem, kdsTicketModel, ticketResultModel, stationModel);
        }

        // Every ticket collected in the loop is sent in one call, even when every item was
        // skipped.
        printService.printTicket(ticketResultModel.getKdsTicketModels());
    }

    /**
     * 构建传菜单打印任务
     *
     * @param stationModel    站点model
     * @param printerModel    打印机model
     * @param order           订单model
     * @param ticketResult    打印结果
     * @param passTicketModel 传菜model
     */
    private KdsTicketModel buildPassTicket(KdsStationModel stationModel, KdsPrinterModel printerModel, OrderModel order, TicketResultModel ticketResult, PassTicketModel passTicketModel) {
        // The key is the PASS_TICKET code, the order id and the station id joined by underscores,
        // for example code_O1_S1.
        StringBuffer ticketKey = new StringBuffer(TicketTypeEnum.PASS_TICKET.getCode());
        ticketKey.append("_");
        ticketKey.append(order.getOrderId());
        ticketKey.append("_");
        ticketKey.append(stationModel.getId());
        KdsTicketModel ticket = ticketResult.getMapTicketByOrder().get(ticketKey.toString());
        // A ticket is reused only if an earlier item stored it under this key. Otherwise a new
        // ticket is built, stamped with the operator name and added to the result list.
        if (ObjectUtil.isEmpty(ticket)) {
            // 出品打印项
            ticket = buildKdsTicketModel(printerModel, order, TicketTypeEnum.PASS_TICKET);
            ticket.setOperatorName(passTicketModel.getOperatorName());
            ticketResult.addTicketModels(ticket);
        }
        //是否按桌打印传菜单
        if (stationModel.getKitchenStation().isPrintPassByOrder()) {
            // The key is stored only when the station prints pass tickets by order. Otherwise the
            // lookup above finds nothing, and each item gets its own ticket.
            ticketResult.putTicketByOrder(ticketKey.toString(), ticket);
        }
        return ticket;
    }

    /**
     * 构建具体出品项相关明细
     *
     * @param mainOrderItemModel 主菜商品model
     * @param orderItemModel     商品model
     * @param strokeNum          传菜数量
     */
    private void buildTicketItemModel(OrderItemModel mainOrderItemModel, OrderItemModel orderItemModel, BigDecimal strokeNum, boolean isOrderStyle, boolean isComboShow, boolean isComboItem, KdsTicketModel kdsTicketModel, TicketResultModel ticketResult, KdsStationModel stationModel) {
        // Four cases: a combo child with combo display on, a multi-eating main, a multi-eating
        // joined item, and everything else as a standalone line. The combo case converts the pass
        // quantity into a combo count from the parent count, the child count and its single-item
        // count.
        if (isComboShow && isComboItem) {
            // 开启套餐展示时按套餐展示
            BigDecimal fulfillNum = BigDecimalHelper.calculateComboFulfillNum(strokeNum,
                    BigDecimalHelper.calculateSingleItemNum(mainOrderItemModel.getItemNum(), orderItemModel.getItemNum(), orderItemModel.getSingleItemNum()));
            //套餐
            KdsTicketItemModel ticketItemModel = ticketResult.getMapTicketItem().get(orderItemModel.getParentId());
            // Combo header lines are found by parent id. An existing header only has its quantity
            // raised to the larger fulfill count, never lowered. Example: a header at 1 and a new
            // child giving 2 becomes 2.
            if (ObjectUtil.isNull(ticketItemModel)) {
                ticketItemModel = buildTicketItem(mainOrderItemModel.getOrderUserName(), getTicketItemName(mainOrderItemModel), mainOrderItemModel.getUnitName(), fulfillNum, "", mainOrderItemModel.getRemark());
                // 主表数据添加
                kdsTicketModel.getTicketItemModels().add(ticketItemModel);
            } else if (ticketItemModel.getItemNum().compareTo(fulfillNum) < 0) {
                ticketItemModel.setItemNum(fulfillNum);
            }
            // 按订单样式打印时才记录套餐出品项
            if (isOrderStyle) {
                // The header is registered only in order style. Outside order style no header is
                // ever found, so each combo child creates its own header.
                ticketResult.putTicketItem(orderItemModel.getParentId(), ticketItemModel);
            }
            List<KdsTicketItemModel> subTicketItemModels = ticketItemModel.getSubTicketItemModels();
            // The child line is added under the header, with true passed as buildPassDishTicket's
            // multiEating flag.
            subTicketItemModels.add(buildPassDishTicket(mainOrderItemModel, orderItemModel, strokeNum, true));
        } else if (OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
            // The key is the order id plus the main's own order item id. Joined items build the
            // same key from their main order item id, so a main and its joined items meet on one
            // line.
            StringBuffer multiTicketItemKey = new StringBuffer(orderItemModel.getOrderId());
            multiTicketItemKey.append("_");
            multiTicketItemKey.append(orderItemModel.getOrderItemId());
            KdsTicketItemModel ticketItemModel = ticketResult.getMapTicketItem().get(multiTicketItemKey.toString());
            if (ObjectUtil.isNull(ticketItemModel)) {
                KdsTicketItemModel ticket = buildPassDishTicket(mainOrderItemModel, orderItemModel, strokeNum, false);
                kdsTicketModel.getTicketItemModels().add(ticket);
                ticketResult.putTicketItem(multiTicketItemKey.toString(), ticket);
            } else {
                // If joined items created the line first, the main fills in its pass quantity and
                // its unit name, which the placeholder left empty.
                ticketItemModel.setItemNum(strokeNum);
                ticketItemModel.setUnitName(orderItemModel.getUnitName());
            }
        } else if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
            StringBuffer multiTicketItemKey = new StringBuffer(orderItemModel.getOrderId());
            multiTicketItemKey.append("_");
            multiTicketItemKey.append(orderItemModel.getMainOrderItemId());
            KdsTicketItemModel ticketItemModel = ticketResult.getMapTicketItem().get(multiTicketItemKey.toString());
            if (ObjectUtil.isNull(ticketItemModel)) {
                OrderItemModel joinItemModel = orderItemModel.getJoinParentItem();
                // When a joined item arrives before its main, a placeholder header is built from
                // the attached main item with no quantity and no unit name.
                ticketItemModel = buildPassDishTicket(null, joinItemModel, null, false);
                ticketItemModel.setUnitName(null);
                kdsTicketModel.getTicketItemModels().add(ticketItemModel);
                ticketResult.putTicketItem(multiTicketItemKey.toString(), ticketItemModel);
            }
            List<KdsTicketItemModel> subTicketItemModels = ticketItemModel.getSubTicketItemModels();
            if (CollectionUtil.isEmpty(subTicketItemModels)) {
                subTicketItemModels = new ArrayList<>();
            }
            // 多人子菜
            KdsTicketItemModel subTicketItemModel = buildTicketJoinItem(orderItemModel, strokeNum);
            // Each joined item becomes a sub line under the shared header with its own pass
            // quantity.
            subTicketItemModels.add(subTicketItemModel);
            ticketItemModel.setSubTicketItemModels(subTicketItemModels);
        } else {
            // Plain items, and combo children when combo display is off, become one standalone
            // line on the order's ticket.
            KdsTicketItemModel ticket = buildPassDishTicket(mainOrderItemModel, orderItemModel, strokeNum, false);
            kdsTicketModel.getTicketItemModels().add(ticket);
        }
    }


    /**
     * 构建厨房单明细id集合
     *
     * @param passTicketItemModels 传菜明细
     */
    private List<String> getPassKitchenOrderItemIds(List<PrintPassItemModel> passTicketItemModels) {
        // The set removes duplicate kitchen order item ids, so the returned list follows set
        // order, not request order.
        Set<String> kitchenOrderItemIds = new HashSet<>();
        passTicketItemModels.forEach(passTicketItemModel -> {
            kitchenOrderItemIds.add(passTicketItemModel.getKitchenOrderItemId());
        });
        return ListUtil.toList(kitchenOrderItemIds);
    }


    /**
     * 拿到所有订单ids
     *
     * @param passTicketItemModels 传菜数据
     */
    private List<String> getPassOrderIds(List<PrintPassItemModel> passTicketItemModels) {
        // Duplicate order ids collapse in the set, so each order is queried once.
        Set<String> orderIds = new HashSet<>();
        passTicketItemModels.forEach(passTicketItemModel -> {
            orderIds.add(passTicketItemModel.getOrderId());
        });
        return ListUtil.toList(orderIds);
    }

    /**
     * 构建传菜单每一道菜品信息，传菜单上体现主菜信息
     *
     * @param mainOrderItemModel 主菜商品model
     * @param orderItemModel     商品model
     * @param strokeNum          数量
     * @param multiEating        是否为套餐子菜
     */
    private KdsTicketItemModel buildPassDishTicket(OrderItemModel mainOrderItemModel, OrderItemModel orderItemModel, BigDecimal strokeNum, boolean multiEating) {
        //内层属性
        String extraInfo = buildDishExtraInfo(orderItemModel.getAttachProp(), orderItemModel.getAddSpice(), orderItemModel.getPackingBox());
        // For a combo parent, formatItemRemark merges the parent's remark with the item's remark
        // and batch note; otherwise only the item's remark and batch note are used. Join-main
        // items that have attached join items get them as sub lines.
        String batchNoteAndRemark = StringFormatHelper.formatRemark(orderItemModel.getRemark(), orderItemModel.getBatchNote());
        // 特殊备注项处理
        String remark = orderItemService.isCombo(mainOrderItemModel) ? formatItemRemark(mainOrderItemModel.getRemark(), batchNoteAndRemark, multiEating) : batchNoteAndRemark;
        KdsTicketItemModel dishTicket = buildTicketItem(orderItemModel.getOrderUserName(), getTicketItemName(orderItemModel), orderItemModel.getUnitName(), strokeNum, extraInfo, remark);
        // 加餐
        if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType()) && CollectionUtil.isNotEmpty(orderItemModel.getJoinItems())) {
            dishTicket.setSubTicketItemModels(buildTicketJoinItem(orderItemModel.getJoinItems()));
        }
        return dishTicket;
    }

    /**
     * Nothing is checked before parsing; every check runs in afterTransValidate.
     */
    @Override
    protected void preTransValidate(TicketPrintRequest ticketPrintRequest, ParamContext paramContext) {

    }

    /**
     * 按厨房单明细id汇总传菜数量
     *
     * @param passTicketItemModels 传菜明细
     */
    private Map<String, PrintPassItemModel> buildPassItemModel(List<PrintPassItemModel> passTicketItemModels) {
        // Sums stroke quantities per kitchen order item id. Example: entries K1:1, K1:2 and K2:1
        // give K1 with 3 and K2 with 1. The first entry for each key is stored and then mutated,
        // so that request item itself holds the total.
        Map<String, PrintPassItemModel> map = new HashMap<>();
        passTicketItemModels.forEach(passTicketItemModel -> {
            PrintPassItemModel modelFromMap = map.get(passTicketItemModel.getKitchenOrderItemId());
            if (ObjectUtil.isNull(modelFromMap)) {
                map.put(passTicketItemModel.getKitchenOrderItemId(), passTicketItemModel);
            } else {
                modelFromMap.setStrokeNum(modelFromMap.getStrokeNum().add(passTicketItemModel.getStrokeNum()));
            }
        });
        return map;
    }
}
