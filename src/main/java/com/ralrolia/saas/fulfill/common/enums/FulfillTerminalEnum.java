/*
 * Identifies which terminal performs fulfillment, kitchen display or POS; the static getByCode
 * maps a stored code back and returns null when none matches.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum FulfillTerminalEnum {

    /**
     * kds履约
     */
    KDS("KDS", "KDS履约"),
    /**pos履约*/
    POS("POS", "pos履约"),
    ;

    /**
     * These fields are not final but are assigned only in the constructor, so each constant's code
     * stays fixed.
     */
    private String code;
    private String desc;

    FulfillTerminalEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static FulfillTerminalEnum getByCode(String code) {
        for (FulfillTerminalEnum fte : FulfillTerminalEnum.values()) {
            if (StringUtil.equals(fte.getCode(), code)) {
                return fte;
            }
        }
        return null;
    }

}
