package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OutTimeSpeechStatusEnum;
import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemBaseModel;
import com.ralrolia.saas.kds.model.fulfill.QuerySearchTipModel;
import com.ralrolia.saas.kds.model.fulfill.QueryUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 履约单领域服务类，负责业务处理|定时处理等相关业务
 */
public interface TaskFlowService {
    /**
     * 查询指定时间前履约单，并清理
     *
     * @param invalidTime
     */
    void clearByTime(final String invalidTime);

    /**
     * 获取履约单中的送餐驿站IDs
     *
     * @param taskFlows
     * @return
     */
    List<Long> getStationIds(List<TaskFlowModel> taskFlows);

    /**
     * 通过厨房订单IDs获取工位IDs
     *
     * @param kitchenOrderIds
     * @return
     */
    List<Long> getStationIdsByKitchenOrderIds(List<String> kitchenOrderIds);

    /**
     * 获取单子列表
     *
     * @param stationId
     * @param kitchenOrderIds
     * @return
     */
    List<TaskFlowModel> getTaskFlowsByStationIdAndKitchenOrderIds(final Long stationId, final List<String> kitchenOrderIds);

    /**
     * 通过IDs删除数据
     * @param ids
     * @return
     */
    Integer deleteByIds(List<String> ids);

    /**
     * 批量插入数据
     *
     * @param modelList
     * @return
     */
    int batchInsert(List<TaskFlowModel> modelList);

    /**
     * 批量更新履约单状态
     *
     * @param modelList
     * @return
     */
    boolean batchUpdate(List<TaskFlowModel> modelList);

    /**
     * 获取变更的履约单集合
     *
     * @param taskFlows
     * @return
     */
    List<TaskFlowModel> getModifyTaskFlows(List<TaskFlowModel> taskFlows);

    /**
     * 获取kitchenOrderId厨房订单ID与任务的对应关系
     *
     * @param taskFlows
     * @return
     */
    Map<String, List<TaskFlowModel>> getMapByKitchenOrderId(List<TaskFlowModel> taskFlows);

    /**
     * 获取taskDetailId加工任务ID与任务的对应关系
     *
     * @param taskFlows
     * @return
     */
    Map<String, List<TaskFlowModel>> getMapByTaskDetailId(List<TaskFlowModel> taskFlows);

    /**
     * 获取kitchenOrderItemId子单ID与任务的对应关系
     *
     * @param taskFlows
     * @return
     */
    Map<String, List<TaskFlowModel>> getMapByKitchenOrderItemId(List<TaskFlowModel> taskFlows);

    /**
     * 获取taskFlowId与任务的对应关系
     *
     * @param taskFlows
     * @return
     */
    Map<String, TaskFlowModel> getMapById(List<TaskFlowModel> taskFlows);

    /**
     * 获取履约单中的送餐驿站IDs与任务的对应关系
     *
     * @param taskFlows
     * @return
     */
    Map<Long, List<TaskFlowModel>> getMapByStationId(List<TaskFlowModel> taskFlows);

    /**
     * 获取履约单档口IDs与任务的对应关系
     *
     * @param taskFlows
     * @return
     */
    Map<Long, List<TaskFlowModel>> getMapByStallId(List<TaskFlowModel> taskFlows);

    /**
     * 获取履约单中的IDs集合
     *
     * @param taskFlows
     * @return
     */
    List<String> getTaskFlowIds(List<TaskFlowModel> taskFlows);

    /**
     * 通过IDs获取履约单集合
     *
     * @param taskFlowIds
     * @return
     */
    List<TaskFlowModel> getTaskFlowsByIds(List<String> taskFlowIds);

    /**
     * 查询未分配履约单
     *
     * @param stallIds
     * @return
     */
    List<TaskFlowModel> queryWaitAllocationFlowsByStallIds(List<Long> stallIds);

    /**
     * 查询未分配任务的主单
     *
     * @param completeOrders
     * @param stallIds
     * @return
     */
    BatchCompleteOrderDomainModel queryWaitAllocationFlowsByStallIds(List<CompleteOrderModel> completeOrders, List<Long> stallIds);

    /**
     * 获取档口IDs
     *
     * @param taskFlows
     * @return
     */
    List<Long> getStallIds(List<TaskFlowModel> taskFlows);

    /**
     * 查询所有正在执行履约单
     *
     * @return
     */
    List<TaskFlowModel> queryFulfillingFlows();

    /**
     * 检测出单数据
     *
     * @return
     */
    boolean checkFulfiallData();

    /**
     * 检测指定工位是否存在履约任务
     *
     * @param stationId
     * @return
     */
    boolean checkStationFulfillTask(Long stationId);

