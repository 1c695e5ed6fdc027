/*
 * Kinds of backup child dish in a combo: one for an optional group, one for a fixed group.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum ComboBackUpDishTypeEnum {

    GROUP("GROUP", "可选分组备选子菜"),
    DISH("DISH", "固定分组备选子菜"),
    ;

    private final String code;

    private final String desc;


    ComboBackUpDishTypeEnum(String code, String desc) {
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
     * Case-sensitive comparison against each code; any other string, including null, returns
     * false.
     */
    public static boolean contains(String code){
        for (ComboBackUpDishTypeEnum constant : ComboBackUpDishTypeEnum.values()) {
            if(constant.code.equals(code)){
                return true;
            }
        }
        return false;
    }
}
