/*
 * Names how a required order is counted (per person, per table or per given goods) and maps a
 * stored code back to that type.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 必点类型
 */
public enum MustOrderTypeEnum implements BaseEnum<String> {
    PERSON("PERSON","按人"),
    TABLE("TABLE","按桌"),
    GOODS("GOODS","按指定商品");

    private String code;
    private String desc;

    MustOrderTypeEnum(String code, String desc) {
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
     * Null input returns null straight away; otherwise the first exact code match is returned, or
     * null when none of the three codes match.
     */
    public static MustOrderTypeEnum getByCode(String code) {
        if (code == null) {
            return null;
        }

        for (MustOrderTypeEnum pte : values()) {
            if (pte.code.equals(code)) {
                return pte;
            }
        }
        return null;
    }
}
