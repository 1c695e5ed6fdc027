/*
 * Lists the two rules for printing added toppings: totalled over the dish's ordered quantity, or
 * counted per single portion. getByCode resolves a stored code string.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

/**
 * 加料打印规则
 */
public enum AddSpicePrintRuleEnum {
    /**
     * TOTAL_NUM 按菜品下单数量合计打印
     */
    TOTAL_NUM("TOTAL_NUM", "按菜品下单数量合计打印"),
    /**
     * SINGLE_NUM 按单份菜品加料数量打印
     */
    SINGLE_NUM("SINGLE_NUM", "按单份菜品加料数量打印"),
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
     * Compares each stored code with equals, so null or any unlisted string yields null. Case
     * matters too: "total_num" does not match.
     */
    public static AddSpicePrintRuleEnum getByCode(String code){
        for(AddSpicePrintRuleEnum addSpicePrintRuleEnum : AddSpicePrintRuleEnum.values()){
            if(addSpicePrintRuleEnum.code.equals(code)){
                return addSpicePrintRuleEnum;
            }
        }
        return null;
    }
}
