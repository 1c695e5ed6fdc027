/*
 * Converts kitchen ticket models into printer batches and passes them to the printer task service.
 * It also forwards ready-made batch print requests to the KPOS print task service and unwraps the
 * result. Each KdsTicketModel becomes one BatchTicketModel bound to that ticket's printer. Label
 * tickets expand into one TicketModel per top-level item. Every other type becomes a single
 * TicketModel whose ticket data is a JSON-serialized FulfillTicketDataModel holding a nested dish
 * tree. Print and order times use the "yyyy-MM-dd HH:mm:ss" pattern, and each TicketModel reads
 * its device id from LocalServerSpringHolder at build time.
 */
package com.ralrolia.saas.kds.service.printer.impl;

import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.printer.TicketModel;
import com.ralrolia.saas.kds.model.printer.task.BatchTicketModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.ticket.CategoryTicketModel;
import com.ralrolia.saas.kds.model.ticket.DishTicketModel;
import com.ralrolia.saas.kds.model.ticket.FulfillTicketDataModel;
import com.ralrolia.saas.kds.model.ticket.LabelTicketDataModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.printer.KposPrinterTaskService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc 打印服务
 */
@Service
public class PrintServiceImpl implements PrintService {

    @Autowired
    private KposPrinterTaskService kposPrinterTaskService;

    @Autowired
    private PrinterTaskService printerTaskService;


    /**
     * A null ticket counts as nothing to print and still returns true. Otherwise the single batch
     * is wrapped in a one-element list and sent with null as the second argument, the same call
     * shape the list overload uses.
     */
    @Override
    public Boolean printTicket(KdsTicketModel kdsTicketModel) {
        if (ObjectUtil.isNull(kdsTicketModel)) {
            return true;
        }
        BatchTicketModel batchTicketModel = buildBatchTicketModel(kdsTicketModel);
        printerTaskService.sendPrinter(ListUtil.toList(batchTicketModel),null);
        return true;
    }

    /**
     * A null or empty list returns true without calling the printer service at all. Any other
     * input is sent in a single sendPrinter call.
     */
    @Override
    public Boolean printTicket(List<KdsTicketModel> kdsTicketModels){
        if (CollectionUtil.isEmpty(kdsTicketModels)) {
            return true;
        }

        List<BatchTicketModel> batchTicketModels = ListUtil.list(false);
        for (KdsTicketModel kdsTicketModel : kdsTicketModels) {
            // Tickets with no items are dropped unless they are heat tickets, which print even
            // when empty. If, for example, both tickets in a two-ticket list are non-heat tickets
            // with no items, sendPrinter still runs, but with an empty list.
            if (!ObjectUtil.equal(kdsTicketModel.getTicketTypeEnum(), TicketTypeEnum.HEAT_TICKET)
                    && CollectionUtil.isEmpty(kdsTicketModel.getTicketItemModels())) {
                continue;
            }
            BatchTicketModel batchTicketModel = buildBatchTicketModel(kdsTicketModel);
            batchTicketModels.add(batchTicketModel);
        }

        // Batches keep the input order of the tickets that survived the filter. The method returns
        // true regardless of what sendPrinter does, as long as it does not throw.
        printerTaskService.sendPrinter(batchTicketModels,null);
        return true;
    }


    /**
     * Only LABEL_TICKET takes the per-item label path. Heat, fulfill, refund and all other types
     * go through the single-ticket builder. A label ticket with no items yields a batch whose
     * ticket list is empty.
     */
    private BatchTicketModel buildBatchTicketModel(KdsTicketModel kdsTicketModel) {
        List<TicketModel> ticketModels;
        if (ObjectUtil.equal(kdsTicketModel.getTicketTypeEnum(), TicketTypeEnum.LABEL_TICKET)) {// 划菜标签
            ticketModels = buildDishLabelTicketModels(kdsTicketModel);
        } else {
            ticketModels = buildTicketModel(kdsTicketModel);
        }

        BatchTicketModel batchTicketModel = new BatchTicketModel();
        batchTicketModel.setKdsPrinterModel(kdsTicketModel.getPrinter());
        batchTicketModel.setTicketList(ticketModels);
        return batchTicketModel;
    }

