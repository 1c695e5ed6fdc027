package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.math.BigDecimal;
import lombok.Getter;
import lombok.Setter;

/**
 * 一口价计费
 */
@Getter
@Setter
public class AdditionalFeeFlatRateChargeRuleDTO {

    /**
     * 一口价
     */
    private BigDecimal price;
}
