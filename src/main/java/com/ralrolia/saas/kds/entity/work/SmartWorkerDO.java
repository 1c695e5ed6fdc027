/*
 * Holds one on-duty employee at one stall of the merchant. It combines the station and stall
 * fields of WorkerStallDO with the sort, start time and status fields of WorkerDO. Lombok
 * generates its getters and setters and a toString that includes BaseDO's output.
 */
package com.ralrolia.saas.kds.entity.work;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * 同步商户所有挡口上班的员工信息
 */
@Setter
@Getter
@ToString(callSuper = true)
public class SmartWorkerDO extends BaseDO {

    /**
     * Station id, stored as VARCHAR of up to 64 characters. Together, stationId, stallId and
     * userId say which employee works at which stall of which station.
     */
    @Column(columnName = "station_id", columnType = "VARCHAR", columnLength = 64)
    private String stationId;

    /**
     * 档口id
     */
    @Column(columnName = "stall_id", columnType = "VARCHAR", columnLength = 64)
    private String stallId;

    /**
     * 档口名称
     */
    @Column(columnName = "stall_name", columnType = "VARCHAR", columnLength = 128)
    private String stallName;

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
    @Column(columnName = "sort", columnType = "VARCHAR", columnLength = 64)
    private Integer sort;

    /**
     * 上班时间
     */
    @Column(columnName = "work_start_time", columnType = "TIMESTAMP", columnLength = 10)
    private Date workStartTime;

    /**
     * 上班状态
     */
    @Column(columnName = "work_status", columnType = "VARCHAR", columnLength = 64)
    private String workStatus;
}
