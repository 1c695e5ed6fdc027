/*
 * Extends BaseRequest with a String shop id and a list of device type strings, and neither is
 * validated.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import lombok.Data;

@Data
public class QueryKposDeviceListRequest extends BaseRequest {
    private String shopId;
    private List<String> deviceType;
}
