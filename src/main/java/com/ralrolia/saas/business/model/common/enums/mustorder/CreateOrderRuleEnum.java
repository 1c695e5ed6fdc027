/*
 * Defines the ordering rules, selection required on every order or optional within three hours,
 * each with a string and an integer code. MUST_SELECT is 0 and THREE_HOURS_OPT is 1, the reverse
 * of how AddCartRuleEnum assigns 0 and 1, so integer codes mean something only within each enum.
 */
package com.ralrolia.saas.business.model.common.enums.mustorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum CreateOrderRuleEnum implements BaseEnum<String> {
    MUST_SELECT("MUST_SELECT", 0, "每次下单必选"),
    THREE_HOURS_OPT("THREE_HOURS_OPT", 1, "3小时内可选"),

    ;

    private String code;
    private Integer intCode;
    private String desc;

    CreateOrderRuleEnum(String code, Integer intCode, String desc){
        this.code = code;
        this.intCode= intCode;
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

    /**
     * Returns null for a null code before scanning. Otherwise it gives the first constant whose
     * code equals the argument, or null.
     */
    public static CreateOrderRuleEnum of(String code){
        if(code == null){
            return null;
        }
        for (CreateOrderRuleEnum createOrderRuleEnum : CreateOrderRuleEnum.values()) {
            if(createOrderRuleEnum.code.equals(code)){
                return createOrderRuleEnum;
            }
        }
        return null;
    }

    /**
     * For example, of(1) skips MUST_SELECT (0) and returns THREE_HOURS_OPT. Values outside 0 and
     * 1, and null, return null.
     */
    public static CreateOrderRuleEnum of(Integer intCode){
        if(intCode == null){
            return null;
        }
        for (CreateOrderRuleEnum createOrderRuleEnum : CreateOrderRuleEnum.values()) {
            if(Objects.equals(createOrderRuleEnum.intCode, intCode)){
                return createOrderRuleEnum;
            }
        }
        return null;
    }
}
