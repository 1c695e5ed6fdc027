/*
 * Carries one dish modification on an order: the affected items, the item operation type, the
 * request source and whether the KDS performed it. It also lists the items' ids and indexes the
 * items by orderItemId.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Getter
@Setter
public class ModifyDishModel extends OrderOperateBaseModel{
    @JSONField(serialize = false)
    private CompleteOrderModel completeOrder;
    @JSONField(serialize = false)
    private List<CompleteOrderModel> completeOrders;
    private String orderId;
    private String orderNo;
    private List<OrderItemModel> orderItems;
    private String itemOpType;
    /**
     * Defaults to false; Lombok names its accessors isKdsOp and setKdsOp.
     */
    private boolean isKdsOp = false;
    private String requestSource;

    @JSONField(serialize = false)
    public List<String> genOrderItemIds(){
        List<String> orderItemIds = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItems) {
            orderItemIds.add(orderItemModel.getOrderItemId());
        }
        return orderItemIds;
    }

    @JSONField(serialize = false)
    public Map<String,OrderItemModel> genOrderItemMap(){
        Map<String, OrderItemModel> orderItemMap = new HashMap<>();
        for (OrderItemModel orderItemModel : orderItems) {
            orderItemMap.put(orderItemModel.getOrderItemId(), orderItemModel);
        }
        return orderItemMap;
    }

}
