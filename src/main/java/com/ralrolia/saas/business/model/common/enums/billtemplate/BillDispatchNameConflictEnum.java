/*
 * Name-conflict options for dispatch, each keyed by a String code that matches its constant name,
 * with getByCode for the reverse lookup.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum  BillDispatchNameConflictEnum implements BaseEnum<String> {
    NAME_ADD_SUFFIX("NAME_ADD_SUFFIX","添加后缀"),
    DISPATCH_ABORT("DISPATCH_ABORT","不下发"),
    ;
    private final String code;
    private final String desc;

    private BillDispatchNameConflictEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Linear scan with Objects.equals. getByCode("DISPATCH_ABORT") returns DISPATCH_ABORT, while a
     * lowercase, unknown or null code returns null.
     */
    public static BillDispatchNameConflictEnum getByCode(String code){
        for (BillDispatchNameConflictEnum o : BillDispatchNameConflictEnum.values()) {
            if(Objects.equals(o.code,code)){
                return o;
            }
        }
        return null;
    }
}
