/*
 * Names the channels a payment mode can be enabled on: the cashier POS, the handheld ordering
 * device and tablet ordering. A lookup turns a stored string back into a channel.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @ClassName PaymentModeUseChannelEnum
 * @Description 支付方式应用通道
 */
public enum PaymentModeUseChannelEnum {

    /**
     * POS收银
     */
    POS("POS", "收银POS"),

    /**
     * 点餐宝
     */
    K_MOBILE("K_MOBILE", "点餐宝"),

    /**
     * 平板点餐
     */
    PAD("PAD","平板点餐"),
    ;

    private final String code;

    private final String desc;

    PaymentModeUseChannelEnum(String code, String desc) {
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
     * Empty input returns null. Otherwise it matches name(), which equals code for all three
     * constants, so "PAD" yields PAD, and any other spelling, including lowercase, yields null.
     */
    public static PaymentModeUseChannelEnum getByCode(String code){
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (PaymentModeUseChannelEnum useChannelEnum : values()) {
            if (useChannelEnum.name().equals(code)) {
                return useChannelEnum;
            }
        }
        return null;
    }
}
