/*
 * Declares the mapper between task flow detail rows, the working task flow detail model, the
 * fulfil flow detail DTO and stroke record items. INSTANCE uses MapStruct's Mappers lookup to load
 * TaskFlowDetailCovertImpl by name, so callers share that one object and do not construct it
 * themselves.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDetailDTO;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;

import org.mapstruct.factory.Mappers;

public interface TaskFlowDetailCovert {

    TaskFlowDetailCovert INSTANCE = Mappers.getMapper(TaskFlowDetailCovert.class);

    TaskFlowDetailModel covertFlowDetailDoToModel(TaskFlowDetailDO tfddo);

    TaskFlowDetailDO covertFlowDetailModelToDo(TaskFlowDetailModel tfdm);

    TaskFlowDetailModel copy(TaskFlowDetailModel tfdm);

    FulfillFlowDetailDTO covertFulfillFlowDetailDTO(TaskFlowDetailModel model);

    StrokeRecordItemModel covertStrokeRecordItemDoToModel(StrokeItemDO sido);

    /**
     * This overload is picked by argument type, so a bare null argument is ambiguous and needs a
     * cast.
     */
    StrokeRecordItemModel covertStrokeRecordItemDoToModel(OrderItemModel orderItemModel);

}
