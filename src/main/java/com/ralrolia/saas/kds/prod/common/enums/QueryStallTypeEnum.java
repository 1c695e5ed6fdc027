/*
 * Names the two stall query modes, batch binding and single binding, each with a string code and a
 * display description, and turns a code back into its constant.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 档口查询类型枚举
 */
public enum QueryStallTypeEnum {

    BATCH("BATCH", "批量绑定"),
    SINGLE("SINGLE", "单品绑定");

    private String code;
    private String desc;

    private QueryStallTypeEnum(String code, String desc) {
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
     * Uses the null-safe StringUtils.equals with a case-sensitive match. A null, unknown or
     * differently cased code such as "batch" finds no match and returns null.
     */
    public static QueryStallTypeEnum toEnum(String code) {
        for (QueryStallTypeEnum qste : QueryStallTypeEnum.values()) {
            if (StringUtils.equals(code, qste.getCode())) {
                return qste;
            }
        }

        return null;
    }

}
