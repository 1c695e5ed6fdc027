/*
 * Two binding states for deposit e-tickets. Each has a code equal to its constant name and a
 * Chinese description.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit;

/**
 * 押金电子券绑定状态
 */
public enum DepositEticketBindStatus {

    BOUND("BOUND", "已绑定"),
    UNBOUND("UNBOUND", "未绑定"),
    ;

    private final String code;
    private final String desc;

    DepositEticketBindStatus(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
