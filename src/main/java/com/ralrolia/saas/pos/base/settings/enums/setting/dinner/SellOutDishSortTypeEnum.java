/*
 * Enumerates two placement options for sold-out dishes, each a code plus a description; getByCode
 * turns a stored code back into its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.dinner;

public enum SellOutDishSortTypeEnum {
	KEEP_ORIGIN("KEEP_ORIGIN","保持原位置"),
	LAST_OF_CATEGORY("LAST_OF_CATEGORY","放置在菜品分类最后");

	private final String code;
	private final String desc;
	
    SellOutDishSortTypeEnum(String code, String desc) {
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
     * Matching is exact and case-sensitive, so "keep_origin" or null yields null rather than
     * KEEP_ORIGIN.
     */
    public static SellOutDishSortTypeEnum getByCode(String code) {
        for (SellOutDishSortTypeEnum sodste : SellOutDishSortTypeEnum.values()) {
            if (sodste.code.equals(code)) {
                return sodste;
            }
        }
        return null;
    }
}
