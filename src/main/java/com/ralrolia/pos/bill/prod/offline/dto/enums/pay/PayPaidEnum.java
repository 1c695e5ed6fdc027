/*
 * Payment completion state: N not yet paid, Y paid, INVALID voided. Unlike YesOrNoEnum it has a
 * third state, so its code can't be read as a plain Boolean.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.pay;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

public enum PayPaidEnum implements BaseEnum {
    N("N", "未完成支付"),
    Y("Y", "已完成支付"),
    INVALID("INVALID", "支付作废"),
    ;

    private String code;
    private String desc;

    PayPaidEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * A null or unknown code returns null.
     */
    public static PayPaidEnum getByCode(String code) {
        for (PayPaidEnum ppe : PayPaidEnum.values()) {
            if (ppe.getCode().equals(code)) {
                return ppe;
            }
        }
        return null;
    }
}
