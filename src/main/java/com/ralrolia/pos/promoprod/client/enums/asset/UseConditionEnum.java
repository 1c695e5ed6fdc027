/*
 * Lists the dining modes a promotion may apply to: DINE_IN, TAKE_OUT and SELF_PICK, each with a
 * code equal to its name and a Chinese description. getByCode turns a code string into its
 * constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 使用场景
 */
public enum UseConditionEnum {

    /**
     * 售点就餐
     */
    DINE_IN("DINE_IN", "堂食"),
    /**
     * 售点外带
     */
    TAKE_OUT("TAKE_OUT", "外卖"),
    /**
     * 售点自取
     */
    SELF_PICK("SELF_PICK", "预定/自提"),

    ;

    public String getDesc() {
        return desc;
    }

    private String code;

    private String desc;

    UseConditionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    public String getCode() {
        return code;
    }

    /**
     * Returns null for blank input, as judged by StringUtil.isBlank, and for any code that matches
     * no constant exactly. For example, "DINE_IN" gives DINE_IN and "dine_in" gives null.
     */
    public static UseConditionEnum getByCode(String code){
        if (StringUtil.isBlank(code)){
            return null;
        }
        for (UseConditionEnum useConditionEnum : UseConditionEnum.values()){
            if (code.equals(useConditionEnum.getCode())){
                return useConditionEnum;
            }
        }
        return null;
    }

}
