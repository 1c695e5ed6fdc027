package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.model.fulfill.QueryUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.QueryRefundFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;

import java.util.List;
import java.util.Set;

/**
 * Several lookups are overloaded by parameter list. queryTaskOrderItemList takes either a list of
 * station ids or a single station id, and the filter enum sits in a different position in each, so
 * the argument types select the overload. Some methods return the TaskFlowDO or TaskOrderItemDO
 * entities instead of TaskFlowModel.
 */
public interface TaskFlowRepository {

    /**
     * 统计出餐台的待履约、已叫号、履约超时
     *
     * @param stationId
     * @param stallIds
     * @return
     */
    List<TaskStatisticsModel> queryTaskStatistics(Long stationId, List<Long> stallIds);

    /**
     * 根据菜品ids查询流程
     *
     * @param taskDetailIds
     * @return
     */
    List<TaskFlowModel> queryByTaskDetailIds(List<String> taskDetailIds);

    /**
     * 批量更新履约状态
     *
     * @param status
     * @param taskFlowModelList
     * @return
     */
    int batchUpdateFulfillStatus(String status, List<String> taskFlowModelList);

    /**
     * 查询对应人的菜品
     *
     * @param userId
     * @return
     */
    List<String> checkWorkerFulfillTask(Long userId);

    /**
     * 查询站位的履约任务数
     *
     * @param stationId
     * @return
     */
    int checkStationFulfillTask(Long stationId);

    /**
     * 查询待分配的履约任务数
     *
     * @return
     */
    int checkWaitAllocationFulfillTask();

    /**
     * 根据工位id查询taskFlow
     *
     * @param pageFilterType
     * @param stallIds
     * @param sortType
     * @param rindex
     * @param timeDown
     * @return
     */
    List<TaskStallItemModel> queryUnFinishTaskStallItemListByStallId(PageFilterTypeEnum pageFilterType, List<Long> stallIds,
                                                                     String sortType, String rindex, boolean timeDown);

    /**
     * 修改taskflow
     *
     * @param taskFlowModel
     * @return
     */
    int update(TaskFlowModel taskFlowModel);

    /**
     * 检查履约数据
     *
     * @return
     */
    boolean checkFulfiallData();

    /**
     * 查询taskflow
     *
     * @param orderItemIds
     * @return
     */
    List<TaskFlowModel> queryByKitchenOrderItemIds(List<String> orderItemIds);

    /**
     * 重置taskFlow
     */
    void fulfillingTaskFlowBroken();

    /**
     * 查询流水、退菜的总单
     *
     * @param stationId
     * @param orderIds
     * @return
     */
    List<TaskFlowModel> getFullingTaskFlows(Long stationId, List<String> orderIds);

    /**
     * 保存taskFlow
     *
     * @param taskFlowModel
     * @return
     */
    int insert(TaskFlowModel taskFlowModel);

    /**
     * 查询子菜
     *
     * @param stallId
     * @param controlBtnEnum
     * @param sortType
     * @param rindex
     * @return
     */
    List<TaskOrderItemDO> queryStallItems(Long stallId, String controlBtnEnum, String sortType, String rindex);

    /**
     * 查询stallItems
     *
     * @param requestFilterTypeEnum
     * @param stationIds
     * @param needRefund
     * @return
     */
    List<TaskOrderItemDO> queryTaskOrderItemList(PageFilterTypeEnum requestFilterTypeEnum, List<Long> stationIds, boolean needRefund);

    /**
     * 根据站位查询stallItems
     *
     * @param stationId
     * @param requestFilterTypeEnum
     * @param needRefund
     * @return
     */
    List<TaskOrderItemDO> queryTaskOrderItemList(Long stationId, PageFilterTypeEnum requestFilterTypeEnum, boolean needRefund);

    /**
     * Takes no arguments, so it cannot be narrowed per station here; queryAllByStationId is the
     * station-scoped lookup.
     */
    List<TaskFlowModel> queryFulfillingFlows();

    /**
     * 查询流程中需要语音提醒的
     *
     * @return
     */
    List<TaskUrgingSpeechModel> queryTaskUrgingSpeechList(List<String> flowIds);

    /**
     * 批量修改
     *
     * @param urgeFlowIds
     * @param status
     * @return
     */
    int batchUpdateOutTimeSpeechStatus(List<String> urgeFlowIds, String status);

    /**
     * 查询流程中需要语音提醒的
     *
     * @return
     */
    List<TaskOutTimeSpeechModel> queryTaskOutTimeSpeechList();

