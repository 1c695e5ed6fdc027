package com.ralrolia.business.setting.enums.takemeal;

import lombok.Getter;

import java.util.Objects;

/**
 * Lists how a customer identifies an order at pickup: a serial number, a mobile number or a
 * passphrase. getByCode returns the matching constant, or null when none matches.
 */
@Getter
public enum TakeMealTypeEnum {
    SERIAL_NUMBER("SERIAL_NUMBER", "流水号"),
    TAKE_MEAL_MOBILE("TAKE_MEAL_MOBILE", "手机号"),
    TAKE_MEAL_KEY("TAKE_MEAL_KEY", "口令"),
    ;

    private final String code;

    private final String desc;

    TakeMealTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static TakeMealTypeEnum getByCode(String code) {
        for (TakeMealTypeEnum tmte : TakeMealTypeEnum.values()) {
            if (Objects.equals(code, tmte.getCode())) {
                return tmte;
            }
        }
        return null;
    }
}
