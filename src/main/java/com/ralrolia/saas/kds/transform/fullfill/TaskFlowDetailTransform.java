package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDetailDTO;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;
import java.util.Map;

/**
 * 任务流详情转换
 */
public interface TaskFlowDetailTransform {

    /**
     * 构建任务流详情信息
     * @param item 订单项
     * @param taskFlowModel 任务实例
     * @param taskFlowDetailModels 任务流详情
     * @return 待保存的任务详情
     */
    List<TaskFlowDetailModel> mergeTaskFlowDetailModel(OrderItemModel item, TaskFlowModel taskFlowModel,
                                                       List<TaskFlowDetailModel> taskFlowDetailModels);

    /**
     * 转换任务流详情DO到Model
     *
     * @param detailDO 任务流详情DO
     * @return 任务流详情Model
     */
    TaskFlowDetailModel transFlowDetailDoToModel(TaskFlowDetailDO detailDO);

    /**
     * 转换任务流详情Model到Do
     *
     * @param detailModel 任务流详情Model
     * @return 任务流详情Do
     */
    TaskFlowDetailDO transFlowDetailModelToDo(TaskFlowDetailModel detailModel);

    /**
     * 转换任务流详情Model到Do
     *
     * @param detailModel 任务流详情Model
     * @return 任务流详情Do
     */
    TaskFlowDetailDO transSyncFlowDetailModelToDo(TaskFlowDetailModel detailModel);

    /**
     * 转换任务流详情Model到Do
     *
     * @param detailModels 任务流详情Models
     * @return 任务流详情Do
     */
    List<TaskFlowDetailDO> transFlowDetailModelsToDos(List<TaskFlowDetailModel> detailModels);

    /**
     * 转换任务流详情DO到model 集合
     * @param detailDOs 任务流详情DO
     * @return 任务流详情Model
     */
    List<TaskFlowDetailModel> transFlowDetailDosToModels(List<TaskFlowDetailDO> detailDOs);

    /**
     * 转换任务流详情model到DO 集合
     * @param detailModels 任务流详情Model
     * @return 任务流详情DO
     */
    List<TaskFlowDetailDO> transSyncFlowDetailModelsToDos(List<TaskFlowDetailModel> detailModels);

    /**
     * 订单项转换成划菜记录项
     *
     * @param taskFlowDetailModels 订单项
     * @return 划菜记录项
     */
    List<StrokeRecordItemModel> transOrderItemsToStrokeRecordItemModel(List<OrderItemModel> taskFlowDetailModels);

    /**
     * 转换成上级划菜记录项
     *
     * @param orderItemModel 订单项
     * @param taskFlowDetailItemModels 划菜记录项
     * @return 划菜记录项
     */
    StrokeRecordItemModel transStrokeRecordItemModelToParentModel(OrderItemModel orderItemModel, StrokeRecordItemModel taskFlowDetailItemModels);

    /**
     * 转换成划菜记录项
     *
     * @param strokeItemDO 划菜DO
     * @return 划菜记录项
     */
    StrokeRecordItemModel transStrokeRecordItemDoToModel(StrokeItemDO strokeItemDO);

    /**
     * 转换成多口划菜记录项
     *
     * @param orderItemModel 订单项
     * @param strokeItemDO 划菜DO
     * @return 划菜记录项
     */
    StrokeRecordItemModel transMultiMainStrokeRecordItemDoToModel(OrderItemModel orderItemModel, StrokeItemDO strokeItemDO);

    /**
     * 转换成划菜记录项
     *
     * @param orderItemModel 订单项
     * @param strokeItemDO 划菜DO
     * @return 划菜记录项
     */
    StrokeRecordItemModel transStrokeRecordItemDoToModel(OrderItemModel orderItemModel, StrokeItemDO strokeItemDO);

    /**
     * 转换成划菜记录项集合
     *
     * @param strokeItemDOs 划菜DO
     * @return 划菜记录项
     */
    List<StrokeRecordItemModel> transStrokeRecordItemDoToModels(List<StrokeItemDO> strokeItemDOs);

    /**
     * 拷贝
     * @param taskFlowDetaolModel 信息
     * @return 拷贝信息
     */
    TaskFlowDetailModel copy(TaskFlowDetailModel taskFlowDetaolModel);

    /**
     * 转换成出餐流
     * @param orderItem 订单项
     * @param flowDetailModel 任务流
     * @return 出餐流信息
     */
    FulfillFlowDetailDTO transFulfillFlowDetailDTO(OrderItemModel orderItem, TaskFlowDetailModel flowDetailModel);

    /**
     * 转换成出餐流
     * @param flowDetailModels 任务流
     * @param orderItemMap 订单项
     * @return 出餐流信息
     */
    List<FulfillFlowDetailDTO> transFulfillFlowDetailDTOs(List<TaskFlowDetailModel> flowDetailModels, Map<String, OrderItemModel> orderItemMap);


    /**
     * 转换成任务流详情Map
     * @param flowDetailModels 任务流详情
     * @return 任务流详情Map
     */
    Map<String, List<TaskFlowDetailModel>> transMapByFlowId(List<TaskFlowDetailModel> flowDetailModels);


}
