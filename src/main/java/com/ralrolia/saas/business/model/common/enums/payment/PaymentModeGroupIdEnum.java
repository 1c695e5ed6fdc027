/*
 * Groups payment modes under integer ids 1 to 10, from online payment to open platform, and maps
 * an id to its constant or Chinese name. getNameOf builds on get, so both accept null and return
 * null when nothing matches.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

import java.util.Objects;
import java.util.Optional;

/**
 * @Description: 支付方式分组
 */
public enum PaymentModeGroupIdEnum {



    MOBILE(1, "在线支付"),
    CASH(2, "现金"),
    BANK_CARD(3, "银行卡"),
    MEMBER_CARD(4, "会员卡"),
    CASH_VOUCHER(5, "抵用券"),
    CUSTOM_BOOKKEEPING(6, "自定义记账"),
    THIRD_GROUPON(7, "三方团购券"),
    CREDIT(8, "挂账"),
    DEPOSIT(9, "订金"),
    OPEN_PLATFORM(10, "开放平台");

    private Integer code;
    private String desc;

    PaymentModeGroupIdEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static PaymentModeGroupIdEnum get(Integer code) {
        for (PaymentModeGroupIdEnum value : values()) {
            // Objects.equals compares the boxed Integer ids by value rather than by reference. A
            // null code matches nothing, because every constant's code is set.
            if (Objects.equals(value.getCode(),code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * For example, getNameOf(2) gives "现金" (cash), while 11 or null gives null through the empty
     * Optional.
     */
    public static String getNameOf(Integer code) {
        PaymentModeGroupIdEnum paymentModeGroupIdEnum = get(code);
        return Optional.ofNullable(paymentModeGroupIdEnum).map(e -> e.getDesc()).orElse(null);
    }

}
