/*
 * Commission staff source codes. Each constant carries a code string equal to its name and a
 * Chinese description.
 */
package com.ralrolia.saas.pos.common.enums;

/**
 * 提成员工来源
 */
public enum CommissionStaffSourceEnum {

    INNER_EMPLOYEE("INNER_EMPLOYEE", "内部员工"),
    ;

    private final String code;
    private final String desc;

    CommissionStaffSourceEnum(String code, String desc) {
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
