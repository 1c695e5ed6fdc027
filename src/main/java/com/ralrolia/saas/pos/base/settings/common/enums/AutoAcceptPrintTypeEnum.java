/*
 * Holds the two string codes for when a ticket prints after an order is accepted automatically,
 * either at once or at a set time, and turns a stored code back into its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/**
 * 自动接单打印类型
 *
 */
public enum AutoAcceptPrintTypeEnum {
    PRINT_TICKET_NOW("PRINT_TICKET_NOW", "立即打印票据"),
    TIMED_PRINT_TICKET("TIMED_PRINT_TICKET", "指定时间打印票据");

    private String code;
    private String desc;

    AutoAcceptPrintTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for a code that ObjectUtil.isNull flags. Otherwise it returns the constant
     * whose code equals the input exactly, and "print_ticket_now" matches nothing.
     */
    public static AutoAcceptPrintTypeEnum getByCode(String code) {
        if(ObjectUtil.isNull(code)) {
            return null;
        }
        for (AutoAcceptPrintTypeEnum aapte: values()) {
            if(aapte.getCode().equals(code)) {
                return aapte;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
