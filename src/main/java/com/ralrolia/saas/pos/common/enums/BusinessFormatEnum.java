/*
 * Defines two dining formats keyed by a code equal to the constant name. toEnum and getByCode both
 * resolve a code to its constant, toDesc turns a code into its description, and isDinner and
 * isFastFood test a raw code directly.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum BusinessFormatEnum {

    /**正餐*/
    DINNER("DINNER","正餐"),

    /**快餐*/
    LIGHT_FAST_FOOD("LIGHT_FAST_FOOD","快餐");

    private String code;
    private String desc;

    private BusinessFormatEnum (String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode(){
        return this.code;
    }

    public String getDesc(){
        return this.desc;
    }

    /**
     * 通过code获取对应枚举
     * @param code
     * @return
     */
    public static BusinessFormatEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }

        for (BusinessFormatEnum format : BusinessFormatEnum.values()) {
            if (StringUtil.equals(format.code, code)) {
                return format;
            }
        }
        return null;
    }

    /**
     * 通过code获取对应描述
     * @param code
     * @return
     */
    public static String toDesc(String code) {
        // An unknown or empty code gives the empty string rather than null, so callers can show
        // the result directly.
        BusinessFormatEnum enums = toEnum(code);
        return enums == null ? "" : enums.getDesc();
    }

    /**
     * Matching is exact and case-sensitive: "DINNER" gives DINNER, while "dinner", blank or
     * unknown codes give null.
     */
    public static BusinessFormatEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (BusinessFormatEnum val : BusinessFormatEnum.values()) {
            // Calling equals on the argument is reached only after the blank check has returned
            // early for unusable input.
            if (code.equals(val.getCode())) {
                return val;
            }
        }

        return null;
    }

    /**
     * Calling equals on the constant's code keeps this null-safe, so a null code returns false.
     * The same holds for isFastFood.
     */
    public static boolean isDinner(String code) {
        return DINNER.getCode().equals(code);
    }

    public static boolean isFastFood(String code) {
        return LIGHT_FAST_FOOD.getCode().equals(code);
    }

}
