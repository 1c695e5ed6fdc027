/*
 * Request that names a single event by id for lookup.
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
public class EventQueryRequest extends IotBaseRequest {

    /**
     * Only null is rejected; zero or negative ids pass validation.
     */
    @NotNull(message = "eventId不能为空")
    private Long eventId;
}
