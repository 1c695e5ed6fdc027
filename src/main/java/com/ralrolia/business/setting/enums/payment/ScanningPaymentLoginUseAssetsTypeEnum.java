/*
 * Defines how member assets are redeemed after a customer logs in through scan-to-pay: manually or
 * automatically. Accessors implement ShopSettingBaseEnum<String>, and getByCode resolves a stored
 * code back to a constant.
 */
package com.ralrolia.business.setting.enums.payment;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

/**
 * 扫码支付登录后使用会员资产方式枚举
 *
 */
public enum ScanningPaymentLoginUseAssetsTypeEnum implements ShopSettingBaseEnum<String> {
    MANUAL("MANUAL","手动核销资产并支付"),//手动
    AUTO("AUTO","自动核销资产并支付"),//自动
    ;

    private final String code;
    private final String desc;

    ScanningPaymentLoginUseAssetsTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Shares the AUTO code string with MemberCardUseAssetsTypeEnum, so which enum resolves "AUTO"
     * depends on which getByCode is called. Null or unknown codes yield null.
     */
    public static ScanningPaymentLoginUseAssetsTypeEnum getByCode(String code) {
        for (ScanningPaymentLoginUseAssetsTypeEnum spluate : ScanningPaymentLoginUseAssetsTypeEnum.values()) {
            if(spluate.code.equals(code)) {
                return spluate;
            }
        }
        return null;
    }
}
