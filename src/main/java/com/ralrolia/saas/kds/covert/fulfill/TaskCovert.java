/*
 * Declares two-way conversion between task storage objects and task models; INSTANCE comes from
 * MapStruct's Mappers.getMapper.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.kds.model.order.TaskModel;

import org.mapstruct.factory.Mappers;

public interface TaskCovert {

    TaskCovert INSTANCE = Mappers.getMapper(TaskCovert.class);

    TaskDO covertTaskModelToDo(TaskModel model);

    TaskModel covertTaskDoToModel(TaskDO taskDO);
}
