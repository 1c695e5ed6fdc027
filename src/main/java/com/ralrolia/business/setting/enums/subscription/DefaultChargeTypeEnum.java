/*
 * Enumerates the default charge kinds for subscriptions, each pairing a stored code with a Chinese
 * label. Two labels differ by a single character, so only the code reliably tells PAYMENT and
 * SUBSCRIPTION apart.
 */
package com.ralrolia.business.setting.enums.subscription;

import lombok.Getter;

@Getter
public enum DefaultChargeTypeEnum {

    PAYMENT("PAYMENT", "定金"),
    SUBSCRIPTION("SUBSCRIPTION", "订金"),
    DEPOSIT("DEPOSIT", "押金"),
    ;

    private final String code;

    private final String desc;

    DefaultChargeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static DefaultChargeTypeEnum getByCode(String code) {
        for (DefaultChargeTypeEnum dcte : DefaultChargeTypeEnum.values()) {
            if (dcte.code.equals(code)) {
                return dcte;
            }
        }
        return null;
    }

}
