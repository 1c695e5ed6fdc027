/*
 * Holds two control modes, STRONG and WEAK. ChainBizTypeEnum attaches one of them to each of its
 * constants as that constant's grant mode.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 连锁集团授权控制模式
 */
public enum ChainAccreditControlModeEnum implements BaseEnum<String> {
    STRONG("STRONG", "强管控"),
    WEAK("WEAK", "弱管控"),
    ;

    private String code;
    private String desc;

    ChainAccreditControlModeEnum(String code, String desc) {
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

    public static ChainAccreditControlModeEnum getByCode(String code) {
        // Null input, or a code that matches neither constant, yields null. Matching is exact.
        if (code == null) {
            return null;
        }
        for (ChainAccreditControlModeEnum e : ChainAccreditControlModeEnum.values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
