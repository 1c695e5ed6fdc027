/*
 * Defines the two stock-out modes, by cycle or by total quantity, and maps code strings back to
 * them.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 沽清模式  枚举
 */
public enum DishStockModeEnum {
    /**
     * 按周期估清
     */
    CYCLE ( "CYCLE" , "按周期沽清" ),
    /**
     * 按总量估清
     */
    TOTAL ( "TOTAL" , "按总量沽清" ),;


    private final String code;
    private final String desc;

    DishStockModeEnum ( String code , String desc ) {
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
     * 根据 沽清模式code 获取沽清模式 枚举
     */
    public static DishStockModeEnum getByCode ( String code ) {
        // The blank check lets the loop call equals on the non-null constant code. Matching is
        // exact and case-sensitive, so "cycle" or an unknown code gives null.
        if( StringUtil.isBlank( code ) ){
            return null;
        }
        for( DishStockModeEnum dsme : DishStockModeEnum.values() ){
            if( dsme.getCode().equals( code ) ){
                return dsme;
            }
        }
        return null;
    }
}
