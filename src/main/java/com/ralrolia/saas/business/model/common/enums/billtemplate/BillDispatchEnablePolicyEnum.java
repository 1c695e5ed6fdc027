/*
 * Dispatch policy options, each keyed by a String code equal to its constant name, with getByCode
 * mapping a stored code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum  BillDispatchEnablePolicyEnum implements BaseEnum<String> {
    DISPATCH_AND_ENABLE("DISPATCH_AND_ENABLE","下发并启用"),
    DISPATCH_ONLY("DISPATCH_ONLY","仅下发"),
    ;
    private final String code;
    private final String desc;

    private BillDispatchEnablePolicyEnum(String code, String desc) {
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
     * The match is case-sensitive. Unlike valueOf, an unknown or null code yields null instead of
     * throwing, so callers must check the result.
     */
    public static  BillDispatchEnablePolicyEnum getByCode(String code){
        for (BillDispatchEnablePolicyEnum o : BillDispatchEnablePolicyEnum.values()) {
            if(Objects.equals(o.code,code)){
                return o;
            }
        }
        return null;
    }
}
