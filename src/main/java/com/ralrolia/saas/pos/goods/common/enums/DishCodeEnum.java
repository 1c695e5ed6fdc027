/*
 * Reserved dish codes that mark temporary dishes and combos, with helpers to test a raw dish code
 * against them.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 菜品维度的特殊code
 */
public enum DishCodeEnum {

    KRY_LIN_SHI_CAI("kry_linshicai", "临时菜"),
    KRY_LIN_SHI_TAO_CAN("kry_linshitaocan", "临时套餐"),
    KRY_LIN_SHI_CHENG_ZHONG_CAI("kry_linshichengzhongcai", "临时套餐"),
    KRY_LIN_SHI_YAN_HUI_TAO_CAN("kry_linshiyanhuitaocan", "临时宴会套餐")
    ;

    private final String code;

    private final String desc;

    DishCodeEnum(String code, String desc) {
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
     * Case-sensitive exact match; a code that differs only in case, or null, returns false.
     */
    public static boolean isTempDish(String code){
        return KRY_LIN_SHI_CAI.code.equals(code);
    }

    /**
     * Only kry_linshitaocan counts. The banquet code kry_linshiyanhuitaocan does not make this
     * true, though contains accepts it.
     */
    public static boolean isTempCombo(String code){
        return KRY_LIN_SHI_TAO_CAN.code.equals(code);
    }

    public static boolean contains(String code){
        for (DishCodeEnum constant : DishCodeEnum.values()) {
            if(constant.code.equals(code)){
                return true;
            }
        }
        return false;
    }
}
