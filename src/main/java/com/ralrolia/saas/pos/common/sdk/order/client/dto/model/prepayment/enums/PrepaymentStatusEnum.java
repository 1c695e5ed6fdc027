/*
 * Deposit status with one constant, VALIDATE with code 1. getName returns the description field,
 * while Enum.name() still returns VALIDATE.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.enums;

/**
 * 押金状态
 */
public enum PrepaymentStatusEnum {
    VALIDATE(1, "有效");

    private final int code;
    private final String name;

    PrepaymentStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
