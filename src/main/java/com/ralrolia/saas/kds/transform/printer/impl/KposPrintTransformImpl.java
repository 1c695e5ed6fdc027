/*
 * Turns a batch print request into a printer task record for the KPOS print channel, with the
 * ticket content serialized to a JSON string as the task's business data. The public entry fills
 * in the task metadata and then delegates to a switch on receipt type. That switch picks one of
 * two shapes. The order-based shape nests orders, items, sub items, joined items, add-ons,
 * practices and packing boxes. The common shape wraps each ticket's common model as a JSON string.
 * Fulfill codes are gathered separately across all tickets. No state is kept between calls, and
 * add-on, practice and box quantities are scaled by their owning item's count unless the entry is
 * marked as bought singly.
 */
package com.ralrolia.saas.kds.transform.printer.impl;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.PrintStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemPropModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.print.PrintOrderItemModel;
import com.ralrolia.saas.kds.model.print.PrintOrderModel;
import com.ralrolia.saas.kds.model.print.PrintTicketModel;
import com.ralrolia.saas.kds.model.print.kpos.KposCommonTicketModel;
import com.ralrolia.saas.kds.model.print.kpos.KposPrintAttributeModel;
import com.ralrolia.saas.kds.model.print.kpos.KposPrintOrderItemModel;
import com.ralrolia.saas.kds.model.print.kpos.KposPrintOrderModel;
import com.ralrolia.saas.kds.model.print.kpos.KposPrintTicketModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.printer.KposPrintTransform;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * kpos 打印转化实现
 *
 */
@Component
public class KposPrintTransformImpl implements KposPrintTransform {


    /**
     * Builds a task marked PRINTING and unread, with a fresh task id. The batch's receipt type
     * must be non-null, because its code is read here and it also drives the content switch.
     */
    @Override
    public PrinterTaskModel toPrintTaskModel(BatchPrintModel batchPrintModel) {
        PrinterTaskModel printerTaskModel = new PrinterTaskModel();
        String taskId = IdGenerator.getInstance().generate(IdTypeEnum.PRINTER_TASK, null);
        printerTaskModel.setTaskId(taskId);
        printerTaskModel.setDeviceId(batchPrintModel.getDeviceId());
        printerTaskModel.setPrintChannel(PrintChannelEnum.KPOS.getCode());
        printerTaskModel.setPrinterStatus(PrintStatusEnum.PRINTING.getCode());
        printerTaskModel.setReceiptType(batchPrintModel.getReceiptType().getCode());

        //转换打印实体
        String businessData = this.toPrintTaskModel(batchPrintModel.getReceiptType(),
                batchPrintModel.getPrintTicketModelList());
        // The business data is null when the receipt type is not one the content switch handles;
        // the task is still built and returned.
        printerTaskModel.setBusinessData(businessData);
        printerTaskModel.setReadFlag(YesOrNoEnum.N.getCode());
        printerTaskModel.setUserInfo(batchPrintModel.getUserInfo());
        // A comma-joined set of codes taken from every ticket, both order-based and common.
        String fulfillCode = getFulfillCode(batchPrintModel.getPrintTicketModelList());
        printerTaskModel.setFulfillCode(fulfillCode);
        // Created and modified times come from two separate Date instances, so they can differ by
        // a millisecond.
        printerTaskModel.setGmtCreate(new Date());
        printerTaskModel.setGmtModified(new Date());
        return printerTaskModel;
    }

