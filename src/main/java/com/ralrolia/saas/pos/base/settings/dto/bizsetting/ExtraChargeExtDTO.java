package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 附加费 ext
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ExtraChargeExtDTO {

    /**
     * 结算配置项
     */
    private ExtraChargeSettleConfigDTO settleConfig;
}