    /**
     * 检测是否存在待分配的履约任务
     *
     * @return
     */
    boolean checkWaitAllocationFulfillTask();

    /**
     * 检测指定工作人员的履约任务
     *
     * @param workerId
     * @return
     */
    List<String> checkWorkerFulfillTask(Long workerId);

    /**
     * 获取所有的厨房订单IDs
     *
     * @param taskFlows
     * @return
     */
    List<String> getKitchenOrderIds(List<TaskFlowModel> taskFlows);

    /**
     * 获取所有的子单IDs
     *
     * @param taskFlows
     * @return
     */
    List<String> getKitchenOrderItemIds(List<TaskFlowModel> taskFlows);

    /**
     * 获取所有主单ItemIds
     *
     * @param mainOrderItems
     * @return
     */
    List<String> getMainOrderItemIds(List<? extends FulfillItemBaseModel> mainOrderItems);

    /**
     * 获取所有多份餐主单ItemIds
     *
     * @param mainOrderItems
     * @return
     */
    List<String> getMultiEatingMainOrderItemIds(List<? extends FulfillItemBaseModel> mainOrderItems);

    /**
     * 获取所有订单父ID
     *
     * @param mainOrderItems
     * @return
     */
    List<String> getOrderItemParentIds(List<? extends FulfillItemBaseModel> mainOrderItems);

    /**
     * 批量更新履约单异常播报状态
     *
     * @param kitchenOrders
     * @param taskOutTimeSpeechModels
     * @param speechStatus
     */
    void batchUpdateOutTimeSpeechStatus(final List<CompleteOrderModel> kitchenOrders,
                                        final List<TaskOutTimeSpeechModel> taskOutTimeSpeechModels,
                                        final OutTimeSpeechStatusEnum speechStatus);

    /**
     * 批量更新履约单异常播报状态
     *
     * @param list
     * @param speechStatus
     * @return
     */
    boolean batchUpdateOutTimeSpeechStatus(final List<TaskOutTimeSpeechModel> list, final OutTimeSpeechStatusEnum speechStatus);

    /**
     * 查询所有异常状态的履约单
     *
     * @param speechStatus
     * @return
     */
    List<TaskOutTimeSpeechModel> queryTaskOutTimeSpeechList(final OutTimeSpeechStatusEnum speechStatus);

    /**
     * 查询所有异常状态的履约单
     *
     * @param kitchenOrders
     * @param speechStatus
     * @return
     */
    List<TaskOutTimeSpeechModel> queryTaskOutTimeSpeechList(final List<CompleteOrderModel> kitchenOrders, final OutTimeSpeechStatusEnum speechStatus);

    /**
     * 查询所有已出单或已退菜履约单
     *
     * @param taskFlowIds
     * @return
     */
    List<TaskRefundSpeechModel> queryTaskRefundSpeechList(final List<String> taskFlowIds);

    /**
     * 查询所有已出单或已退菜履约单
     *
     * @param mainOrders
     * @param taskFlowIds
     * @return
     */
    List<TaskRefundSpeechModel> queryTaskRefundSpeechList(final List<CompleteOrderModel> mainOrders, final List<String> taskFlowIds);

    /**
     * 查询所有第一次要单状态的履约单
     *
     * @param taskFlowIds
     * @param classIds
     * @return
     */
    List<String> queryTaskFirstStationList(final List<String> taskFlowIds, final List<String> classIds);

    /**
     * 查询所有第一次要单状态的履约单
     *
     * @param mainOrders
     * @param taskFlowIds
     * @param classIds
     * @return
     */
    List<String> queryTaskFirstStationList(final List<CompleteOrderModel> mainOrders, final List<String> taskFlowIds,
                                           final List<String> classIds);

    /**
     * 查询所有催单状态的履约单
     *
     * @param taskFlowIds
     * @return
     */
    List<TaskUrgingSpeechModel> queryTaskUrgingSpeechList(final List<String> taskFlowIds);

    /**
     * 查询所有催单状态的履约单
     *
     * @param mainOrders
     * @param taskFlowIds
     * @return
     */
    List<TaskUrgingSpeechModel> queryTaskUrgingSpeechList(final List<CompleteOrderModel> mainOrders, final List<String> taskFlowIds);

    /**
     * 通过子单IDs获取履约单集合
     *
     * @param kitchenOrderItemIds
     * @return
     */
    List<TaskFlowModel> getTaskFlowsByKitchenOrderItemIds(final List<String> kitchenOrderItemIds);

