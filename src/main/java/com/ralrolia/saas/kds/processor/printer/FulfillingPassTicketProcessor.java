/*
 * Turns a pass-ticket print request into printed handoff tickets that tell the next kitchen
 * station which dishes and quantities are coming. trans parses the request and attaches the
 * station, the print channel and the channel's settings; afterTransValidate rejects requests the
 * station is not set up for; doBusiness relies on both having run. doBusiness loads the orders
 * behind the passed items, resolves each kitchen item's combo parent and multi-person main item,
 * sorts the items and then branches on the channel. The KPOS branch nests tickets, orders and item
 * lines under growing string keys and sends one batch; the KDS branch fills a TicketResultModel
 * and stores fulfill codes and prints in one transaction.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.generator.FulfillBarCodeGenerator;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.AccountHelper;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.basic.AccountModel;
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
import com.ralrolia.saas.kds.prod.common.enums.PrinterStyleEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.PrintModeEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.ticket.TicketTransform;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean whose fields are only injected services, so it keeps no per-request state; each
 * request's data lives in the PassTicketModel and in the TicketResultModel or maps built during
 * doBusiness.
 */
@Component
public class FulfillingPassTicketProcessor extends BasePrintProcessor<PassTicketModel> {

    /**
     * Writes to the logger named PRINT rather than one named after this class, so these entries
     * land with the other print logs.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    @Autowired
    private AccountService accountService;

    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;
    @Autowired
    private FulfillCodeService fulfillCodeService;
    /**
     * Supplies the transaction template that printVimKds uses to group the fulfill-code inserts
     * with the print call.
     */
    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private KdsPrinterService kdsPrinterService;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderItemTransform orderItemTransform;

    @Autowired
    private OrderService orderService;

    /**
     * Reorders the kitchen items in place; both builders then walk them in that order, which sets
     * the line order on the tickets.
     */
    @Autowired
    private PassTicketItemSort passTicketItemSort;

    @Autowired
    private PrintService printService;

    @Autowired
    private KdsStationService stationService;

    /**
     * Builds the nested pass-item lookup and the KPOS ticket, order and batch models.
     */
    @Autowired
    private TicketTransform ticketTransform;

    //1、参数转换
    @Override
    protected PassTicketModel trans(TicketPrintRequest request, ParamContext context) {
        // The request data is a JSON PassTicketModel; the station, printer, accounts, ticket type
        // and channel are all filled in here rather than taken from the JSON.
        PassTicketModel passTicketModel = JsonUtil.parseObject(request.getData(), PassTicketModel.class);
        //2.传菜单处理
        KdsStationModel station = stationService.queryStationById(passTicketModel.getStationId());
        // The channel is read once and stored on the model, so validation and the switch in
        // doBusiness see the same value.
        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();
        //3.根据不同打印渠道获取不同配置
        //KDS打印
        if (ObjectUtil.isNotNull(station) && ObjectUtil.equal(printChannel,PrintChannelEnum.KDS)){
            // Only the KDS channel needs a printer: the station's printer is later checked for
            // kind and passed to every KdsTicketModel.
            passTicketModel.setPrinterModel(kdsPrinterService.getPrinterById(station.getPrinterId()));
        }
        //KPOS打印
        if (ObjectUtil.isNotNull(station) && ObjectUtil.equal(printChannel,PrintChannelEnum.KPOS)){
            // KPOS tickets show operator names, so all accounts are loaded for
            // buildKposBatchPrintModel to turn user ids into names.
            passTicketModel.setAccountModels(accountService.queryAll());
        }
        // The type is fixed here whatever the request carries, so this processor only ever handles
        // fulfilling pass tickets.
        passTicketModel.setTicketType(TicketTypeEnum.FULFILLING_PASS_TICKET);
        passTicketModel.setStation(station);
        passTicketModel.setPrintChannel(printChannel);
        return passTicketModel;
    }

