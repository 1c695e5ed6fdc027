/*
 * Maps table kds_worker_stall. Each row ties one on-duty user to one stall of one station and
 * keeps the stall and user names beside their ids. Lombok supplies the accessors and toString.
 */
package com.ralrolia.saas.kds.entity.work;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 当前商户上班的员工选择的档口信息
 */

@Setter
@Getter
@ToString(callSuper = true)
@Table(name = "kds_worker_stall")
public class WorkerStallDO extends BaseDO {

    /**
     * Station the stall belongs to, VARCHAR of up to 64 characters. Together with stallId, it
     * identifies the stall chosen by userId.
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

}
