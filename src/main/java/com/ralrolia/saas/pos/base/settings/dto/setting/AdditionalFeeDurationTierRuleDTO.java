package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 阶梯计费的一档
 */
@Getter
@Setter
public class AdditionalFeeDurationTierRuleDTO {
    /**
     * 阶梯时长（秒）
     */
    private long duration;

    /**
     * 阶梯价格
     */
    private BigDecimal price;
}
