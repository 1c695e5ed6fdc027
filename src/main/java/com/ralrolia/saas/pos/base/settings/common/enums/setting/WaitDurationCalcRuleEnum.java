/*
 * Enum with a single constant whose string code matches its name, paired with a display
 * description read through getters.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

/**
 * 等待时长计算规则
 */
public enum WaitDurationCalcRuleEnum {

    AVG("AVG", "平均值"),
    ;

    private final String code;

    private final String desc;

    WaitDurationCalcRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
