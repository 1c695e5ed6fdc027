/*
 * Extends the base activation input with network, OS, brand, vendor, area, enterprise, employee
 * and session fields, none of which add validation rules.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备激活请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IotDeviceActivationRequest extends IotDeviceActivationBaseRequest {

    /**
     * Both addresses are plain strings with no format check, so either may be null or hold any
     * text.
     */
    private String ipv4;

    private String ipv6;

    /**
     * 操作系统版本
     */
    private String osVersion;

    /**
     * 品牌
     */
    private String brandId;

    /**
     * 设备供应商
     */
    private String manufacturer;

    /**
     * 区域id
     */
    private String areaId;

    /**
     * 企业id
     */
    private Long enterpriseId;
    /**
     * 员工id
     */
    private Long employeeId;

    /**
     * 会话id
     */
    private String sessionId;


}
