/*
 * Maps each order source to an integer code and a display label. The sources include
 * scan-to-order, the POS itself, open-platform orders, third-party devices and several takeaway
 * platforms. No lookup method is provided.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum OrderSourceEnum {
    /**
     * 订单来源 1 小程序 2 美团 3 饿了么 4 收银POS 5 掌上客如云 6 抖音 7 开放平台订单 8 三方点单 9 京东
     */
    TINY_APP(1, "扫码点餐"),
    MEITUAN_TAKEOUT(2, "美团(含外卖及在线点单)"),
    ELEME_TAKEOUT(3, "饿了么外卖"),
    POS(4, "收银POS"),
    K_MOBILE(5, "掌上客如云"),
    DOUYIN_TAKEOUT(6, "抖音(含外卖及在线点单)"),
    OPEN_PLATFORM(7, "开放平台"),
    THIRD(8, "三方设备"),
    JINGDONG_TAKEOUT(9, "京东外卖"),
    ;
    /**
     * Holds the numeric order-source value listed above TINY_APP. The codes run 1 to 9 without
     * gaps, in declaration order.
     */
    private final int code;
    private final String desc;

    OrderSourceEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
