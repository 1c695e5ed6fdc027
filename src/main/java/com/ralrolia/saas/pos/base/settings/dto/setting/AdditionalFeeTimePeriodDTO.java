/*
 * Defines one time window, with start and end kept as strings, and its pricing: a chargeRule key
 * plus slots for time-based, tiered and flat-rate rules.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AdditionalFeeTimePeriodDTO {

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;


    /**
     * 计价规则 key
     */
    private String chargeRule;

    /**
     * 按计时收费
     */
    private AdditionalFeeTimeBasedChargeRuleDTO timeBasedChargeRule;


    /**
     * 计价规则分段（带计时周期）
     */
    private AdditionalFeeTieredChargeRuleDTO tieredChargeRule;

    /**
     * 按次数收费
     */
    private AdditionalFeeFlatRateChargeRuleDTO flatRateChargeRule;
}
