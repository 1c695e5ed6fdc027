/*
 * Names the pledge states a deposit moves through, from not pledged to pledged to partly or fully
 * refunded, and resolves a code string to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum DepositStateEnum {
    INIT("INIT", "未质押"),

    PLEDGED("PLEDGED", "已质押"),

    PART_REFUND("PART_REFUND", "部分退还"),
    ALL_REFUND("ALL_REFUND", "全部退还"),

    ;

    private String code;

    private String desc;

    DepositStateEnum(String code, String desc) {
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
     * Null, blank or unmatched codes give null; matching is exact and case-sensitive.
     */
    public static DepositStateEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DepositStateEnum dse : values()) {
            if (code.equals(dse.getCode())) {
                return dse;
            }
        }
        return null;
    }
}
