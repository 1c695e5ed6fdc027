/*
 * Describes unbinding a device from a shop: which device, which app market, the state of the
 * unbind process and who triggered it.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.client.enums.OperateSourceEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class DeviceUntieRequest extends BaseRequest {

    /**
     * 设备ID
     */
    @NotBlank
    private String deviceId;

    /**
     * 设备唯一序列号
     */
    private Long deviceLongId;

    /**
     * 外部应用ID
     */
    private Long outShopId;

    /**
     * 内部商户ID
     */
    private Long shopId;

    /**
     * 外部设备ID
     */
    private String outDeviceId;

    /**
     * 设备类型
     */
    private String deviceTypeId;

    /**
     * 设备型号
     */
    private String productModel;

    /**
     * 应用市场
     */
    @NotNull
    private IsvEnum isv;

    /**
     * 分组ID
     */
    private String groupId;

    /**
     * 解绑状态码
     */
    private String unbindStatus;

    /**
     * 解绑流程id
     */
    private String unbindProcessId;

    /**
     * 操作人ID
     */
    private String operatorId;

    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * 操作来源
     */
    private OperateSourceEnum operateSource;

}
