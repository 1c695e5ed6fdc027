/*
 * Enum with Lombok getters for code and msg; it declares no constants, so values() is empty.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail;

import lombok.Getter;

@Getter
public enum PaySourceEnum {
    ;

    private final String code;
    private final String msg;

    PaySourceEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
