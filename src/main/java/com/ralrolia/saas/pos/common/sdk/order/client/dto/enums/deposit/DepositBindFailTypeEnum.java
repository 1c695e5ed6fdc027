/*
 * Declares the code and message fields for deposit binding failure types, with Lombok getters.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit;

import lombok.Getter;

@Getter
public enum DepositBindFailTypeEnum {
    ;

    private final String code;
    private final String msg;

    DepositBindFailTypeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
