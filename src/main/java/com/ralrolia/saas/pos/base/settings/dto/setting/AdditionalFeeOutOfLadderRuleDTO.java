/*
 * Describes the charge once a duration goes past the ladder tiers: a rule code string plus a
 * time-based price.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.enums.setting.excharge.ExtraChargeTimeChargeRuleEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AdditionalFeeOutOfLadderRuleDTO {

    /**
     * 超出阶梯范围时的收费规则
     * {@link com.ralrolia.saas.pos.base.settings.enums.setting.excharge.ExtraChargeTimeChargeRuleEnum}
     */
    private String chargeRule;

    /**
     * 按计时收费
     */
    private AdditionalFeeTimeBasedChargeRuleDTO timeBasedChargeRule;


    /**
     * Returns true unless chargeRule equals the FREE code, so any other code counts as charging a
     * fee.
     */
    public boolean isChargeFee() {
        return StringUtil.notEquals(ExtraChargeTimeChargeRuleEnum.FREE.getCode(), chargeRule);
    }

}