    /**
     * 获取fulfillCode 集合
     *
     * @param printTicketModelList
     * @return
     */
    private String getFulfillCode(List<PrintTicketModel> printTicketModelList) {
        // A null or empty ticket list gives an empty string, never null.
        if (CollectionUtil.isEmpty(printTicketModelList)) {
            return "";
        }
        // The set removes duplicate codes, and its order decides the join order. For example,
        // codes A12, A12 and B3 give a two-code string in hash order, not in ticket order.
        Set<String> fulfillCodeSet = new HashSet<>();
        for (PrintTicketModel printTicketModel : printTicketModelList) {
            if (CollectionUtil.isNotEmpty(printTicketModel.getOrderList())) {
                for (PrintOrderModel printOrderModel : printTicketModel.getOrderList()) {
                    // Orders with no order model carry no fulfill code and are skipped; blank
                    // codes are skipped below.
                    if (ObjectUtil.isNull(printOrderModel.getOrderModel())) {
                        continue;
                    }
                    String fulfillCode = printOrderModel.getOrderModel().getFulfillCode();
                    if (StringUtil.isNotBlank(fulfillCode)) {
                        fulfillCodeSet.add(fulfillCode);
                    }
                }
            }
            // For common tickets, the table or number-plate value counts as the fulfill code, the
            // same value that becomes the dinner number.
            if (ObjectUtil.isNotNull(printTicketModel.getCommonTicketModel())) {
                String fulfillCode = printTicketModel.getCommonTicketModel().getTableOrNumberPlatevalue();
                if (StringUtil.isNotBlank(fulfillCode)) {
                    fulfillCodeSet.add(fulfillCode);
                }
            }
        }
        return StringUtil.join(fulfillCodeSet.iterator(), ",");
    }


    /**
     * 转换为打印实体模型
     *
     * @param receiptType
     * @param printTicketModelList
     * @return
     */
    public String toPrintTaskModel(TicketTypeEnum receiptType, List<PrintTicketModel> printTicketModelList) {
        // PASS, LABEL, FULFILLING_PASS and NOT_DISH_SUMMARY tickets use the order-based shape, and
        // HEAT tickets use the common shape. Every other type falls through to return null.
        // Switching on a null receipt type throws NullPointerException.
        switch (receiptType) {
            case PASS_TICKET:
            case LABEL_TICKET:
            case FULFILLING_PASS_TICKET:
            case NOT_DISH_SUMMARY_BILL:
                // The ticket list must be non-null here, because the helpers iterate it without a
                // check.
                return JsonUtil.toJSONString(this.toPrintTicketModels(receiptType, printTicketModelList));
            case HEAT_TICKET:
                // Each ticket must carry a non-null common ticket model, or building its wrapper
                // throws.
                return JsonUtil.toJSONString(this.toPrintCommonTicketModels(receiptType, printTicketModelList));
            default:
        }
        return null;
    }

    /**
     * 转换打印
     *
     * @param receiptType
     * @param printTicketModel
     * @return
     */
    private KposCommonTicketModel toPrintCommonTicketModel(TicketTypeEnum receiptType, PrintTicketModel printTicketModel) {
        KposCommonTicketModel kposCommonTicketModel = new KposCommonTicketModel();
        kposCommonTicketModel.setReceiptType(receiptType.getKposTicketStr());
        // The dinner number and the fulfill code both come from the same table or number-plate
        // value.
        kposCommonTicketModel.setDinnerNumber(printTicketModel.getCommonTicketModel().getTableOrNumberPlatevalue());
        // The whole common model is embedded as a JSON string, so the outer business data ends up
        // as JSON that contains a string of JSON.
        kposCommonTicketModel.setTicketData(JsonUtil.toJSONString(printTicketModel.getCommonTicketModel()));
        return kposCommonTicketModel;
    }

    /**
     * 转换打印
     *
     * @param receiptType
     * @param printTicketModelList
     * @return
     */
    private List<KposCommonTicketModel> toPrintCommonTicketModels(TicketTypeEnum receiptType,
                                                                  List<PrintTicketModel> printTicketModelList) {
        List<KposCommonTicketModel> kposCommonTicketModelList = ListUtil.list(false);
        for (PrintTicketModel printTicketModel : printTicketModelList) {
            kposCommonTicketModelList.add(this.toPrintCommonTicketModel(receiptType, printTicketModel));
        }
        return kposCommonTicketModelList;
    }


    /**
     * Produces exactly one KPOS ticket per input ticket, in input order, with no null filtering.
     */
    private List<KposPrintTicketModel> toPrintTicketModels(TicketTypeEnum receiptType,
                                                           List<PrintTicketModel> printTicketModelList) {
        List<KposPrintTicketModel> kposPrintTicketModelList = ListUtil.list(false);
        for (PrintTicketModel printTicketModel : printTicketModelList) {
            kposPrintTicketModelList.add(this.toPrintTicketModel(receiptType, printTicketModel));
        }
        return kposPrintTicketModelList;
    }

