/*
 * Enumerates payment modes: cash, cards, scan and QR payments, vouchers and coupons from several
 * group-buying platforms, credit, deposit and third-party balance, each with a string code and a
 * label. Two lookups exist, one by code and one by constant name, and they give different results
 * only for CREDIT.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @Description 支付方式
 */
public enum PayModeTypeEnum {

    /**
     * 现金
     */
    CASH("CASH", "现金"),

    /**
     * 银行卡
     */
    BANK_CARD("BANK_CARD", "银行卡"),

    /**
     * 扫码支付
     */
    SCAN_PAY("SCAN_PAY", "扫码支付"),

    /**
     * 收银码
     */
    QRCODE_PAY("QRCODE_PAY", "收银码"),

    /**
     * 会员卡
     */
    MEMBER_CARD("MEMBER_CARD", "会员卡"),

    /**
     * 实体卡
     */
    ENTITY_CARD("ENTITY_CARD", "实体卡"),

    /**
     * 挂账
     */
    CREDIT("MEMBER_CREDIT", "挂账"),

    /**
     * 美团团购券
     */
    MEITUAN_COUPON("MEITUAN_COUPON","美团团购券"),

    /**
     *口碑团购券
     */
    KOUBEI_COUPON("KOUBEI_COUPON", "口碑团购券"),

    /**
     *抵用券
     */
    CASH_COUPON("CASH_COUPON","抵用券"),

    /**
     * 自定义
     */
    CASH_CUSTOM("CASH_CUSTOM", "自定义"),

    /**
     * 抵用券
     */
    CASH_COUPON_WRAP("CASH_COUPON_WRAP", "抵用券"),

    /**
     * 抖音团购券
     */
    DOUYIN_COUPON("DOUYIN_COUPON", "抖音团购券"),

    /**
     * 定金消费
     */
    DEPOSIT_PAY("DEPOSIT_PAY", "订金消费"),

    /**
     * 储值卡(第三方资产)
     */
    THIRD_MEMBER_CARD("THIRD_MEMBER_CARD", "三方余额资产")

    ;

    /**
     * Read by getPayModeTypeByCode. It equals the constant name for every mode except CREDIT,
     * whose code is MEMBER_CREDIT.
     */
    String code;

    String desc;

    PayModeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * A linear scan on code after the ObjectUtil.isNull guard. "MEMBER_CREDIT" gives CREDIT, but
     * "CREDIT" gives null because no code is spelled that way.
     */
    public static PayModeTypeEnum getPayModeTypeByCode(String code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (PayModeTypeEnum payModeTypeEnum : PayModeTypeEnum.values()) {
            if (payModeTypeEnum.code.equals(code)) {
                return payModeTypeEnum;
            }
        }
        return null;
    }

    /**
     * Matches on name() instead, so "CREDIT" gives CREDIT and "MEMBER_CREDIT" gives null. Empty
     * input or an unknown name also gives null.
     */
    public static PayModeTypeEnum getPayModeTypeByName(String name) {
        if (StringUtil.isEmpty(name)) {
            return null;
        }
        for (PayModeTypeEnum payModeTypeEnum : PayModeTypeEnum.values()) {
            if (payModeTypeEnum.name().equals(name)) {
                return payModeTypeEnum;
            }
        }
        return null;
    }
}
