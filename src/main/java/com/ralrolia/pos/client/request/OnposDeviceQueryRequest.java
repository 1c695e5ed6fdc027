package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.DeviceModeEnum;
import com.ralrolia.pos.client.enums.OperateSourceEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 绑定关系兼容撍台入参
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class OnposDeviceQueryRequest extends BaseRequest {
    /**
     * 第三方店铺ID
     */
    private Long outShopId;

    /**
     * 撍台店铺名称
     */
    private String shopName;

    /**
     * 撍台deviceId（绑定信息）
     */
    private String deviceId;

    /**
     * padNo:替换deviceId
     */
    private String padNo;

    /**
     * 设备模式
     */
    private DeviceModeEnum deviceModeEnum;

    /**
     * 操作来源
     */
    private OperateSourceEnum operateSourceEnum;

    /**
     * 操作人ID
     */
    private String operatorId;

    /**
     * 操作人
     */
    private String operatorName;
}
