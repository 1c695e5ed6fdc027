/*
 * Enumerates four time-charge rules for extra charges, each pairing a code with a description;
 * getByCode turns a stored code into its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.excharge;

public enum ExtraChargeTimeChargeRuleEnum {
	FREE("FREE", "不计费"),
	TIME_BASED("TIME_BASED", "按时长计费"),
	TIERED("TIERED", "阶梯计费"),
    FLAT_RATE("FLAT_RATE", "一口价");

    private String code;
    private String desc;

    ExtraChargeTimeChargeRuleEnum(String code, String desc) {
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
     * Matching is exact and case-sensitive: "TIERED" returns TIERED, while "tiered", null or an
     * empty string returns null.
     */
    public static ExtraChargeTimeChargeRuleEnum getByCode(String code) {
        for (ExtraChargeTimeChargeRuleEnum ectcre : ExtraChargeTimeChargeRuleEnum.values()) {
            if (ectcre.code.equals(code)) {
                return ectcre;
            }
        }
        return null;
    }
}
