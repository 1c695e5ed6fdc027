/*
 * Supplies the LockPrefix code and description for three print-side locks; each code is the same
 * text as its constant name and, with final fields and no setters, cannot change at run time.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums.print;

import com.ralrolia.saas.pos.component.lock.LockPrefix;

public enum PrintLockPrefixEnum implements LockPrefix {
    ITEM_FULFILL_ORDER("ITEM_FULFILL_ORDER", "履约菜品更新队列"),
    GEN_HARDWARE_NO("GEN_HARDWARE_NO", "生成硬件流水号"),
    FULFILL_SEND_MEAL("FULFILL_SEND_MEAL", "送餐任务"),
    ;

    private final String code;
    private final String desc;

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    PrintLockPrefixEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