    private KposPrintTicketModel toPrintTicketModel(TicketTypeEnum receiptType, PrintTicketModel printTicketModel) {
        KposPrintTicketModel taskModel = new KposPrintTicketModel();
        taskModel.setReceiptType(receiptType.getKposTicketStr());
        // Orders that lack an order model or items are dropped inside this conversion, so the list
        // may be shorter than the input.
        taskModel.setOrderList(this.toKposPrintOrderModels(printTicketModel.getOrderList()));
        Map<String, String> extInfo = this.toKposPrintExtInfo(printTicketModel);
        taskModel.setExtInfo(extInfo);
        return taskModel;
    }


    /**
     * 设置扩展属性
     *
     * @param printTicketModel
     * @return
     */
    private Map<String, String> toKposPrintExtInfo(PrintTicketModel printTicketModel) {
        // Builds the ticket's extra key/value map. Only keys whose source values are present are
        // written, so an empty map is possible.
        Map<String, String> map = MapUtil.newHashMap();
        // Both station names must be non-blank. If only one is set, neither CURRENT_SCREEN nor
        // NEXT_SCREEN is written.
        if (StringUtil.isNotBlank(printTicketModel.getCurStation()) && StringUtil.isNotBlank(printTicketModel.getNextStation())) {
            map.put("CURRENT_SCREEN", printTicketModel.getCurStation());
            map.put("NEXT_SCREEN", printTicketModel.getNextStation());
        }
        if (StringUtil.isNotBlank(printTicketModel.getSummaryWay())) {
            map.put("SUMMARY_WAY", printTicketModel.getSummaryWay());
        }
        // The flag is written as its enum code string, not its name.
        if (ObjectUtil.isNotNull(printTicketModel.getPrintCodeFlag())) {
            map.put("DINING_CODE_FLAG",printTicketModel.getPrintCodeFlag().getCode());
        }
        return map;
    }

    /**
     * printOrderModel 转换为kposPrintOrderModel
     *
     * @param printOrderModels
     * @return
     */
    private List<KposPrintOrderModel> toKposPrintOrderModels(List<PrintOrderModel> printOrderModels) {
        // A null or empty order list gives an empty list, not null.
        if (CollectionUtil.isEmpty(printOrderModels)) {
            return ListUtil.empty();
        }
        List<KposPrintOrderModel> kposPrintOrderModels = ListUtil.list(false);
        for (PrintOrderModel printOrderModel : printOrderModels) {
            KposPrintOrderModel kposPrintOrderModel = this.toKposPrintOrderModel(printOrderModel);
            // A null result means the order was rejected by the check in the single-order
            // conversion, and such orders are left out.
            if (ObjectUtil.isNotNull(kposPrintOrderModel)) {
                kposPrintOrderModels.add(kposPrintOrderModel);
            }
        }
        return kposPrintOrderModels;
    }

    /**
     * printOrderModel 转换为kposPrintOrderModel
     *
     * @param printOrderModel
     * @return
     */
    private KposPrintOrderModel toKposPrintOrderModel(PrintOrderModel printOrderModel) {
        // Returning null here signals the caller to drop this order: either there is no order
        // model or the item list is empty.
        if (ObjectUtil.isNull(printOrderModel.getOrderModel()) || CollectionUtil.isEmpty(printOrderModel.getOrderItemList())) {
            return null;
        }
        KposPrintOrderModel orderModel = new KposPrintOrderModel();
        orderModel.setOrderId(printOrderModel.getOrderModel().getOrderId());
        List<KposPrintOrderItemModel> kposPrintOrderItemModelList =
                this.toKposPrintOrderItemModels(printOrderModel.getOrderItemList());
        orderModel.setOrderItemList(kposPrintOrderItemModelList);
        return orderModel;
    }

