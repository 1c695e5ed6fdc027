/*
 * Adds a required shop id and a device type number to BaseRequest. Only getters, setters and a
 * toString that includes BaseRequest's fields are generated, so no equals or hashCode is defined
 * here.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * QueryMainDeviceRequest
 */
@Getter
@Setter
@ToString(callSuper = true)
public class QueryMainDeviceRequest extends BaseRequest {
    
    @NotNull(message = "SaaS门店编号不能为空")
    private Long shopId;
    
    @NotNull(message = "设备类型编号不能为空")
    private Integer deviceTypeNumber;
    
}
