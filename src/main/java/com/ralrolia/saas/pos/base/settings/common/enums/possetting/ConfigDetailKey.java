/*
 * Keys for sections of the POS configuration detail, each with a code equal to its constant name
 * and a description. There is no lookup by code, so getCode is the only link to stored text.
 * ELECTRONIC_SCALE_SETTING and CASH_BOX_SETTING share their code text with the SimpleConfigKey
 * constants of those names, whereas CARD_READER differs from CARD_READER_SETTING there.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.possetting;

public enum ConfigDetailKey {
    /**
     * 备注
     */
    MEMO("MEMO", "备注"),

    /**
     * 促销
     */
    PROMOTION("PROMOTION", "促销"),

    /**
     * 券/会员
     */
    MEMBERS("MEMBERS", "券/会员"),

    /**
     * 折扣
     */
    DISCOUNT("DISCOUNT", "折扣"),

    /**
     * 挂单
     */
    PENDING_ORDER("PENDING_ORDER", "挂单"),

    /**
     * 就餐人数
     */
    DINER_PERSON("DINER_PERSON", "就餐人数"),

    /**
     * 扫码
     */
    SCAN_CODE("SCAN_CODE", "扫码"),

    /**
     * 二维码
     */
    QR_CODE("QR_CODE", "二维码"),

    /**
     * 刷卡
     */
    SLOT_CARD("SLOT_CARD", "刷卡"),

    /**
     * 收款码
     */
    PAYMENT_CODE("PAYMENT_CODE", "收款码"),

    PAY_PROMPT("PAY_PROMPT", "支付提示音"),

    CUSTOM_PAYMENT_MERGE("CUSTOM_PAYMENT_MERGE", "自定义支付方式合并"),

    AGG_PAYMENT_CODE("AGG_PAYMENT_CODE", "一码付"),

    /**
     * 电子秤
     */
    ELECTRONIC_SCALE_SETTING("ELECTRONIC_SCALE_SETTING", "电子秤"),
    /**
     * 钱箱设置
     */
    CASH_BOX_SETTING("CASH_BOX_SETTING", "钱箱设置"),

    /**
     * 读卡器
     */
    CARD_READER("CARD_READER", "读卡器");

    private String code;
    private String desc;

    ConfigDetailKey(String code, String desc) {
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
