/*
 * Lists three terminal types, each with a code equal to its constant name and a label, and
 * resolves a terminal from its code.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum OrderNoteTerminalEnum {

    POS("POS", "On Pos"),

    KMOBILE("KMOBILE", "掌上收银台"),

    MOBILE_STORE("MOBILE_STORE", "移动门店");

    private final String code;

    private final String desc;

    OrderNoteTerminalEnum(String code, String desc) {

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
     * Scans in declaration order with a case-sensitive match: "KMOBILE" returns KMOBILE, while
     * "kmobile", null or an unknown code return null.
     */
    public static OrderNoteTerminalEnum getByCode(String code) {

        for (OrderNoteTerminalEnum onte : OrderNoteTerminalEnum.values()) {

            if (onte.code()

                .equals(code)) {

                return onte;
            }
        }

        return null;
    }
}
