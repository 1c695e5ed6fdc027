/*
 * Three levels of partial dish striking, NEVER, OCCASIONALLY and OFTEN, each tied to a string
 * code; getByCode maps a code back.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum PartStrokeEnum {

    NEVER("never", "不使用"),
    OCCASIONALLY("occasionally", "偶尔使用"),
    OFTEN("often", "频繁使用");

    private final String code;
    private final String desc;

    PartStrokeEnum(String code, String desc) {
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
     * The match is exact and case-sensitive, so "Often" returns null, as do null and any other
     * unknown code.
     */
    public static PartStrokeEnum getByCode(String code) {
        for (PartStrokeEnum pse : PartStrokeEnum.values()) {
            if (pse.getCode().equals(code)) {
                return pse;
            }
        }
        return null;
    }

}
