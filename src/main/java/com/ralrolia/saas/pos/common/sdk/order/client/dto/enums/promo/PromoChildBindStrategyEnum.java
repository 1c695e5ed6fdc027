/*
 * Strategies for how a promotion binds child entries: the default, specified child entries taking
 * part, or only specified child entries taking part. getByCode returns the constant whose code
 * matches exactly. It returns null for unknown codes or input StringUtil.isBlank rejects.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 子参与绑定策略枚举
 *
 */
public enum PromoChildBindStrategyEnum {

    DEFAULT("DEFAULT", "默认策略"),
    FIXED_FARE_BIND("FIXED_FARE_BIND", "指定子项参与"),
    ONLY_CHILD_BIND("ONLY_CHILD_BIND", "指定仅子项参与");

    private String code;
    private String desc;

    PromoChildBindStrategyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static PromoChildBindStrategyEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) { return null; }

        for (PromoChildBindStrategyEnum pcbse : PromoChildBindStrategyEnum.values()) {

            if (code.equals(pcbse.getCode())) { return pcbse; }

        }

        return null;
    }

}
