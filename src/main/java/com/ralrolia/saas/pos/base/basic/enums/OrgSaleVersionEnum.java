/*
 * Holds organisation sale versions, with the single constant KUAIXIANGBAN, and resolves one from
 * its code.
 */
package com.ralrolia.saas.pos.base.basic.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrgSaleVersionEnum {

    KUAIXIANGBAN("KUAIXIANGBAN", "快享版"),
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    OrgSaleVersionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Unlike the other lookups in this package, it has no explicit null guard and passes the
     * argument straight to StringUtil.equals. It returns null when nothing matches.
     */
    public static OrgSaleVersionEnum getByCode(String code) {
        for (OrgSaleVersionEnum value : OrgSaleVersionEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }
}
