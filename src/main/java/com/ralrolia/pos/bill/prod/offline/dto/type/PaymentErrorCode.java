/*
 * Names two payment error cases, a payment order that has already been inherited and a refund
 * whose payment order was not paid successfully, each with a code equal to its constant name and a
 * Chinese description.
 */
package com.ralrolia.pos.bill.prod.offline.dto.type;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PaymentErrorCode implements BaseEnum {

    PAYMENT_HAS_INHERITED("PAYMENT_HAS_INHERITED", "支付单已被继承"),
    PAYMENT_REFUND_NO_PAID("PAYMENT_REFUND_NO_PAID", "退款对应的支付单必须支付成功"),
    ;

    private final String code;
    private final String desc;

    PaymentErrorCode(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in order and returns the match for src, or null when src is blank or matches
     * no code, so every caller must check for null.
     */
    public static PaymentErrorCode toEnum(String src) {
        if (StringUtil.isBlank(src)) {
            return null;
        }
        for (PaymentErrorCode item : PaymentErrorCode.values()) {
            if (ObjectUtil.equals(src, item.getCode())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

}
