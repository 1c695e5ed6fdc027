/*
 * Marks whether a storage setting applies to all dishes or only some, pairing each stored code
 * with a Chinese label; getByCode resolves a code back to its constant or null.
 */
package com.ralrolia.business.setting.enums.storage;

import lombok.Getter;

@Getter
public enum CustomDishTypeEnum {

    ALL("ALL", "全部商品"),
    PART("PART", "部分商品"),
    ;

    private final String code;

    private final String desc;

    CustomDishTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static CustomDishTypeEnum getByCode(String code) {
        for (CustomDishTypeEnum cdte : CustomDishTypeEnum.values()) {
            if (cdte.code.equals(code)) {
                return cdte;
            }
        }
        return null;
    }

}
