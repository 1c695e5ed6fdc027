/*
 * Classifies order items by string code: singles, combos and their dishes, sides, buffet meal
 * vouchers, packing boxes and temporary dishes, plus the deprecated meal-loss and delivery-cost
 * types.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ItemTypeEnum {
    SINGLE("SINGLE", "单品"),
    COMBO("COMBO", "套餐"),
    SIDE("SIDE", "配料"),
    COMBO_DISH("COMBO_DISH", "套餐子菜"),
    BUFFET_MEAL_VOUCHER("BUFFET_MEAL_VOUCHER", "自助餐餐标"),
    PACKING_BOX("PACKING_BOX", "打包盒"),
    /**
     * Deprecated constants still resolve through getByCode, because the lookup scans all values.
     */
    @Deprecated
    MEAL_LOSS("MEAL_LOSS", "餐损"),
    TEMPORARY("TEMPORARY", "临时菜"),
    @Deprecated
    DELIVERY_COST("DELIVERY_COST", "配送费")
    ;

    private String code;
    private String desc;

    ItemTypeEnum(String code, String desc){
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
     * Blank input returns null; matching is exact and case-sensitive, so "combo" returns null.
     */
    public static ItemTypeEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(ItemTypeEnum ite : ItemTypeEnum.values()){
            if(ite.code.equals(code)){
                return ite;
            }
        }
        return null;
    }
}
