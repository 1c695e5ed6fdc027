/*
 * Shared base for ticket-printing processors: its helpers turn order items into ticket lines,
 * route an item to printer stations and record fulfil codes, while subclasses supply the request
 * handling. Item lines are built by composing the display name (getTicketItemName) with a
 * comma-joined extra-info string (buildDishExtraInfo) and passing both to buildTicketItem. Station
 * lookup merges stations keyed by the item's SPU id with those keyed by its category id.
 * buildFulfillCodeRecord adds a code record and its link record to a TicketResultModel, reading
 * brand, shop and environment from the local server context.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.model.ticket.TicketResultModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.util.TicketPrintUtils;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes a TicketPrintRequest, works on a subclass-chosen BizModel and yields a Boolean; subclasses
 * supply the conversion and business steps, while event and lock-key hooks are stubbed here.
 */
public abstract class BasePrintProcessor<BizModel> extends AbstractProcessor<BizModel, TicketPrintRequest, Boolean> {

    /**
     * Named "PRINT" rather than after the class, so every subclass writes to one shared log
     * channel.
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    /**
     * Each ticket overload delegates to TicketPrintUtils and passes "" for any text argument the
     * caller does not supply; this one passes the type's name as well as the type.
     */
    protected KdsTicketModel buildKdsTicketModel(KdsPrinterModel kdsPrinter, OrderModel orderModel, String tableName, TicketTypeEnum type) {
        return TicketPrintUtils.buildKdsTicketModel(kdsPrinter, orderModel, "", tableName, type.getName(), type);
    }

    protected KdsTicketModel buildKdsTicketModel(KdsPrinterModel kdsPrinter, OrderModel orderModel, String tableName, String batchName, TicketTypeEnum type) {
        return TicketPrintUtils.buildKdsTicketModel(kdsPrinter, orderModel, batchName, "", tableName, type);
    }

    protected KdsTicketModel buildKdsTicketModel(KdsPrinterModel kdsPrinter, OrderModel orderModel, TicketTypeEnum type) {
        return TicketPrintUtils.buildKdsTicketModel(kdsPrinter, orderModel, "", "", type.getName(), type);
    }

    /**
     * Same as the seven-argument version with an empty refund-spice value, so the item gets no
     * "[退]" text.
     */
    protected KdsTicketItemModel buildTicketItem(String orderUserName, String skuName, String unitName, BigDecimal itemNum, String addSpicePractice, String memo) {
        return buildTicketItem(orderUserName, skuName, unitName, itemNum, addSpicePractice, "", memo);
    }

    /**
     * Makes one ticket line per joined item; each item's attach prop, add-spice and packing-box
     * values are merged into a single extra-info string.
     */
    protected List<KdsTicketItemModel> buildTicketJoinItem(List<OrderItemModel> joinItems) {
        if (CollectionUtil.isEmpty(joinItems)) {
            return ListUtil.empty();
        }

        List<KdsTicketItemModel> result = ListUtil.list(false);

        for (OrderItemModel joinItem : joinItems) {
            String dishExtraInfo = buildDishExtraInfo(joinItem.getAttachProp(), joinItem.getAddSpice(), joinItem.getPackingBox());
            result.add(buildTicketItem(joinItem.getOrderUserName(), getTicketItemName(joinItem), joinItem.getUnitName(), joinItem.getItemNum(), dishExtraInfo, joinItem.getRefundAddSpice(), joinItem.getRemark())
            );
        }

        return result;
    }

    /**
     * Unlike the list version, prints the count passed in rather than the item's own item number.
     */
    protected KdsTicketItemModel buildTicketJoinItem(OrderItemModel subItem, BigDecimal itemNum) {
        String dishExtraInfo = buildDishExtraInfo(subItem.getAttachProp(), subItem.getAddSpice(), subItem.getPackingBox());
        return buildTicketItem(subItem.getOrderUserName(), getTicketItemName(subItem), subItem.getUnitName(), itemNum, dishExtraInfo, subItem.getRefundAddSpice(), subItem.getRemark());
    }

