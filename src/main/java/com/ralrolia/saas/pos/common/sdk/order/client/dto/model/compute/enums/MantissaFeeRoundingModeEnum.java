/*
 * Declares the code and message fields for mantissa fee rounding modes, with Lombok getters.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.compute.enums;

import lombok.Getter;

@Getter
public enum MantissaFeeRoundingModeEnum {
    ;

    private final String code;
    private final String msg;

    MantissaFeeRoundingModeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