    /**
     * printOrderItemModels 转换为kposPrintOrderItemModels
     *
     * @param printOrderItemModels
     * @return
     */
    private List<KposPrintOrderItemModel> toKposPrintOrderItemModels(List<PrintOrderItemModel> printOrderItemModels) {
        if (CollectionUtil.isEmpty(printOrderItemModels)) {
            return ListUtil.empty();
        }
        List<KposPrintOrderItemModel> kposPrintOrderItemModels = ListUtil.list(false);
        for (PrintOrderItemModel printOrderItemModel : printOrderItemModels) {
            kposPrintOrderItemModels.add(this.toKposPrintOrderItemModel(printOrderItemModel));
        }
        return kposPrintOrderItemModels;
    }

    /**
     * printOrderItemModel 转换为kposPrintOrderItemModel
     *
     * @param printOrderItemModel
     * @return
     */
    private KposPrintOrderItemModel toKposPrintOrderItemModel(PrintOrderItemModel printOrderItemModel) {
        // The base fields come from the wrapped order item. Its quantity is then overwritten, so
        // item count alone does not decide the printed quantity of a combo parent.
        KposPrintOrderItemModel kposPrintOrderItemModel = this.toKposPrintOrderItemModel(printOrderItemModel.getOrderItemModel());
        // Without sub items this is the item's own count. With sub items it is the largest
        // per-sub-item fulfill count, and never less than one.
        BigDecimal num = this.parentItemNum(printOrderItemModel.getOrderItemModel(), printOrderItemModel.getSubItemList());
        kposPrintOrderItemModel.setQuantity(num);
        List<KposPrintOrderItemModel> printOrderItemModels =
                this.toKposPrintOrderItemModelsByOrderItemModels(printOrderItemModel.getSubItemList());
        kposPrintOrderItemModel.setSubItemList(printOrderItemModels);

        // Joined items use the same plain conversion as sub items, and an empty source list gives
        // an empty list.
        List<KposPrintOrderItemModel> jointedItems =
                toKposPrintOrderItemModelsByOrderItemModels(printOrderItemModel.getJoinItemList());
        kposPrintOrderItemModel.setJointedItemList(jointedItems);

        return kposPrintOrderItemModel;
    }


