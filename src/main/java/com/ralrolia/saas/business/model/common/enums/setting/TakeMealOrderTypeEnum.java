/*
 * Types of pickup order: takeaway, dine-in, self-run delivery or other, each with a string code
 * and a Chinese label.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

/**
 * 取餐单据类型枚举
 *
 */
public enum TakeMealOrderTypeEnum {
    OUT_DINNER("OUT_DINNER","外带"),
    FOR_HERE("FOR_HERE","堂食"),
    SELF_TAKEOUT("SELF_TAKEOUT","自营外卖"),
    OTHER("OTHER","其它")
    ;
    private final String code;
    private final String desc;

    TakeMealOrderTypeEnum(String code, String desc) {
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
     * Does an exact, case-sensitive match on the code with Objects.equals; a null or unknown code
     * returns null, never OTHER.
     */
    public static TakeMealOrderTypeEnum getByCode(String code) {
        for (TakeMealOrderTypeEnum value : TakeMealOrderTypeEnum.values()) {
            if (Objects.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }
}
