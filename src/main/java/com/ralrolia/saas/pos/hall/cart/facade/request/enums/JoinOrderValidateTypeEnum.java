/*
 * Names the kinds of join-order validation, each with a code and a description. Every code equals
 * its constant name, so valueOf on a code yields the same constant; the enum has no lookup method
 * of its own.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

public enum JoinOrderValidateTypeEnum {

    UNKNOWN("UNKNOWN","未知的-兼容历史版本"),
    JOIN_TABLE("JOIN_TABLE","联台校验"),
    MERGE_ORDER("MERGE_ORDER","合单校验"),
    SWITCH_TABLE("SWITCH_TABLE","转台校验"),
    OTHER("OTHER","其它");

    JoinOrderValidateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private final String code;

    private final String desc;

    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }

}
