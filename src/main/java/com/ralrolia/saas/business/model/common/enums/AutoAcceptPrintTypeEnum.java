/*
 * Lists the two ways tickets can be printed when an order is accepted automatically, immediately
 * or at a set time, and maps a stored code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * @Description 自动接单打印类型枚举
 */
public enum  AutoAcceptPrintTypeEnum implements BaseEnum<String> {
    /**
     * 立即打印票据
     */
    PRINT_TICKET_NOW("PRINT_TICKET_NOW","立即打印票据"),
    TIMED_PRINT_TICKET("TIMED_PRINT_TICKET","指定时间打印票据");

    private String code;

    private String desc;

    AutoAcceptPrintTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * code --> enum
     */
    public static AutoAcceptPrintTypeEnum getByCode(String code){
        // Null is handled first and returns null, the same result as an unknown code.
        if(code == null) {
            return null;
        }

        for(AutoAcceptPrintTypeEnum aapte : AutoAcceptPrintTypeEnum.values()){
            if(aapte.code.equals(code)){
                return aapte;
            }
        }

        return null;
    }
}
