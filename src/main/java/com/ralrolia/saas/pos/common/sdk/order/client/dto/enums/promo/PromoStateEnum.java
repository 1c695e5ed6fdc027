/*
 * Two states of a promotion, invalid or selected, each with a code and a description. getByCode
 * resolves a code with an exact, case-sensitive match. It returns null for unknown codes or input
 * StringUtil.isBlank rejects.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 优惠状态枚举
 *
 */
@SuppressWarnings("unused")
public enum PromoStateEnum {
    INVALID("INVALID", "失效"),
    SELECTED("SELECTED", "选中");

    private String code;
    private String desc;

    PromoStateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static PromoStateEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) { return null; }

        for (PromoStateEnum pse : PromoStateEnum.values()) {
            if (code.equals(pse.getCode())) { return pse; }
        }

        return null;
    }

}
