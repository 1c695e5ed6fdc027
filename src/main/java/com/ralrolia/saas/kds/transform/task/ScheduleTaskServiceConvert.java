/*
 * Declares MapStruct-style mappings between schedule task models and DOs. INSTANCE is resolved by
 * Mappers.getMapper, which loads ScheduleTaskServiceConvertImpl from this package by its Impl
 * suffix.
 */
package com.ralrolia.saas.kds.transform.task;

import com.ralrolia.saas.kds.entity.fulfill.ScheduleTaskDO;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface ScheduleTaskServiceConvert {
    ScheduleTaskServiceConvert INSTANCE = Mappers.getMapper(ScheduleTaskServiceConvert.class);

    ScheduleTaskModel convertModel(ScheduleTaskModel model);

    ScheduleTaskDO toDo(ScheduleTaskModel model);

    List<ScheduleTaskModel> toModel(List<ScheduleTaskDO> model);
}
