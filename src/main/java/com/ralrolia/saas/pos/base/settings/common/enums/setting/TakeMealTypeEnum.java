/*
 * Lists the ways an order can be identified at meal pickup, by number plate, table, serial number,
 * mobile number or pass phrase, each with a string code and a Chinese label.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

import java.util.Objects;

public enum TakeMealTypeEnum {

    /**
     * 号牌取餐
     */
    NUMBER_PLATE("NUMBER_PLATE", "号牌取餐"),
    /**
     * 桌台取餐
     */
    TABLE("TABLE", "桌台取餐"),
    /**
     * 流水号
     */
    SERIAL_NUMBER("SERIAL_NUMBER", "流水号"),

    /**
     * 手机号
     */
    TAKE_MEAL_MOBILE("TAKE_MEAL_MOBILE", "手机号"),

    /**
     * 口令
     */
    TAKE_MEAL_KEY("TAKE_MEAL_KEY", "口令"),
    ;

    private String code;

    private String desc;

    TakeMealTypeEnum(String code, String desc) {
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
     * Returns the matching constant typed as Object, so callers must cast it; an unknown or null
     * code returns null.
     */
    public static Object getByCode(String queryRange) {
        for (TakeMealTypeEnum value : TakeMealTypeEnum.values()) {
            if (Objects.equals(queryRange, value.getCode())) {
                return value;
            }
        }
        return null;
    }
}
