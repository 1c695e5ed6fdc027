/*
 * Must-order plan trigger condition types, exposing a string code and description through
 * BaseEnum. NONE, whose code is "NONE", is the only constant.
 */
package com.ralrolia.saas.business.model.common.enums.mustorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 必点菜方案的触发条件类型
 */
public enum TriggerConditionTypeEnum implements BaseEnum<String> {
    NONE("NONE", "无触发条件"),

    ;

    private final String code;
    private final String desc;

    TriggerConditionTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }
}