    /**
     * 查询流程中需要语音提醒的
     *
     * @return
     */
    List<TaskOutTimeSpeechModel> queryTaskOutTimeWarnSpeechList();

    /**
     * 查询未读退菜的taskFlow
     *
     * @param taskFlowIds
     * @return
     */
    List<TaskFlowModel> queryTaskFlowForUnreadRefund(List<String> taskFlowIds);

    /**
     * 查询退单语音
     *
     * @param taskFlowIds
     * @return
     */
    List<TaskRefundSpeechModel> queryTaskRefundSpeechList(List<String> taskFlowIds);

    /**
     * Takes no arguments and returns the monitor-side TaskTableItemModel rows.
     */
    List<TaskTableItemModel> queryTableItemList();

    /**
     * 批量插入
     *
     * @param addFlows
     * @return
     */
    int batchInsert(List<TaskFlowModel> addFlows);

    /**
     * 批量修改
     *
     * @param taskFlowModelList
     * @return
     */
    int batchUpdate(List<TaskFlowModel> taskFlowModelList);

    /**
     * 批量删除taskFlow
     *
     * @param taskFlowIds
     * @return
     */
    int deleteByIds(List<String> taskFlowIds);

    /**
     * 清除指定时间之前的数据
     *
     * @param minTime
     * @return
     */
    int clearByTime(String minTime);

    /**
     * 同步插入taskFlow
     * @param taskFlowModels
     * @return
     */
    int syncBatchInsert(List<TaskFlowModel> taskFlowModels);

    /**
     * Boxed Integer return; unboxing a null result throws NullPointerException. beforeTime is a
     * string, not a Date or epoch millis.
     */
    Integer getRefundUnreadCount(Long stationId, FulfillStatusEnum fulfillStatus, String beforeTime);

    /**
     * 根据状态查询taskFlow
     * @param status
     * @return
     */
    List<TaskFlowModel> getTaskFlowsByStatus(List<String> status);

    /**
     * 根据订单id查询taskFlow
     * @param kitchenOrderId
     * @return
     */
    List<TaskFlowModel> getTaskFlowsByKitchenOrderId(String kitchenOrderId);

    /**
     * 根据订单ids查询taskFlow
     * @param kitchenOrderIds
     * @return
     */
    List<TaskFlowModel> getTaskFlowsByKitchenOrderIds(List<String> kitchenOrderIds);

    /**
     * 根据ids查询taskFlow
     * @param taskFlowIds
     * @return
     */
    List<TaskFlowModel> queryByIds(List<String> taskFlowIds);

    /**
     * 查询叫菜语音
     *
     * @param callIds
     * @return
     */
    List<TaskCallDishSpeechModel> queryCallDishSpeechList(List<String> callIds);

    /**
     * 查询待分配的流程
     *
     * @return
     */
    List<TaskFlowModel> queryWaitAllocationItemList();

    /**
     * 快速过滤分配的菜
     *
     * @param orgs
     * @return
     */
    List<TaskFlowModel> queryWaitAllocationFlowsByStallIds(List<Long> orgs);

    /**
     * 分配工位过滤
     *
     * @param orgs
     * @param requestFilterTypeEnum
     * @param categoryCode
     * @param itemName
     * @return
     */
    List<TaskStallItemModel> queryAllocationItemList(List<Long> orgs, PageFilterTypeEnum requestFilterTypeEnum,
                                                     String categoryCode, String itemName);

    /**
     * 分配工位搜索提示信息
     *
     * @param stallIds
     * @param requestFilterTypeEnum
     * @return
     */
    List<SearchItemTipModel> queryAllocationSearchTips(List<Long> stallIds, PageFilterTypeEnum requestFilterTypeEnum);

    /**
     * 快速操作，分配菜品
     *
     * @param taskFlowIds
     * @param stationId
     * @param workerModel
     * @return
     */
    boolean allocationStation(List<String> taskFlowIds, Long stationId, WorkerModel workerModel);

    /**
     * 根据任务状态、taskFlowIds获取站位id
     *
     * @param taskStatus
     * @param fulfillingTaskFlowIds
     * @return
     */
    List<Long> listStationId(String taskStatus, List<String> fulfillingTaskFlowIds);

    /**
     * Station-wide lookup with no status or refund filter in the signature.
     */
    List<TaskFlowModel> queryAllByStationId(Long stationId);

    /**
     * Same key as queryAllByStationId; by its name it leaves refund flows out.
     */
    List<TaskFlowModel> queryUnRefundByStationId(Long stationId);

