/*
 * Holds one device install configuration: its key, the device type and model ids with their code
 * and names, and an error SOP code; no field carries a validation constraint.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

@Data
public class DeviceInstallConfigRequest extends IotBaseRequest {

    /**
     * 设备配置主键
     */
    private String deviceInstallConfigId;

    /**
     * 设备类型id
     */
    private String deviceTypeId;

    /**
     * 设备类型名称
     */
    private String deviceTypeName;

    /**
     * 设备型号id
     */
    private String deviceModelId;

    /**
     * 设备型号code
     */
    private String deviceModelCode;

    /**
     * 设备型号名称
     */
    private String deviceModelName;

    /**
     * 报错SOP
     */
    private String sopErrorCode;


}
