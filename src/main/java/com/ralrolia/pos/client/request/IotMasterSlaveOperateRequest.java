package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.DeviceModeEnum;
import com.ralrolia.pos.client.enums.DeviceTypeEnum;
import com.ralrolia.pos.client.enums.MasterSlaveStatusEnum;
import com.ralrolia.pos.client.enums.OperateSourceEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * iot请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IotMasterSlaveOperateRequest extends BaseRequest {

    /**
     * 门店ID
     */
    private Long shopId;

    /**
     * 门店名称
     */
    private String shopName;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备别名
     */
    private String aliasName;

    /**
     * 设备类型
     */
    private DeviceTypeEnum deviceTypeEnum;

    /**
     * 设备主从模式
     */
    private MasterSlaveStatusEnum masterSlaveStatusEnum;

    /**
     * 原本的模式
     */
    private DeviceModeEnum oriModeEnum;

    /**
     * 最新的模式
     */
    private DeviceModeEnum latestModeEnum;

    /**
     * 发起来源
     */
    private OperateSourceEnum operateSourceEnum;

    /**
     * 操作人ID
     */
    private String operatorId;

    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 任务失败原因错误码
     */
    private String failCode;

    /**
     * 任务失败原因
     */
    private String failReason;
}
