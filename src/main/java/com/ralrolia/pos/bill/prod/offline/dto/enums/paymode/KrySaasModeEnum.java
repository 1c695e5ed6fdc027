/*
 * Enum with Lombok getters for code and msg; it declares no constants, so values() is empty.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paymode;

import lombok.Getter;

@Getter
public enum KrySaasModeEnum {
    ;

    private final String code;
    private final String msg;

    KrySaasModeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
