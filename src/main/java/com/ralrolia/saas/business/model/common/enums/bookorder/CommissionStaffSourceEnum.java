/*
 * Marks whether a commission staff member is external or an internal employee, with getByCode
 * resolving a stored code.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 员工来源枚举
 *
 */
public enum CommissionStaffSourceEnum implements BaseEnum<String> {
    OUT_STAFF("OUT_STAFF", "外部员工"),
    INNER_EMPLOYEE("INNER_EMPLOYEE", "内部员工");

    private String code;
    private String desc;

    CommissionStaffSourceEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Case-sensitive match; "inner_employee", null or any other unmatched code returns null rather
     * than a default.
     */
    public static CommissionStaffSourceEnum getByCode(String code){
        for (CommissionStaffSourceEnum csse : CommissionStaffSourceEnum.values()){
            if (csse.code.equals(code)){
                return csse;
            }
        }
        return null;
    }
}
