/*
 * Defines how a buffet deposit is returned, by the original payment route or as cash, keyed by
 * integer code, with a static lookup from code to constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/**
 * 自助餐退还押金策略
 *
 */
public enum BuffetRefundDepositStrategyEnum {
    ORIGINAL_WAY(1, "原路退"),
    CASH_WAY(2, "现金退");

    private Integer code;
    private String desc;

    BuffetRefundDepositStrategyEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans the constants in order and compares by Integer value, so 2 returns CASH_WAY. Null
     * returns null before the scan, and an unmatched code such as 0 returns null after it.
     */
    public static BuffetRefundDepositStrategyEnum getBuffetDepositStrategyEnum(Integer code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (BuffetRefundDepositStrategyEnum bdse: BuffetRefundDepositStrategyEnum.values()) {
            if (bdse.getCode().equals(code)) {
                return bdse;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
