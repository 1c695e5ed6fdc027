/*
 * Fixed set of print outcomes, each with a code and a description. It also carries a success flag
 * that getState returns.
 */
package com.ralrolia.saas.kds.printer.common.base.enums;

import com.ralrolia.saas.kds.printer.common.base.PrinterState;

/**
 * 打印结果枚举
 */
public enum PrintStateEnum implements PrinterState {

    /**
     * SUCCESS is the only constant built with the three-argument constructor and state true.
     */
    SUCCESS("success", "", true),

    FAIL("fail", ""),


    IO_FAIL("io_fail", "连接通道断开或者异常"),

    CONNECT_FAIL("connect_fail", ""),


    CHECK_BEFORE_STATE_FAIL("check_before_state_fail", ""),

    CHECK_AFTER_STATE_FAIL("check_after_state_fail", "");

    /**
     * Leaves state at its default false, so every constant created through this constructor
     * reports failure.
     */
    PrintStateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    PrintStateEnum(String code, String desc, boolean state) {
        this.code = code;
        this.desc = desc;
        this.state = state;
    }

    /**
     * 错误编码
     */
    private String code;

    /**
     * Code的描述
     */
    private String desc;

    private boolean state;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public boolean getState() {
        return state;
    }
}
