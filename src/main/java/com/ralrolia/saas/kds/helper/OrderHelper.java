/*
 * Builds the short codes that identify an order on kitchen screens and printed tickets, and
 * collects order ids and id-keyed maps from order lists. The code builders share one order of
 * choice. Take-out orders go to buildTakeOutFulfillCode, and open-platform orders use the source
 * description and serial number. After those come the table name (with a joined-table suffix), the
 * number card, the meal code and finally the serial number. updateSyncVersion marks orders as not
 * uploaded and gives them a new version.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderHelper {

    /**
     * order.getOrderType() must be non-null, because equals is called on it directly.
     */
    public static String buildFulfillCode(OrderModel order) {
        if(order.getOrderType().equals(OrderTypeEnum.TAKE_OUT.getCode())) {
           return buildTakeOutFulfillCode(order);
        }
        OrderSourceEnum orderSource = OrderSourceEnum.toEnum(order.getOrderSource());
        if(ObjectUtil.equals(orderSource, OrderSourceEnum.OPEN_PLATFORM)){
            // Only the to-go variant strips leading zeros through formatSerialNo. Other
            // open-platform orders use the serial number as stored, so serial 007 stays 007 here,
            // while a to-go order shows 7.
            if(order.getOrderType().equals(OrderTypeEnum.TO_GO.getCode())){
                return orderSource.getDesc() + OrderTypeEnum.TO_GO.getDesc() + "#" + formatSerialNo(order.getSerialNo());
            }
            return orderSource.getDesc() + "#" + order.getSerialNo();
        }
        if(StringUtil.isNotBlank(order.getTableName())) {
            StringBuffer tableName = new StringBuffer(order.getTableName());
            // A joined-table number above zero is appended: table A5 with together number 2 gives
            // A5-2, while null or 0 leaves A5.
            if(ObjectUtil.isNotNull(order.getTogetherTableNum()) && order.getTogetherTableNum()>0) {
                tableName.append("-");
                tableName.append(order.getTogetherTableNum());
            }
            return tableName.toString();
        }
        if(StringUtil.isNotBlank(order.getNoCard())) {
            return order.getNoCard();
        }
        if(StringUtil.isNotBlank(order.getMealCode())) {
            return order.getMealCode();
        }
        return order.getSerialNo();
    }

    /**
     * Take-out orders prefer the third-party serial number and fall back to the order's own serial
     * number when it is blank. Either way the 号 suffix is appended, as in the final fallback, but
     * table, card and meal-code results get no suffix.
     */
    public static String getTakeOutNumber(OrderModel order){
        if(order.getOrderType().equals(OrderTypeEnum.TAKE_OUT.getCode())) {
            String serialNo = order.getThirdSerialNo();
            if(StringUtil.isBlank(serialNo)){
                serialNo = order.getSerialNo();
            }
            return serialNo + "号";
        }
        if(StringUtil.isNotBlank(order.getTableName())) {
            StringBuffer tableName = new StringBuffer(order.getTableName());
            if(ObjectUtil.isNotNull(order.getTogetherTableNum()) && order.getTogetherTableNum()>0) {
                tableName.append("-");
                tableName.append(order.getTogetherTableNum());
            }
            return tableName.toString();
        }
        if(StringUtil.isNotBlank(order.getNoCard())) {
            return order.getNoCard();
        }
        if(StringUtil.isNotBlank(order.getMealCode())) {
            return order.getMealCode();
        }
        String serialNo = order.getSerialNo();
        return serialNo + "号";
    }

    /**
     * The switch needs a non-null orderSource, so the order source code must map to an
     * OrderSourceEnum value.
     */
    private static String buildTakeOutFulfillCode(OrderModel order){
        OrderSourceEnum orderSource = OrderSourceEnum.toEnum(order.getOrderSource());
        String orderSourceName = null;
        Map<String, String> extInfo = order.getExtInfo();
        if(CollectionUtil.isNotEmpty(extInfo)){
            orderSourceName = extInfo.get(ExtraKey.ORDER_SOURCE_NAME);
        }
        String serialNo;
        switch (orderSource){
            case SELF_TAKEOUT:
                return orderSource.getDesc() + "#" + formatSerialNo(order.getSerialNo());
            case OPEN_PLATFORM:
                return orderSource.getDesc() + OrderTypeEnum.TAKE_OUT.getDesc() + "#" + formatSerialNo(order.getSerialNo());
            default:
                serialNo = order.getThirdSerialNo();
                if(StringUtil.isBlank(serialNo)){
                    serialNo = order.getSerialNo();
                }
                String name;
                // The source name from extInfo replaces the default label only when it is set and
                // differs from the platform name. Otherwise the label is the platform name
                // followed by the take-out description.
                if(StringUtil.isBlank(orderSourceName) || StringUtil.equals(orderSourceName,orderSource.getPlatformName())){
                    name = orderSource.getPlatformName() + OrderTypeEnum.TAKE_OUT.getDesc();
                }else {
                    name = orderSourceName;
                }
                return name + "#" + serialNo;
        }
    }

    /**
     * Follows the same order of choice as buildFulfillCode, but the table, card, meal-code and
     * serial results carry a printed label prefix. The take-out check compares from the constant's
     * side, so a null order type passes it and reaches the later branches.
     */
    public static String buildPrintFulfillCode(OrderModel order) {
        if(OrderTypeEnum.TAKE_OUT.getCode().equals(order.getOrderType())) {
            return buildTakeOutFulfillCode(order);
        }
        OrderSourceEnum orderSource = OrderSourceEnum.toEnum(order.getOrderSource());
        if(ObjectUtil.equals(orderSource, OrderSourceEnum.OPEN_PLATFORM)){
            if(order.getOrderType().equals(OrderTypeEnum.TO_GO.getCode())){
                return orderSource.getDesc() + OrderTypeEnum.TO_GO.getDesc() + "#" + formatSerialNo(order.getSerialNo());
            }
            return orderSource.getDesc() + "#" + order.getSerialNo();
        }
        if(StringUtil.isNotBlank(order.getTableName())) {
            StringBuffer tableName = new StringBuffer("桌台号：");
            tableName.append(order.getTableName());
            if(ObjectUtil.isNotNull(order.getTogetherTableNum()) && order.getTogetherTableNum()>0) {
                tableName.append("-");
                tableName.append(order.getTogetherTableNum());
            }
            return tableName.toString();
        }
        if(StringUtil.isNotBlank(order.getNoCard())) {
            return "号牌：" + order.getNoCard();
        }
        if(StringUtil.isNotBlank(order.getMealCode())) {
            return "取餐号：" + order.getMealCode();
        }
        return "流水号：" + order.getSerialNo();
    }

    /**
     * 流水号保留数字类型
     */
    private static String formatSerialNo(String serialNo){
        // Parsing and re-printing drops leading zeros, so 0012 becomes 12. Any value that fails to
        // parse, including null or text such as A12, is returned unchanged because the exception
        // is swallowed.
        try{
            serialNo = String.valueOf(Long.valueOf(Long.parseLong(serialNo)));
        }catch (Exception e){}
        return serialNo;
    }


    public static boolean isTakeOutOrder(String orderType){
        return StringUtil.equals(orderType,OrderTypeEnum.TAKE_OUT.getCode());
    }

    /**
     * 去重后的厨房订单ID列表
     */
    public static List<String> getKitchenOrderIds(List<OrderModel> orderPlus) {
        if(CollectionUtil.isEmpty(orderPlus)){
            return ListUtil.empty();
        }
        // The HashSet removes duplicate ids but does not keep the input order, so the order of the
        // returned list is unspecified.
        Set<String> kitchenOrderIds = new HashSet<>();
        for (OrderModel item : orderPlus){
            kitchenOrderIds.add(item.getId());
        }
        return ListUtil.toList(kitchenOrderIds);
    }
    
    /**
     * 对订单去重
     */
    public static List<String> getOrderIds(List<OrderModel> orderModelList) {
        if(CollectionUtil.isEmpty(orderModelList)){
            return ListUtil.empty();
        }
        Set<String> kitchenOrderIds = new HashSet<>();
        for (OrderModel item : orderModelList){
            // Collects getOrderId rather than getId, unlike getKitchenOrderIds.
            kitchenOrderIds.add(item.getOrderId());
        }
        return ListUtil.toList(kitchenOrderIds);
    }

    /**
     * 对订单DO去重
     */
    public static List<String> getOrderDOKitchenOrderIds(List<OrderDO> orderDOS) {
        if(CollectionUtil.isEmpty(orderDOS)){
            return ListUtil.empty();
        }
        Set<String> kitchenOrderIds = new HashSet<>();
        for (OrderDO item : orderDOS){
            kitchenOrderIds.add(item.getId());
        }
        return ListUtil.toList(kitchenOrderIds);
    }

    public static Map<String, OrderModel> getOrderMapById(List<OrderModel> dbOrderModels) {
        // Returns a new mutable HashMap even for empty input. An order repeated by id keeps its
        // last occurrence.
        Map<String, OrderModel> dbOrderModelMap = new HashMap<>();
        if(CollectionUtil.isEmpty(dbOrderModels)) {
           return dbOrderModelMap;
        }
        for(OrderModel orderModel:dbOrderModels) {
            dbOrderModelMap.put(orderModel.getId(), orderModel);
        }
        return dbOrderModelMap;
    }

    public static Map<String, OrderModel> getCompleteOrderMapById(List<CompleteOrderModel> dbOrderModels) {
        Map<String, OrderModel> dbOrderModelMap = new HashMap<>();
        if(CollectionUtil.isEmpty(dbOrderModels)) {
            return dbOrderModelMap;
        }
        for(CompleteOrderModel orderModel:dbOrderModels) {
            // Both key and value come from the wrapped OrderModel, so the CompleteOrderModel
            // wrapper itself is not kept.
            dbOrderModelMap.put(orderModel.getOrderModel().getId(), orderModel.getOrderModel());
        }
        return dbOrderModelMap;
    }
    
    public static Map<String, OrderDO> getOrderDOMapById(List<OrderDO> orderDOS) {
        Map<String, OrderDO> dbOrderDOMap = new HashMap<>();
        if(CollectionUtil.isEmpty(orderDOS)) {
            return dbOrderDOMap;
        }
        for(OrderDO orderModel:orderDOS) {
            dbOrderDOMap.put(orderModel.getId(), orderModel);
        }
        return dbOrderDOMap;
    }

    public static void updateSyncVersion(OrderModel orderModel) {
        if(orderModel==null) {
            return;
        }
        // The upload flag is reset to N and the version is set to the current time in
        // milliseconds. A change made later on the same clock therefore gets an equal or larger
        // version.
        orderModel.setUploadFlag(YesOrNoEnum.N.getCode());
        orderModel.setOrderVersion(System.currentTimeMillis());
        orderModel.setGmtModified(new Date());
    }
    
    public static void updateSyncVersion(List<CompleteOrderModel> orders) {
        if(CollectionUtil.isEmpty(orders)) {
            return;
        }
        for(CompleteOrderModel completeOrderModel:orders) {
            // Each wrapped order goes through the single-order overload, whose null check skips
            // wrappers that have no order model.
            updateSyncVersion(completeOrderModel.getOrderModel());
        }
    }

}
