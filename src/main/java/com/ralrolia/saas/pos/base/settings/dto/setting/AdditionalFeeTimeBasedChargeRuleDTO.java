package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 按计时收费
 */
@Getter
@Setter
public class AdditionalFeeTimeBasedChargeRuleDTO {
    /**
     * 计价周期
     */
    private long durationUnit;

    /**
     * 单价/周期
     */
    private BigDecimal priceUnit;


}
