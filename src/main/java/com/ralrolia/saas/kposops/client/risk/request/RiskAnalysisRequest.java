/*
 * Asks for a risk rank list of rankSize merchants at the inherited time.
 */
package com.ralrolia.saas.kposops.client.risk.request;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * NotNull is needed because Min and Max accept null; 0 or 101 fail, while 1 to 100 pass.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class RiskAnalysisRequest extends BaseRiskAnalysisRequest {

    /**
     * 排行榜长度
     */
    @NotNull(message = "rankSize不能为空")
    @Min(value = 1L, message = "rankSize最小值为1")
    @Max(value = 100L, message = "rankSize最大值为100")
    private Integer rankSize;

}
