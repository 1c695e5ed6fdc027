/*
 * Carries shop ID, device ID and a numeric device type; Lombok adds accessors and a toString that
 * includes BaseRequest fields, but no equals or hashCode.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class MasterSlaveCheckRequest extends BaseRequest {

    /**
     * 门店Id
     */
    private Long shopId;

    /**
     * 设备Id
     */
    private String deviceId;

    /**
     * 设备类型
     */
    private Integer deviceTypeNumber;

}
