/*
 * Menu types, the shop-channel menu and the buffet menu, plus static tests on a raw code.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum CookbookTypeEnum {
    NEW_SHOP("NEW_SHOP", "门店渠道菜单"),
    MEAL_BUFFET("MEAL_BUFFET","自助餐菜单"),
    ;

    private final String code;

    private final String desc;


    CookbookTypeEnum(String code, String desc) {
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
     * A code that StringUtil.isEmpty reports as empty also counts as the standard shop menu. Only
     * a non-empty code other than NEW_SHOP returns false.
     */
    public static boolean isStandardCookbook(String code) {
        return StringUtil.isEmpty(code) || NEW_SHOP.getCode().equals(code);
    }

    /**
     * There is no empty-code fallback here: only the exact string MEAL_BUFFET returns true.
     */
    public static boolean isMealBuffetCookbook(String code) {
        return MEAL_BUFFET.getCode().equals(code);
    }

    public static boolean contain(String code) {
        for (CookbookTypeEnum e : values()) {
            if (e.getCode().equals(code)) {
                return true;
            }

        }
        return false;
    }

}
