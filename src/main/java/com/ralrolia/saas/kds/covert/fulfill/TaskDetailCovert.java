/*
 * Declares conversions of task detail rows to models and back, plus a model copy; INSTANCE is
 * obtained once through MapStruct's Mappers.getMapper.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;

import org.mapstruct.factory.Mappers;

public interface TaskDetailCovert {

    TaskDetailCovert INSTANCE = Mappers.getMapper(TaskDetailCovert.class);

    TaskDetailDO covertTaskDetailModelToDo(TaskDetailModel model);

    TaskDetailModel covertTaskDetailDoToModel(TaskDetailDO taskDetailDO);

    TaskDetailModel copyTaskDetailModel(TaskDetailModel taskDetailModel);
    
}
