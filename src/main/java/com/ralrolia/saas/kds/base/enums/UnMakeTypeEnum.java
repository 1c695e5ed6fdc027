/*
 * Lists reasons work is held back, such as waiting for a call, for a preceding step or for
 * weighing, and resolves stored codes back to reasons.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum UnMakeTypeEnum {
    /**
     * Codes differ from constant names here: PAUSE stores "WAITING_CALL" and
     * AHEAD_PROCESS_UNFINISHED stores "FORE_PROCESS_UNFINISHED", so valueOf cannot replace
     * getEnumByCode.
     */
    PAUSE("WAITING_CALL", "等叫"),
    AHEAD_PROCESS_UNFINISHED("FORE_PROCESS_UNFINISHED", "前置工序未完成"),
    AHEAD_PROCESS_NOT_PRODUCED("FORE_PROCESS_NOT_PRODUCED", "前置菜品未出品"),
    WAIT_ALL_WEIGHT("WAIT_ALL_WEIGHT", "待商品全部称重"),
    WAIT_FOR_WEIGHT("WAIT_FOR_WEIGHT", "待称重");

    private String code;
    private String desc;

    UnMakeTypeEnum(String code, String desc) {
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
     * Matches on code, not name, and returns null when no code matches.
     */
    public static UnMakeTypeEnum getEnumByCode(String code) {
        for (UnMakeTypeEnum umte : UnMakeTypeEnum.values()) {
            if (StringUtil.equals(umte.getCode(), code)) {
                return umte;
            }
        }
        return null;
    }
}
