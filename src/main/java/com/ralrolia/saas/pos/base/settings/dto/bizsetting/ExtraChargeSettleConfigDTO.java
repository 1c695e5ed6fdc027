package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 附加费结算配置项
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ExtraChargeSettleConfigDTO {

    /**
     * 是否允许整单折扣
     */
    private String allowDiscountFlag;

    /**
     * 是否允许整单折扣分摊
     */
    private String allowDiscountShareFlag;

    /**
     * 是否自动添加正餐订单
     */
    private String autoAddOrderFlag;

    /**
     * 是否折后计费
     */
    private String discountAfterCalcFlag;

    /**
     * 是否允许团购券抵扣
     */
    private String allowGrouponDeductFlag;
}
