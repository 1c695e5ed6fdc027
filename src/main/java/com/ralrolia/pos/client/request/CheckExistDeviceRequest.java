/*
 * Device id and org id for an existence check, with no validation.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class CheckExistDeviceRequest {
    private String deviceId;

    private Long orgId;
}
