/*
 * Names the kinds of order line, from single and combo dishes to combo details and add-ons, each
 * keyed by a string code.
 */
package com.ralrolia.saas.pos.kitchen.access.common.enums;

import java.util.Objects;

public enum OrderItemTypeEnum {
    SINGLE_DISH("SINGLE_DISH", "单菜"),
    COMBO_DISH("COMBO_DISH", "套餐菜"),
    COMBO_DETAIL("COMBO_DETAIL", "套餐明细"),
    ADDITIONAL_ITEM("ADDITIONAL_ITEM", "附加产品"),
    ;

    private final String code;
    private final String desc;

    OrderItemTypeEnum(String code, String desc) {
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
     * Scans values() in declaration order; Objects.equals lets a null code match nothing, so null
     * and unknown codes both return null.
     */
    public static OrderItemTypeEnum getByCode(String code) {
        for (OrderItemTypeEnum oite : OrderItemTypeEnum.values()) {
            if (Objects.equals(oite.code, code)) {
                return oite;
            }
        }
        return null;
    }
}
