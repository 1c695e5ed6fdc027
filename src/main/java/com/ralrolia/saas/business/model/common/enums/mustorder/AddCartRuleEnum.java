/*
 * Defines the add-to-cart rules, added by default or added after customer confirmation. Each rule
 * carries a string code plus an integer code: 1 for DEFAULT_ADD and 0 for CONFIRM_ADD. The two of
 * overloads resolve a constant from either form, and each returns null for null or unknown input.
 */
package com.ralrolia.saas.business.model.common.enums.mustorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * @description 加购规则枚举
 */
public enum AddCartRuleEnum implements BaseEnum<String> {
    DEFAULT_ADD("DEFAULT_ADD", 1, "默认加购"),
    CONFIRM_ADD("CONFIRM_ADD", 0, "顾客确认加购"),

    ;

    private String code;
    /**
     * This field is private, and within this enum only of(Integer) reads it.
     */
    private Integer intCode;
    private String desc;
    AddCartRuleEnum(String code, Integer intCode, String desc){
        this.code = code;
        this.intCode = intCode;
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
     * The explicit null guard returns early. Because an Integer overload also exists, a bare null
     * literal argument is ambiguous and will not compile.
     */
    public static AddCartRuleEnum of(String code){
        if(code == null){
            return null;
        }
        for (AddCartRuleEnum addCartRuleEnum : AddCartRuleEnum.values()) {
            if(addCartRuleEnum.code.equals(code)){
                return addCartRuleEnum;
            }
        }
        return null;
    }

    /**
     * Objects.equals compares Integer values, not references. For example, of(0) gives CONFIRM_ADD
     * and of(2) gives null.
     */
    public static AddCartRuleEnum of(Integer intCode){
        if(intCode == null){
            return null;
        }
        for (AddCartRuleEnum addCartRuleEnum : AddCartRuleEnum.values()) {
            if(Objects.equals(addCartRuleEnum.intCode, intCode)){
                return addCartRuleEnum;
            }
        }
        return null;
    }
}
