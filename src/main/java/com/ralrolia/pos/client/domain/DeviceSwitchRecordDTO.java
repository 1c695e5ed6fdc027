/*
 * Holds a shop device's master/slave key status change with its task id, operation time and
 * failure code and reason.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.client.enums.MasterSlaveStatusEnum;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * Generated equals and hashCode use all seven fields, so two records match only when every field
 * matches.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class DeviceSwitchRecordDTO {

    /**
     * 店铺id
     */
    private Long shopId;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 主副key状态枚举
     */
    private MasterSlaveStatusEnum masterSlaveStatusEnum;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 操作时间
     */
    private Date operateTime;
    /**
     * 失败错误代码
     */
    private String failCode;
    /**
     * 失败原因
     */
    private String failReason;

}
