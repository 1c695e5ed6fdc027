/*
 * Levels at which a discount applies: the whole order, a single item, or payment. getByCode
 * resolves a code with an exact, case-sensitive match. It returns null when no constant matches or
 * when StringUtil.isBlank rejects the input.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 优惠维度枚举
 *
 */
@SuppressWarnings("unused")
public enum PromoDimensionEnum {

    ORDER("ORDER", "整单维度"),
    SINGLE_ITEM("SINGLE_ITEM", "单品维度"),
    PAY("PAY", "支付");

    private String code;
    private String desc;

    PromoDimensionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static PromoDimensionEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) { return null; }

        for (PromoDimensionEnum pde : PromoDimensionEnum.values()) {
            if (code.equals(pde.getCode())) { return pde; }
        }

        return null;
    }

}
