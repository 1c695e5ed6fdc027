/*
 * Lists the sources a checkout can come from, each with a code and a description; every code
 * equals its constant's name, and no lookup from code is offered.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

/**
 * <pre>
 * 描述：
 *   结算来源
 * <p>
 * </pre>
 */
public enum CheckOutSourceEnum {
    KPOS("KPOS", "KPOS收银台"),

    KM("KM", "KMobile来源"),

    PRE_SCAN_CODE("PRE_SCAN_CODE", "预结码扫码支付来源"),

    TWO_CODE_SCAN("TWO_CODE_SCAN", "二代码扫码点单");
    private String code;
    private String desc;

    CheckOutSourceEnum(String code, String desc) {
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
