/*
 * Lists three ways a meal is picked up, by serial number, number plate or table, and maps a code
 * back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 取餐方式
 */
public enum TakeMealTypeEnum implements BaseEnum<String>{
    SERIAL_NUMBER("SERIAL_NUMBER","取餐号取餐"),
    NUMBER_PLATE("NUMBER_PLATE","号牌取餐"),
    TABLE("TABLE","桌台号取餐")
    ;

    private final String code;

    private final String desc;

    TakeMealTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }


    /**
     * Returns null when no constant's code equals the argument, including when the argument is
     * null.
     */
    public static TakeMealTypeEnum getByCode(String code){
        for(TakeMealTypeEnum e : TakeMealTypeEnum.values()){
            if(e.code().equals(code)){
                return e;
            }
        }
        return null;
    }
}
