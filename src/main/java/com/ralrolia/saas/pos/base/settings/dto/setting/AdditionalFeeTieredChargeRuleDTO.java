package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 计价规则分段（带计时周期）
 */
@Getter
@Setter
public class AdditionalFeeTieredChargeRuleDTO {

    /**
     * 时长阶梯计价
     */
    private List<AdditionalFeeDurationTierRuleDTO> durationTier;

    /**
     * 阶梯范围之外的计费规则
     */
    private AdditionalFeeOutOfLadderRuleDTO outOfLadderRule;


    /**
     * 超出阶梯计费之后的计价规则
     */
    private String ruleAfterPeriodLoop;



}
