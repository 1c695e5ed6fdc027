/*
 * Enumerates the results of the pre-checks for refunds, dish returns and reverse checkout: ACCEPT
 * allows the operation, and each of the other twenty constants names one reason it is refused,
 * with a Chinese message in desc. Each code equals its constant name, so getByCode acts like
 * valueOf without throwing, returning null for blank or unknown codes. Code and message can be
 * changed through the setters, and since each constant is one shared instance, a change is seen by
 * every caller.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.refund;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 退货、退菜、反结账校验结果枚举
 */
public enum RefundCheckResultEnum {

    //可以操作
    ACCEPT("ACCEPT", "允许操作"),

    //未结账订单不支持退货
    DENIED_REFUND_ORDER_STATUS_UN_CHECK_OUT("DENIED_REFUND_ORDER_STATUS_UN_CHECK_OUT", "未结账订单不支持退货"),

    //非POS收银、掌上客如云、扫码点餐、平板点餐来源的订单不支持退单/退菜
    DENIED_REFUND_ORDER_SOURCE_UN_SUPPORT("DENIED_REFUND_ORDER_SOURCE_UN_SUPPORT", "非POS收银、掌上客如云、扫码点餐、平板点餐来源的订单不支持退单/退菜"),

    //开放平台来源订单不支持部分退菜
    DENIED_REFUND_ORDER_SOURCE_OPEN_PLATFORM("DENIED_REFUND_ORDER_SOURCE_OPEN_PLATFORM", "开放平台来源订单不支持部分退菜"),

    //非堂食订单不支持退货
    DENIED_REFUND_ORDER_TYPE_NOT_FOR_HERE("DENIED_REFUND_ORDER_TYPE_NOT_FOR_HERE", "非堂食订单不支持退货"),

    //超过30营业日的订单不支持退货
    DENIED_REFUND_BUSINESS_DATE_UN_SUPPORT("DENIED_REFUND_BUSINESS_DATE_UN_SUPPORT", "超过30营业日的订单不支持退货"),

    //没有退货权限
    DENIED_REFUND_NO_PERMISSION("DENIED_REFUND_NO_PERMISSION", "没有退货权限"),

    //未结账订单不支持反结账
    DENIED_REVERSE_ORDER_STATUS_UN_CHECK_OUT("DENIED_REVERSE_ORDER_STATUS_UN_CHECK_OUT", "未结账订单不支持反结账"),

    //非POS收银、掌上客如云、扫码点餐、平板点餐来源的订单不支持反结账
    DENIED_REVERSE_ORDER_SOURCE_UN_SUPPORT("DENIED_REVERSE_ORDER_SOURCE_UN_SUPPORT", "非POS收银、掌上客如云、扫码点餐、平板点餐来源的订单不支持反结账"),

    //非当前营业日的订单不支持反结账
    DENIED_REVERSE_BUSINESS_DATE_UN_SUPPORT("DENIED_REVERSE_BUSINESS_DATE_UN_SUPPORT", "非当前营业日的订单不支持反结账"),

    //结账后超过一个营业日的订单不允许退单/退菜
    DENIED_FULL_REFUND_BUSINESS_DATE_UN_SUPPORT("DENIED_FULL_REFUND_BUSINESS_DATE_UN_SUPPORT", "结账后超过一个营业日的订单不允许退单/退菜"),

    //退过货的订单不支持反结账
    DENIED_REVERSE_REFUNDED("DENIED_REVERSE_REFUNDED", "退过货的订单不支持反结账"),

    //没有反结账权限
    DENIED_REVERSE_NO_PERMISSION("DENIED_REVERSE_NO_PERMISSION", "没有反结账权限"),

    //预约取餐时间未到，暂不可进行反结账
    DENIED_REVERSE_RESERVATION_NOT_FULFILL_UN_SUPPORT("DENIED_REVERSE_RESERVATION_NOT_FULFILL_UN_SUPPORT", "预约取餐时间未到，暂不可进行反结账"),

    //预约取餐时间未到，暂不可进行部分退菜
    DENIED_PART_REFUND_RESERVATION_NOT_FULFILL_UN_SUPPORT("DENIED_PART_REFUND_RESERVATION_NOT_FULFILL_UN_SUPPORT", "预约取餐时间未到，暂不可进行部分退菜"),

    //结账后超过一个营业日的订单不允许部分退菜
    DENIED_PART_REFUND_BUSINESS_DATE_UN_SUPPORT("DENIED_PART_REFUND_BUSINESS_DATE_UN_SUPPORT", "结账后超过一个营业日的订单不允许部分退菜"),
    //开放平台来源订单不支持修改订单
    DENIED_REVERSE_ORDER_SOURCE_OPEN_PLATFORM("DENIED_REVERSE_ORDER_SOURCE_OPEN_PLATFORM", "开放平台来源订单不支持修改订单"),
    //存在不支持的反结账限时配置，暂不可进行反结账/退单
    REVERSE_ORDER_SETTING_UN_SUPPORT("REVERSE_ORDER_SETTING_UN_SUPPORT", "存在不支持的反结账限时配置，暂不可进行反结账/退单"),
    //跨营业日不允许反结账/退单
    REVERSE_ORDER_CROSS_BUSINESS_DATE_UN_SUPPORT("REVERSE_ORDER_CROSS_BUSINESS_DATE_UN_SUPPORT", "跨营业日不允许反结账/退单"),
    //距离结账时间后%s不可反结账/退单
    REVERSE_ORDER_OVER_LIMIT_SETTLE_TIME_UN_SUPPORT("REVERSE_ORDER_OVER_LIMIT_SETTLE_TIME_UN_SUPPORT", "距离结账时间后%s不可反结账/退单"),
    //该订单不支持多次跨天反结
    EXIST_REVERSE_ORDER_CROSS_BUSINESS_DATE_FLAG_UN_SUPPORT("EXIST_REVERSE_ORDER_CROSS_BUSINESS_DATE_FLAG_UN_SUPPORT", "该订单不支持多次跨天反结");


    private String code;
    /**
     * For REVERSE_ORDER_OVER_LIMIT_SETTLE_TIME_UN_SUPPORT the message holds a %s placeholder, so
     * that desc is a template to be filled with a value, for example through String.format, before
     * it is shown.
     */
    private String desc;

    RefundCheckResultEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * A new code changes which input getByCode matches: after setCode("X") on ACCEPT,
     * getByCode("ACCEPT") returns null and getByCode("X") returns ACCEPT.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 通过code查询枚举
     *
     * @param code
     * @return
     */
    public static RefundCheckResultEnum getByCode(String code) {
        // The blank check also screens out null, so code.equals below never runs on a null
        // receiver.
        if (StringUtil.isBlank(code)) {
            return null;
        }
        // Scans all 21 constants in declaration order and returns the first match; if two
        // constants were given the same code, the earlier one would win.
        for (RefundCheckResultEnum value : RefundCheckResultEnum.values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }
}
