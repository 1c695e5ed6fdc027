/*
 * Points at which printing happens, when a dish finishes or after it is struck off, resolved by
 * code.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PrintOpportunityEnum {
    DISH_FINISH("DISH_FINISH", "菜品完成时打印"),
    DISH_STROKE("DISH_STROKE", "划菜后打印");

    private final String code;

    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PrintOpportunityEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A blank code returns null before the loop; a non-blank code matching neither "DISH_FINISH"
     * nor "DISH_STROKE" also returns null.
     */
    public static PrintOpportunityEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (PrintOpportunityEnum poe : PrintOpportunityEnum.values()) {
            if (poe.getCode().equals(code)) {
                return poe;
            }
        }
        return null;
    }
}
