/*
 * Holds the data for one operation on an order: where it came from, what kind it is, which device
 * and user sent it, and the order items, task flows and stroke items involved, on top of the
 * fields it inherits.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.StrokeItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for the fields declared
 * here.
 */
@Data
public class ThirdStrokeModel extends OrderOperateBaseModel {
    /**
     * 业务id
     */
    private String businessid;
    /**
     * 操作来源
     */
    private OperateSourceEnum operateSource;
    /**
     * 操作类型
     */
    private OperateTypeEnum operateType;
    /**
     * 设备id
     */
    private String deviceId;

    private UserInfo userInfo;

    /**
     * fastjson leaves the complete order out when this model is serialized, but code can still set
     * and read it.
     */
    @JSONField(serialize = false)
    private CompleteOrderModel completeOrder;

    private List<OrderItemModel> orderItemModels;

    private List<TaskFlowModel> taskFlowModels;

    private List<StrokeItemModel> strokeItemModels;

    private String requestSource;
}
