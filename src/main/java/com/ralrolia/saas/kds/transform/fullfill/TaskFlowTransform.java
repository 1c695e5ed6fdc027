package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDTO;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.dto.fulfill.StallTaskDTO;
import com.ralrolia.saas.kds.dto.fulfill.refund.RefundFulfillDTO;
import com.ralrolia.saas.kds.entity.fulfill.SearchTipDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStatisticsDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskUnFulfillItemDO;
import com.ralrolia.saas.kds.entity.fulfill.refund.RefundItemDO;
import com.ralrolia.saas.kds.entity.speech.TaskOutTimeSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskRefundSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskUrgingSpeechDO;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.domain.FulfillTaskDomainModel;
import com.ralrolia.saas.kds.model.fulfill.domain.MonitorTableFulfillTaskModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 任务流转化
 */
public interface TaskFlowTransform {

    /**
     * 转换任务流DO到Model
     *
     * @param taskFlowDO 任务流DO
     * @return 任务流Model
     */
    TaskFlowModel transTaskFlowDoToModel(TaskFlowDO taskFlowDO);

    /**
     * 转换任务流DO Model
     *
     * @param taskFlowDOs 任务流DO
     * @return 任务流Model
     */
    List<TaskFlowModel> transTaskFlowDosToModels(List<TaskFlowDO> taskFlowDOs);

    /**
     * 转化成任务流
     *
     * @param taskFlowDOs 任务
     * @return 任务流
     */
    List<TaskFlowModel> transTaskFlowModesStrokeByCode(List<TaskFlowDO> taskFlowDOs);

    /**
     * 转换任务流Model到Do
     *
     * @param taskFlowModel 任务流Model
     * @return 任务流Do
     */
    TaskFlowDO transTaskFlowModelToDo(TaskFlowModel taskFlowModel);

    /**
     * 转换任务流Model到Do
     *
     * @param taskFlowModel 任务流Model
     * @return 任务流Do
     */
    TaskFlowDO transSyncTaskFlowModelToDo(TaskFlowModel taskFlowModel);

    /**
     * 转换任务Model到Do 集合
     *
     * @param taskFlowModels 任务流 Model
     * @return 任务流DO
     */
    List<TaskFlowDO> transTaskFlowModelsToDos(List<TaskFlowModel> taskFlowModels);

    /**
     * 转换任务Model到Do 集合
     *
     * @param taskFlowModels 任务流 Model
     * @return 任务流DO
     */
    List<TaskFlowDO> transSyncTaskFlowModelsToDos(List<TaskFlowModel> taskFlowModels);

    /**
     * 转换成退菜出餐结果
     *
     * @param refundItemModels 退款信息
     * @param refundType 退款操作
     * @return 退菜出餐DTO
     */
    RefundFulfillDTO transTaskFlowModelsToDto(List<RefundItemModel> refundItemModels, RefundTypeEnum refundType);

    /**
     * 转换成出餐流前端展示
     * @param taskFlows 任务流
     * @param orderItemMap 口碑订单
     * @return 前端展示流
     */
    List<FulfillFlowDTO> transFulfillFlowDTOs(List<TaskFlowModel> taskFlows, Map<String, OrderItemModel> orderItemMap);

    /**
     * 转换成出餐流前端展示
     * @param taskFlow 任务流
     * @param orderItem 订单项
     * @return 前端展示流
     */
    FulfillFlowDTO transFulfillFlowDTO(OrderItemModel orderItem, TaskFlowModel taskFlow);

    /**
     * 转换成多口桌台等待任务
     * @param taskFlowDOs 任务流信息
     * @param firstMap 一次制作
     * @param secondMap 二次制作
     * @param thirdMap 三次制作
     * @param doneMap 已完成
     * @param refundMap 退货
     * @param taskFlowModels 任务流详情
     * @return 任务桌台任务信息
     */
    List<TaskOrderItemModel> transTaskFlowOrderItemDOToModels(List<FulfillTaskDomainModel> taskFlowDOs,
                                                              Map<String, BigDecimal> firstMap, Map<String, BigDecimal> secondMap,
                                                              Map<String, BigDecimal> thirdMap, Map<String, BigDecimal> doneMap,
                                                              Map<String, BigDecimal> refundMap,
                                                              List<TaskFlowDetailModel> taskFlowModels);

    /**
     * 拷贝任务流
     * @param taskFlows 任务流
     * @return 任务流拷贝信息
     */
    List<TaskFlowModel> copyTaskFlowModels(List<TaskFlowModel> taskFlows);

