/*
 * Request naming a single application by id.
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
public class SingleAppQueryRequest extends IotBaseRequest {

    /**
     * Only null is rejected; the id carries no range check.
     */
    @NotNull(message = "appId不能为空")
    private Long appId;
}
