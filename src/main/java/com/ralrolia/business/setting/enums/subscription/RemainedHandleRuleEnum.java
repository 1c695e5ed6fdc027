/*
 * Defines how a remaining subscription balance is handled: manually, by automatic refund, or by
 * automatic carry-over. Each constant keeps its stored code and Chinese label, and getByCode maps
 * a code back.
 */
package com.ralrolia.business.setting.enums.subscription;

import lombok.Getter;

@Getter
public enum RemainedHandleRuleEnum {

    MANUAL("MANUAL", "手动"),
    AUTO_REFUND("AUTO_REFUND", "自动退款"),
    AUTO_CARRY("AUTO_CARRY", "自动结转"),
    ;

    private final String code;

    private final String desc;

    RemainedHandleRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static RemainedHandleRuleEnum getByCode(String code) {
        for (RemainedHandleRuleEnum rhre : RemainedHandleRuleEnum.values()) {
            if (rhre.code.equals(code)) {
                return rhre;
            }
        }
        return null;
    }

}
