/*
 * What tiered charging does once its period ends, either keep charging or restart charging, stored
 * as string codes with Chinese labels and plain getters.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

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
     * Returns the constant whose code equals the argument exactly, or null when nothing matches,
     * including for null input.
     */
    public static ExtraChargeTieredAfterPeriodRuleEnum getByCode(String code) {
        for (ExtraChargeTieredAfterPeriodRuleEnum ectapre : values()) {
            if (ectapre.code.equals(code)) {
                return ectapre;
            }
        }
        return null;
    }

}
