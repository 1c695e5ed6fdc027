/*
 * Kinds of extra charge, each a string code with a Chinese label. getByCode resolves a constant,
 * and getDescOfCode goes straight from a code to its label.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

public enum ExtraChargeTypeEnum {

    SERVICE_CHARGE("SERVICE_CHARGE", "服务费"),
    BJF("BJF", "包间费"),
    TAKE_OUT_CHARGE("TAKE_OUT_CHARGE", "外卖服务费");

    private String code;
    private String desc;

    ExtraChargeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static ExtraChargeTypeEnum getByCode(String code) {
        for (ExtraChargeTypeEnum ecte : values()) {
            if (ecte.code.equals(code)) {
                return ecte;
            }
        }
        return null;
    }

    /**
     * Builds on getByCode, so an unknown or null code gives null instead of a label. For example,
     * getDescOfCode("SERVICE_CHARGE") returns that constant's desc.
     */
    public static String getDescOfCode(String code) {
        ExtraChargeTypeEnum byCode = getByCode(code);
        return byCode != null ? byCode.getDesc() : null;
    }

}
