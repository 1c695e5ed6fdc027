/*
 * Defines the two print modes used when an order is accepted automatically: print the ticket at
 * once, or print it at a set time. getByCode maps a saved code string back to its constant.
 */
package com.ralrolia.business.setting.enums.order;

/**
 * 自动接单打印方式：立即打印票据、指定时间打印票据
 *
 */
public enum AutoAcceptPrintTypeEnum {
    PRINT_TICKET_NOW("PRINT_TICKET_NOW","立即打印票据"),//立即打印票据
    TIMED_PRINT_TICKET("TIMED_PRINT_TICKET","指定时间打印票据"),//指定时间打印票据
    ;

    private final String code;
    private final String desc;

    AutoAcceptPrintTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static AutoAcceptPrintTypeEnum getByCode(String code) {
        // Short-circuits null. The loop alone would also return null, so this check only skips the
        // scan.
        if(code==null){
            return null;
        }
        for (AutoAcceptPrintTypeEnum aapte : AutoAcceptPrintTypeEnum.values()) {
            if(aapte.code.equals(code)) {
                // Codes equal the constant names, so "PRINT_TICKET_NOW" returns PRINT_TICKET_NOW,
                // and "print_ticket_now" returns null.
                return aapte;
            }
        }
        return null;
    }
}
