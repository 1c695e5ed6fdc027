/*
 * Data holder for one worker on a device: user identity, display order, shift start and end times
 * and current work status, with Lombok-generated accessors.
 */
package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.model.BaseModel;

import java.util.Date;

import lombok.Data;

@Data
public class WorkerModel extends BaseModel{
    // 设备id
    private String deviceId;

    // 用户ID
    private String userId;

    // 姓名
    private String userName;

    // 顺序
    private Integer sort;

    // 上班开始时间
    private Date workStartTime;
    // 上班结束时间
    private Date workEndTime;
    // 上班状态
    private WorkStatusEnum workStatus;
}
