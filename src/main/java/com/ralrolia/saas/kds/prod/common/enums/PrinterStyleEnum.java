/*
 * Print styles, whole order or one ticket per dish, resolved from their code.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PrinterStyleEnum {

    ORDER("ORDER", "整单"),
    DISH("DISH", "一菜一打");

    private final String code;

    private final String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    PrinterStyleEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * A blank code returns null, but a non-blank unknown code, e.g. "LABEL", falls back to ORDER,
     * so callers can receive either null or ORDER for input that matches nothing.
     */
    public static PrinterStyleEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (PrinterStyleEnum pse : PrinterStyleEnum.values()) {
            if (pse.getCode().equals(code)) {
                return pse;
            }
        }

        return ORDER;
    }
}
