/*
 * Names the four pages of the scan-code ordering flow, from the shop list to the order detail,
 * each stored by a camel-case code, and getByCode maps a code back to its page.
 */
package com.ralrolia.business.setting.enums.calltakemeal;

public enum ScanCodeDisplayPageEnum {

    SHOP_LIST("shopList", "门店列表"),

    ORDER_MEAL("orderMeal", "点餐页"),

    ORDER_CONFIRM("orderConfirm", "确认订单页"),

    ORDER_DETAIL("orderDetail", "订单详情页"),
    ;


    private final String code;
    private final String desc;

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
     * Comparison is exact, so orderDetail matches ORDER_DETAIL, but the text ORDER_DETAIL returns
     * null.
     */
    public static ScanCodeDisplayPageEnum getByCode(String code) {
        for (ScanCodeDisplayPageEnum scdpe : values()) {
            if (scdpe.code.equals(code)) {
                return scdpe;
            }
        }
        return null;
    }
}
