/*
 * Classifies where an item's goods come from by string code: single, combo, side, combo dish,
 * packing box, meal loss, temporary, or delivery cost. Its codes match ItemTypeEnum's except for
 * the buffet meal voucher, which only ItemTypeEnum has.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum GoodsOriginTypeEnum {
    SINGLE("SINGLE", "单品"),
    COMBO("COMBO", "套餐"),
    SIDE("SIDE", "配料"),
    COMBO_DISH("COMBO_DISH", "套餐子菜"),
    PACKING_BOX("PACKING_BOX", "打包盒"),
    MEAL_LOSS("MEAL_LOSS", "餐损"),
    TEMPORARY("TEMPORARY", "临时菜"),
    DELIVERY_COST("DELIVERY_COST", "配送费")
    ;

    private String code;
    private String desc;

    GoodsOriginTypeEnum(String code, String desc){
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
     * Blank input returns null before the scan; otherwise the first constant whose code exactly
     * equals the input is returned, or null if none does.
     */
    public static GoodsOriginTypeEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(GoodsOriginTypeEnum o : GoodsOriginTypeEnum.values()){
            if(o.code.equals(code)){
                return o;
            }
        }
        return null;
    }
}
