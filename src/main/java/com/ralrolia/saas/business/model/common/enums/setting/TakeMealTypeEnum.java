/*
 * Kinds of pickup identifier a customer presents: serial number, phone number or pass phrase.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

/**
 * 取餐标识类型枚举
 *
 */
public enum TakeMealTypeEnum {
    SERIAL_NUMBER("SERIAL_NUMBER","流水号"),
    TAKE_MEAL_MOBILE("TAKE_MEAL_MOBILE","手机号"),
    TAKE_MEAL_KEY("TAKE_MEAL_KEY","口令"),
    ;
    private String code;

    private String desc;

    TakeMealTypeEnum(String code, String desc){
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
     * Declared to return Object, so callers must cast the result to TakeMealTypeEnum; null is
     * returned for an unknown or null code.
     */
    public static Object getByCode(String code) {
        for(TakeMealTypeEnum value : TakeMealTypeEnum.values()){
            if(Objects.equals(code, value.getCode())){
                return value;
            }
        }
        return null;
    }
}