    /**
     * 转换成出餐菜品
     * @param taskFlows 任务流
     * @return 出餐菜品信息
     */
    List<StallTaskDTO> transTaskFlowToStallTaskDTOs(List<TaskFlowModel> taskFlows);

    /**
     * 拷贝
     * @param publicTaskFlow 任务流
     * @return 拷贝的任务流
     */
    TaskFlowModel copyTaskFlowModel(TaskFlowModel publicTaskFlow);

    /**
     * 拷贝任务流，不含任务流详情
     * @param publicTaskFlow 任务流
     * @return 拷贝的任务流
     */
    TaskFlowModel copyTaskFlowModelExceptTaskFlowDetail(TaskFlowModel publicTaskFlow);

    /**
     * 拷贝
     * @param publicTaskFlow 档口
     * @return 拷贝的档口
     */
    KdsDishStallModel copyDishStallModel(KdsDishStallModel publicTaskFlow);

    /**
     * 构建任务流
     * @param item 订单项
     * @param stallModel 档口
     * @param worker 后厨分配
     */
    TaskFlowModel buildTaskFlowModel(OrderItemModel item, KdsDishStallModel stallModel, WorkerModel worker);

    /**
     * 合并任务
     * @param item 子母单
     * @param taskDetailModel 任务流详情
     * @param taskFlows 与任务详情相关的任务流信息
     * @param taskDetailModels taskDetailModels 任务流详情
     * @return 合并后的任务流信息
     */
    List<TaskFlowModel> mergeTaskFlowModel(OrderItemModel item, TaskDetailModel taskDetailModel,
                                           List<TaskFlowModel> taskFlows, List<TaskFlowDetailModel> taskDetailModels);

    /**
     * 拷贝档口信息
     * @param taskFlows 档口
     * @return 档口拷贝信息
     */
    List<KdsDishStallModel> copyDishStallModels(List<KdsDishStallModel> taskFlows);

    /**
     * 转换待出餐任务信息
     * @param orderWaitingTaskDOs 任务流信息
     * @return 表格任务
     */
    List<TaskUnFulfillItemModel> transTaskUnfulfillItemDOToModels(List<FulfillTaskDomainModel> orderWaitingTaskDOs);

    /**
     * 转换待出餐任务信息
     * @param orderWaitingTaskDO 任务流信息
     * @return 表格任务
     */
    TaskUnFulfillItemModel transTaskUnfulfillItemDOToModel(TaskUnFulfillItemDO orderWaitingTaskDO);

    /**
     * 转换待出餐任务信息
     * @param fulfillTaskDomainModel 任务流信息
     * @return 待出餐任务
     */
    TaskUnFulfillItemModel transFulfillTaskDomainModelToModel(FulfillTaskDomainModel fulfillTaskDomainModel);

    /**
     * 转换成出餐结果
     * @param tasks 任务流
     * @param refundType 退款操作
     * @return 出餐退款结果
     */
    List<SearchItemTipModel> transTaskStallItemDoToSearchModelList(List<FulfillTaskDomainModel> tasks, boolean refundType);

    /**
     * 转换成Model集合
     *
     * @param taskOutTimeSpeechDOs 任务
     * @return 播报Model
     */
    List<TaskOutTimeSpeechModel> transTaskOutTimeSpeechDOsToModels(List<TaskOutTimeSpeechDO> taskOutTimeSpeechDOs);

    /**
     * 转换成Model
     *
     * @param outTimeSpeechDO 任务
     * @return 播报Model
     */
    TaskOutTimeSpeechModel transTaskOutTimeSpeechDOToModel(TaskOutTimeSpeechDO outTimeSpeechDO);

    /**
     * 转换成Model集合
     *
     * @param taskRefundSpeechDOs 任务
     * @return 播报Model
     */
    List<TaskRefundSpeechModel> transTaskRefundSpeechDOsToModels(List<TaskRefundSpeechDO> taskRefundSpeechDOs);

    /**
     * 转换成Model
     *
     * @param taskRefundSpeechDO 任务
     * @return 播报Model
     */
    TaskRefundSpeechModel transTaskRefundSpeechDOToModel(TaskRefundSpeechDO taskRefundSpeechDO);

    /**
     * 叫菜播报转换
     * @param taskRefundSpeechDOs 任务播报
     * @return 叫菜播报
     */
    List<TaskCallDishSpeechModel> transTaskCallDishSpeechDOsToModels(List<TaskUrgingSpeechDO> taskRefundSpeechDOs);

