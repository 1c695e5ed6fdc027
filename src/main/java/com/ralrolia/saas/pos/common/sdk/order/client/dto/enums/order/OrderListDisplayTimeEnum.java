/*
 * Chooses which timestamp an order list displays (modification, opening, settlement or close
 * time), each constant carrying a lower-case code and a description.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * <pre>
 * 描述：
 *  订单列表显示时间
 * <p>
 * </pre>
 */
public enum OrderListDisplayTimeEnum {
    /**
     * Each code differs from its constant's name, so name() and valueOf cannot stand in for
     * getCode and getByCode.
     */
    DISPLAY_GMT_MODIFIED("gmt_modified", "更新时间"),
    DISPLAY_OPEN_TIME("open_time", "下单时间"),
    DISPLAY_SETTLE_TIME("settle_time", "结账时间"),
    DISPLAY_CLOSE_TIME("close_time", "完结时间");

    private String code;
    private String desc;

    OrderListDisplayTimeEnum(String code, String desc) {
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
     * Matches the lower-case code, not the constant name: getByCode("settle_time") gives
     * DISPLAY_SETTLE_TIME, while "DISPLAY_SETTLE_TIME" or a blank code gives null.
     */
    public static OrderListDisplayTimeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderListDisplayTimeEnum orderListDisplayTimeEnum : OrderListDisplayTimeEnum.values()) {
            if (code.equals(orderListDisplayTimeEnum.code)) {
                return orderListDisplayTimeEnum;
            }
        }
        return null;


    }
}
