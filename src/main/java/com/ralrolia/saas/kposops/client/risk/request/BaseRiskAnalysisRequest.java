/*
 * Supplies the time field shared by both risk requests; NotNull rejects a missing time, and no
 * range is set on it here.
 */
package com.ralrolia.saas.kposops.client.risk.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class BaseRiskAnalysisRequest extends IotBaseRequest {

    /**
     * 数据所在时间
     */
    @NotNull(message = "time不能为空")
    private Long time;

}
