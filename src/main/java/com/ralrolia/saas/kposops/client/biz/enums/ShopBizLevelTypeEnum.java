/*
 * Names two shop layering measures, by received amount or by order count, each with a code, a unit
 * label and a Chinese description, and resolves a code string to its constant.
 */
package com.ralrolia.saas.kposops.client.biz.enums;

import org.apache.commons.lang3.StringUtils;

public enum ShopBizLevelTypeEnum {

    /**
     * Constructor arguments run code, unit, description, so the middle string is the unit label.
     */
    LEVEL_ACTUAL_AMOUNT("LEVEL_ACTUAL_AMOUNT","元","商户实收分层"),
    LEVEL_ORDER_COUNT("LEVEL_ORDER_COUNT","单","商户单量分层"),
    ;

    private final String code;
    private final String desc;
    private final String unitDesc;

    public String getCode() {
        return code;
    }

    public String getUnitDesc() {
        return unitDesc;
    }

    public String getDesc() {
        return desc;
    }

    ShopBizLevelTypeEnum(String code, String unitDesc, String desc) {
        this.code = code;
        this.desc = desc;
        this.unitDesc = unitDesc;
    }

    /**
     * Null, empty, whitespace-only and unknown codes return null; the comparison is exact and
     * case-sensitive.
     */
    public static ShopBizLevelTypeEnum getByCode(String code) {
        if (StringUtils.isNotBlank(code)) {
            for (ShopBizLevelTypeEnum sblte : ShopBizLevelTypeEnum.values()) {
                if (StringUtils.equals(code, sblte.code)) {
                    return sblte;
                }
            }
        }
        return null;
    }
}
