/*
 * Enumerates extra-charge calculation methods, each carrying a string code, an integer code and a
 * description, with lookups from either code back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.excharge;

public enum ExtraChargeCalcWayEnum {
	PERCENT("PERCENT", 1,"按消费比例收取"),
	PERSON("PERSON", 2,"按用餐人数收取"),
	FIXED("FIXED", 3,"按固定金额收取"),
	TIME("TIME", 8,"按时长收取"),
	/**
	 * The integer codes do not follow declaration order: TIME is 8 and MINIMUM_CHARGE is 4, so
	 * ordinal() cannot stand in for intCode.
	 */
	MINIMUM_CHARGE("MINIMUM_CHARGE", 4,"最低消费");


    private String code;
    private Integer intCode;
    private String desc;

    ExtraChargeCalcWayEnum(String code,Integer intCode, String desc) {
        this.code = code;
        this.intCode = intCode;
        this.desc = desc;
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
    /**
     * Integer.equals compares values, so getByIntCode(8) returns TIME, while null or an unlisted
     * number such as 5 returns null.
     */
    public static ExtraChargeCalcWayEnum getByIntCode(Integer intCode) {
        for (ExtraChargeCalcWayEnum eccwe : ExtraChargeCalcWayEnum.values()) {
            if (eccwe.intCode.equals(intCode)) {
                return eccwe;
            }
        }
        return null;
    }
    public static ExtraChargeCalcWayEnum getByCode(String code) {
        for (ExtraChargeCalcWayEnum eccwe : ExtraChargeCalcWayEnum.values()) {
            if (eccwe.code.equals(code)) {
                return eccwe;
            }
        }
        return null;
    }
    
    
}
