/*
 * Sale-limit periods, by business day or by meal period. getByCode treats a missing code as
 * BUSINESS_DAY.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum SaleLimitModeEnum {
    BUSINESS_DAY("BUSINESS_DAY", "按营业日"),
    MEAL_PERIOD("MEAL_PERIOD", "按餐段"),
    ;

    private final String code;

    private final String desc;

    SaleLimitModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Blank input falls back to BUSINESS_DAY, but an unmatched non-blank code returns null. For
     * example, "" yields BUSINESS_DAY, "MEAL_PERIOD" yields MEAL_PERIOD, and "WEEK" yields null.
     */
    public static SaleLimitModeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return BUSINESS_DAY;
        }
        for (SaleLimitModeEnum item : values()) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }
}
