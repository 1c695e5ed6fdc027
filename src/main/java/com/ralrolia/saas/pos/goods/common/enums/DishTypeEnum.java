/*
 * Classifies dish types, from single dishes and combos to temporary, virtual and packing-box
 * items, with a DEFAULT fallback. getByCode maps codes to constants, and contains checks
 * membership without any fallback. getTempDishTypes gives the temporary type codes, and
 * isBanquetCombo tests a pair of codes.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;

public enum DishTypeEnum {
    SINGLE( "SINGLE" , "单品" ),
    COMBO( "COMBO" , "套餐" ),
    SIDE( "SIDE" , "配料" ),
    BUFFET_MEAL_VOUCHER( "BUFFET_MEAL_VOUCHER" , "自助餐餐标" ),
    BANQUET_SET_MEAL( "BANQUET_SET_MEAL" , "宴会套餐" ),
    TEMPORARY_BANQUET_SET_MEAL( "TEMPORARY_BANQUET_SET_MEAL" , "临时宴会套餐" ),
    COMBO_DISH( "COMBO_DISH" , "套餐子菜" ),
    TEMPORARY ( "TEMPORARY" , "临时菜" ),
    TEMPORARY_COMBO ( "TEMPORARY_COMBO" , "临时套餐" ),
    TEMPORARY_WEIGH_DISH( "TEMPORARY_WEIGH_DISH" , "临时称重菜" ),
    TEMPORARY_SET_MEAL("TEMPORARY_SET_MEAL","临时宴会套餐"),
    CRM_CARD("CRM_CARD","crm卡商品"),
    VIRTUAL("VIRTUAL" , "虚拟商品"),
    COOKING_METHOD("COOKING_METHOD","做法"),
    PACKING_BOX("PACKING_BOX","餐盒"),
    DEFAULT("DEFAULT","默认");

    private final String code;
    private final String desc;

    DishTypeEnum ( String code , String desc ) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode () {
        return code;
    }

    public String getDesc () {
        return desc;
    }

    /**
     * 根据 code 获取枚举, 若找不到 返回默认
     */
    public static DishTypeEnum getByCode ( String code ) {
        // A blank code gives null, but any other unknown code gives DEFAULT. For example, ""
        // returns null and "FOO" returns DEFAULT, so callers cannot tell an unknown code from a
        // real DEFAULT.
        if( StringUtil.isBlank( code ) ){
            return null;
        }
        for( DishTypeEnum dte : DishTypeEnum.values() ){
            if( dte.getCode().equals( code )){
                return dte;
            }
        }
        return DEFAULT;
    }

    /**
     * 判断给定的code 是否存在于 枚举中
     */
    public static boolean contains(String code){
        // No blank check is needed, because equals on the constant code returns false for null.
        // The code "DEFAULT" itself counts as contained.
        for(DishTypeEnum dte : DishTypeEnum.values()){
            if(dte.code.equals( code )){
                return true;
            }
        }
        return false;
    }

    /**
     * 获取 临时菜品 类型 code
     */
    public static List<String> getTempDishTypes(){
        // Returns code strings, not constants, for the four temporary types listed.
        return ListUtil.toList(
                TEMPORARY.code,
                TEMPORARY_WEIGH_DISH.code,
                TEMPORARY_COMBO.code,
                TEMPORARY_SET_MEAL.code );
    }

    /**
     * 判断是否为宴会套餐
     */
    public static boolean isBanquetCombo( String comboCode, String banquetCode ) {
        // Both checks must hold: ("COMBO", "BANQUET_SET_MEAL") gives true. Nulls give false
        // because equals is called on the constant codes.
        return COMBO.getCode().equals( comboCode ) && BANQUET_SET_MEAL.getCode().equals( banquetCode );
    }

}
