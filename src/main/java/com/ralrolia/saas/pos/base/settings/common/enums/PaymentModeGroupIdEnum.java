/*
 * Numbers the payment mode groups 1 to 10 and resolves an Integer group id to its constant or its
 * label. It also tests whether an id belongs to the voucher or third-party coupon groups.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import java.util.Objects;

/**
 * 支付方式分组编码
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
    OPEN_PLATFORM(10, "开放平台"),
    ;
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


    /**
     * Uses Objects.equals, so a null id matches nothing and returns null rather than throwing. An
     * id outside 1 to 10 also returns null.
     */
    public static PaymentModeGroupIdEnum get(Integer groupId) {
        for (PaymentModeGroupIdEnum item : values()) {
            if (Objects.equals(item.getCode(), groupId)) {
                return item;
            }
        }
        return null;
    }

    // 是否属于抵用券或三方团购券分组
    public static Boolean inCloudGroupon(Integer groupId) {
        // A null id is false. An id of 5 (CASH_VOUCHER) or 7 (THIRD_GROUPON) is true, and any
        // other id, such as 6, is false.
        if (groupId == null) {
            return false;
        }
        return Objects.equals(CASH_VOUCHER.code, groupId)
                || Objects.equals(THIRD_GROUPON.code, groupId);
    }

    /**
     * Chains get, so getNameOf(3) returns the BANK_CARD label, while an unknown or null id returns
     * null.
     */
    public static String getNameOf(Integer groupId) {
        PaymentModeGroupIdEnum item = get(groupId);
        return item != null ? item.getDesc() : null;
    }

}