    /**
     * 获取ID与任务的对应关系
     *
     * @param taskFlows
     * @return
     */
    Map<String, List<TaskFlowModel>> getItemMapByItemId(final List<TaskFlowModel> taskFlows);

    /**
     * 批量更新履约单接单状态
     *
     * @param flowStatusEnum
     * @param taskFlowIds
     * @return
     */
    boolean batchUpdateFulfillStatus(final FulfillStatusEnum flowStatusEnum, final List<String> taskFlowIds);

    /**
     * 查询叫菜播报列表
     * @param taskFlowIds
     * @return
     */
    List<TaskCallDishSpeechModel> queryCallDishSpeechList(List<String> taskFlowIds);

    /**
     * 查询叫菜播报列表
     * 
     * @param completeOrders 主订单列表
     * @param taskFlowIds  履约单IDslist
     * @return
     */
    List<TaskCallDishSpeechModel> queryCallDishSpeechList(List<CompleteOrderModel> completeOrders, List<String> taskFlowIds);

    /**
     * 查询指定工位的指定履约单
     *
     * @param taskFlowIds
     * @param stationId
     * @return
     */
    List<TaskFlowModel> getStationTaskFlowsByIds(final Long stationId, final List<String> taskFlowIds);

    /**
     * 查询指定工位的待加工履约单据
     *
     * @param stationId
     * @param itemMainOrderItemIds
     * @return
     */
    List<TaskFlowModel> getFullingTaskFlows(final Long stationId, final List<String> itemMainOrderItemIds);

    /**
     * 查询指定工位的所有履约单
     *
     * @return
     */
    List<TaskFlowModel> getAllTaskFlowByStationId(final Long stationId);

    /**
     * 分配加工任务
     * @param taskFlowIds 需分配的履约单
     * @param stationId 需要分配的工位
     * @param worker 操作用户
     * @return
     */
    boolean allocationStation(List<String> taskFlowIds, Long stationId, WorkerModel worker);

    /**
     * 工位重新分配
     * @param taskFlows
     * @param stationId
     * @param worker
     */
    void allocationTaskFlowStation(final List<TaskFlowModel> taskFlows, final Long stationId, final WorkerModel worker);

    /**
     * 修复制作中但是没有加工单的履约单
     */
    void fulfillingTaskFlowBroken();

    /**
     * 查询指定工位类型及履约状态的工位IDs
     *
     * @param stationType
     * @param fulfillStatusList
     * @return
     */
    List<Long> listStationId(final String stationType, final List<FulfillStatusEnum> fulfillStatusList);

    /**
     * 获取子单的未履约数量
     *
     * @param orderItem
     * @param taskFlows
     * @return
     */
    BigDecimal getUnFulfillNum(final OrderItemModel orderItem, final List<TaskFlowModel> taskFlows);

    /**
     * 查询所有含有已完成的任务单
     *
     * @param taskFlows
     * @return
     */
    boolean hasFinishTaskFlow(final List<TaskFlowModel> taskFlows);

    /**
     * 通过编码查询指定工位的履约单
     *
     * @param stationId
     * @param code
     * @return
     */
    List<TaskFlowModel> queryTaskFlowByCode(final Long stationId, final String code);

    /**
     * 查询指定工位及子单的履约单
     *
     * @param stationId
     * @param itemIds
     * @return
     */
    List<TaskFlowModel> queryTaskFlowByStationAndItemIds(final Long stationId, final List<String> itemIds);

    /**
     * 查询待出单记录
     *
     * @param kitchenOrderItems
     * @param stallIds
     * @param pageFilterType
     * @param queryStartTime
     * @param queryEndTime
     * @return
     */
    List<TaskOrderItemModel> queryTaskOrderItemList(final List<CompleteOrderModel> kitchenOrderItems, final PageFilterTypeEnum pageFilterType,
                                                    final List<Long> stallIds, final String queryStartTime, final String queryEndTime,
                                                    final String keyword, final boolean finished, final boolean revoke);

    /**
     * This overload takes one Long stationId in second place, with pageFilterType after it. The
     * overload above takes a List<Long> of stallIds after pageFilterType, so the Long or List
     * argument picks the overload. The three trailing Strings (start time, end time, keyword)
     * share a type, and so do the two booleans (finished, revoke). Swapped arguments still
     * compile, so keep them in the declared order.
     */
    List<TaskOrderItemModel> queryTaskOrderItemList(final List<CompleteOrderModel> completeOrders, final Long stationId,
                                                    final PageFilterTypeEnum pageFilterType, final String queryStartTime, final String queryEndTime,
                                                    final String keyword, final boolean finished, final boolean revoke);

