/*
 * Lists the order-list filter categories, each a BaseEnum pairing a code with a display label.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

/**
 * No lookup by code is defined here; since every code equals its constant name, valueOf(code)
 * resolves the same constant.
 */
public enum OrderFilterConfigEnum implements BaseEnum {
    PAY("PAY", "支付方式"),
    INVOICE("INVOICE", "发票"),
    ORDER_SOURCE("ORDER_SOURCE", "订单来源"),
    ORDER_TYPE("ORDER_TYPE", "订单类别"),
    DINING_OPTION("DINING_OPTION", "点餐方式"),
    PREPAYMENT_FEE("PREPAYMENT_FEE", "押金（该筛选仅对v1.24及以上版本押金订单生效）"),
    SCAN_CODE_MAKE("SCAN_CODE_MAKE", "扫码制作单：制作状态");

    private String code;
    private String desc;

    OrderFilterConfigEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 获得枚举code值
     *
     * @return
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * 获得枚举描述
     *
     * @return
     */
    @Override
    public String getDesc() {
        return desc;
    }
}
