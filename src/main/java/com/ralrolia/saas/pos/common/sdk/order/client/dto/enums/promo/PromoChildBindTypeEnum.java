/*
 * Kinds of child entry that can take part in a promotion: item packaging fee, added ingredients,
 * combo sub-dishes and cooking methods. getByCode returns the constant whose code matches exactly
 * and case-sensitively. It returns null for unknown codes or input StringUtil.isBlank rejects.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 子参与绑定类型
 *
 */
public enum PromoChildBindTypeEnum {

    ITEM_PACKAGE("ITEM_PACKAGE", "商品餐盒费"),
    ADD_SPICE("ADD_SPICE", "加料"),
    COMBO_CHILD("COMBO_CHILD", "套餐子菜"),
    COOK_METHOD("COOK_METHOD", "做法");

    private String code;
    private String desc;

    PromoChildBindTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static PromoChildBindTypeEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) { return null; }

        for (PromoChildBindTypeEnum pcbte : PromoChildBindTypeEnum.values()) {

            if (code.equals(pcbte.getCode())) { return pcbte; }

        }

        return null;
    }

}