    /**
     * All filters come in one QueryUnFulfillItemModel rather than as separate arguments, so a new
     * filter belongs in that model, not in this signature.
     */
    List<TaskUnFulfillItemModel> queryTaskUnFulfillItemList(final QueryUnFulfillItemModel unFulfillItemModel);

    /**
     * Returns SearchItemTipModel, the same type WeightRecordsService.queryWeightRecordSearchTips
     * returns, so task tips and weight-record tips share one shape.
     */
    List<SearchItemTipModel> querySearchTips(final QuerySearchTipModel querySearchTipModel);

    /**
     * Filters by one station and a single UnMakeTypeEnum value. A caller that needs several types
     * must call once per value.
     */
    List<TaskFlowModel> getTaskFlowByStationIdAndUnMakeType(final Long stationId, final UnMakeTypeEnum unMakeType);


    /**
     * Unlike the other item-list queries, which return view models, this returns TaskFlowModel
     * itself. Its signature takes no station, stall, time or filter argument, so its scope comes
     * only from the completeOrders passed in.
     */
    List<TaskFlowModel> queryWaitAllocationItemList(final List<CompleteOrderModel> completeOrders);

    /**
     * 查询指定工位的待加工列表，请搜索类型过滤
     * @param completeOrders
     * @param stationId
     * @param pageFilterType 搜索类型
     * @param queryStartTime 开始时间
     * @param queryEndTime 结束时间
     * @param finished 是否已完成
     * @param revoke 是否已撤销
     * @param init 是否初始化
     * @return
     */
    List<TaskStallItemModel> queryUnFinishTaskStallItemListByStationId(final List<CompleteOrderModel> completeOrders,
                                                                               final Long stationId, final PageFilterTypeEnum pageFilterType, final String queryStartTime,
                                                                               final String queryEndTime, final boolean finished, final boolean revoke, final boolean init);

    /**
     * 查询所有档口待加工列表，请搜索类型过滤
     * @param completeOrders
     * @param pageFilterType 搜索类型
     * @param stallIds
     * @param queryStartTime 开始时间
     * @param queryEndTime 结束时间
     * @param finished 是否已完成
     * @return
     */
    List<TaskStallItemModel> queryUnFinishTaskStallItemListByStallId(final List<CompleteOrderModel> completeOrders,
                                                                               final PageFilterTypeEnum pageFilterType, final List<Long> stallIds,
                                                                               final String queryStartTime, final String queryEndTime, final boolean finished);

    /**
     * Takes one stationId together with a list of stallIds, so station scope and stall scope are
     * supplied in the same call.
     */
    List<TaskStatisticsModel> queryTaskStatistics(final Long stationId, final List<Long> stallIds);

    /**
     * Accepts a list of stationIds, where most queries here take a single station. It has no
     * keyword, finished or revoke arguments, so those filters cannot be applied through this
     * method.
     */
    List<TaskStallItemModel> queryAllocationItemList(final List<CompleteOrderModel> completeOrders, final List<Long> stationIds,
                                                     final PageFilterTypeEnum pageFilterType, final String queryStartTime, final String queryEndTime);

    /**
     * 通过加工明细IDs获取履约单
     * @return
     */
    List<TaskFlowModel> getTaskFlowsByTaskDetailIds(List<String> taskDetailIds);

    /**
     * 查询指定监控工位列表以及指定档口列表的待制作列表
     * @param filterType
     * @param stallIds
     * @return
     */
    List<TaskStallItemModel> queryMonitorTaskStallItemList(final PageFilterTypeEnum filterType, final List<Long> stallIds);

    /**
     * 查询桌台维度的待制作列表
     * @param completeOrders
     * @return
     */
    List<TaskTableItemModel> queryTableItemList(final List<CompleteOrderModel> completeOrders);

    /**
     * 查询指定状态的履约单列表
     * @param unSendFlows
     * @return
     */
    List<TaskFlowModel> getTaskFlowsByStatus(final FulfillStatusEnum... unSendFlows);

    /**
     * 获取子单ID与履约单的对应关系
     * @return
     */
    Map<String, List<TaskFlowModel>> getTaskFlowsMapByKitchenOrderItemIds(List<String> kitchenOrderItemIds);

    /**
     * 获取指定厨房订单的履约单
     * @return
     */
    List<TaskFlowModel> getTaskFlowsByKitchenOrderIds(List<String> kitchenOrderIds);

    /**
     * 获取指定厨房订单的履约单
     * @return
     */
    List<TaskFlowModel> getTaskFlowsByKitchenOrderId(String kitchenOrderId);
}
