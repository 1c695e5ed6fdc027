/*
 * Names the client channels where a payment mode may be used (cashier POS, K_MOBILE and tablet
 * ordering) and resolves a channel from its code.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum PaymentModeUseChannelEnum implements BaseEnum<String> {

    POS("POS", "收银POS"),
    K_MOBILE("K_MOBILE", "点餐宝"),
    PAD("PAD", "平板点餐");

    private String code;
    private String desc;

    PaymentModeUseChannelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static PaymentModeUseChannelEnum getByCode(String code) {
        // This early null check returns before the loop. The loop would also return null for null
        // input, since every code is non-null.
        if (null == code){
            return null;
        }
        for (PaymentModeUseChannelEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
