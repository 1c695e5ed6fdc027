/*
 * Request holding one required time value; the rank query extends it and the city-list call takes
 * it directly.
 */
package com.ralrolia.saas.kposops.client.alarm;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class TimeRequest extends IotBaseRequest {

    @NotNull(message = "time不能为空")
    private Long time;
}
