/*
 * Splits order notes into two groups, memos and reasons, each with a code equal to its name, and
 * looks a group up by code.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum OrderNoteGroupEnum {

    MEMO("MEMO", "订单备注"),

    REASON("REASON", "订单理由");

    private final String code;

    private final String desc;

    OrderNoteGroupEnum(String code, String desc) {

        this.code = code;

        this.desc = desc;
    }

    public String code() {

        return code;
    }

    public String desc() {

        return desc;
    }

    /**
     * Calls equals on each constant's code, so a null argument simply matches nothing; "REASON"
     * returns REASON and anything unlisted returns null.
     */
    public static OrderNoteGroupEnum getByCode(String code) {

        for (OrderNoteGroupEnum onge : OrderNoteGroupEnum.values()) {

            if (onge.code()

                .equals(code)) {

                return onge;
            }
        }

        return null;
    }
}
