/*
 * Defines order-level operation kinds: changing the number of diners, plus UNKNOWN. getByCode
 * returns UNKNOWN for any code it cannot match.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 订单操作类型
 */
public enum OrderOpTypeEnum {
    MODIFY_DINERS_NUM("MODIFY_DINERS_NUM", "修改就餐人数"),//修改就餐人数
    UNKNOWN("UNKNOWN", "未知操作");

    private String code;
    private String desc;

    OrderOpTypeEnum(String code, String desc) {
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
     * The code equals the constant name, so "MODIFY_DINERS_NUM" resolves directly. Any other code
     * gives UNKNOWN.
     */
    public static OrderOpTypeEnum getByCode(String code) {
        for (OrderOpTypeEnum oote : OrderOpTypeEnum.values()) {
            if (StringUtil.equals(code, oote.getCode())) {
                return oote;
            }
        }
        return UNKNOWN;
    }

}
