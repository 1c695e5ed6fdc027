/*
 * Defines the stock-out types: long-term, by cooking method, or NONE for no stock-out, with lookup
 * by code.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 沽清类型  枚举
 */
public enum DishStockTypeEnum {
    FIXED ( "FIXED" , "长期沽清" ),
    COOKING_METHOD ( "COOKING_METHOD" , "做法沽清" ),
    NONE("NONE","不沽清");

    private final String code;
    private final String desc;

    DishStockTypeEnum ( String code , String desc ) {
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
     * 根据 沽清类型code 获取沽清枚举
     */
    public static DishStockTypeEnum getByCode ( String code ) {
        // Blank or unrecognised codes return null, not NONE. A null result therefore means no
        // valid code, while NONE means an explicit no-stock-out setting.
        if( StringUtil.isBlank( code ) ){
            return null;
        }
        for( DishStockTypeEnum dste : DishStockTypeEnum.values() ){
            if( dste.getCode().equals( code ) ){
                return dste;
            }
        }
        return null;
    }
}
