/*
 * Tells whether a deposit is charged per person or per order, and resolves a stored code string to
 * the matching constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum DepositTypeEnum {

    PER_PERSON("PER_PERSON", "按人头收取"),

    PER_ORDER("PER_ORDER", "按订单收取"),

    ;

    private String code;

    private String desc;

    DepositTypeEnum(String code, String desc) {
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
     * Gives null for null, blank or unknown codes, so callers must handle a missing type.
     */
    public static DepositTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DepositTypeEnum dte : values()) {
            if (code.equals(dte.getCode())) {
                return dte;
            }
        }
        return null;
    }
}
