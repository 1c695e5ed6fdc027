/*
 * Lists the seven channels an order can come from (mini-program, H5 and POS sources), each with a
 * code and description, and resolves a code string back to its channel.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * <pre>
 * 描述：
 *  订单渠道来源
 *
 * <p>
 * </pre>
 */
public enum OrderChannelEnum {
    WECHAT_APPLET("WECHAT_APPLET", "微信小程序"),
    ALIPAY_APPLET("ALIPAY_APPLET", "支付宝小程序"),
    DOUYIN_APPLET("DOUYIN_APPLET", "抖音小程序"),
    WECHAT_H5("WECHAT_H5", "微信H5"),
    ALIPAY_H5("ALIPAY_H5", "支付宝H5"),
    POS("POS", "POS"),
    MOBILE_POS("MOBILE_POS", "移动POS");

    private String code;
    private String desc;

    OrderChannelEnum(String code, String desc) {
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
     * Compares from the constant's side after the blank check; getByCode("POS") gives POS, while
     * "MOBILE-POS" or a blank code gives null.
     */
    public static OrderChannelEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderChannelEnum value : OrderChannelEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
