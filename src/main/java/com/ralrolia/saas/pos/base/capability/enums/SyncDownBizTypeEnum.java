/*
 * Enum of two constants, each holding a string code equal to its own name and a description, both
 * exposed by getters.
 */
package com.ralrolia.saas.pos.base.capability.enums;

/**
 * 下行同步模块的业务类型
 */
public enum SyncDownBizTypeEnum {

    COMMON("COMMON", "通用"),
    CAN_YIN("CAN_YIN", "餐饮"),
    ;

    private final String code;

    private final String desc;

    SyncDownBizTypeEnum(String code, String desc) {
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
