/*
 * Maps the two string codes for what a dish-navigation area links to, a dish category or a single
 * dish, back to their constants through getByCode.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/**
 * 菜品导航关联类型
 *
 */
public enum AreaDishMappingTypeEnum {
    DISH_CATEGORY("DISH_CATEGORY", "菜品分类"),
    DISH("DISH", "菜品");

    private String code;
    private String desc;

    AreaDishMappingTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for a code that ObjectUtil.isNull flags. Otherwise it scans values() in
     * declaration order for an exact, case-sensitive match, so "DISH" gives DISH and "dish" gives
     * null.
     */
    public static AreaDishMappingTypeEnum getByCode(String code) {
        if(ObjectUtil.isNull(code)) {
            return null;
        }
        for (AreaDishMappingTypeEnum admte: values()) {
            if(admte.getCode().equals(code)) {
                return admte;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
