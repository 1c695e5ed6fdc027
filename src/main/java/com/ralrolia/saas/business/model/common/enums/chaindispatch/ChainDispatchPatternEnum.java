/*
 * Dispatch patterns for chain dispatch, stored as string codes with Chinese labels through
 * BaseEnum; getByCode resolves a stored code.
 */
package com.ralrolia.saas.business.model.common.enums.chaindispatch;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum ChainDispatchPatternEnum implements BaseEnum<String> {

    TEMPLATE("TEMPLATE", "模版"),
    SINGLE("SINGLE", "单条"),
    INFORMATION("INFORMATION", "数据"),
    CUSTOM("CUSTOM", "自定义");

    private final String code;
    private final String desc;

    ChainDispatchPatternEnum(String c, String d) {
        this.code = c;
        this.desc = d;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    public static ChainDispatchPatternEnum getByCode(String c) {
        // Null and empty input return null early. The loop would also return null for them, so
        // this guard only skips the scan.
        if (c == null || "".equals(c)) {
            return null;
        }
        // The match is exact and case-sensitive, so "template" finds nothing and yields null.
        for (ChainDispatchPatternEnum cdpe : values()) {
            if (cdpe.code().equals(c)) {
                return cdpe;
            }
        }
        return null;
    }

}
