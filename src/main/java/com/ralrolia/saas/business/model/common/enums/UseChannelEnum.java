/*
 * Enumerates three use channels, POS, MINI_PROGRAM and SELF_PICK_UP, each as a code and
 * description, resolvable by code.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum UseChannelEnum implements BaseEnum<String> {

    POS("POS", "收银POS"),
    MINI_PROGRAM("MINI_PROGRAM", "扫码点餐"),
    SELF_PICK_UP("SELF_PICK_UP", "自提(小程序预约自取单)")
    ;

    private String code;
    private String desc;

    UseChannelEnum(String code, String desc) {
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
     * Null returns at once; any other string is compared exactly against each code, returning null
     * when none match.
     */
    public static UseChannelEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (UseChannelEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
