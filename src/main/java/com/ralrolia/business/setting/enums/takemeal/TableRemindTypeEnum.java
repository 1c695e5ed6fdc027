package com.ralrolia.business.setting.enums.takemeal;

import lombok.Getter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Sets whether the take-meal flow reminds for a table choice: no reminder, a skippable reminder,
 * or a required selection. It uses the same codes as NumberRemindTypeEnum but is a separate type.
 */
@Getter
public enum TableRemindTypeEnum {
    REMIND_NOT_NEED("REMIND_NOT_NEED", "不提醒"),
    REMIND_CAN_SKIP("REMIND_CAN_SKIP","提醒，可跳过"),
    REMIND_MUST_SELECT("REMIND_MUST_SELECT", "提醒，必选"),
    ;

    private final String code;

    private final String desc;

    TableRemindTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static TableRemindTypeEnum getByCode(String code) {
        for (TableRemindTypeEnum trte : values()) {
            // Objects.equals handles a null argument without throwing; any unmatched code returns
            // null.
            if (Objects.equals(code, trte.getCode())) {
                return trte;
            }
        }
        return null;
    }

    /**
     * Returns a fresh array of the codes in declaration order, so adding a constant grows the
     * array.
     */
    public static String[] getCodeArray() {
        List<String> list = new ArrayList<>();
        for (TableRemindTypeEnum trte : TableRemindTypeEnum.values()) {
            list.add(trte.getCode());
        }
        return list.toArray(new String[0]);
    }
}
