/*
 * Holds a deviceKey and outBrandId. @Data without callSuper leaves BaseRequest fields out of
 * equals and hashCode.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;

@Data
public class UnRegisterKmDeviceRequest extends BaseRequest {

    private String deviceKey;

    private String outBrandId;
}
