/*
 * Kinds of target a promotion can bind to: items, single dishes, combos and three fee types.
 * getByCode resolves a stored code to its constant, or returns null for unknown or blank input.
 * isGoodsType tells whether a code names a single dish or a combo.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PromoBindTypeEnum {

    /**
     * 商品
     */
    ITEM("ITEM", "商品"),
    /**
     * 附加费
     */
    ADDITIONAL("ADDITIONAL", "附加费"),
    /**
     * 单品
     */
    SINGLE("SINGLE", "单品"),
    /**
     * 套餐
     */
    COMBO("COMBO", "套餐"),
    /**
     * 服务费
     */
    ATTACH_FEE("ATTACH_FEE", "服务费"),
    /**
     * 打包费
     */
    PACKAGE_FEE("PACKAGE_FEE", "打包费");
    ;

    PromoBindTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static PromoBindTypeEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (PromoBindTypeEnum pbte : PromoBindTypeEnum.values()) {
            if (code.equals(pbte.getCode())) {
                return pbte;
            }
        }

        return null;
    }

    /**
     * Only SINGLE and COMBO count, so ITEM and the three fee types give false; null also gives
     * false because the constant's code is the receiver of equals.
     */
    public static boolean isGoodsType(String code) {
        return PromoBindTypeEnum.COMBO.getCode().equals(code) || PromoBindTypeEnum.SINGLE.getCode().equals(code);
    }

}
