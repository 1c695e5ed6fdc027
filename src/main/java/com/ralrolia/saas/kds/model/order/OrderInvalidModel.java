/*
 * Holds the data for invalidating an order on top of OrderOperateBaseModel; fastjson leaves
 * completeOrder out when it serializes this model.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.List;

@Data
public class OrderInvalidModel extends OrderOperateBaseModel {
    private OrderModel posInvalidOrder;

    @JSONField(serialize = false)
    private CompleteOrderModel completeOrder;

    private List<String> refundTipDeviceIds;

}