    /**
     * Builds the item tree first, then the print data, then serializes that data to JSON inside
     * one TicketModel. The result is always a one-element list, even when the ticket has no items.
     */
    private List<TicketModel> buildTicketModel(KdsTicketModel kdsTicketModel) {
        List<DishTicketModel> dishTicketModels = buildDishTicketModels(kdsTicketModel.getTicketItemModels());
        FulfillTicketDataModel fulfillTicketData = buildPrintData(
                dishTicketModels,
                kdsTicketModel.getTicketTitle(),
                kdsTicketModel.getOrder(),
                kdsTicketModel.getCurStation(),
                kdsTicketModel.getNextStation(),
                kdsTicketModel.getBarCode(),
                kdsTicketModel.getBottomHint(),
                getItemOrderUserName(kdsTicketModel),
                kdsTicketModel
        );
        TicketModel ticketModel = buildTicketModel(kdsTicketModel.getOrder(), JsonUtil.toJSONString(fulfillTicketData), kdsTicketModel.getTicketTypeEnum());
        return ListUtil.toList(ticketModel);
    }

    /**
     * Only top-level items are searched, and sub-items are ignored. The first non-empty name wins,
     * and "" is returned when the list is null, empty, or holds no name.
     */
    private String getItemOrderUserName(KdsTicketModel kdsTicketModel) {
        List<KdsTicketItemModel> itemModels = kdsTicketModel.getTicketItemModels();
        if (CollectionUtil.isEmpty(itemModels)) {
            return "";
        }
        for (KdsTicketItemModel itemModel : itemModels) {
            if (StringUtil.isNotEmpty(itemModel.getOrderUserName())) {
                return itemModel.getOrderUserName();
            }
        }
        return "";
    }

    // 构建划菜标签
    private List<TicketModel> buildDishLabelTicketModels(KdsTicketModel kdsTicketModel) {
        // An empty item list yields no labels at all, so the caller's batch gets an empty ticket
        // list.
        if (CollectionUtil.isEmpty(kdsTicketModel.getTicketItemModels())) {
            return ListUtil.empty();
        }

        // The total counts top-level items only, so sub-items never get their own label. The
        // counter starts at 1, so three items produce the page numbers 1/3, 2/3 and 3/3.
        Integer total = CollectionUtil.size(kdsTicketModel.getTicketItemModels());
        AtomicInteger count = new AtomicInteger(1);

        List<TicketModel> ticketModels = ListUtil.list(false);
        for (KdsTicketItemModel itemModel : kdsTicketModel.getTicketItemModels()) {
            Integer sort = count.getAndIncrement();

            // The page number is built as sort + "/" + total; the second of four items, for
            // example, gets "2/4".
            LabelTicketDataModel labelTicketDataModel = labelItemPrintData(kdsTicketModel.getOrder(), itemModel, sort + "/" + total);
            TicketModel ticketModel = buildTicketModel(kdsTicketModel.getOrder(), JsonUtil.toJSONString(labelTicketDataModel), kdsTicketModel.getTicketTypeEnum());
            ticketModels.add(ticketModel);
        }

        return ticketModels;
    }

    /**
     * Order-level fields (source platform name, order type description, meal code) repeat on every
     * label of the same order. The quantity goes through formatBigDecimalOrNull, so it may be null
     * on the label.
     */
    private LabelTicketDataModel labelItemPrintData(OrderModel order, KdsTicketItemModel item, String labelPageNumber) {
        LabelTicketDataModel labelTicketDataModel = new LabelTicketDataModel();
        labelTicketDataModel.setOrderSource(OrderSourceEnum.toEnum(order.getOrderSource()).getPlatformName());//订单来源
        labelTicketDataModel.setOrderType(OrderTypeEnum.getEnumByCode(order.getOrderType()).getDesc());//订单类型
        labelTicketDataModel.setMealCode(OrderHelper.getTakeOutNumber(order));//取餐号
        // The print time is read separately for each label, so labels in one batch can carry
        // different seconds.
        labelTicketDataModel.setPrinterTime(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));//打印时间

