/*
 * Lists the payment notification sound switches, a master switch plus one toggle for each payment
 * scenario. Each switch is keyed by a string code from 0 to 6 and has a label.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum ToneTypeEnum {

    /**
     * Code "0" is the master switch. Codes "1" to "6" cover the individual scenarios: wallet
     * payments, table checkout, static code, pre-checkout code, cash and stored value.
     */
    PAYMENT_NOTICE_MAIN_SWITCH("0","收款提示音总开关"),

    WECHAT_ALIPAY_NOTICE("1","微信,支付宝语音提示"),

    TABLE_CHOUT_NOTICE("2","桌台结账语音提示"),

    STATIC_CODE_BROADCAST_SWITCH("3","静态码收款播报开关"),

    PRE_CODE_PAY_SWITCH("4","预结码收款播报开关"),

    CASH_PAY_SWITCH("5","现金收款播报开关"),

    MANUAL_CHARGE_PAY_SWITCH("6","储值收款播报开关"),


    ;

    private String code;

    private String desc;

    ToneTypeEnum(String code, String desc) {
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
