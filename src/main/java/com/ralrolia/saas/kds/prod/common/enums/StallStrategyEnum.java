/*
 * Names two stall allocation strategies, each with a code and a description, and resolves a stored
 * code to its constant.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum StallStrategyEnum {
    FULFILLING_COUNT("FULFILLING_COUNT", "按制作数量分配"),
    FULFILLING_CAPACITY("FULFILLING_CAPACITY", "按剩余数量分配");

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    StallStrategyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Any code that StringUtil.isBlank rejects returns null before the loop runs. Other codes must
     * match exactly and are case-sensitive, so "fulfilling_count" also returns null.
     */
    public static StallStrategyEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (StallStrategyEnum sse : StallStrategyEnum.values()) {
            if (sse.getCode().equals(code)) {
                return sse;
            }
        }
        return null;
    }
}
