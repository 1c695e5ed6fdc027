/*
 * Holds the two mutually exclusive sale modes, residue or inventory, plus NONE for neither, each
 * with a string code.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import java.util.Objects;

/**
 * ClassName: DishSaleModeEnum
 * Function: 餘量与库存二选一
 */
public enum DishSaleModeEnum {
    NONE("NONE","未开启(余量|库存)"),
    RESIDUE("RESIDUE","余量"),
    INVENTORY("INVENTORY","库存"),
    ;

    private String code;
    private String desc;

    DishSaleModeEnum(String code, String desc) {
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
     * Scans linearly with null-safe Objects.equals, so null or unknown codes return null rather
     * than NONE, and callers must handle null.
     */
    public static DishSaleModeEnum toEnum(String code){
        for(DishSaleModeEnum e : DishSaleModeEnum.values()){
            if(Objects.equals(e.code, code)){
                return e;
            }
        }
        return null;
    }
}
