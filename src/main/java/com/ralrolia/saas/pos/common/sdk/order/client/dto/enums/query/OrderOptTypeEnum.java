/*
 * Maps six order-operation kinds to a code and a description; getByCode scans values() and returns
 * the first exact, case-sensitive match, or null when nothing matches.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.query;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 订单操作类型枚举类
 */
public enum OrderOptTypeEnum {

    MAIN_ORDER("MAIN_ORDER", "主订单信息"),
    /**
     * Its code is "BATCH", not its own name, so getByCode("BATCH") returns DC_BATCH while
     * getByCode("DC_BATCH") returns null.
     */
    DC_BATCH("BATCH", "点餐批次信息"),
    ORDER_PROMO("ORDER_PROMO", "订单优惠信息"),
    TAKE_AWAY_EXT("TAKE_AWAY_EXT", "外卖扩展信息"),
    ATTACH_FEE("ATTACH_FEE", "附加费"),
    ORDER_OPERATE("ORDER_OPERATE", "操作日志");

    private String code;

    private String desc;

    OrderOptTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 通过code查询枚举
     *
     * @param code
     * @return
     */
    public static OrderOptTypeEnum getByCode(String code) {
        // Null, empty or whitespace-only input returns null before the loop, so code.equals never
        // runs on null.
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderOptTypeEnum value : OrderOptTypeEnum.values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }


}
