/*
 * Turns a material-ticket print request into printable tickets, grouped by order and printer
 * station, then saves any fulfillment barcode records and sends the tickets to print. trans parses
 * the JSON payload and attaches the printer stations for its items. afterTransValidate then checks
 * the station map that trans filled, so it must run after trans. doBusiness reloads the full
 * order, and buildMaterialTickets walks each requested item through its stations. Tickets and
 * ticket lines are reused through keyed maps on one TicketResultModel, so repeated items merge
 * instead of duplicating, and all inserts and printing happen in one transaction callback at the
 * end.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.generator.FulfillBarCodeGenerator;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.printer.MaterialTicketModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.model.ticket.TicketResultModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialTicketProcessor extends BasePrintProcessor<MaterialTicketModel> {
    /**
     * Log output goes to the logger named PRINT, not to a per-class logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");
    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private PrintService printService;

    @Autowired
    private FulfillCodeService fulfillCodeService;

    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private KdsPrinterService kdsPrinterService;

    @Override
    protected MaterialTicketModel trans(TicketPrintRequest printRequest, ParamContext context) {
        // A null parse result is returned as is and skips the station lookup.
        MaterialTicketModel materialTicketModel = JsonUtil.parseObject(printRequest.getData(), MaterialTicketModel.class);
        if (ObjectUtil.isNotNull(materialTicketModel)) {
            // Stations are looked up only for the material ticket type. The result is keyed by
            // string, and each item's list is later read through getPrinterStationsByItem.
            Map<String, List<PrinterStationModel>> printerStationMapByOrderItems = kdsStationService.queryPrinterStation(materialTicketModel.getOrderItemModels(), TicketTypeEnum.MATERIAL_TICKET);
            materialTicketModel.setMapPrintStations(printerStationMapByOrderItems);
        }
        return materialTicketModel;
    }

    @Override
    protected void preTransValidate(TicketPrintRequest requestModel, ParamContext paramContext) {

    }

    @Override
    protected void afterTransValidate(MaterialTicketModel model, ParamContext context) {
        // An empty station map fails here with ILLEGAL_BIZ_PARAMETERS, rather than later when
        // every item would be skipped one by one.
        AssertUtil.isNotNull(model.getOrderModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "订单数据不能为空");
        AssertUtil.isNotEmpty(model.getOrderItemModels(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "打印菜品数据不能为空");
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(model.getMapPrintStations()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未配置打印站点");
    }

    @Override
    protected Boolean doBusiness(MaterialTicketModel model, ParamContext context) {
        // On the KPOS print channel no material ticket is printed, yet TRUE is returned, so the
        // request still counts as handled.
        if (ObjectUtil.equals(kdsSettingsService.queryPrintChannel(), PrintChannelEnum.KPOS)) {
            LoggerUtil.info(LOGGER, "Kpos打印链路，不打印备料单");
            return Boolean.TRUE;
        }
        // Loaded by the request's order id. Its full item list is the lookup for parent and main
        // items that may not be among the requested items.
        CompleteOrderModel completeOrderModel = orderService.queryOrderFromCacheAndCopy(model.getOrderModel().getOrderId());
        // A missing order is treated as nothing to print, not as an error.
        if (completeOrderModel == null) {
            LoggerUtil.info(LOGGER, "未找到对应订单，不打印备料单");
            return Boolean.TRUE;
        }
        // Tickets are fully built in memory before the transaction opens, so a failure while
        // building happens before anything is written.
        TicketResultModel ticketResultModel = buildMaterialTickets(completeOrderModel, model.getOrderModel(), model.getOrderItemModels(), model.getMapPrintStations());
        return kdsDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Boolean>() {
            @Override
            public Boolean doAction() {
                // Codes and their relations are inserted before printTicket in the same callback,
                // so printing runs only after the records its barcodes refer to are written.
                fulfillCodeService.batchInsert(ticketResultModel.getFulfillCodeModels());
                fulfillCodeRelService.batchInsert(ticketResultModel.getFulfillCodeRelModels());
                printService.printTicket(ticketResultModel.getKdsTicketModels());
                return true;
            }
        });
    }


    private TicketResultModel buildMaterialTickets(CompleteOrderModel completeOrderModel, OrderModel orderModel,
                                                   List<OrderItemModel> orderItems, Map<String, List<PrinterStationModel>> printerStationMap) {
        // Built from the cached order's items, not the request's, so parents and main items
        // resolve even when only child items were sent.
        List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
        Map<String, OrderItemModel> mapByOrderItemId = orderItemService.getMapByOrderItemId(orderItemList);
        TicketResultModel ticketResultModel = new TicketResultModel();
        for (OrderItemModel orderItemModel : orderItems) {
            // A multi-eating joined item gets its main item attached by mainOrderItemId. The
            // joined branch of buildTicketItem uses it as the header, and it is null if the cached
            // order lacks that id.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                orderItemModel.setJoinParentItem(mapByOrderItemId.get(orderItemModel.getMainOrderItemId()));
            }
            List<PrinterStationModel> printerStations = getPrinterStationsByItem(printerStationMap, orderItemModel);
            // Items with no station are logged with the order id and SPU name, then skipped, while
            // the remaining items still print.
            if (CollectionUtil.isEmpty(printerStations)) {
                LoggerUtil.info(LOGGER, "订单:{0}，菜品:{1},未配置打印站点", orderModel.getOrderId(), orderItemModel.getSpuName());
                continue;
            }

            if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
                // Valid join items are queried from the complete order using only this item's id
                // as the main item id.
                orderItemModel.setJoinItems(CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrderModel, Collections.singletonList(orderItemModel.getOrderItemId())));
            }

            // Null when no item in the cached order has this parent id.
            OrderItemModel parentItem = mapByOrderItemId.get(orderItemModel.getParentId());
            buildTicketItem(orderModel, parentItem, orderItemModel, printerStations, ticketResultModel);
        }

        return ticketResultModel;
    }

    private void buildTicketItem(OrderModel orderModel, OrderItemModel parentItem, OrderItemModel orderItemModel, List<PrinterStationModel> printerStations, TicketResultModel ticketResultModel) {
        for (PrinterStationModel printerStation : printerStations) {
            // isSetByCheck is true only when the item's serving status is PAUSE.
            boolean isSetByCheck = StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode());
            // A wait-call station prints only paused items. A station whose printer model is null
            // passes the printer-kind check and still gets a ticket.
            if (StringUtil.equals(printerStation.getWaitCallFlag(), YesOrNoEnum.Y.getCode()) && !isSetByCheck) {
                LoggerUtil.info(LOGGER, "站点{0}只打印等叫商品备料单", printerStation.getStationName());
                continue;
            } else if (ObjectUtil.isNotNull(printerStation.getPrinterModel()) && PrinterKindEnum.TICKET.getCode() != printerStation.getPrinterModel().getPrinterKind()) {
                LoggerUtil.info(LOGGER, "【备料单打印】,非票据打印机。站点ID:[{0}],打印机ID:[{1}]", printerStation.getId(), printerStation.getPrinterModel().getId());
                continue;
            }
            // Returns the shared ticket for this order and station, or a new one.
            KdsTicketModel ticketModel = buildMaterialTicket(orderModel, printerStation, ticketResultModel);
            buildTicketItem(orderModel, parentItem, orderItemModel, printerStation, ticketModel, ticketResultModel);
            // Barcode records are made only on stations with the material barcode flag Y, the same
            // stations that got a generated barcode in buildMaterialTicket.
            if (StringUtil.equals(printerStation.getMaterialBarCodeFlag(), YesOrNoEnum.Y.getCode())) {
                buildFulfillCodeRecord(ticketModel, orderItemModel, ticketResultModel);
            }
        }
    }

    private void buildTicketItem(OrderModel orderModel, OrderItemModel parentItem, OrderItemModel orderItemModel
            , PrinterStationModel printerStation, KdsTicketModel ticketModel, TicketResultModel ticketResultModel) {
        // The combo case is checked first, so a combo child goes under its combo header even if it
        // also has a join type. All branches share the result's item map, so lines merge across
        // every station and ticket built in one call.
        boolean comboItem = orderItemService.isCombo(parentItem);
        // Keyed by order, station and parent id, so every child of one combo on a station hangs
        // under a single header line. For example, two children of combo P on station S in order O
        // both land under key O_S_P.
        if (printerStation.isShowCombo() && comboItem) {
            StringBuffer sb = new StringBuffer(orderModel.getOrderId());
            sb.append("_").append(printerStation.getStationId()).append("_").append(orderItemModel.getParentId());
            KdsTicketItemModel ticketItemModel = ticketResultModel.getMapTicketItem().get(sb.toString());
            if (ObjectUtil.isNull(ticketItemModel)) {
                // The header uses the combo parent's user name, name, unit, quantity and remark,
                // with empty extra info.
                ticketItemModel = buildTicketItem(parentItem.getOrderUserName(), getTicketItemName(parentItem), parentItem.getUnitName(),
                        parentItem.getItemNum(), "", parentItem.getRemark());
                ticketModel.getTicketItemModels().add(ticketItemModel);
                ticketResultModel.putTicketItem(sb.toString(), ticketItemModel);
                // A new header takes the ticket's barcode, while a reused one pushes its barcode
                // onto the ticket, so line and ticket carry the same code.
                ticketItemModel.setBarCode(ticketModel.getBarCode());
            } else {
                ticketModel.setBarCode(ticketItemModel.getBarCode());
            }
            List<KdsTicketItemModel> subTicketItemModels = ticketItemModel.getSubTicketItemModels();
            // Combo child sub-lines are built with fixUnitNum true.
            subTicketItemModels.add(buildTicketItem(parentItem, orderItemModel, true));
        } else if (OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
            StringBuffer sb = new StringBuffer(orderModel.getOrderId());
            // Keyed by the main item's own id, so a second pass for the same order and station
            // adds nothing and leaves the ticket barcode unchanged.
            sb.append("_").append(printerStation.getStationId()).append("_").append(orderItemModel.getOrderItemId());
            KdsTicketItemModel ticketItemModel = ticketResultModel.getMapTicketItem().get(sb.toString());
            if (ObjectUtil.isNull(ticketItemModel)) {
                ticketItemModel = buildTicketItem(parentItem, orderItemModel, false);
                ticketItemModel.setBarCode(ticketModel.getBarCode());
                ticketModel.getTicketItemModels().add(ticketItemModel);
                ticketResultModel.putTicketItem(sb.toString(), ticketItemModel);
            }
        } else if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
            StringBuffer sb = new StringBuffer(orderModel.getOrderId());
            // Keyed by mainOrderItemId, the same key the main item's branch uses. Joined items
            // therefore collect under one line per main item, and if none exists yet it is built
            // from the joinParentItem set in buildMaterialTickets.
            sb.append("_").append(printerStation.getStationId()).append("_").append(orderItemModel.getMainOrderItemId());
            KdsTicketItemModel ticketItemModel = ticketResultModel.getMapTicketItem().get(sb.toString());
            if (ObjectUtil.isNull(ticketItemModel)) {
                ticketItemModel = buildTicketItem(parentItem, orderItemModel.getJoinParentItem(), false);
                ticketItemModel.setBarCode(ticketModel.getBarCode());
                ticketModel.getTicketItemModels().add(ticketItemModel);
                ticketResultModel.putTicketItem(sb.toString(), ticketItemModel);
            } else {
                ticketModel.setBarCode(ticketItemModel.getBarCode());
            }
            List<KdsTicketItemModel> subTicketItemModels = ticketItemModel.getSubTicketItemModels();
            // Guards an empty or missing sub-line list by making a new one and setting it back.
            if (CollectionUtil.isEmpty(subTicketItemModels)) {
                subTicketItemModels = new ArrayList<>();
            }
            // Each joined item adds one sub-line with its own quantity.
            KdsTicketItemModel ticketItem = buildTicketJoinItem(orderItemModel, orderItemModel.getItemNum());
            subTicketItemModels.add(ticketItem);
            ticketItemModel.setSubTicketItemModels(subTicketItemModels);
        } else {
            // Ordinary items are keyed by mergeKey and station, so items with equal mergeKey on
            // one station merge. Quantities 2 and 1 give one line of 3.
            StringBuffer sb = new StringBuffer(orderItemModel.getMergeKey());
            sb.append("_").append(printerStation.getStationId());
            KdsTicketItemModel ticketItemModel = ticketResultModel.getMapTicketItem().get(sb.toString());
            if (ObjectUtil.isNull(ticketItemModel)) {
                ticketItemModel = buildTicketItem(parentItem, orderItemModel, false);
                ticketItemModel.setBarCode(ticketModel.getBarCode());
                ticketModel.getTicketItemModels().add(ticketItemModel);
                ticketResultModel.putTicketItem(sb.toString(), ticketItemModel);
            } else {
                ticketItemModel.setItemNum(ticketItemModel.getItemNum().add(orderItemModel.getItemNum()));
                ticketModel.setBarCode(ticketItemModel.getBarCode());
            }
        }

    }

    private KdsTicketModel buildMaterialTicket(OrderModel orderModel, PrinterStationModel printerStation, TicketResultModel ticketResultModel) {
        // The ticket key is the material ticket type code, order id and station id.
        StringBuffer sb = new StringBuffer(TicketTypeEnum.MATERIAL_TICKET.getCode());
        sb.append("_").append(orderModel.getOrderId()).append("_").append(printerStation.getStationId());
        KdsTicketModel ticketModel = ticketResultModel.getMapTicketByOrder().get(sb.toString());
        if (ObjectUtil.isNull(ticketModel)) {
            // A barcode is generated only when the station's material barcode flag is Y, otherwise
            // it is an empty string.
            String barCode = StringUtil.equals(printerStation.getMaterialBarCodeFlag(), YesOrNoEnum.Y.getCode()) ? FulfillBarCodeGenerator.getInstance().buildBarCode() : "";
            ticketModel = buildKdsTicketModel(printerStation.getPrinterModel(), orderModel, TicketTypeEnum.MATERIAL_TICKET.getName(), barCode, TicketTypeEnum.MATERIAL_TICKET);
            ticketResultModel.addTicketModels(ticketModel);
        }
        // The ticket is stored under its key only for stations that print by order. Elsewhere the
        // lookup never finds it, so each item gets a new ticket: three items give one ticket when
        // printing by order and three tickets otherwise.
        if (printerStation.isMaterialPrintByOrder()) {
            ticketResultModel.putTicketByOrder(sb.toString(), ticketModel);
        }
        return ticketModel;
    }

    private KdsTicketItemModel buildTicketItem(OrderItemModel orderItemModel, OrderItemModel subOrderItemModel, boolean fixUnitNum) {
        // The first argument is the possible combo parent, and the second is the item being
        // printed, whose attributes, spice and packing box form the extra info.
        String billExtraInfo = buildDishExtraInfo(subOrderItemModel.getAttachProp(), subOrderItemModel.getAddSpice(), subOrderItemModel.getPackingBox());
        String formatRemark = StringFormatHelper.formatRemark(subOrderItemModel.getRemark(), subOrderItemModel.getBatchNote());
        // The item's remark is merged with the parent's only when the parent is a combo, with
        // fixUnitNum passed through.
        String ticketRemark = orderItemService.isCombo(orderItemModel) ? formatItemRemark(orderItemModel.getRemark(), formatRemark, fixUnitNum) : formatRemark;
        String unitName = subOrderItemModel.getUnitName();
        BigDecimal unitNum = subOrderItemModel.getItemNum();
        // For a weighed dish with quantity zero or less, the ordered unit name (or the unit name
        // if that is blank) and the ordered quantity are printed instead. A quantity of 0
        // therefore prints orderUnitNum.
        if (StringUtil.equals(subOrderItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode()) && subOrderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            unitName = StringUtil.isBlank(subOrderItemModel.getOrderUnitName()) ? subOrderItemModel.getUnitName() : subOrderItemModel.getOrderUnitName();
            unitNum = subOrderItemModel.getOrderUnitNum();
        }
        KdsTicketItemModel ticketItem = buildTicketItem(subOrderItemModel.getOrderUserName(), getTicketItemName(subOrderItemModel), unitName,
                unitNum, billExtraInfo, ticketRemark);
        // A join main with join items gets them as sub-lines.
        if (OrderItemHelper.isJoinMain(subOrderItemModel.getJoinItemType()) && CollectionUtil.isNotEmpty(subOrderItemModel.getJoinItems())) {
            ticketItem.setSubTicketItemModels(buildTicketJoinItem(subOrderItemModel.getJoinItems()));
        }
        return ticketItem;
    }

    @Override
    public List<EventMessage> event(MaterialTicketModel model
            , ParamContext context) {
        // Returns null, so this processor supplies no event messages.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(TicketPrintRequest requestModel, ParamContext context) {
        // Returns null, so no lock keys are supplied for this request.
        return null;
    }
}
