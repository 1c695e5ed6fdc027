package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.model.fulfill.QueryAllocationItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorFulfillQueryModel;
import com.ralrolia.saas.kds.model.monitor.MonitorTableQueryModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;

/**
 * @Description: 出餐查询任务类
 */
public interface QueryFulfillTaskService {

    /**
     * 查询派单名单
     * @param queryAllocationItems 派单查询条件
     * @return 派单结果
     */
    List<TaskStallItemModel> queryAllocationItemList(QueryAllocationItemsModel queryAllocationItems);

    /**
     * 查询待制作列表
     * @param requestQuery 查询条件
     * @param stopWatch 当前更新时间时间
     * @return 查询结果
     */
    List<TaskStallItemModel> queryStallItemList(QueryFulfillItemsModel requestQuery,
                                                StopWatch stopWatch);

    /**
     * 查询待制作-完成单据列表
     * @param requestQuery 查询条件
     * @return 查询结果
     */
    List<TaskOrderItemModel> queryOrderItemList(QueryFulfillItemsModel requestQuery);

    /**
     * 根据条件查询监控信息
     * @param monitorQuery 查询条件类
     * @return 订单信息
     */
    List<TaskStallItemModel> queryMonitorStallItemList(MonitorFulfillQueryModel monitorQuery);

    /**
     * 根据条件查询监控信息 -- 按时间排列
     * @param monitorQuery 查询条件类
     * @return 订单信息
     */
    List<TaskOrderItemModel> queryMonitorOrderItemList(MonitorFulfillQueryModel monitorQuery);

    /**
     * 查询待派单信息
     * @param completeOrders 订单信息
     * @return 订单子集
     */
    List<TaskFlowModel> queryWaitAllocationFirstFlow(List<CompleteOrderModel> completeOrders);

    /**
     * 查询桌号信息的列表
     * @param monitorQuery 监控信息
     * @param taskOrderItems 订单列表
     * @return 桌号列表
     */
    List<TaskTableItemModel> queryMonitorTableItemList(MonitorTableQueryModel monitorQuery, List<CompleteOrderModel> taskOrderItems);
}
