/*
 * Request for interface metric statistics over a required start and end time, optionally filtered
 * by up to 20 keys at each of three levels.
 */
package com.ralrolia.saas.kposops.client.bizstat;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.Set;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString(callSuper = true)
public class BizStatRequest extends IotBaseRequest {
    @NotNull(message = "startTime不能为空")
    Long startTime;
    @NotNull(message = "endTime不能为空")
    Long endTime;
    @Size(max = 20, message = "firstKey最大不能超过20")
    Set<String> firstKey;
    @Size(max = 20, message = "subKey最大不能超过20")
    Set<String> subKey;
    @Size(max = 20, message = "thirdKey最大不能超过20")
    Set<String> thirdKey;
}
