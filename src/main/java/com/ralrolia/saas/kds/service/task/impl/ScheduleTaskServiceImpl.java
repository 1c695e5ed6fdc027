/*
 * Creates schedule-task records for the current brand, shop and environment, stores them and
 * announces them with an event. Callers build a model with buildTaskModel and pass it to
 * sendTaskEvent, which saves the row before publishing. The event carries no task id, only a
 * business type and a random message id, so it signals that work exists rather than naming the
 * task. Querying, marking success or failure and clearing expired tasks all go straight to
 * ScheduleTaskRepository, with no added logic.
 */
package com.ralrolia.saas.kds.service.task.impl;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.ApplyTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.TaskStatusEnum;
import com.ralrolia.saas.kds.prod.common.enums.task.TaskTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.repository.fulfill.ScheduleTaskRepository;
import com.ralrolia.saas.kds.service.task.ScheduleTaskService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScheduleTaskServiceImpl implements ScheduleTaskService {

    @Autowired
    private ScheduleTaskRepository scheduleTaskRepository;

    @Override
    public ScheduleTaskModel buildTaskModel(ApplyTypeEnum applyType, TaskTypeEnum taskType, Object content, UserInfo userInfo) {
        ScheduleTaskModel taskModel = new ScheduleTaskModel();
        // The id comes from the shared generator under the schedule-task id type, so it is set
        // before the row exists and is not assigned by the database.
        String taskId = IdGenerator.getInstance().generate(IdTypeEnum.KDS_SCHEDULE_TASK, null);
        taskModel.setId(taskId);
        // Brand, shop and environment are read from LocalServerSpringHolder on each call, so this
        // must run where that holder is already set up.
        taskModel.setBrandId(LocalServerSpringHolder.get().getBrandId());
        taskModel.setShopId(LocalServerSpringHolder.get().getShopId());
        taskModel.setApplyType(applyType.getCode());
        taskModel.setTaskType(taskType.getCode());
        // A new task is active (status flag Y) and starts in WAITING, the state that queryTask is
        // meant to pick up.
        taskModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        taskModel.setEnv(LocalServerSpringHolder.get().getEnv().getCode());
        taskModel.setGmtCreate(new Date());
        taskModel.setGmtModified(new Date());
        // Any content object is stored as its JSON text, so the task row keeps a snapshot of the
        // content as it was when the task was built.
        taskModel.setTaskContent(JsonUtil.toJSONString(content));
        taskModel.setStatus(TaskStatusEnum.WAITING.getCode());
        // With no user, the task is recorded as a system sync, using operator id "-1" and a fixed
        // display name.
        if (userInfo != null) {
            taskModel.setOperatorId(userInfo.getUserId());
            taskModel.setOperatorName(userInfo.getUserName());
        }else{
            taskModel.setOperatorId("-1");
            taskModel.setOperatorName("KDS同步");
        }
        return taskModel;
    }

    @Override
    public void sendTaskEvent(ScheduleTaskModel taskModel) {
        //数据库入库
        scheduleTaskRepository.saveTask(taskModel);
        // The message holds only the fulfil-event business type and a fresh UUID and carries
        // nothing from taskModel.
        MessageDTO message = new MessageDTO<>();
        message.setBizType(MessageBizTypeEnum.FULFILL_EVENT_MESSAGE);
        message.setMsgId(UUIDUtil.generateRandomUUID());
        //组装消息
        EventMessage eventMessage = new EventMessage<>();
        eventMessage.setEventType(EventTypeEnum.KDS_SCHEDULE_TASK_EVENT);
        eventMessage.setData(message);
        // The message is sent only after saveTask returns, so if saving throws, no event goes out.
        EventServiceFactory.create().snd(eventMessage.getEventType(), eventMessage.getData());
    }

    @Override
    public void clearExpiredTask(int expireDays) {
        scheduleTaskRepository.clearExpiredTask(expireDays);
    }

    @Override
    public void updateSuccessByIds(List<String> ids) {
        scheduleTaskRepository.updateSuccessByIds(ids);
    }

    @Override
    public void updateStatusAndFailCountByIds(List<String> ids) {
        scheduleTaskRepository.updateStatusAndFailCountByIds(ids);
    }

    @Override
    public List<ScheduleTaskModel> queryTask(String applyType, Integer limit) {
        return scheduleTaskRepository.queryTaskByApplyTypeWithLimit(applyType, limit);
    }

}
