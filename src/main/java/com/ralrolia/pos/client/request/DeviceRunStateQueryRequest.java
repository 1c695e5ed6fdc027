/*
 * Asks for the run state of one device type in one shop. Both fields are Strings, and a null,
 * empty or whitespace-only value in either one fails validation.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceRunStateQueryRequest extends BaseRequest {

    @NotBlank(message = "shopId不能为空")
    private String shopId;

    @NotBlank(message = "deviceType不能为空")
    private String deviceType;

}
