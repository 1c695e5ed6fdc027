/*
 * Names the two rules a duration estimate can follow, dish average time or busy level; getByCode
 * resolves a code and returns null when it is unknown.
 */
package com.ralrolia.saas.fulfill.common.enums;

public enum DurationRuleEnum {

    DISH_AVERAGE("DISH_AVERAGE", "菜品平均制作时"),
    BUSY_LEVEL("BUSY_LEVEL", "繁忙程度"),
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DurationRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static DurationRuleEnum getByCode(String code) {
        for (DurationRuleEnum dre:DurationRuleEnum.values()) {
            // equals is called on the constant's code, so a null argument fails to match instead
            // of throwing.
            if (dre.code.equals(code)) {
                return dre;
            }
        }
        return null;
    }
}
