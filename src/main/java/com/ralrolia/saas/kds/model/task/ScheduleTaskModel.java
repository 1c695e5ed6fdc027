/*
 * Holds one scheduled task record on top of BaseModel: its flow, type, content text, status,
 * failure count and operator.
 */
package com.ralrolia.saas.kds.model.task;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a setter for each field while the getters are written by hand; toString also
 * prints the BaseModel part.
 */
@Setter
@ToString(callSuper = true)
public class ScheduleTaskModel extends BaseModel {

    /**
     * 任务流程
     */
    private String applyType;

    /**
     * 任务类型
     */
    private String taskType;

    /**
     * 任务内容
     */
    private String taskContent;

    /**
     * 任务状态
     */
    private String status;

    /**
     * 失败次数
     */
    private Integer failCount;

    private String operatorId;

    private String operatorName;

    public String getApplyType() {
        return applyType;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public String getStatus() {
        return status;
    }

    /**
     * May return null when the count was never set, so unboxing it into an int would throw.
     */
    public Integer getFailCount() {
        return failCount;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }
}
