/*
 * Maps a KDS scheduled task to a row of kds_schedule_task, and declares no index. The columns
 * apply_type, task_type and task_content are marked NOT NULL, so all three must be set before a
 * row is inserted.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description: kds定时任务
 */
@Table(
        name = "kds_schedule_task"
)
@Getter
@Setter
@ToString(callSuper = true)
public class ScheduleTaskDO extends BaseDO {

    /**
     * 应用类型
     */
    @Column(columnName = "apply_type", columnType = "VARCHAR", notNull = true, columnLength = 64)
    private String applyType;

    @Column(columnName = "task_type", columnType = "VARCHAR", notNull = true, columnLength = 64)
    private String taskType;

    /**
     * Required content of the task, up to 1024 characters.
     */
    @Column(columnName = "task_content", columnType = "VARCHAR", notNull = true, columnLength = 1024)
    private String taskContent;

    /**
     * Status of the task, up to 32 characters. It is nullable.
     */
    @Column(columnName = "status", columnType = "VARCHAR", columnLength = 32)
    private String status;

    /**
     * Number of failures. The column default of 0 applies only when an insert leaves the column
     * out, not when it writes null.
     */
    @Column(columnName = "fail_count", columnType = "INTEGER", columnLength = 32, defaultValue = "0")
    private Integer failCount;

    /**
     * Id of the operator, up to 64 characters. It is optional.
     */
    @Column(columnName = "operator_id", columnType = "VARCHAR", columnLength = 64)
    private String operatorId;

    @Column(columnName = "operator_name", columnType = "VARCHAR", columnLength = 64)
    private String operatorName;
}
