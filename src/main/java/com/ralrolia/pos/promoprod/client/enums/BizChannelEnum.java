/*
 * Names the business channels that a request or order can come from. Each constant has a code and
 * a description, and every code equals its constant's name.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum BizChannelEnum {
    KB("KB", "口碑"),
    ELE("ELE", "饿了么"),
    KRY("KRY", "客如云"),
    CS("CS", "辰森"),
    MINI_POS("MINI_POS", "软POS"),
    CLOUD_SHOP("CLOUD_SHOP", "移动门店"),
    CRM_BACK("CRM_BACK", "CRM后台"),
    PAYMENT_RECEIPT("PAYMENT_RECEIPT", "聚合收单"),
    PERSONAL_CENTER("PERSONAL_CENTER", "个人中心"),
    UNKNOWN("UNKNOWN", "未知"),
    YHZ("YHZ", "银盒子"),
    YB("YB", "银豹"),
    ERDAI_MA("ERDAI_MA", "二代码"),
    KPOS("KPOS", "KPOS"),
    KMOBILE("KMOBILE", "KMOBILE"),

    ;

    private String code;
    private String desc;

    BizChannelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() and compares the given code case-sensitively. A null or unknown code returns
     * null, not UNKNOWN; for example, "kb" returns null.
     */
    public static BizChannelEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (BizChannelEnum bizChannelEnum : BizChannelEnum.values()) {
            if (code.equals(bizChannelEnum.code)) {
                return bizChannelEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
