/*
 * Unbind result holding device ID, external shop ID and error code, plus the base-result fields;
 * Lombok generates the accessors.
 */
package com.ralrolia.pos.client.service.active.dto;

import lombok.Data;

@Data
public class UnbindResultDTO extends ActiveBaseResultDTO{

    /** 设备ID */
    private String deviceId;

    /** 外部门店ID */
    private String outShopId;

    /** 错误码 */
    private String errorCode;
}
