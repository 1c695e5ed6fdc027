/*
 * Enumerates fulfillment task types (two-code scan, flow compensation, fulfillment call), each
 * with a code and a description.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum FulfillTaskTypeEnum {

    TWO_CODE_SCAN("TWO_CODE_SCAN", "二代码"),
    FULFILL_FLOW_FIX("FULFILL_FLOW_FIX", "履约工序补偿任务"),
    FULFILL_CALL("FULFILL_CALL", "履约叫号"),
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FulfillTaskTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * An instance method, reached through any constant, that returns null for unknown codes; the
     * code FULFILL_FLOW_FIX also exists in FulfillTaskActionEnum, so the same string resolves in
     * both enums.
     */
    public FulfillTaskTypeEnum getByCode(String code) {
        for (FulfillTaskTypeEnum ftte:FulfillTaskTypeEnum.values()) {
            if (StringUtil.equals(ftte.getCode(), code)) {
                return ftte;
            }
        }
        return null;
    }

}
