package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.refund.QueryRefundFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;

import java.util.List;

/**
 * @Description: 履约商品操作相关信息
 *
 * 功能说明：该方法中由于需要获取数据信息，可能触发查询任务流的动作，可能存在性能问题
 */
public interface FulfillItemService {

    /**
     * 查询退菜订单项
     * @param requestQuery 入参
     * @return 退菜记录
     */
    List<RefundItemModel> queryRefundItemList(QueryRefundFulfillItemModel requestQuery);

    /**
     * 查询任务流数据，需要状态是未完成&&未读退单&&待履约
     * @param taskFlowIdList 任务流id集合
     * @return 任务流列表
     */
    List<TaskFlowModel> queryTaskFlowForUnreadRefund(List<String> taskFlowIdList);

    /**
     * 更新返回的任务流已读状态
     * @param taskFlowList 任务流列表
     * @param readFlag 是否已读
     */
    void updateRefundReadFlag(List<TaskFlowModel> taskFlowList,
                              YesOrNoEnum readFlag);

    /**
     * 判断当前工位是否有退菜订单项
     * @param stationId 工位id
     * @return 是否有待查看退菜
     */
    boolean checkRefundUnread(Long stationId);
}
