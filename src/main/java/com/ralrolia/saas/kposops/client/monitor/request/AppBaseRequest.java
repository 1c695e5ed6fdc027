/*
 * Base request that adds a mandatory application id to the IotBaseRequest fields.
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
public class AppBaseRequest extends IotBaseRequest {

    /**
     * NotNull rejects only null; any Long value passes.
     */
    @NotNull(message = "appId不能为空")
    private Long appId;
}
