/*
 * Ways of calculating an extra charge. Each constant has a string code, a separate integer code, a
 * Chinese label and a display unit, and two lookups resolve a constant from either code form.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

public enum ExtraChargeCalcWayEnum {

    PERCENT("PERCENT", 1, "按消费比例收取", "%"),
    PERSON("PERSON", 2, "按用餐人数收取", "元/人"),
    FIXED("FIXED", 3, "按固定金额收取", "元"),
    TIME("TIME", 8, "按固时长收取", ""),
    MINIMUM_CHARGE("MINIMUM_CHARGE", 4, "最低消费", ""),
    PER_UNIT_OF_PEOPLE("PER_UNIT_OF_PEOPLE", 5, "按每单位每人来计算费用", ""),
    CUSTOM("CUSTOM", 6, "自定义", ""),
    LADDER("LADDER", 7, "阶梯计费", "");

    private String code;
    /**
     * Integer codes do not follow declaration order: TIME is declared fourth but carries 8. Do not
     * substitute ordinal() for this value.
     */
    private Integer intCode;
    private String desc;
    /**
     * Unit text shown with an amount, for example "%" for PERCENT.
     */
    private String unit;

    ExtraChargeCalcWayEnum(String code, Integer intCode, String desc, String unit) {
        this.code = code;
        this.intCode = intCode;
        this.desc = desc;
        this.unit = unit;
    }

    public String getCode() {
        return code;
    }

    public Integer getIntCode() {
        return intCode;
    }

    public String getDesc() {
        return desc;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Case-sensitive match on the string code; a null or unknown code returns null.
     */
    public static ExtraChargeCalcWayEnum getByCode(String code) {
        for (ExtraChargeCalcWayEnum eccwe : values()) {
            if (eccwe.code.equals(code)) {
                return eccwe;
            }
        }
        return null;
    }

    /**
     * Compares with Integer.equals, so boxed values match by value. For example, getByIntCode(8)
     * returns TIME, while getByIntCode(9) or a null argument returns null.
     */
    public static ExtraChargeCalcWayEnum getByIntCode(Integer intCode) {
        for (ExtraChargeCalcWayEnum eccwe : values()) {
            if (eccwe.intCode.equals(intCode)) {
                return eccwe;
            }
        }
        return null;
    }
}
