/*
 * Selects which call-number list a query targets: orders still waiting to be called, or the
 * history of orders already called.
 */
package com.ralrolia.saas.fulfill.common.enums;

public enum QueryCallTypeEnum {

    WAIT_CALL_ORDER("WAIT_CALL_ORDER", "叫号订单"),
    CALLED_ORDER("CALLED_ORDER", "叫号历史");

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    QueryCallTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The parameter is a code string despite its name; "CALLED_ORDER" returns CALLED_ORDER, and
     * any unmatched value, null included, returns null.
     */
    public static QueryCallTypeEnum getByCode(String type) {
        for (QueryCallTypeEnum queryCallTypeEnum : QueryCallTypeEnum.values()) {
            if (queryCallTypeEnum.code.equals(type)) {
                return queryCallTypeEnum;
            }
        }
        return null;
    }

}
