/*
 * Lists properties a payment mode can carry: giving change, being fixed in place, discount, face
 * payment, invoice, refund and settlement. Each property has a string code, and a lookup turns a
 * code back into its property.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PaymentPropertyEnum {

    /**
     * 找零
     */
    CHARGE("CHARGE", "找零"),

    /**
     * 是否被固化
     */
    CURE("CURE", "是否被固化"),

    /**
     * 打折
     */
    DISCOUNT("DISCOUNT", "打折"),

    /**
     * 刷脸
     */
    FACE_PAY("FACE_PAY", "刷脸"),

    /**
     * 发票
     */
    INVOICE("INVOICE", "发票"),

    /**
     * 退款
     */
    REFUND("REFUND", "退款"),

    /**
     * 结算
     */
    SETTLEMENT("SETTLEMENT", "结算"),
    ;

    private String code;

    private String desc;

    PaymentPropertyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares against the code field rather than name(); the two coincide for every constant. So
     * "REFUND" returns REFUND, while empty input or an unknown code returns null.
     */
    public static PaymentPropertyEnum getPaymentPropertyByCode(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (PaymentPropertyEnum paymentPropertyEnum : PaymentPropertyEnum.values()) {
            if (paymentPropertyEnum.code.equals(code)) {
                return paymentPropertyEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
