package com.ralrolia.business.setting.enums.takemeal;

import lombok.Getter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Sets whether the take-meal flow reminds for a number: no reminder, a reminder the user may skip,
 * or a required selection. getByCode and getCodeArray convert between constants and their stored
 * codes.
 */
@Getter
public enum NumberRemindTypeEnum {
    REMIND_NOT_NEED("REMIND_NOT_NEED", "不提醒"),
    REMIND_CAN_SKIP("REMIND_CAN_SKIP","提醒，可跳过"),
    REMIND_MUST_SELECT("REMIND_MUST_SELECT", "提醒，必选"),
    ;

    private final String code;

    private final String desc;

    NumberRemindTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static NumberRemindTypeEnum getByCode(String code) {
        for (NumberRemindTypeEnum nrte : values()) {
            // Objects.equals is null-safe on both sides, so a null code returns null instead of
            // throwing.
            if (Objects.equals(code, nrte.getCode())) {
                return nrte;
            }
        }
        return null;
    }

    /**
     * Collects the codes in declaration order, yielding REMIND_NOT_NEED, REMIND_CAN_SKIP and
     * REMIND_MUST_SELECT in that order.
     */
    public static String[] getCodeArray() {
        List<String> list = new ArrayList<>();
        for (NumberRemindTypeEnum nrte : NumberRemindTypeEnum.values()) {
            list.add(nrte.getCode());
        }
        return list.toArray(new String[0]);
    }
}