    //2、参数校验
    @Override
    protected void afterTransValidate(PassTicketModel passTicketModel, ParamContext context) {
        // The checks run in dependency order: the model, then the station, then its kitchen
        // station must be non-null before any later line reads from them.
        AssertUtil.isNotNull(passTicketModel, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】传菜单打印模型数据为空");
        AssertUtil.isNotNull(passTicketModel.getStation(),CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】传菜站点为空");
        // A non-empty pass item list is also what getPassKitchenOrderItemIds and getPassOrderIds
        // need, since they iterate it directly.
        AssertUtil.isNotEmpty(passTicketModel.getPassTicketItemModel(),CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】传菜单打印数据为空");
        AssertUtil.isNotNull(passTicketModel.getStation().getKitchenStation(),CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】后厨屏显信息为空");
        AssertUtil.isTrue(YesOrNoEnum.isTrue(passTicketModel.getStation().getKitchenStation().getPrintPassFlag()) ,CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】站点未开启传菜单打印");

        // The request's finish state must match the station's print timing. A station set to
        // DISH_FINISH gives isFinishPrint true, so a request with isFinishFulfill false fails; a
        // station with any other timing accepts only requests with isFinishFulfill false.
        boolean isFinishPrint = StringUtil.equals(passTicketModel.getStation().getKitchenStation().getPrintOpportunity(), PrintOpportunityEnum.DISH_FINISH.getCode());
        boolean isFinishFulfill = passTicketModel.isFinishFulfill();
        AssertUtil.isTrue(isFinishPrint == isFinishFulfill,"【传菜单】票据打印时机与设置不符");
        //KDS打印校验
        if (ObjectUtil.equal(passTicketModel.getPrintChannel(),PrintChannelEnum.KDS)){
            AssertUtil.isNotNull(passTicketModel.getPrinterModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】打印机信息为空");
            // The station's printer must be a ticket printer; the pass ticket is built as a ticket
            // layout.
            AssertUtil.isTrue(PrinterKindEnum.TICKET.getCode() == passTicketModel.getPrinterModel().getPrinterKind(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】关联打印机未非票据打印机");
            AssertUtil.isTrue(StringUtil.equals(passTicketModel.getStation().getPrinterSource(), PrinterSourceEnum.KDS.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】打印机来源为非KDS");
            AssertUtil.isTrue(StringUtil.equals(passTicketModel.getStation().getPrinterSource(), PrinterSourceEnum.KDS.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "【传菜单】打印机来源为非KDS");
        }

    }

    //3、执行业务
    @Override
    protected Boolean doBusiness(PassTicketModel passTicketModel, ParamContext context) {
        // Both id lists go through a HashSet, so duplicates collapse and input order is lost; the
        // sort further down sets the order that counts.
        List<String> kitchenOrderItemIds = getPassKitchenOrderItemIds(passTicketModel.getPassTicketItemModel());
        List<String> orderIds = getPassOrderIds(passTicketModel.getPassTicketItemModel());
        List<CompleteOrderModel> orderModels = orderService.queryOrdersFromCacheAndCopy(orderIds);
        // Only the kitchen items named by the pass items are picked out of the loaded orders; each
        // builder iterates these.
        List<OrderItemModel> kitchenOrderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(orderModels, kitchenOrderItemIds);
        // The parents of the kitchen items are resolved so combos can be grouped under their
        // parent line.
        List<String> parentIds = orderItemService.getOrderItemParentIds(kitchenOrderItemModels);
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemsByOrderItemIds(orderModels, parentIds);
        // Items joined to another diner's dish point at a main item; those main items are loaded
        // so joined items can be shown under them.
        List<String> mainOrderIds = orderItemService.getMultiOrderItemMainOrderIds(kitchenOrderItemModels);
        List<OrderItemModel> multiOrderItemModels = CompleteOrderHelper.getOrderItemsByOrderItemIds(orderModels, mainOrderIds);
        Map<String, OrderItemModel> mainOrderItemMap = orderItemService.getMapByOrderItemId(multiOrderItemModels);
        Map<String, OrderItemModel> orderItemMap = orderItemService.getMapByOrderItemId(orderItemModels);
        // Both builders look orders up here by each item's kitchen order id; an item whose order
        // is not found is skipped with a log entry.
        Map<String, OrderModel> completeOrderMap = OrderHelper.getCompleteOrderMapById(orderModels);
        Map<String, CompleteOrderModel> orderModelMap = CompleteOrderHelper.getCompleteOrderMapById(orderModels);
        // All kitchen stations are loaded so each pass item's next station id can be resolved; a
        // pass item pointing to a station outside this map is skipped.
        List<String> stationTypes = ListUtil.toList(StationTypeEnum.KITCHEN.getCode());
        List<KdsStationModel> stationModels = stationService.queryStationList(stationTypes);
        Map<Long, KdsStationModel> stationMap = stationService.getMapById(stationModels);
        // Sorting happens before the switch, so both channels see the same item order.
        passTicketItemSort.sort(kitchenOrderItemModels);
        // The default branch prints nothing and still returns TRUE.
        switch (passTicketModel.getPrintChannel()){
            case KPOS:
                printVimKPOS(orderModelMap,passTicketModel,completeOrderMap,kitchenOrderItemModels,orderItemMap,stationMap,mainOrderItemMap);
                break;
            case KDS:
                printVimKds(orderModelMap,passTicketModel,completeOrderMap,kitchenOrderItemModels,orderItemMap,stationMap,mainOrderItemMap);
                break;
            default:
                break;

        }
        // Returns TRUE whenever no exception is thrown, even when every item was filtered out and
        // nothing was printed.
        return Boolean.TRUE;
    }

    /**
     * POS打印
     * */
    private void printVimKPOS(Map<String, CompleteOrderModel> orderModelMap,
                              PassTicketModel passTicketModel,Map<String, OrderModel> completeOrderMap,
                              List<OrderItemModel> kitchenOrderItemModels,
                              Map<String, OrderItemModel> orderItemMap,
                              Map<Long, KdsStationModel> stationMap,
                              Map<String, OrderItemModel> mainOrderItemMap){
        // The batch can end up with no tickets when change-table filtering, missing orders or
        // unknown next stations drop every item; nothing is sent then.
        BatchPrintModel batchPrintModel = buildKposBatchPrintModel(orderModelMap,passTicketModel,completeOrderMap,kitchenOrderItemModels,orderItemMap,stationMap,mainOrderItemMap);
        if (ObjectUtil.isNotNull(batchPrintModel) && CollectionUtil.isNotEmpty( batchPrintModel.getPrintTicketModelList())) {
            printService.kposPrintTicket(batchPrintModel);
        }
    }


    /**
     * Everything is built first; only the database writes and the print call run inside the
     * transaction.
     */
    private void printVimKds(final Map<String, CompleteOrderModel> orderModelMap,
                             PassTicketModel passTicketModel,final Map<String, OrderModel> completeOrderMap,
                             final List<OrderItemModel> kitchenOrderItemModels,
                             final Map<String, OrderItemModel> orderItemMap,
                             final Map<Long, KdsStationModel> stationMap,
                             final   Map<String, OrderItemModel> mainOrderItemMap){
        final TicketResultModel ticketResultModel = buildFulfillingPassTickets(orderModelMap,passTicketModel,completeOrderMap,kitchenOrderItemModels,orderItemMap,stationMap,mainOrderItemMap);
        // Codes are inserted before their relations, and both share a transaction with
        // printTicket.
        kdsDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                //履约码入库
                fulfillCodeService.batchInsert(ticketResultModel.getFulfillCodeModels());
                //履约码关联入库
                fulfillCodeRelService.batchInsert(ticketResultModel.getFulfillCodeRelModels());
                //打印
                printService.printTicket(ticketResultModel.getKdsTicketModels());
                return Boolean.TRUE;
            }
        });
    }
    /**
     *
     * 构建需打印的传菜单
     * @param kitchenOrderItemModels 后厨项
     * @param stationMap key ： 站点id  value: 站点信息
     * @param orderItemMap key ： 订单项id  value: 总单项信息
     * @return kdsTicketModels 需打印的票据
     */
    private TicketResultModel buildFulfillingPassTickets(Map<String, CompleteOrderModel> orderModelMap, PassTicketModel passTicketModel,
                                                         Map<String, OrderModel> completeOrderMap,List<OrderItemModel> kitchenOrderItemModels,
                                                         Map<String, OrderItemModel> orderItemMap,Map<Long, KdsStationModel> stationMap,
                                                         Map<String, OrderItemModel> mainOrderItemMap) {
        // The printer is the one attached by trans for the KDS channel, which validation requires
        // to be non-null.
        KdsStationModel kdsStationModel = passTicketModel.getStation();
        KdsPrinterModel printerModel = passTicketModel.getPrinterModel();//根据打印渠道获取打印机配置
        Boolean comboShowFlag = StringUtil.equals(kdsStationModel.getComboShowFlag(), YesOrNoEnum.Y.getCode());
        // In DISH_CHANGE mode, only items whose ext info carries the CHANGE_TABLE key are printed;
        // all others are skipped.
        Boolean changeTableFlag = StringUtil.equals(kdsStationModel.getKitchenStation().getPrintMode(), PrintModeEnum.DISH_CHANGE.getCode());
        // ORDER style turns on grouping: combo parent lines are registered in the result, so later
        // sub-items with the same parent attach to the existing line.
        Boolean printByGroup = StringUtil.equals(kdsStationModel.getKitchenStation().getPassTicketStyle(), PrinterStyleEnum.ORDER.getCode());
        // Outer key is the kitchen order item id (matched to orderItem.getId() below); each inner
        // value is one handoff of that item, with its stroke count and next station.
        Map<String, Map<String,PrintPassItemModel>> passItemMap = ticketTransform.buildPassItemModel(passTicketModel.getPassTicketItemModel());
        TicketResultModel ticketResultModel = new TicketResultModel();
        for (OrderItemModel orderItem : kitchenOrderItemModels) {
            if (changeTableFlag) {
                Map<String, String> extInfo = orderItem.getExtInfo();
                if(ObjectUtil.isNull(extInfo) || !extInfo.containsKey(ExtraKey.CHANGE_TABLE)) {
                    LoggerUtil.info(LOGGER, "【履约中传菜单打印】[{0}]对应桌台未发生变化，不打印传菜单", orderItem.getSpuName());
                    continue;
                }
            }
            OrderModel orderModel = completeOrderMap.get(orderItem.getKitchenOrderId());
            if (ObjectUtil.isNull(orderModel)) {
                LoggerUtil.info(LOGGER, "【履约中传菜单打印】订单数据为空，skuName:{0},skuId:{1}", orderItem.getSpuName(), orderItem.getSkuId());
                continue;
            }
            // One kitchen item can produce several ticket lines, one per pass item, each with its
            // own next station and count.
            Map<String, PrintPassItemModel> passItem = passItemMap.get(orderItem.getId());
            List<PrintPassItemModel> passItemModels = ListUtil.toList(passItem.values());
            for (PrintPassItemModel passItemModel : passItemModels) {
                KdsStationModel nextStation = stationMap.get(passItemModel.getNextStationId());
                if (ObjectUtil.isNull(nextStation)) {
                    LoggerUtil.info(LOGGER, "【履约中传菜单打印】下一个履约站点为空，orderItemId:{0},nextStationId:{1}", orderItem.getOrderItemId(), passItemModel.getNextStationId());
                    continue;
                }
                //是否构成组合
                OrderItemModel parentModel = orderItemMap.get(orderItem.getParentId());
                boolean isCombo = ObjectUtil.isNotNull(parentModel) && orderItemService.isCombo(parentModel);
                //多人加菜主品记录加菜的子品，用于打印加菜单信息
                if (OrderItemHelper.isJoinMain(orderItem.getJoinItemType())) {
                    List<String> orderItemIds = Collections.singletonList(orderItem.getOrderItemId());
                    List<OrderItemModel> deliveredItems = CompleteOrderHelper.queryValidJoinItemByMainItemIds(orderModelMap.get(orderModel.getId()), orderItemIds);
                    orderItem.setJoinItems(deliveredItems);
                }
                //多人加菜单独购买子品，记录订单信息
                if (OrderItemHelper.isMultiEatingJoined(orderItem.getJoinItemType())) {
                    OrderItemModel multiOrderItem = mainOrderItemMap.get(orderItem.getMainOrderItemId());
                    orderItem.setJoinParentItem(multiOrderItem);
                }
                // Returns a shared ticket for this order and next station when the station prints
                // by order, otherwise a new one.
                KdsTicketModel kdsTicketModel = buildPassTicket(kdsStationModel, nextStation, printerModel, orderModel, ticketResultModel,passTicketModel);
                // The same flag makes buildPassTicket give the ticket a bar code, so the
                // fulfill-code record built here has a code to refer to.
                if (kdsStationModel.getKitchenStation().isPrintFulfillCode()) {
                    buildFulfillCodeRecord(kdsTicketModel, orderItem,ticketResultModel);
                }
                // The pass item's stroke count, not the item's own quantity, is the number
                // printed.
                buildTicketItemModel(parentModel, orderItem, passItemModel.getStrokeNum(), printByGroup, comboShowFlag, isCombo, kdsTicketModel, ticketResultModel, kdsStationModel);
            }
        }
        return ticketResultModel;
    }

    /**
     * 构建打印模型
     * @return  BatchPrintModel
     *
     */
    private BatchPrintModel buildKposBatchPrintModel(Map<String, CompleteOrderModel> orderModelMap,PassTicketModel passTicketModel,Map<String, OrderModel> completeOrderMap,List<OrderItemModel> kitchenOrderItemModels,Map<String, OrderItemModel> orderItemMap,Map<Long, KdsStationModel> stationMap,Map<String, OrderItemModel> mainOrderItemMap) {
        // Item filtering matches the KDS builder. Output nests item lines under orders under
        // tickets, each level found or created through its own map.
        KdsStationModel station = passTicketModel.getStation();
        Boolean changeTableFlag = StringUtil.equals(station.getKitchenStation().getPrintMode(), PrintModeEnum.DISH_CHANGE.getCode());
        Map<String, Map<String,PrintPassItemModel>> passItemMap = ticketTransform.buildPassItemModel(passTicketModel.getPassTicketItemModel());
        // Accounts are keyed by account id so the pass item's current and next user ids can be
        // turned into names.
        Map<String, AccountModel> accountMap = AccountHelper.getMapByAccountId(passTicketModel.getAccountModels());
        //打印票据
        Map<String,PrintTicketModel> map = MapUtil.newHashMap();
        //打印订单
        Map<String,PrintOrderModel> printOrderMap = MapUtil.newHashMap();
        //打印菜单
        Map<String,PrintOrderItemModel> printOrderItemMap = MapUtil.newHashMap();

        for (OrderItemModel orderItem : kitchenOrderItemModels) {
            if (changeTableFlag) {
                Map<String, String> extInfo = orderItem.getExtInfo();
                if(ObjectUtil.isNull(extInfo) || !extInfo.containsKey(ExtraKey.CHANGE_TABLE)) {
                    LoggerUtil.info(LOGGER, "【履约中传菜单打印】[{0}]对应桌台未发生变化，不打印传菜单", orderItem.getSpuName());
                    continue;
                }
            }
            //订单
            OrderModel orderModel = completeOrderMap.get(orderItem.getKitchenOrderId());
            if (ObjectUtil.isNull(orderModel)) {
                LoggerUtil.info(LOGGER, "【履约中传菜单打印】订单数据为空，skuName:{0},skuId:{1}", orderItem.getSpuName(), orderItem.getSkuId());
                continue;
            }
            //站点
            Map<String, PrintPassItemModel> passItem = passItemMap.get(orderItem.getId());
            List<PrintPassItemModel> passItemModels = ListUtil.toList(passItem.values());
            for (PrintPassItemModel passItemModel : passItemModels) {
                KdsStationModel nextStation = stationMap.get(passItemModel.getNextStationId());
                if (ObjectUtil.isNull(nextStation)) {
                    LoggerUtil.info(LOGGER, "【履约中传菜单打印】下一个履约站点为空，orderItemId:{0},nextStationId:{1}", orderItem.getOrderItemId(), passItemModel.getNextStationId());
                    continue;
                }
                //构造票据打印单元
                AccountModel currentAccount = accountMap.get(passItemModel.getCurUserId());
                AccountModel nextAccount = accountMap.get(passItemModel.getNextUserId());
                //主要标识
                StringBuffer stationKey = new StringBuffer(String.valueOf(nextStation.getId()));
                if (ObjectUtil.isNotNull(currentAccount)){
                    stationKey.append("_");
                    stationKey.append(currentAccount.getName());
                }
                if (ObjectUtil.isNotNull(nextAccount)){
                    stationKey.append("_");
                    stationKey.append(nextAccount.getName());
                }
                PrintTicketModel printTicketModel = map.get(stationKey.toString());
                // The first pass item for a key creates the ticket; later ones with the same
                // station and names reuse it.
                if (ObjectUtil.isNull(printTicketModel)){
                    printTicketModel = ticketTransform.buildPrintTicketModel(station, currentAccount, nextStation, nextAccount);
                    map.put(stationKey.toString(),printTicketModel);
                }
                stationKey.append("_");
                stationKey.append(orderModel.getId());
                PrintOrderModel printOrderModel = printOrderMap.get(stationKey.toString());
                // A new order is added to its ticket's list only when first seen, so one order
                // appears once per ticket.
                if (ObjectUtil.isNull(printOrderModel)){
                    printOrderModel = ticketTransform.buildPrintOrderModel(orderModel);
                    printTicketModel.getOrderList().add(printOrderModel);
                    printOrderMap.put(stationKey.toString(),printOrderModel);
                }
                OrderItemModel parentModel = orderItemMap.get(orderItem.getParentId());
                // For a joined item, the multi-eating main item replaces the regular parent as the
                // group head.
                if (OrderItemHelper.isMultiEatingJoined(orderItem.getJoinItemType())) {
                    parentModel = mainOrderItemMap.get(orderItem.getMainOrderItemId());
                }
                // Items sharing a parent or main item share one item key, so a combo's children
                // collect under one PrintOrderItemModel.
                String orderItemKey = ObjectUtil.isNotNull(parentModel) ? parentModel.getId() :orderItem.getId();
                stationKey.append("_");
                stationKey.append(orderItemKey);
                PrintOrderItemModel printOrderItemModel = printOrderItemMap.get(stationKey.toString());
                if (ObjectUtil.isNull(printOrderItemModel)){
                    printOrderItemModel =  new PrintOrderItemModel();
                    printOrderModel.getOrderItemList().add(printOrderItemModel);
                    printOrderItemMap.put(stationKey.toString(),printOrderItemModel);
                }

                // The stroke count is set on orderItemTransform's copy rather than on the item
                // taken from the loaded orders.
                OrderItemModel orderItemModel = orderItemTransform.copy(orderItem);
                orderItemModel.setItemNum(passItemModel.getStrokeNum());
                if (ObjectUtil.isNotNull(parentModel)){
                    OrderItemModel copMainItem = orderItemTransform.copy(parentModel);
                    // Children of a combo go to the sub-item list, and children of a multi-eating
                    // main go to the join list.
                    if (OrderItemHelper.isCombo(copMainItem)) {
                        if (CollectionUtil.isEmpty(printOrderItemModel.getSubItemList())) {
                            printOrderItemModel.setSubItemList(ListUtil.list(false));
                        }
                        printOrderItemModel.getSubItemList().add(orderItemModel);
                    } else if (OrderItemHelper.isMultiEatingJoinMain(copMainItem.getJoinItemType())) {
                        if(CollectionUtil.isEmpty(printOrderItemModel.getJoinItemList())){
                            printOrderItemModel.setJoinItemList(ListUtil.list(false));
                        }
                        printOrderItemModel.getJoinItemList().add(orderItemModel);
                    }
                    // The head line is reset to a fresh copy of the parent on every child that
                    // passes through here.
                    printOrderItemModel.setOrderItemModel(copMainItem);

                }else {
                    // With no parent or main item, the item is its own head line.
                    printOrderItemModel.setOrderItemModel(orderItemModel);
                    // A shared main dish printed on its own lists its valid joined items from the
                    // full order.
                    if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
                        List<String> orderItemIds = Collections.singletonList(orderItemModel.getOrderItemId());
                        List<OrderItemModel> deliveredItems = CompleteOrderHelper.queryValidJoinItemByMainItemIds(orderModelMap.get(orderModel.getId()), orderItemIds);
                        printOrderItemModel.setJoinItemList(deliveredItems);
                    }
                }
            }

        }
        // Request-level fields come from the pass ticket model; the tickets are the distinct
        // entries built in the loop.
        BatchPrintModel walkTicketModel = ticketTransform.buildBatchPrintModel(passTicketModel);
        walkTicketModel.setPrintTicketModelList(ListUtil.toList(map.values()));
        return walkTicketModel;
    }

    /**
     * Builds or reuses the KDS ticket for one order and next station, and records it in the shared
     * result.
     */
    private KdsTicketModel buildPassTicket(KdsStationModel station, KdsStationModel nextStation, KdsPrinterModel printerModel,
                                           OrderModel orderModel, TicketResultModel ticketResultModel,PassTicketModel PassTicketModel) {
        // The key is the pass ticket type code, the order id and the next station id, e.g. type
        // code, order 88 and station 5 joined by underscores.
        StringBuffer ticketKey = new StringBuffer(TicketTypeEnum.PASS_TICKET.getCode());
        ticketKey.append("_");
        ticketKey.append(orderModel.getOrderId());
        ticketKey.append("_");
        ticketKey.append(nextStation.getId());
        // A ticket is stored under its key only when the station prints by order. With that on,
        // two items of order 88 going to station 5 share one ticket; with it off, the lookup never
        // finds one, so each pass item gets its own ticket.
        KdsTicketModel kdsTicketModel = ticketResultModel.getMapTicketByOrder().get(ticketKey.toString());
        if (ObjectUtil.isEmpty(kdsTicketModel)) {
            kdsTicketModel = buildKdsTicketModel(printerModel, orderModel, TicketTypeEnum.PASS_TICKET);
            kdsTicketModel.setCurStation(station);
            kdsTicketModel.setNextStation(nextStation);
            // Every new ticket goes into the result list that printVimKds prints, whether or not
            // it is keyed.
            ticketResultModel.addTicketModels(kdsTicketModel);
        }
        //按订单进行票据打印
        if (station.getKitchenStation().isPrintPassByOrder()) {
            ticketResultModel.putTicketByOrder(ticketKey.toString(), kdsTicketModel);
        }
        //组装打印条码
        if (station.getKitchenStation().isPrintFulfillCode() && StringUtil.isBlank(kdsTicketModel.getBarCode())) {
            String barCode = FulfillBarCodeGenerator.getInstance().buildBarCode();
            kdsTicketModel.setBarCode(barCode);
        }
        kdsTicketModel.setOperatorName(PassTicketModel.getOperatorName());
        return kdsTicketModel;
    }

    /**
     * Adds one pass item's line to the ticket, choosing one of four layouts: combo split,
     * multi-eating main, multi-eating joined item, or plain dish.
     */
    private void buildTicketItemModel(OrderItemModel parentOrderItem, OrderItemModel orderItem,
                                      BigDecimal strokeNum, boolean printByGroup, boolean comboShowFlag, boolean isCombo,
                                      KdsTicketModel kdsTicketModel, TicketResultModel ticketResultModel, KdsStationModel kdsStation) {
        //构成组合，组合按具体旗下商品拆分
        if (isCombo && comboShowFlag) {
            // The child's per-combo quantity is derived from the parent and child quantities, then
            // applied to the stroke count to get how many combos this handoff covers.
            BigDecimal singleItemNum = BigDecimalHelper.calculateSingleItemNum(parentOrderItem.getItemNum(), orderItem.getItemNum(), orderItem.getSingleItemNum());
            BigDecimal strokeItemNum = BigDecimalHelper.calculateComboFulfillNum(strokeNum, singleItemNum);
            // Parent lines are stored only when grouping by order is on, so without it each
            // sub-item creates its own parent line.
            KdsTicketItemModel parentItemModel = ticketResultModel.getMapTicketItem().get(orderItem.getParentId());
            if (ObjectUtil.isNull(parentItemModel)) {
                // The parent line carries no extra info, just name, unit, the derived count and
                // the parent's remark.
                parentItemModel = buildTicketItem(parentOrderItem.getOrderUserName(), getTicketItemName(parentOrderItem),
                        parentOrderItem.getUnitName(), strokeItemNum, "", parentOrderItem.getRemark());
                kdsTicketModel.getTicketItemModels().add(parentItemModel);
            } else {
                // A reused parent line keeps the larger count: existing 1 and new 2 gives 2, while
                // existing 2 and new 1 stays 2.
                if (parentItemModel.getItemNum().compareTo(strokeItemNum) < 0) {
                    parentItemModel.setItemNum(strokeItemNum);
                }
            }
            if (printByGroup) {
                ticketResultModel.putTicketItem(orderItem.getParentId(), parentItemModel);
            }
            // The sub-item flag makes buildPassDishTicket combine the parent's remark with the
            // child's.
            KdsTicketItemModel subItemModel = buildPassDishTicket(parentOrderItem, orderItem, strokeNum, true);
            parentItemModel.getSubTicketItemModels().add(subItemModel);
        } else if (OrderItemHelper.isMultiEatingJoinMain(orderItem.getJoinItemType())) {
            //主品聚合
            StringBuffer key = new StringBuffer(orderItem.getOrderId());
            // Keyed by order id and the main item's own id, the same format a joined item builds
            // from its main item id, so both land on one line.
            key.append("_");
            key.append(orderItem.getOrderItemId());
            KdsTicketItemModel parentItemModel = ticketResultModel.getMapTicketItem().get(key.toString());
            if (ObjectUtil.isNull(parentItemModel)) {
                parentItemModel = buildPassDishTicket(parentOrderItem, orderItem, strokeNum, false);
                kdsTicketModel.getTicketItemModels().add(parentItemModel);
                ticketResultModel.putTicketItem(key.toString(), parentItemModel);
            } else {
                // A repeat replaces the count rather than adding to it: strokes of 2 then 3 leave
                // 3 on the line.
                parentItemModel.setItemNum(strokeNum);
                parentItemModel.setUnitName(orderItem.getUnitName());
            }
        } else if (OrderItemHelper.isMultiEatingJoined(orderItem.getJoinItemType())) {
            //子品聚合
            StringBuffer key = new StringBuffer(orderItem.getOrderId());
            // Joined items use their main item's id, so all joined items of one main share the
            // header line.
            key.append("_");
            key.append(orderItem.getMainOrderItemId());
            KdsTicketItemModel parentItemModel = ticketResultModel.getMapTicketItem().get(key.toString());
            if (ObjectUtil.isNull(parentItemModel)) {
                OrderItemModel parentItem = orderItem.getJoinParentItem();
                // The header comes from the main item linked in buildFulfillingPassTickets; it
                // gets no count and no unit, so only its name and extras show.
                parentItemModel = buildPassDishTicket(null, parentItem, null, false);
                parentItemModel.setUnitName(null);
                kdsTicketModel.getTicketItemModels().add(parentItemModel);
                ticketResultModel.putTicketItem(key.toString(), parentItemModel);
            }
            List<KdsTicketItemModel> subItems = parentItemModel.getSubTicketItemModels();
            // An empty sub-item list is replaced by a new one, which is set back on the line
            // further down so the new list is kept.
            if (CollectionUtil.isEmpty(subItems)) {
                subItems = new ArrayList<>();
            }
            KdsTicketItemModel ticketItemModel = buildTicketJoinItem(orderItem, strokeNum);
            subItems.add(ticketItemModel);
            parentItemModel.setSubTicketItemModels(subItems);
        } else {
            // Plain dishes get their own line on the ticket with no grouping or lookup.
            KdsTicketItemModel kdsTicketItemModel = buildPassDishTicket(parentOrderItem, orderItem, strokeNum, false);
            kdsTicketModel.getTicketItemModels().add(kdsTicketItemModel);
        }
    }

    /**
     * Relies on afterTransValidate having rejected an empty pass item list; the result holds each
     * kitchen item id once, in no fixed order.
     */
    private List<String> getPassKitchenOrderItemIds(List<PrintPassItemModel> passKitchenOrderItemIds) {
        Set<String> ids = new HashSet<>();
        for (PrintPassItemModel temp : passKitchenOrderItemIds) {
            ids.add(temp.getKitchenOrderItemId());
        }
        return ListUtil.toList(ids);
    }

    /**
     * Same dedup as the kitchen item ids, giving each order id once for the cache lookup.
     */
    private List<String> getPassOrderIds(List<PrintPassItemModel> passKitchenOrderItemIds) {
        Set<String> ids = new HashSet<>();
        for (PrintPassItemModel temp : passKitchenOrderItemIds) {
            ids.add(temp.getOrderId());
        }
        return ListUtil.toList(ids);
    }

    /**
     * 构建传菜单菜品数据
     */
    private KdsTicketItemModel buildPassDishTicket(OrderItemModel parentOrderItem, OrderItemModel orderItem, BigDecimal customValueRate, boolean isSubItem) {
        // The extra text is built from attached properties, added spice and packing box; the
        // remark merges the item's remark with its batch note.
        String extraInfo = this.buildDishExtraInfo(orderItem.getAttachProp(), orderItem.getAddSpice(), orderItem.getPackingBox());
        String orderItemRemark = StringFormatHelper.formatRemark(orderItem.getRemark(), orderItem.getBatchNote());
        // Inside a combo, the parent's remark is merged in, with the sub-item flag controlling the
        // format; otherwise only the item's own remark is used.
        String remark = orderItemService.isCombo(parentOrderItem) ? formatItemRemark(parentOrderItem.getRemark(), orderItemRemark, isSubItem) : orderItemRemark;
        // The count parameter goes straight into the line, so callers pass the stroke count, or
        // null for a header line.
        KdsTicketItemModel itemModel = buildTicketItem(orderItem.getOrderUserName(), getTicketItemName(orderItem), orderItem.getUnitName(), customValueRate, extraInfo, remark);
        //多人加菜主品记录加菜子项
        if (OrderItemHelper.isJoinMain(orderItem.getJoinItemType()) && CollectionUtil.isNotEmpty(orderItem.getJoinItems())) {
            List<KdsTicketItemModel> itemModels = buildTicketJoinItem(orderItem.getJoinItems());
            itemModel.setSubTicketItemModels(itemModels);
        }
        return itemModel;
    }

    /**
     * No event messages are produced after printing.
     */
    @Override
    public List<EventMessage> event(PassTicketModel modelParam, ParamContext context) {
        return null;
    }

    /**
     * No lock keys are supplied, so concurrent requests for the same order are not serialized
     * here.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(TicketPrintRequest requestParam, ParamContext context) {
        return null;
    }

    /**
     * Nothing is checked before parsing; all checks run in afterTransValidate once the station and
     * channel are known.
     */
    @Override
    protected void preTransValidate(TicketPrintRequest requestParam, ParamContext context) {

    }
}
