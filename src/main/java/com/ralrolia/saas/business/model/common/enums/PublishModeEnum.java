/*
 * Enumerates the two batch publish modes, each pairing a string code with a description, and maps
 * a code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 批量下发方式
 */
public enum  PublishModeEnum implements BaseEnum<String> {
    KEEP("KEEP", "保留门店下设置"),
    REPLACE("REPLACE", "替换(覆盖)门店下设置")
    ;

    private final String code;
    private final String desc;

    PublishModeEnum(String code, String desc ) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Returns null for a null or unknown code; matching is exact and case-sensitive, so "keep"
     * finds nothing while "KEEP" returns KEEP.
     */
    public static PublishModeEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (PublishModeEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
