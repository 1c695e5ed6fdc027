package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 拆分菜品服务类
 * </p>
 *
 */
public interface DivideDishService {

    /**
     * 分单逻辑 -- 只调用一次，第一次分单调用
     *
     * @param completeOrder 订单数据
     * @param isFirstDivide 快照集合订单否是第一次拆单
     */
    void divideOrderItem(CompleteOrderModel completeOrder, boolean isFirstDivide);

    /**
     * 填充拆单数据的 工位
     *
     * @param completeOrder 订单数据
     * @return 拆单部分订单项对应的工站绑定数据
     */
    List<FulfillCodeRelModel> fillNewOrderItem(CompleteOrderModel completeOrder);

    /**
     * 构建出餐任务类订单项数据需要的对象
     *
     * @param divideOrderItems       拆单需要的订单项数据
     * @param divideTaskDetails      拆单需要的任务单信息，可能为空
     * @param divideTaskFlows        拆单需要的任务流信息
     * @param divideTaskFlowDetails  拆单需要的任务项信息
     * @param fulfillCodeRels        拆单数据绑定的工位
     * @param moveDataList           移单数据
     * @param oldBatchNoAndNewBatchNoMap  老的发布批次和新的发布批次的对应 key:旧发布批次 value:新发布批次
     */
    void buildFulfillDivideOrderItemModel(List<OrderItemModel> divideOrderItems,
                                          List<TaskDetailModel> divideTaskDetails,
                                          List<TaskFlowModel> divideTaskFlows,
                                          List<TaskFlowDetailModel> divideTaskFlowDetails,
                                          List<FulfillCodeRelModel> fulfillCodeRels,
                                          Map<String, List<MoveOrderItemModel>> moveDataList,
                                          Map<String, String> oldBatchNoAndNewBatchNoMap);

    /**
     * 释放资源
     */
    void release();

    /**
     * Returns the modified batch numbers as strings. It takes no arguments, so the result comes
     * from earlier calls on this same instance, such as divideOrderItem or
     * buildFulfillDivideOrderItemModel. Read it within the same divide run, before release() is
     * called for that run.
     */
    List<String> getModifyBatchNo();
}
