/*
 * Defines how a buffet deposit is charged, per person or per order, by integer code, and converts
 * a code back into its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/**
 * 自助餐押金策略
 *
 */
public enum  BuffetDepositStrategyEnum {
    PERSON(1, "按人数"),
    ORDER(2, "按订单");

    private Integer code;
    private String desc;

    BuffetDepositStrategyEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Reads the code field directly and compares with Integer.equals. 1 gives PERSON and 2 gives
     * ORDER, while null, which ObjectUtil.isNull checks first, or any other value gives null.
     */
    public static BuffetDepositStrategyEnum getBuffetDepositStrategy(Integer code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (BuffetDepositStrategyEnum bdse: values()) {
            if (bdse.code.equals(code)) {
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
