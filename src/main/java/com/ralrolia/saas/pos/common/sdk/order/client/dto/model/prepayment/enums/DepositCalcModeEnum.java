/*
 * Lists the two deposit calculation modes, each pairing a code string with a description, and maps
 * a code back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.enums;

public enum DepositCalcModeEnum {
    BY_PERSON("BY_PERSON", "按就餐人数收取"),
    BY_FIXED("BY_FIXED", "按固定金额收取");
    private String code;
    private String desc;

    DepositCalcModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * Scans values() in declaration order, comparing codes. An unknown or null code returns null,
     * so callers must check for null.
     */
    public static DepositCalcModeEnum getByCode(String code) {
        for (DepositCalcModeEnum dcme : values()) {
            if (dcme.getCode().equals(code)) {
                return dcme;
            }
        }
        return null;
    }

}
