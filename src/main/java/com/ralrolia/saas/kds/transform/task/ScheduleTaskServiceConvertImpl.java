package com.ralrolia.saas.kds.transform.task;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.entity.fulfill.ScheduleTaskDO;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleTaskServiceConvertImpl implements ScheduleTaskServiceConvert {

    @Override
    public ScheduleTaskModel convertModel(ScheduleTaskModel model) {
        // Null in, null out. Otherwise every field is copied into a new instance, including
        // dataId, change and saveType, which the DO mappings skip.
        if (model == null) {
            return null;
        }

        ScheduleTaskModel scheduleTaskModel = new ScheduleTaskModel();

        scheduleTaskModel.setDataId(model.getDataId());
        scheduleTaskModel.setId(model.getId());
        scheduleTaskModel.setBrandId(model.getBrandId());
        scheduleTaskModel.setShopId(model.getShopId());
        scheduleTaskModel.setGmtCreate(model.getGmtCreate());
        scheduleTaskModel.setGmtModified(model.getGmtModified());
        scheduleTaskModel.setEnv(model.getEnv());
        scheduleTaskModel.setStatusFlag(model.getStatusFlag());
        scheduleTaskModel.setChange(model.isChange());
        scheduleTaskModel.setSaveType(model.getSaveType());
        scheduleTaskModel.setApplyType(model.getApplyType());
        scheduleTaskModel.setTaskType(model.getTaskType());
        scheduleTaskModel.setTaskContent(model.getTaskContent());
        scheduleTaskModel.setStatus(model.getStatus());
        scheduleTaskModel.setFailCount(model.getFailCount());
        scheduleTaskModel.setOperatorId(model.getOperatorId());
        scheduleTaskModel.setOperatorName(model.getOperatorName());

        return scheduleTaskModel;
    }

    @Override
    public ScheduleTaskDO toDo(ScheduleTaskModel model) {
        if (model == null) {
            return null;
        }

        ScheduleTaskDO scheduleTaskDO = new ScheduleTaskDO();

        // Only the business fields come from the model; dataId, change and saveType are not
        // copied.
        scheduleTaskDO.setId(model.getId());
        scheduleTaskDO.setBrandId(model.getBrandId());
        scheduleTaskDO.setShopId(model.getShopId());
        scheduleTaskDO.setStatusFlag(model.getStatusFlag());
        scheduleTaskDO.setApplyType(model.getApplyType());
        scheduleTaskDO.setTaskType(model.getTaskType());
        scheduleTaskDO.setTaskContent(model.getTaskContent());
        scheduleTaskDO.setStatus(model.getStatus());
        scheduleTaskDO.setFailCount(model.getFailCount());
        scheduleTaskDO.setOperatorId(model.getOperatorId());
        scheduleTaskDO.setOperatorName(model.getOperatorName());
        // Both timestamps are overwritten with the current time whatever the model holds. They
        // come from two separate Date instances, so the two values can differ by a millisecond
        // when the calls straddle a clock tick.
        scheduleTaskDO.setGmtModified(new Date());
        scheduleTaskDO.setGmtCreate(new Date());
        // The environment is read from the current LocalServerSpringHolder context rather than
        // from model.getEnv().
        scheduleTaskDO.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());

        return scheduleTaskDO;
    }

    @Override
    public List<ScheduleTaskModel> toModel(List<ScheduleTaskDO> list) {
        // A null list maps to null, and an empty list maps to a new empty ArrayList. Null elements
        // become null entries, so the result keeps the input's size and order.
        if (list == null) {
            return null;
        }

        List<ScheduleTaskModel> list1 = new ArrayList<ScheduleTaskModel>(list.size());
        for (ScheduleTaskDO scheduleTaskDO : list) {
            list1.add(scheduleTaskDOToScheduleTaskModel(scheduleTaskDO));
        }

        return list1;
    }

    /**
     * Copies the DO fields into a new model. dataId, change and saveType stay at whatever
     * ScheduleTaskModel's constructor leaves them.
     */
    protected ScheduleTaskModel scheduleTaskDOToScheduleTaskModel(ScheduleTaskDO scheduleTaskDO) {
        if (scheduleTaskDO == null) {
            return null;
        }

        ScheduleTaskModel scheduleTaskModel = new ScheduleTaskModel();

        scheduleTaskModel.setId(scheduleTaskDO.getId());
        scheduleTaskModel.setBrandId(scheduleTaskDO.getBrandId());
        scheduleTaskModel.setShopId(scheduleTaskDO.getShopId());
        scheduleTaskModel.setGmtCreate(scheduleTaskDO.getGmtCreate());
        scheduleTaskModel.setGmtModified(scheduleTaskDO.getGmtModified());
        scheduleTaskModel.setEnv(scheduleTaskDO.getEnv());
        scheduleTaskModel.setStatusFlag(scheduleTaskDO.getStatusFlag());
        scheduleTaskModel.setApplyType(scheduleTaskDO.getApplyType());
        scheduleTaskModel.setTaskType(scheduleTaskDO.getTaskType());
        scheduleTaskModel.setTaskContent(scheduleTaskDO.getTaskContent());
        scheduleTaskModel.setStatus(scheduleTaskDO.getStatus());
        scheduleTaskModel.setFailCount(scheduleTaskDO.getFailCount());
        scheduleTaskModel.setOperatorId(scheduleTaskDO.getOperatorId());
        scheduleTaskModel.setOperatorName(scheduleTaskDO.getOperatorName());

        return scheduleTaskModel;
    }
}
