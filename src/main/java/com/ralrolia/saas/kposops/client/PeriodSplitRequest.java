/*
 * Carries a time range and an optional split type on top of the shared base request fields.
 */
package com.ralrolia.saas.kposops.client;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PeriodSplitRequest extends IotBaseRequest {

    @NotNull(message = "startTime不能为空")
    private Long startTime;

    @NotNull(message = "endTime不能为空")
    private Long endTime;

    /**
     * Has no constraint, so null is accepted.
     */
    private String periodSplitType;

}
