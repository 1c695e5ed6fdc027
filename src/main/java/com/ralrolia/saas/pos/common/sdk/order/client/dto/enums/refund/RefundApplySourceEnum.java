/*
 * Lists the four sources a refund request can come from, each with a fixed code equal to its name;
 * getByCode turns a code back into its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.refund;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 退款申请来源
 */
public enum RefundApplySourceEnum {

    // 用户发起
    USER_APPLY("USER_APPLY", "用户发起申请"),

    // 客服发起
    CUSTOMER_SERVICE_APPLY("CUSTOMER_SERVICE_APPLY", "客服发起申请"),

    // 过期平台自动退
    EXPIRE_PLATFORM_AUTO_APPLY("EXPIRE_PLATFORM_AUTO_APPLY", "过期平台自动退"),

    // 商户发起
    MERCHANT_APPLY("MERCHANT_APPLY", "商户发起");

    private String code;
    private String desc;

    RefundApplySourceEnum(String code, String desc) {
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
     * Blank input returns null; otherwise the first exact, case-sensitive match is returned, else
     * null, so "MERCHANT_APPLY" gives MERCHANT_APPLY and "merchant_apply" gives null.
     */
    public static RefundApplySourceEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (RefundApplySourceEnum value : RefundApplySourceEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }


}
