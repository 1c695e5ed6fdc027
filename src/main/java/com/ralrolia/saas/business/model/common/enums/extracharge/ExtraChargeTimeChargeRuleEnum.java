/*
 * Ways a time-based extra charge is billed: free, by duration, tiered or flat rate. Each is a
 * string code with a Chinese label exposed through getters.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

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

    /**
     * Case-sensitive scan of the four constants. Null or unknown input returns null rather than
     * defaulting to FREE.
     */
    public static ExtraChargeTimeChargeRuleEnum getByCode(String code) {
        for (ExtraChargeTimeChargeRuleEnum ectcre : values()) {
            if (ectcre.code.equals(code)) {
                return ectcre;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
