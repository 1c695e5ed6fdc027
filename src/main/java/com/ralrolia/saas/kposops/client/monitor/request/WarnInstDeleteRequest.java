/*
 * Identifies the warning instance to delete. instId must be non-null, or validation rejects the
 * request before it is used.
 */
package com.ralrolia.saas.kposops.client.monitor.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class WarnInstDeleteRequest extends IotBaseRequest {
    @NotNull(message = "instId不能为空")
    private Long instId;
}
