/*
 * Groups payment modes under numeric string codes from "1" to "7", each paired with a Chinese
 * label; unlike the other payment-mode enums it does not implement BaseEnum and has no lookup from
 * code back to constant.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paymode;

public enum PayModeGroupEnum {
    REAL_PAY("1", "在线支付"),
    KEEP_ACCOUNT("2", "记账"),
    CARD("3", "银行卡"),
    STORE("4", "储值卡"),
    COUPON("5", "自定义券类"),
    OTHER("6", "自定义支付"),

    THREE_COUPON("7", "第三方卷");

    private final String code;
    private final String desc;

    PayModeGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
