/*
 * Holds two primitive long free-time amounts, for the first and later charge periods; unset values
 * read zero.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AdditionalFeeTimeEffectiveRuleDTO {

    /**
     * 首次计费周期免费
     */
    private long firstChargePeriodFreeTime;


    /**
     * 后续计费周期免费
     */
    private long subsequentChargePeriodFreeTime;


}
