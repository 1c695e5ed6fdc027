/*
 * Gives the two dimensions an order attachment can cover, the whole order or part of its items,
 * and maps a code back to the constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderAttachDimensionEnum {
    WHOLE_ORDER("WHOLE_ORDER", "整单"),
    PART_ITEMS("PART_ITEMS", "部分商品");

    private String code;
    private String desc;

    OrderAttachDimensionEnum(String code, String desc) {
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
     * Blank input returns null before the loop; otherwise the code must equal a constant's code
     * exactly, or null is returned.
     */
    public static OrderAttachDimensionEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderAttachDimensionEnum type : OrderAttachDimensionEnum.values()) {
            if (code.equals(type.getCode())) {
                return type;
            }
        }
        return null;
    }
}