    protected KdsTicketItemModel buildTicketItem(String orderUserName, String skuName, String unitName, BigDecimal itemNum, String addSpicePractice, String refundAddSpice, String memo) {
        KdsTicketItemModel kdsTicketItemModel = new KdsTicketItemModel();
        // Starts sub-items as an empty list so callers can append nested lines without a null
        // check.
        kdsTicketItemModel.setSubTicketItemModels(ListUtil.list(false));
        kdsTicketItemModel.setDishName(skuName);
        kdsTicketItemModel.setItemNum(itemNum);
        kdsTicketItemModel.setUnitName(unitName);
        // A blank refund spice leaves the field unset, so no bare "[退]" prefix is printed.
        if (StringUtil.isNotBlank(refundAddSpice)) {
            kdsTicketItemModel.setRefundAddSpice("[退]" + refundAddSpice);
        }
        kdsTicketItemModel.setAddSpicePractice(addSpicePractice);
        kdsTicketItemModel.setMemo(memo);
        kdsTicketItemModel.setOrderUserName(orderUserName);
        return kdsTicketItemModel;
    }

    /**
     * Tags are prepended in a fixed order, and each check is independent, so several can appear
     * together: a paused, packed item with pack name "Set A" and SPU "Noodles" prints as
     * "[等][打包][Set A]Noodles".
     */
    protected String getTicketItemName(OrderItemModel orderItemModel) {
        StringBuffer itemName = new StringBuffer();
        //等叫菜标记
        if (StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            itemName.append("[等]");
        }
        if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
            itemName.append("[主]");
        }
        if (OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
            itemName.append("[多吃]");
        }
        if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
            itemName.append("[子]");
        }
        if (OrderItemHelper.isJoined(orderItemModel.getJoinItemType())) {
            itemName.append("[拼]");
        }

        if (StringUtil.equals(orderItemModel.getPackFlag(), YesOrNoEnum.Y.getCode())) {
            itemName.append("[打包]");
        }
        if (StringUtil.isNotBlank(orderItemModel.getPackName())) {
            itemName.append("[").append(orderItemModel.getPackName()).append("]");
        }
        itemName.append(orderItemModel.getSpuName());
        return itemName.toString();
    }

    /**
     * Blank entries are dropped before joining, so ("spicy", "", "box") gives "spicy,box"; with no
     * args or only blank ones the result is "".
     */
    protected String buildDishExtraInfo(String... extraInfo) {
        if (extraInfo == null || extraInfo.length <= 0) {
            return "";
        }
        List<String> extraInfoList = ListUtil.list(false);
        for (String tempExtraInfo : extraInfo) {
            if (StringUtil.isNotBlank(tempExtraInfo)) {
                extraInfoList.add(tempExtraInfo);
            }
        }

        if (CollectionUtil.isEmpty(extraInfoList)) {
            return "";
        }

        return StringUtil.join(extraInfoList, ",");
    }

    /**
     * 追加备注到菜品备注
     *
     * @param addRemark 增加的备注
     * @param remark    原备注
     * @param isRefundPrint 是否退菜打印
     * @return 追加后备注
     */
    protected String formatItemRemark(String addRemark, String remark, boolean isRefundPrint) {

        // A refund print keeps the original remark unchanged, even when there is text to add.
        if (isRefundPrint || StringUtil.isBlank(addRemark)) {
            return remark;
        }

        if (StringUtil.isBlank(remark)) {
            return addRemark;
        }

        //备注只能出现一次
        if (StringUtil.contains(remark, addRemark)) {
            return remark;
        }

        return StringFormatHelper.formatRemark(addRemark, remark);
    }

    /**
     * SPU-keyed stations come first, then category-keyed ones; any station id already taken is
     * skipped. SPU stations [A, B] and category stations [B, C] give [A, B, C].
     */
    protected List<PrinterStationModel> getPrinterStationsByItem(Map<String, List<PrinterStationModel>> spuIdWithKdsStationMaps, OrderItemModel orderItemModel) {
        List<PrinterStationModel> result = ListUtil.list(false);
        List<PrinterStationModel> spuPrinterStationModels = spuIdWithKdsStationMaps.get(orderItemModel.getSpuId());
        List<PrinterStationModel> categoryPrinterStationModels = spuIdWithKdsStationMaps.get(orderItemModel.getCategoryId());
        // Ids are compared as strings from String.valueOf, so numeric and text forms of the same
        // id match.
        Set<String> stationIds = new HashSet<>();
        if (CollectionUtil.isNotEmpty(spuPrinterStationModels)) {
            for (PrinterStationModel printerStationModel : spuPrinterStationModels) {
                if (BooleanUtil.isFalse(stationIds.contains(String.valueOf(printerStationModel.getStationId())))) {
                    result.add(printerStationModel);
                    stationIds.add(String.valueOf(printerStationModel.getStationId()));
                }
            }
        }
        if (CollectionUtil.isNotEmpty(categoryPrinterStationModels)) {
            for (PrinterStationModel printerStationModel : categoryPrinterStationModels) {
                if (BooleanUtil.isFalse(stationIds.contains(String.valueOf(printerStationModel.getStationId())))) {
                    result.add(printerStationModel);
                    stationIds.add(String.valueOf(printerStationModel.getStationId()));
                }
            }
        }
        return result;
    }

    /**
     * Collects the main-item ids of multi-eating sub-items being refunded; the HashSet removes
     * repeats, so the returned order is not the input order.
     */
    public List<String> getMultiOrderItemMainOrderIds(List<RefundDishPrintModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }

        Set<String> refundMainOrderItemIds = new HashSet<>();
        // RefundDishPrintModel is read through its OrderItemModel type, so only the join type and
        // main-item id are used.
        for (OrderItemModel refundOrderItem : orderItems) {
            if (OrderItemHelper.isMultiEatingJoined(refundOrderItem.getJoinItemType())) {
                refundMainOrderItemIds.add(refundOrderItem.getMainOrderItemId());
            }
        }
        return ListUtil.toList(refundMainOrderItemIds);
    }

    /**
     * Adds the pair to the result model; nothing is stored here.
     */
    protected void buildFulfillCodeRecord(KdsTicketModel kdsTicketModel, OrderItemModel orderItemModel, TicketResultModel resultModel) {
        FulfillCodeModel fulfillCodeModel = new FulfillCodeModel();
        // The code record's id must be set first because the link record below copies it as its
        // fulfillCodeId.
        fulfillCodeModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_CODE, null));
        // The fulfil code value is the ticket's bar code, tying the printed bar code to this order
        // item.
        fulfillCodeModel.setCode(kdsTicketModel.getBarCode());
        fulfillCodeModel.setItemNum(orderItemModel.getItemNum());
        fulfillCodeModel.setSpuName(orderItemModel.getSpuName());
        fulfillCodeModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        fulfillCodeModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        fulfillCodeModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());

        FulfillCodeRelModel fulfillCodeRelModel = new FulfillCodeRelModel();
        fulfillCodeRelModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_CODE_REL, null));
        // Links the new code to this kitchen order item.
        fulfillCodeRelModel.setKitchenOrderItemId(orderItemModel.getId());
        fulfillCodeRelModel.setFulfillCodeId(fulfillCodeModel.getId());
        fulfillCodeRelModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        fulfillCodeRelModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        fulfillCodeRelModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        resultModel.addFulfillCode(fulfillCodeModel, fulfillCodeRelModel);
    }

    @Override
    public List<EventMessage> event(BizModel bizModel, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(TicketPrintRequest request, ParamContext context) {
        return null;
    }


}
