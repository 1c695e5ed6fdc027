/*
 * Filters a paged device model query by model name, code, device type id and iot type; toString
 * includes the inherited paging fields.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class DeviceModelQueryRequest extends BasePageRequest {
    /**
     * 型号名称
     */
    private String deviceModelName;
    /**
     * 型号编码
     */
    private String deviceModelCode;
    /**
     * 设备类型id
     */
    private String deviceTypeId;
    /**
     * 品牌类型
     */
    private String iotType;
}