    /**
     * Filters by order ids rather than stall ids, unlike queryUnFinishTaskStallItemListByStallId;
     * both return TaskStallItemModel.
     */
    List<TaskStallItemModel> queryMonitorTaskStallItemList(PageFilterTypeEnum pageFilterType, List<String> orderIds);

    /**
     * 查询履约界面不同tab的搜索tips
     * @param stationId
     * @param stallIds
     * @param pageFilterType
     * @param timeDown
     * @return
     */
    List<SearchItemTipModel> queryTaskStallSearchTips(Long stationId, List<Long> stallIds, PageFilterTypeEnum pageFilterType, boolean timeDown);

    /**
     * 查询监控页，未完成的菜品
     *
     * @param stationId
     * @param pageFilterType
     * @param sortType
     * @param rindex
     * @param timeDown
     * @param pageMonitor
     * @param reachable
     * @return
     */
    List<TaskStallItemModel> queryUnFinishTaskStallItemList(Long stationId, PageFilterTypeEnum pageFilterType,
                                                            String sortType, String rindex, boolean timeDown,
                                                            boolean pageMonitor, boolean reachable);

    /**
     * 查询未履约的菜品
     * @param queryUnFulfillItemModel
     * @return
     */
    List<TaskUnFulfillItemModel> queryTaskUnFulfillItemList(QueryUnFulfillItemModel queryUnFulfillItemModel);

    /**
     * Same parameter and return types as queryByStationIdAndKitchenOrderItemIds and
     * queryTaskFlowByStationAndItemIds, so the compiler will not catch a call to the wrong one.
     */
    List<TaskFlowModel> queryByStationIdAndIds(Long stationId, List<String> kitchenOrderItemIdList);

    /**
     * 根据站位和菜品id查询taskFlow
     * @param stationId
     * @param taskFlowIds
     * @return
     */
    List<TaskFlowModel> queryTaskFlowByStationAndItemIds(Long stationId, List<String> taskFlowIds);

    /**
     * 查询退单
     * @param queryRefundFulfillItemModel
     * @return
     */
    List<RefundItemModel> queryRefundItemList(QueryRefundFulfillItemModel queryRefundFulfillItemModel);

    /**
     * Takes the same query model as queryRefundItemList and returns the same RefundItemModel type,
     * so one query model can drive both calls.
     */
    List<RefundItemModel> queryRefundJoinItemList(QueryRefundFulfillItemModel queryRefundFulfillItemModel);

    /**
     * 根据orderId查询taskFlow
     * @param stationId
     * @param orderIds
     * @return
     */
    List<TaskFlowModel> queryByStationIdAndKitchenOrderIds(Long stationId, List<String> orderIds);

    /**
     * 查询不同工位的检索提示
     * @param stationId
     * @param refundTypeEnum
     * @return
     */
    List<SearchItemTipModel> queryRefundSearchTips(Long stationId, RefundTypeEnum refundTypeEnum);

    /**
     * Counterpart of queryRefundSearchTips, keyed by UnMakeTypeEnum instead of RefundTypeEnum.
     */
    List<SearchItemTipModel> queryUnMakeSearchTips(Long stationId, UnMakeTypeEnum unMakeTypeEnum);

    /**
     * Returns a List, so the type does not rule out repeated station ids across orders;
     * queryTaskFirstStationList returns a Set instead.
     */
    List<Long> queryStationIdsByKitchenOrderIds(List<String> kitchenOrderIds);

    /**
     * Both arguments narrow the result: one station and a list of kitchen order item ids.
     */
    List<TaskFlowModel> queryByStationIdAndKitchenOrderItemIds(Long stationId, List<String> kitchenOrderItemIds);

    /**
     * The Set return collapses repeated values. Both the kitchen order ids and the item codes to
     * scan are inputs.
     */
    Set<String> queryTaskFirstStationList(List<String> kitchenOrderIds, List<String> needScanItemCodes);

    /**
     * The second argument is an orderItemId. A List comes back, so the signature allows more than
     * one flow per station and item.
     */
    List<TaskFlowModel> queryTaskFlowByCode(Long stationId, String orderItemId);

    /**
     * 执行修改已读状态
     * @param taskFlowIdRefundList
     * @param read
     * @return
     */
    Integer updateRefundReadFlag(List<String> taskFlowIdRefundList, YesOrNoEnum read);

    /**
     * Entity-level TaskFlowDO lookup; getTaskFlowsByKitchenOrderIds takes the same key type but
     * returns TaskFlowModel.
     */
    List<TaskFlowDO> queryDOByKitchenOrderIds(List<String> orderIds);
}
