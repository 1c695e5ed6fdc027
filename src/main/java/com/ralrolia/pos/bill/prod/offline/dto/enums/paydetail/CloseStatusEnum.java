/*
 * Enum with Lombok getters whose constants would each carry a code and msg; it declares no
 * constants, so values() is empty.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail;

import lombok.Getter;

@Getter
public enum CloseStatusEnum {
    ;

    private final String code;
    private final String msg;

    CloseStatusEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
