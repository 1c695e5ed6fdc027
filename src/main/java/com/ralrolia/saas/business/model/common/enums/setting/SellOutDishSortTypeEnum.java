/*
 * Sets where sold-out dishes are placed in a menu: kept at their original position, or moved to
 * the end of their dish category. Each option is keyed by a string code through BaseEnum.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum SellOutDishSortTypeEnum implements BaseEnum<String> {
    KEEP_ORIGIN("KEEP_ORIGIN", "保持原位置"),

    LAST_OF_CATEGORY("LAST_OF_CATEGORY", "放置在菜品分类最后"),

    ;
    private final String code;
    private final String desc;

    SellOutDishSortTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }
    /**
     * A null or unknown code returns null instead of a default such as KEEP_ORIGIN, so callers
     * pick their own fallback.
     */
    public static SellOutDishSortTypeEnum getByCode(String code){
        for (SellOutDishSortTypeEnum sellOutDishSortTypeEnum : values()) {
            if(sellOutDishSortTypeEnum.code.equals(code)){
                return sellOutDishSortTypeEnum;
            }
        }
        return null;
    }
}
