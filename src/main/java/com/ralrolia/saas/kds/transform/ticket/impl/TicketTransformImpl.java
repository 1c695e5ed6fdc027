/*
 * Builds the payloads the print path uses. These are fixed-content test tickets serialized to
 * JSON, a batch print header filled from a pass ticket and the local server context, a ticket
 * header naming the current and next stations, an order wrapper, and a nested map that merges pass
 * items. Each method builds its result anew. Only buildPassItemModel changes its input: it adds
 * stroke numbers into the first item seen for each key.
 */
package com.ralrolia.saas.kds.transform.ticket.impl;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.print.PrintOrderModel;
import com.ralrolia.saas.kds.model.print.PrintTicketModel;
import com.ralrolia.saas.kds.model.printer.PassTicketModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.ticket.CategoryTicketModel;
import com.ralrolia.saas.kds.model.ticket.DishTicketModel;
import com.ralrolia.saas.kds.model.ticket.LabelTicketDataModel;
import com.ralrolia.saas.kds.model.ticket.TestTicketModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.ticket.TicketTransform;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class TicketTransformImpl implements TicketTransform {

    @Override
    public String toTestTicketModel(TicketTypeEnum tte) {
        // Only LABEL_TICKET gets the label layout, and every other type falls back to the
        // receipt-style ticket. A null type throws NullPointerException from the switch.
        switch (tte) {
            case LABEL_TICKET:
                return toLabelTicketData();
            default:
                return toTicketTicketData();
        }
    }

    private String toLabelTicketData() {
        // Every label field is fixed sample text except the print time, which is the current clock
        // formatted by DateUtil.format.
        LabelTicketDataModel model = new LabelTicketDataModel();
        model.setTitle("打印测试");
        model.setOrderSource("美团");
        model.setOrderType("外卖");
        model.setMealCode("12号");
        model.setFulfillCode("美团 #12 (1例)");
        model.setPrinterTime(DateUtil.format(new Date()));
        model.setDishName("待划菜品待划菜品");
        model.setQuantity("1");
        model.setUnitName("例");
        model.setPractice("红烧，清蒸");
        model.setAddSpice("煎蛋x1");
        model.setDishMemo("微辣,不要葱,不要蒜 不要香菜,不要醋 ");
        model.setLabelPageNumber("1/1");
        return JsonUtil.toJSONString(model);
    }

    private String toTicketTicketData() {
        TestTicketModel model = new TestTicketModel();
        model.setTitle("打印测试");
        model.setOrderSource("美团");
        model.setOrderType("外卖");
        model.setMealCode("12号");
        model.setFulfillCode("美团 #12 (1例)");
        model.setPrinterTime(DateUtil.format(new Date()));
        // The receipt sample is nested: one dish goes in one category, and that one-entry category
        // list is then set on the ticket.
        model.setBarCode("123456789");
        List<DishTicketModel> dishList = ListUtil.toLinkedList();
        DishTicketModel dishModel = new DishTicketModel();
        dishModel.setDishName("待划菜品待划菜品");
        dishModel.setQuantity("1");
        dishModel.setUnitName("例");
        // The combined line repeats the separate practice and addSpice values in one string.
        dishModel.setAddSpicePractice("红烧，清蒸，煎蛋x1");
        dishModel.setPractice("红烧，清蒸");
        dishModel.setAddSpice("煎蛋x1");
        dishModel.setDishMemo("微辣,不要葱,不要蒜 不要香菜,不要醋 ");
        dishList.add(dishModel);
        List<CategoryTicketModel> categoryList = ListUtil.toLinkedList();
        CategoryTicketModel categoryModel = new CategoryTicketModel();
        categoryModel.setDishList(dishList);
        categoryList.add(categoryModel);
        model.setCategoryList(categoryList);
        return JsonUtil.toJSONString(model);
    }

    @Override
    public BatchPrintModel buildBatchPrintModel(PassTicketModel model) {

        // The pass ticket supplies the receipt type, device and token, while brand and shop come
        // from the local server context.
        BatchPrintModel batchPrintModel = new BatchPrintModel();
        batchPrintModel.setReceiptType(model.getTicketType());
        batchPrintModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        batchPrintModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        batchPrintModel.setDeviceId(model.getDeviceId());
        batchPrintModel.setToken(model.getToken());
        // User info is attached only when StringUtil.isAllNotBlank accepts both operator id and
        // name; otherwise userInfo is left unset.
        if (StringUtil.isAllNotBlank(model.getOperatorId(), model.getOperatorName())) {
            UserInfo info = new UserInfo();
            info.setUserId(model.getOperatorId());
            info.setUserName(model.getOperatorName());
            batchPrintModel.setUserInfo(info);
        }

        return batchPrintModel;
    }

    @Override
    public PrintTicketModel buildPrintTicketModel(KdsStationModel curStation, KdsStationModel nextStation) {
        return buildPrintTicketModel(curStation, null, nextStation, null);
    }

    @Override
    public PrintTicketModel buildPrintTicketModel(KdsStationModel curStation, AccountModel curAccount,
                                                  KdsStationModel nextStation, AccountModel nextAccount) {
        PrintTicketModel printTicketModel = new PrintTicketModel();
        // One buffer variable serves both labels. Each branch assigns it a new buffer, so the
        // current station's text never carries into the next label.
        StringBuffer s = null;

        if (ObjectUtil.isNotNull(curStation)) {
            // The station name seeds the label, and an account name, when given, is appended in
            // parentheses. For example, station Wok with account Chef gives Wok(Chef), and with no
            // account just Wok. The StringBuffer constructor throws on a null name, so stations
            // passed here need one.
            s = new StringBuffer(curStation.getStationName());

            if (ObjectUtil.isNotNull(curAccount)) {
                s.append("(");
                s.append(curAccount.getName());
                s.append(")");
            }
            printTicketModel.setCurStation(s.toString());

            // The fulfil-code flag follows the kitchen station's isPrintFulfillCode as Y or N. It
            // is left unset when there is no kitchen station or no current station.
            if (ObjectUtil.isNotNull(curStation.getKitchenStation())) {
                printTicketModel.setPrintCodeFlag(
                        curStation.getKitchenStation().isPrintFulfillCode() ? YesOrNoEnum.Y : YesOrNoEnum.N);
            }
        }

        if (ObjectUtil.isNotNull(nextStation)) {
            s = new StringBuffer(nextStation.getStationName());

            if (ObjectUtil.isNotNull(nextAccount)) {
                s.append("(");
                s.append(nextAccount.getName());
                s.append(")");
            }
            printTicketModel.setNextStation(s.toString());
        }

        printTicketModel.setOrderList(ListUtil.list(Boolean.FALSE));
        return printTicketModel;
    }

    @Override
    public PrintOrderModel buildPrintOrderModel(OrderModel orderModel) {
        PrintOrderModel printOrderModel = new PrintOrderModel();
        // Wraps the given order next to an item list started from ListUtil.list(Boolean.FALSE).
        printOrderModel.setOrderModel(orderModel);
        printOrderModel.setOrderItemList(ListUtil.list(Boolean.FALSE));
        return printOrderModel;
    }

    @Override
    public Map<String, Map<String, PrintPassItemModel>> buildPassItemModel(List<PrintPassItemModel> list) {
        // <厨单明细ID，<下一站点ID，传菜明细（累加划菜数量）>>
        Map<String, Map<String, PrintPassItemModel>> map = new HashMap<>();
        // A null list throws NullPointerException here. Items are grouped first by kitchen order
        // item id, then by the next station id turned into a string.
        for (PrintPassItemModel model : list) {
            Map<String, PrintPassItemModel> itemMap = map.get(model.getKitchenOrderItemId());
            if (ObjectUtil.isNull(itemMap)) {
                itemMap = MapUtil.newHashMap();
                map.put(model.getKitchenOrderItemId(), itemMap);
            }

            PrintPassItemModel existingItem = itemMap.get(String.valueOf(model.getNextStationId()));
            // The first item for a key is stored itself, not a copy, so later matches add their
            // stroke number into the caller's object. For example, items for A to station 5 with 1
            // and 2 and for A to station 7 with 1 give {A: {5: first item now 3, 7: 1}}.
            if (ObjectUtil.isNull(existingItem)) {
                itemMap.put(String.valueOf(model.getNextStationId()), model);
            } else {
                existingItem.setStrokeNum(existingItem.getStrokeNum().add(model.getStrokeNum()));
            }
        }
        return map;
    }

}
