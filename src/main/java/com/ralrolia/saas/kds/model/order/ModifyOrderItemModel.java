/*
 * Holds the inputs and collected results of a change to order items. The constructor takes the
 * items to change, their task details and task flows, a map of every affected item by id, and the
 * orders. The remaining lists are created with the object and are filled by the code that
 * processes the change: modified records, new calls, urgings, first speech announcements, refunds,
 * merged tasks and modified items.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class ModifyOrderItemModel {

    /** 需要修改的orderItem，不含赠送菜 */
    private List<OrderItemModel> orderItemModels;

    /** orderItem对应的做菜单，钱柜单及到赞单 */
    private List<TaskDetailModel> taskDetailModels;

    /** orderItem对应的上菜单，钱柜单及到赞单 */
    private List<TaskFlowModel> taskFlowModels;

    /** 涉及的所有orderItem，包含订单变更前的orderItem,包含赠送菜 */
    private Map<String, OrderItemModel> mapOrderItem;

    /** 订单，主要取x-tid */
    private List<OrderModel> orderModels;

    /**
     * This and the other result lists are created through ListUtil.list(false) when the object is
     * built, so they belong to this model.
     */
    private List<TaskDetailModel> modifiedTaskDetailModels = ListUtil.list(false);

    private List<TaskFlowModel> modifiedTaskFlowModels = ListUtil.list(false);

    /** 需要新叫菜的 */
    private List<TaskFlowModel> callDishTaskFlows = ListUtil.list(false);

    private List<TaskFlowModel> urgingTaskFlows = ListUtil.list(false);

    /** 首次叫菜 这里指AI语音播报，需要去掉赠菜 */
    private List<TaskFlowModel> firstSpeechTaskFlowModels = ListUtil.list(false);

    /** 退菜/退单履行的itme */
    private List<OrderItemModel> fulfillTicketItems = ListUtil.list(false);

    /** 主子厨后台退菜/退单的 */
    private List<OrderItemModel> refundSideKitchenOrderItemIds = ListUtil.list(false);

    /** 单品规离岗 需要drop品项 单品规合并 需要savetask*/
    private List<TaskModel> mergeTaskModel = ListUtil.list(false);

    private List<OrderItemModel> modifyOrderItems = ListUtil.list(false);

    /**
     * The only constructor. It stores the caller's collections by reference, so later changes the
     * caller makes to them show up here.
     */
    public ModifyOrderItemModel(List<OrderItemModel> orderItemModels,
                                List<TaskDetailModel> taskDetailModels,
                                List<TaskFlowModel> taskFlowModels,
                                Map<String, OrderItemModel> mapOrderItem,
                                List<OrderModel> orderModels) {
        this.orderItemModels = orderItemModels;
        this.taskDetailModels = taskDetailModels;
        this.taskFlowModels = taskFlowModels;
        this.mapOrderItem = mapOrderItem;
        this.orderModels = orderModels;
    }
}
