/*
 * Maps one row of table kds_worker. It records an on-duty employee against a device, with a sort
 * position, start and end times and a work status. Lombok supplies the accessors and a toString
 * that appends BaseDO's fields.
 */
package com.ralrolia.saas.kds.entity.work;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * 当前商户上班的员工信息
 */

@Setter
@Getter
@ToString(callSuper = true)
@Table(name = "kds_worker")
public class WorkerDO extends BaseDO {

    /**
     * Device the employee is working on, up to 64 characters. Unlike SmartWorkerDO, this record is
     * tied to a device rather than to a station and stall.
     */
    @Column(columnName = "device_id", columnType = "VARCHAR", columnLength = 64)
    private String deviceId;

    /**
     * 用户id
     */
    @Column(columnName = "user_id", columnType = "VARCHAR", columnLength = 64)
    private String userId;

    /**
     * 用户名称
     */
    @Column(columnName = "user_name", columnType = "VARCHAR", columnLength = 128)
    private String userName;

    /**
     * 排序
     */
    @Column(columnName = "sort", columnType = "INTEGER", columnLength = 64)
    private Integer sort;

    /**
     * 上班时间
     */
    @Column(columnName = "work_start_time", columnType = "TIMESTAMP", columnLength = 10)
    private Date workStartTime;

    /**
     * 下班时间
     */
    @Column(columnName = "work_end_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date workEndTime;

    /**
     * 上班状态
     */
    @Column(columnName = "work_status", columnType = "VARCHAR", columnLength = 64)
    private String workStatus;
}
