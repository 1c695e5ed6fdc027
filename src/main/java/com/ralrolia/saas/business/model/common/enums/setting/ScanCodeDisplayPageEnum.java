/*
 * Identifies the scan-to-order pages where store information can appear. They are keyed by
 * camelCase codes that differ from the constant names.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

/**
 * 扫码点餐门店显示页面
 */
public enum ScanCodeDisplayPageEnum {
    SHOP_LIST("shopList","门店列表"),
    ORDER_MEAL("orderMeal","点餐页"),
    ORDER_CONFIRM("orderConfirm","确认订单页"),
    ORDER_DETAIL("orderDetail","订单详情页")
    ;

    private String code;
    private String desc;

    ScanCodeDisplayPageEnum(String code, String desc) {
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
     * Matching is case-sensitive: "orderMeal" finds ORDER_MEAL, but "ORDER_MEAL" or null returns
     * null.
     */
    public static ScanCodeDisplayPageEnum of(String code){
        for (ScanCodeDisplayPageEnum value : values()) {
            if(Objects.equals(code, value.code)){
                return value;
            }
        }
        return null;
    }
}
