/*
 * Chooses how a subscription fee is charged, either a custom amount or by number of people, with
 * each constant holding its stored code and Chinese label.
 */
package com.ralrolia.business.setting.enums.subscription;

import lombok.Getter;

@Getter
public enum FeeChargeTypeEnum {

    CUSTOM_AMOUNT("CUSTOM_AMOUNT", "自定义金额"),
    PEOPLE_NUMBER("PEOPLE_NUMBER", "按照人数收取"),
    ;

    private final String code;

    private final String desc;

    FeeChargeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for any code not listed here, including null.
     */
    public static FeeChargeTypeEnum getByCode(String code) {
        for (FeeChargeTypeEnum fcte : FeeChargeTypeEnum.values()) {
            if (fcte.code.equals(code)) {
                return fcte;
            }
        }
        return null;
    }

}