    /**
     * 转换成Model集合
     *
     * @param taskUrgingSpeechDOs 任务
     * @return 播报Model
     */
    List<TaskUrgingSpeechModel> transTaskUrgingSpeechDOsToModels(List<TaskUrgingSpeechDO> taskUrgingSpeechDOs);

    /**
     * 转换成Model
     *
     * @param taskUrgingSpeechDO 任务
     * @return 播报Model
     */
    TaskUrgingSpeechModel transTaskUrgingSpeechDOToModel(TaskUrgingSpeechDO taskUrgingSpeechDO);

    /**
     * 转换成任务
     *
     * @param taskStatisticsDo 统计信息
     * @return 任务统计信息
     */
    List<TaskStatisticsModel> transTaskStatisticsDOToModels(List<FulfillTaskDomainModel> taskStatisticsDo);

    /**
     * 转换成任务统计
     *
     * @param taskStatisticsDO 统计信息
     * @return 任务统计信息
     */
    TaskStatisticsModel transTaskStatisticsDOToModel(TaskStatisticsDO taskStatisticsDO);

    /**
     * 转换成退菜信息
     * @param tasks 任务
     * @param refundType 退款操作
     * @return 搜索
     */
    List<SearchItemTipModel> transRefundToSearchModelList(List<RefundItemDO> tasks, RefundTypeEnum refundType);

    /**
     * 转换出餐未完成
     *
     * @param orderWaitingTaskDOs orderWaitingTaskDO
     * @param firstTipFlag        是否有催单标记
     * @param secondTipFlag       是否有催单标记
     * @param thirdTipFlag        是否有催单标记
     * @return 转换结果
     */
    List<TaskStallItemModel> transTaskUnFinishItemDOToModels(List<FulfillTaskDomainModel> orderWaitingTaskDOs,
                                                             boolean firstTipFlag, boolean secondTipFlag, boolean thirdTipFlag);

    /**
     * Model任务流转DO任务流
     * @param unfulfillModel 转换成待出餐信息
     * @return 待出餐任务
     */
    TaskOrderItemModel transFulfillModelToTaskOrderItemModel(FulfillTaskDomainModel unfulfillModel);

    /**
     * 转换任务流信息
     * @param taskFlowDOs 任务订单项DO
     * @return 任务订单项
     */
    TaskOrderItemModel transTaskFlowOrderItemDOToModel(TaskOrderItemDO taskFlowDOs);

    /**
     * 转换成KDS流程
     * @param model 任务
     * @param taskFlowDetailModels 任务流详情
     * @param firstTipFlag 是否有催单标记
     * @param secondTipFlag 是否有催单标记
     * @return 任务订单项
     */
    List<TaskOrderItemModel> transTaskFlowOrderItemModels(List<FulfillTaskDomainModel> model, List<TaskFlowDetailModel> taskFlowDetailModels,
                                                          String key, String firstKey, String secondKey, boolean firstTipFlag, boolean secondTipFlag);

    /**
     * 转换成搜索项
     * @param searchTipDos 搜索提示DO
     * @return 搜索项
     */
    List<SearchItemTipModel> transDOToSearchModelList(List<SearchTipDO> searchTipDos);

    /**
     * 转换成搜索项
     * @param fulfillTaskDomainModels 任务
     * @return 搜索项
     */
    List<SearchItemTipModel> transAllocationToSearchModelList(List<FulfillTaskDomainModel> fulfillTaskDomainModels);

    /**
     * 转换成结果
     * @param fulfillTaskDomainModels 返回结果
     * @return 结果
     */
    List<SearchItemTipModel> transUnMakeItemDoToSearchModelList(List<FulfillTaskDomainModel> fulfillTaskDomainModels);


    /**
     * 转换成任务流信息
     * @param monitorTableFulfillTaskModels 表格流转
     * @return 任务流信息
     */
    List<TaskTableItemModel> transToTaskTableItemModels(List<MonitorTableFulfillTaskModel> monitorTableFulfillTaskModels);

    /**
     * 转换成任务流信息
     * @param monitorTableFulfillTaskModels 表格流转
     * @param allMonitorTableFulfillTaskModels 全部表格流转
     * @return 任务流信息
     */
    TaskTableItemModel transToTaskTableItemModel(MonitorTableFulfillTaskModel monitorTableFulfillTaskModels,
                                                 MonitorTableFulfillTaskModel allMonitorTableFulfillTaskModels);

}
