/*
 * Carries the data of a stroke-revoke operation on top of OrderOperateBaseModel: the stored
 * orders, order items, task flows and their details, completed orders, priority item ids, the
 * operate and stroke records, and user info. Stroke item records are split into three lists for
 * revoked, failed and not revoked items, kept alongside the ids of the order items to revoke.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Set;

/**
 * None of the lists or the set is initialized, so each is null until a setter assigns it.
 */
@Getter
@Setter
public class RevokeStrokeModel extends OrderOperateBaseModel {
    /**
     * 完成订单
     */
    private List<CompleteOrderModel> completeOrderModels;
    /**
     * 存储的订单信息
     */
    private List<OrderModel> orderModels;
    /**
     * 存储的订单项信息
     */
    private List<OrderItemModel> orderItemModels;
    /**
     * 存储的订单流转
     */
    private List<TaskFlowModel> taskFlowModels;
    /**
     *存储的订单流转明细
     */
    private List<TaskFlowDetailModel> taskFlowDetailModels;
    /**
     * 优先出餐的订单项ID
     */
    private Set<String> priorityItemIds;
    /**
     * 操作记录
     */
    private OperateRecordModel operateRecord;
    /**
     * 划单记录
     */
    private StrokeRecordModel strokeRecordModel;
    /**
     * 撤回的划单项记录
     */
    private List<StrokeItemRecordModel> revokeStrokeItems;
    /**
     * 撤回失败
     */
    private List<StrokeItemRecordModel> revokeFailItems;

    /**
     * 未撤回
     */
    private List<StrokeItemRecordModel> unRevokeItems;
    /**
     * 需要撤回的订单项
     */
    private List<String> revokeOrderItemIds;
    /**
     * 用户信息
     */
    private UserInfo userInfo;
}
