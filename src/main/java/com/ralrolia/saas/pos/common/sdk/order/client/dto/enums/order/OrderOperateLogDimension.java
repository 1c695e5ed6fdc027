/*
 * Marks whether an order operation log entry concerns the whole order or its items, and resolves a
 * code string to one of the two.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderOperateLogDimension {
    WHOLE_ORDER("WHOLE_ORDER", "整单"),
    ITEMS("ITEMS", "商品"),
    ;

    private String code;
    private String desc;

    OrderOperateLogDimension(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * Blank codes, and codes that do not exactly match WHOLE_ORDER or ITEMS, give null, so callers
     * must handle a null dimension.
     */
    public static OrderOperateLogDimension getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderOperateLogDimension dimension : OrderOperateLogDimension.values()) {
            if (code.equals(dimension.getCode())) {
                return dimension;
            }
        }
        return null;
    }
}
