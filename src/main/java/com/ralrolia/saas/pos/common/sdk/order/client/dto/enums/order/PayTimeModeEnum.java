/*
 * Payment timing modes for order batches. Each constant exposes its code string and description
 * through plain getters.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

/**
 * 批次付款时机
 */
public enum PayTimeModeEnum {

    AFTER_PAY("AFTER_PAY", "后付"),
    ;

    private final String code;
    private final String desc;

    PayTimeModeEnum(String code, String desc) {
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
