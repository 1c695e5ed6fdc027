/*
 * Lists the six ways an attached fee can be charged (by person, order, rate, fixed amount or time,
 * or by topping up to a minimum), each with a code and description.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 附加费收取类型
 */
public enum OrderAttachFeeChargeModeEnum {
    BY_PERSON("BY_PERSON", "按人头收取"),
    BY_ORDER("BY_ORDER", "按订单收取"),
    BY_RATE("BY_RATE", "按比例收取"),
    BY_FIXED("BY_FIXED", "按固定金额收取"),
    BY_TIME("BY_TIME", "按时间收取"),
    BY_MINIMUM("BY_MINIMUM", "消费补齐"),
    ;

    private String code;
    private String desc;

    OrderAttachFeeChargeModeEnum(String code, String desc) {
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
     * Needs an exact match on code: getByCode("BY_RATE") gives BY_RATE, while blank input or
     * "by_rate" gives null.
     */
    public static OrderAttachFeeChargeModeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderAttachFeeChargeModeEnum type : OrderAttachFeeChargeModeEnum.values()) {
            if (code.equals(type.getCode())) {
                return type;
            }
        }
        return null;
    }

}
