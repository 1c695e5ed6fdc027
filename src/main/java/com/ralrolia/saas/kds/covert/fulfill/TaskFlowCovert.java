/*
 * Declares the task flow conversions. Order items are turned into table, unfulfilled, search-tip
 * and task order item models. Stored rows for task flows, stall items, statistics and speech
 * prompts are turned into models. Task flows are turned into the fulfill client's FulfillFlowDTO,
 * and several model types have copy methods. The shared INSTANCE comes from MapStruct's
 * Mappers.getMapper and is set once, when the interface is initialised.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.SearchTipDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStallItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStatisticsDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskUnFulfillItemDO;
import com.ralrolia.saas.kds.entity.speech.TaskOutTimeSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskRefundSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskUrgingSpeechDO;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.StallSpuGroupModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemDO;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface TaskFlowCovert {

    TaskFlowCovert INSTANCE = Mappers.getMapper(TaskFlowCovert.class);

    TaskTableItemModel covertOrderItemModelToTaskTableItemModel(OrderItemModel orderItemModel);

    TaskUnFulfillItemModel covertOrderItemModelToUnFulfillItemModel(OrderItemModel orderItemModel);

    /**
     * Produces the fulfill client's FulfillFlowDTO from a task flow model, for passing task flows
     * outside this module.
     */
    FulfillFlowDTO covertFulfillFlowDTO(TaskFlowModel fulfillFlowModel);

    TaskFlowDO covertTaskFlowModelToDo(TaskFlowModel taskFlowModel);

    TaskFlowModel covertTaskFlowDoToModel(TaskFlowDO taskFlowDO);

    SearchItemTipModel covertOrderItemModelToSearchModel(OrderItemModel items);

    /**
     * Overloaded with the next method, and the call is chosen by the argument's static type. A
     * bare null argument is therefore ambiguous and does not compile without a cast.
     */
    TaskTableItemModel covertTaskOrderItemDOToModel(TaskTableItemDO tableItemDO);

    TaskOrderItemModel covertTaskOrderItemDOToModel(TaskOrderItemDO tableItemDO);

    TaskOrderItemModel copyTaskOrderItemModel(TaskOrderItemModel taskOrderItemModel);

    TaskOrderItemDO covertOrderItemDOToTaskFlowOrderItemDO(OrderItemDO orderItemDO);

    /**
     * Builds a task flow model straight from a task order item row, so a task flow can be read
     * without a separate task flow row.
     */
    TaskFlowModel covertTaskOrderItemDOToTaskFlowModel(TaskOrderItemDO taskOrderItemDO);

    TaskOrderItemModel covertOrderItemModelToTaskFlowOrderItemModel(OrderItemModel orderItemModel);

    TaskFlowModel copyTaskFlowModel(TaskFlowModel taskFlowModel);

    List<TaskFlowModel> copyTaskFlowModels(List<TaskFlowModel> taskFlowModels);

    SearchItemTipModel covertSearchTipDOToSearchModel(SearchTipDO orderItems);

    SearchItemTipModel covertTaskStallItemDoToSearchModel(TaskStallItemDO orderItems);

    TaskStallItemModel covertTaskStallItemDOToModel(TaskStallItemDO taskStallItemDO);

    /**
     * List counterpart of covertTaskStallItemDOToModel, taking a batch of stall item rows.
     */
    List<TaskStallItemModel> covertTaskStallItemDOToModelList(List<TaskStallItemDO> taskStallItemDOList);

    TaskStallItemModel copyTaskStallItemModel(TaskStallItemModel taskStallItemModel);

    TaskUnFulfillItemModel covertTaskUnfulfillItemDOToModel(TaskUnFulfillItemDO taskUnFulfillItemDOS);

    TaskStatisticsModel covertTaskStatisticsDOToModel(TaskStatisticsDO fulfillItems);

    TaskOutTimeSpeechModel covertTaskOutTimeSpeechDOToModel(TaskOutTimeSpeechDO urging);

    TaskRefundSpeechModel covertTaskRefundSpeechDOToModel(TaskRefundSpeechDO refund);

    TaskUrgingSpeechModel covertTaskUrgingSpeechDOToModel(TaskUrgingSpeechDO urgingSpeechDO);

    /**
     * Takes the same urging speech row type as the method above but returns a call-dish speech
     * model, so one stored row feeds two kinds of prompt.
     */
    TaskCallDishSpeechModel covertTaskCallDishSpeechDOToModel(TaskUrgingSpeechDO urgingSpeechDO);

    KdsDishStallModel copyDishStallModel(KdsDishStallModel dishStallModel);

    StallSpuGroupModel copyStallSpuGroupModel(StallSpuGroupModel stallSpuGroupModel);
}