        labelTicketDataModel.setDishName(item.getDishName());//菜品名
        labelTicketDataModel.setQuantity(NumberUtil.formatBigDecimalOrNull(item.getItemNum()));//菜品数量
        labelTicketDataModel.setUnitName(item.getUnitName());//菜品单位
        labelTicketDataModel.setAddSpice(item.getAddSpice());//加辣
        labelTicketDataModel.setPractice(item.getPractice());//做法
        labelTicketDataModel.setLabelPageNumber(labelPageNumber);//第N/M份
        labelTicketDataModel.setDishMemo(item.getMemo());
        return labelTicketDataModel;
    }

    /**
     * 构建单品信息列表
     */
    private List<DishTicketModel> buildDishTicketModels(List<KdsTicketItemModel> list) {
        // Returns an empty list for null or empty input, which also ends the recursion at leaf
        // items.
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<DishTicketModel> dishList = ListUtil.list(false);
        for (KdsTicketItemModel item : list) {
            DishTicketModel model = buildDishTicketModel(item);
            dishList.add(model);
            // An item's sub-items become one CategoryTicketModel attached under that dish, so the
            // item tree keeps its depth. For example, a set with two sides yields a dish whose
            // subCategoryList holds one category containing two dishes.
            if (CollectionUtil.isNotEmpty(item.getSubTicketItemModels())) {
                CategoryTicketModel categoryTicket_ = new CategoryTicketModel();
                categoryTicket_.setDishList(buildDishTicketModels(item.getSubTicketItemModels()));
                model.setSubCategoryList(ListUtil.toList(categoryTicket_));
            }
        }
        return dishList;
    }

    /**
     * Shared by the label and non-label paths. The business number, serial number and fulfill code
     * come from the order, and the receipt type is the ticket type that was passed in.
     */
    private TicketModel buildTicketModel(OrderModel orderInfo, String ticketData, TicketTypeEnum printerType) {
        TicketModel model = new TicketModel();
        model.setBusinessNo(orderInfo.getOrderNo());
        model.setSerialNo(orderInfo.getSerialNo());
        model.setTicketData(ticketData);
        model.setReceiptType(printerType);
        model.setDeviceId(LocalServerSpringHolder.get().getDeviceId());
        model.setFulfillCode(OrderHelper.buildPrintFulfillCode(orderInfo));
        return model;
    }


    /**
     * The whole dish list is wrapped in a single category, so the top level of a non-label ticket
     * always has exactly one category. The order time comes from the order's open time, and the
     * print time is the moment of the build.
     */
    private FulfillTicketDataModel buildPrintData(List<DishTicketModel> dishList, String title,
                                                  OrderModel orderInfo, KdsStationModel curStationBaseInfo, KdsStationModel nextStationBaseInfo, String barCode, String bottomHint, String orderUserName, KdsTicketModel kdsTicketModel) {
        CategoryTicketModel categoryTicket = new CategoryTicketModel();
        categoryTicket.setDishList(dishList);
        List<CategoryTicketModel> categoryList = ListUtil.list(false);
        categoryList.add(categoryTicket);
        FulfillTicketDataModel data = new FulfillTicketDataModel();
        data.setCategoryList(categoryList);
        data.setFulfillCode(OrderHelper.buildPrintFulfillCode(orderInfo));
        data.setTableName(orderInfo.getTableName());
        data.setOrderTime(DateUtil.format(orderInfo.getOpenTime(), "yyyy-MM-dd HH:mm:ss"));
        data.setTitle(title);
        data.setPrinterTime(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        data.setBarCode(barCode);
        data.setBottomHint(bottomHint);
        data.setOrderMemo(orderInfo.getRemark());
        // Station names are set only when the station is present; otherwise those fields stay
        // unset rather than empty.
        if (ObjectUtil.isNotNull(curStationBaseInfo)) {
            data.setCurStation(curStationBaseInfo.getStationName());
        }
        if (ObjectUtil.isNotNull(nextStationBaseInfo)) {
            data.setNextStation(nextStationBaseInfo.getStationName());
        }

        data.setOrderUserName(orderUserName);
        data.setOperatorName(kdsTicketModel.getOperatorName());

        // A null diners count prints as "", and any other value prints as its toString form.
        data.setDinersNum(orderInfo.getDinersNum() != null ? orderInfo.getDinersNum().toString() : "");

        return data;
    }

    /**
     * 构建单品信息
     */
    private DishTicketModel buildDishTicketModel(KdsTicketItemModel item) {
        DishTicketModel model = new DishTicketModel();

        model.setDishName(item.getDishName());
        model.setQuantity(NumberUtil.formatBigDecimalOrNull(item.getItemNum()));
        model.setUnitName(item.getUnitName());
        // Uses "/" only when both quantity and unit are present (for example, quantity 2 with a
        // unit). If either one is missing, a single space is used instead.
        if (model.getQuantity() == null || model.getUnitName() == null) {
            model.setSeparator(" ");
        } else {
            model.setSeparator("/");
        }
        model.setAddSpicePractice(item.getAddSpicePractice());
        model.setDishMemo(item.getMemo());
        model.setRefundAddSpice(item.getRefundAddSpice());

        return model;
    }


    /**
     * Passes the batch through unchanged and returns the Boolean that checkAndGet extracts from
     * the service result.
     */
    @Override
    public Boolean kposPrintTicket(BatchPrintModel batchPrintModel) {
        CommonBizResult<Boolean> bizResult = kposPrinterTaskService.sendToKposPrint(batchPrintModel);
        return CommonBizResultUtil.checkAndGet(bizResult);
    }
}
