/*
 * Defines how add-on (extra ingredient) slips print quantities: summed over the dish's ordered
 * count, or per single portion. getByCode resolves a stored code.
 */
package com.ralrolia.business.setting.enums.print;

/**
 * 加料单打印规则
 *
 */
public enum AddSpicePrintRuleEnum {
    TOTAL_NUM("TOTAL_NUM","按菜品下单数量合计打印"),//按菜品下单数量合计打印
    SINGLE_NUM("SINGLE_NUM","按单份菜品加料数量打印"),//按单份菜品加料数量打印
    ;

    private final String code;
    private final String desc;

    AddSpicePrintRuleEnum(String code, String desc) {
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
     * For example, "TOTAL_NUM" returns TOTAL_NUM. "total_num", null or an empty string all return
     * null, so callers must choose a fallback rule.
     */
    public static AddSpicePrintRuleEnum getByCode(String code) {
        for (AddSpicePrintRuleEnum aspre : AddSpicePrintRuleEnum.values()) {
            if(aspre.code.equals(code)) {
                return aspre;
            }
        }
        return null;
    }
}
