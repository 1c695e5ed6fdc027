/*
 * Rules for accepting takeout orders: accept every order automatically, or require manual
 * acceptance for high-priced orders. Each rule is keyed by a string code equal to its name.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public enum TakeoutAutoAcceptRuleEnum {

    /**
     * 全部自动接单
     */
    ALL_AUTO_ACCEPT_ORDER("ALL_AUTO_ACCEPT_ORDER", "全部自动接单"),

    /**
     * 高价订单手动接单
     */
    HIGH_PRICE_ORDER_MANUAL("HIGH_PRICE_ORDER_MANUAL", "高价订单手动接单"),
    ;

    private String code;

    private String desc;

    TakeoutAutoAcceptRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Guarded by ObjectUtil.isNull, then matches the code case-sensitively through getCode().
     * "ALL_AUTO_ACCEPT_ORDER" returns that constant, and an empty or unknown string returns null.
     */
    public static TakeoutAutoAcceptRuleEnum getByCode(String code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (TakeoutAutoAcceptRuleEnum takeoutAutoAcceptRuleEnum : TakeoutAutoAcceptRuleEnum.values()) {
            if (takeoutAutoAcceptRuleEnum.getCode().equals(code)) {
                return takeoutAutoAcceptRuleEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
