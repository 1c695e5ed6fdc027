package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.enums.DeviceModeEnum;
import lombok.Data;

/**
 * @Description: 查询onpos终端信息
 */
@Data
public class OnposDeviceResponse {
    /**
     * 组织编号
     */
    private Long outShopId;
    /**
     * 门店名称
     */
    private String shopName;
    /**
     * 终端id
     */
    private String deviceId;
    /**
     * 所属应用
     */
    private String appTypeName;
    /**
     * 平板号
     */
    private String padNo;
    /**
     * 终端模式
     */
    private DeviceModeEnum deviceModeEnum;
}