    /**
     * OrderItemModel 集合转换为 kposPrintOrderItemModel 集合
     *
     * @param orderItemModels
     * @return
     */
    private List<KposPrintOrderItemModel> toKposPrintOrderItemModelsByOrderItemModels(List<OrderItemModel> orderItemModels) {
        // A null or empty list gives an empty list, so sub and joined item lists are never null on
        // the output.
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }
        List<KposPrintOrderItemModel> list = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            list.add(this.toKposPrintOrderItemModel(orderItemModel));
        }
        return list;
    }

    /**
     * OrderItemModel 转换为kposPrintOrderItemModel
     *
     * @param orderItemModel
     * @return
     */
    private KposPrintOrderItemModel toKposPrintOrderItemModel(OrderItemModel orderItemModel) {
        KposPrintOrderItemModel printOrderItemModel = new KposPrintOrderItemModel();
        // For a divided single item, the printed item id is the divide parent, and the item's own
        // id goes to outItemId. Otherwise outItemId stays unset.
        if (OrderItemHelper.isDivideSingle(orderItemModel)) {
            printOrderItemModel.setOrderItemId(orderItemModel.getDivideParentId());
            printOrderItemModel.setOutItemId(orderItemModel.getOrderItemId());
        } else {
            printOrderItemModel.setOrderItemId(orderItemModel.getOrderItemId());
        }
        // The raw item count is kept here, but the parent conversion may replace it with the combo
        // count.
        printOrderItemModel.setQuantity(orderItemModel.getItemNum());
        printOrderItemModel.setSingleItemNum(orderItemModel.getSingleItemNum());
        printOrderItemModel.setOrderUnitNum(orderItemModel.getOrderUnitNum());
        // When extInfo is null, the add-spice, practice and box lists are left unset rather than
        // set to empty lists.
        Map<String, String> extInfo = orderItemModel.getExtInfo();
        if (ObjectUtil.isNotNull(extInfo)) {
            // Add-ons, practices and boxes are each stored as a JSON array under their own extInfo
            // key and parsed into prop models.
            List<OrderItemPropModel> additionalItemModel = JsonUtil.parseArray(extInfo.get(ExtraKey.ADDITIONAL_ITEM), OrderItemPropModel.class);
            // Add-ons are scaled by this item's own item count, not by any combo count set later
            // by the parent conversion.
            List<KposPrintOrderItemModel> addSpiceList = this.toKposPrintOrderItemModels(additionalItemModel, orderItemModel.getItemNum());
            printOrderItemModel.setAddSpiceList(addSpiceList);
            List<OrderItemPropModel> practiceModelList = JsonUtil.parseArray(extInfo.get(ExtraKey.PRACTICE), OrderItemPropModel.class);
            // Practices become attribute entries, which use a separate model with a different id
            // field.
            List<KposPrintAttributeModel> addItemPropList = this.toKposPrintAttributeModels(practiceModelList, orderItemModel.getItemNum());
            printOrderItemModel.setAddItemPropList(addItemPropList);
            List<OrderItemPropModel> packBoxModelList = JsonUtil.parseArray(extInfo.get(ExtraKey.PACKING_BOX), OrderItemPropModel.class);
            // Packing boxes use their own scaling rule, which also skips multiplication for a
            // non-integer item count.
            List<KposPrintOrderItemModel> boxItemList = this.toKposPrintPackBoxModels(packBoxModelList,
                    orderItemModel.getItemNum());
            printOrderItemModel.setBoxItemList(boxItemList);
        }
        return printOrderItemModel;
    }

    /**
     * 打印BOM数量
     *
     * @param parentOrderItemModel
     * @param subItemModels
     * @return
     */
    private BigDecimal parentItemNum(OrderItemModel parentOrderItemModel, List<OrderItemModel> subItemModels) {
        // A plain item (no sub items) prints its own item count unchanged, even if that count is
        // below one.
        if (CollectionUtil.isEmpty(subItemModels)) {
            return parentOrderItemModel.getItemNum();
        }
        // Starting at ONE sets a floor. If every sub item is skipped, or each helper result is at
        // most one, the result is one.
        BigDecimal maxNum = BigDecimal.ONE;
        for (OrderItemModel item : subItemModels) {
            // Sub items without a positive single-item count are ignored, which also avoids
            // passing zero or null to the helper.
            if (ObjectUtil.isNull(item.getSingleItemNum()) || item.getSingleItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            // The helper turns a sub item's total and per-set counts into a fulfill count, and the
            // largest one wins. For example, results of 2 and 3 give 3.
            BigDecimal num = BigDecimalHelper.calculateComboFulfillNum(item.getItemNum(), item.getSingleItemNum());
            if (num.compareTo(maxNum) > 0) {
                maxNum = num;
            }
        }
        return maxNum;
    }

    /**
     * 转换OrderItemPropModel 为 KposPrintOrderItemModel
     *
     * @param orderItemPropModels
     * @return
     */
    private List<KposPrintOrderItemModel> toKposPrintOrderItemModels(List<OrderItemPropModel> orderItemPropModels,
                                                                     BigDecimal num) {
        if (CollectionUtil.isEmpty(orderItemPropModels)) {
            return ListUtil.empty();
        }
        List<KposPrintOrderItemModel> list = ListUtil.list(false);
        for (OrderItemPropModel orderItemPropModel : orderItemPropModels) {
            list.add(toKposPrintOrderItemModels(orderItemPropModel, num));
        }
        return list;
    }

    /**
     * 转换 OrderItemPropModel 为 kposPrintOrderItemModels
     *
     * @param orderItemPropModel
     * @return
     */
    private KposPrintOrderItemModel toKposPrintOrderItemModels(OrderItemPropModel orderItemPropModel, BigDecimal num) {
        KposPrintOrderItemModel printOrderItemModel = new KposPrintOrderItemModel();
        // Add-on entries reuse the item model, with the attached order item id as their id and the
        // per-unit count as their single-item number.
        printOrderItemModel.setOrderItemId(orderItemPropModel.getAttachOrderItemId());
        printOrderItemModel.setSingleItemNum(orderItemPropModel.getPropNum());
        // Singly bought add-ons keep their own count. Otherwise the count is multiplied by the
        // item count: propNum 2 and item count 3 give quantity 6. In that branch, both propNum and
        // num must be non-null.
        if (YesOrNoEnum.isTrue(orderItemPropModel.getSingleBuy())) {
            printOrderItemModel.setQuantity(orderItemPropModel.getPropNum());
        } else {
            printOrderItemModel.setQuantity(orderItemPropModel.getPropNum().multiply(num));
        }
        return printOrderItemModel;
    }

    /**
     * 装箱集合转换
     *
     * @param orderItemPropModels
     * @param num
     * @return
     */
    private List<KposPrintOrderItemModel> toKposPrintPackBoxModels(List<OrderItemPropModel> orderItemPropModels, BigDecimal num) {
        if (CollectionUtil.isEmpty(orderItemPropModels)) {
            return ListUtil.empty();
        }
        List<KposPrintOrderItemModel> list = ListUtil.list(false);
        for (OrderItemPropModel orderItemPropModel : orderItemPropModels) {
            list.add(this.toKposPrintPackBoxModels(orderItemPropModel, num));
        }
        return list;
    }

    /**
     * 装箱详情转换
     *
     * @param orderItemPropModel
     * @param num
     * @return
     */
    private KposPrintOrderItemModel toKposPrintPackBoxModels(OrderItemPropModel orderItemPropModel, BigDecimal num) {
        KposPrintOrderItemModel printOrderItemModel = new KposPrintOrderItemModel();
        printOrderItemModel.setOrderItemId(orderItemPropModel.getAttachOrderItemId());
        printOrderItemModel.setSingleItemNum(orderItemPropModel.getPropNum());
        // Boxes keep their own count when bought singly or when NumberUtil.isIntegerValue reports
        // the item count as not an integer value. Otherwise they scale, so propNum 1 and item
        // count 2 give 2.
        if (YesOrNoEnum.isTrue(orderItemPropModel.getSingleBuy()) || BooleanUtil.isFalse(NumberUtil.isIntegerValue(num))) {
            printOrderItemModel.setQuantity(orderItemPropModel.getPropNum());
        } else {
            printOrderItemModel.setQuantity(orderItemPropModel.getPropNum().multiply(num));
        }
        return printOrderItemModel;
    }

    /**
     * attribute 转换 KposPrintAttributeModel
     *
     * @param orderItemPropModels
     * @return
     */
    private List<KposPrintAttributeModel> toKposPrintAttributeModels(List<OrderItemPropModel> orderItemPropModels,
                                                                     BigDecimal num) {
        if (CollectionUtil.isEmpty(orderItemPropModels)) {
            return ListUtil.empty();
        }
        List<KposPrintAttributeModel> list = ListUtil.list(false);
        for (OrderItemPropModel orderItemPropModel : orderItemPropModels) {
            list.add(toKposPrintAttributeModel(orderItemPropModel, num));
        }
        return list;
    }

    /**
     * OrderItemPropModel 转换为 kposPrintAttributeModel
     *
     * @param orderItemPropModel
     * @return
     */
    private KposPrintAttributeModel toKposPrintAttributeModel(OrderItemPropModel orderItemPropModel, BigDecimal num) {
        KposPrintAttributeModel kposPrintAttributeModel = new KposPrintAttributeModel();
        // Unlike add-ons and boxes, attributes set no single-item number. They carry only the
        // attach id and a quantity.
        kposPrintAttributeModel.setOrderItemAttachId(orderItemPropModel.getAttachOrderItemId());

        // The same scaling rule as add-ons: keep propNum when bought singly, otherwise multiply by
        // the item count, with propNum 2 and count 4 giving 8.
        if (YesOrNoEnum.isTrue(orderItemPropModel.getSingleBuy())) {
            kposPrintAttributeModel.setQuantity(orderItemPropModel.getPropNum());
        } else {
            kposPrintAttributeModel.setQuantity(orderItemPropModel.getPropNum().multiply(num));
        }
        return kposPrintAttributeModel;
    }
}
