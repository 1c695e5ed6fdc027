/*
 * Enum of two use scopes, ALL and CASH, each holding a code equal to its constant name and a
 * description, with lookup by code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.compute.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public enum MantissaFeeUseScopeEnum {

    ALL("ALL","四舍五入"),
    CASH("CASH","实款实收"), ;

    private String code;
    private String desc;

    MantissaFeeUseScopeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in order. For example, "ALL" returns ALL, and a code that matches no constant
     * returns null instead of throwing.
     */
    public static MantissaFeeUseScopeEnum getByCode(String code) {
        MantissaFeeUseScopeEnum[] values = MantissaFeeUseScopeEnum.values();
        for (MantissaFeeUseScopeEnum item : values) {
            if (ObjectUtil.equals(code, item.code)) {
                return item;
            }
        }
        return null;
    }

}
