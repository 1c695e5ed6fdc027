/*
 * Carries the three identifiers needed to look up a device's organization binding. Null or blank
 * strings fail validation, while shopId may be null.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class DeviceOrgBindQueryRequest extends BaseRequest {
    @NotBlank
    private String deviceTypeId;
    @NotBlank
    private String outDeviceId;
    @NotBlank
    private String productModel;

    private Long shopId;

}
