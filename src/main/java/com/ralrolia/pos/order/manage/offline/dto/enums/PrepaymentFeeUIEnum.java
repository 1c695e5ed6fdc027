/*
 * Display entries for whether an order has a deposit, keyed by code Y or N, with a lookup that
 * returns null when no code matches.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 展示用的押金状态
 */
public enum PrepaymentFeeUIEnum {

    Y("Y", "订单有押金", "订单有押金"),
    N("N", "订单无押金", "订单无押金");

    private String code;
    private String name;
    private String desc;

    private PrepaymentFeeUIEnum(String code, String name, String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    /**
     * Blank input short-circuits to null; otherwise the first exact, case-sensitive match wins, so
     * "N" gives N and "n" gives null.
     */
    public static PrepaymentFeeUIEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (PrepaymentFeeUIEnum istatus : PrepaymentFeeUIEnum.values()) {
            if (istatus.code.equals(code)) {
                return istatus;
            }
        }

        return null;
    }

}
