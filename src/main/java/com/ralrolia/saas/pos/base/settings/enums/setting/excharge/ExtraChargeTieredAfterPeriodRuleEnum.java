/*
 * Enumerates two rules for tiered extra charges after a period, each a code plus a description;
 * getByCode maps a code back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.excharge;

public enum ExtraChargeTieredAfterPeriodRuleEnum {
	CONTINUE_CHARGE("CONTINUE_CHARGE", "持续计费"),
	RECHARGE("RECHARGE", "重新计费");


    private String code;
    private String desc;

    ExtraChargeTieredAfterPeriodRuleEnum(String code, String desc) {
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
     * Linear scan calling equals on the constant's own code, so a null or unmatched argument
     * returns null instead of throwing.
     */
    public static ExtraChargeTieredAfterPeriodRuleEnum getByCode(String code) {
        for (ExtraChargeTieredAfterPeriodRuleEnum ectapre : ExtraChargeTieredAfterPeriodRuleEnum.values()) {
            if (ectapre.code.equals(code)) {
                return ectapre;
            }
        }
        return null;
    }
}
