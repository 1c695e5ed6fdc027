/*
 * Defines whether printed receipts show a promotion's rule text or its activity name. getByCode
 * maps a stored code to its constant.
 */
package com.ralrolia.business.setting.enums.print;

/**
 * 打印活动名称方式
 */
public enum PrintPromoNameWayEnum {
    PROMO_NAME("PROMO_NAME","活动规则"),//活动规则
    ACTIVITY_NAME("ACTIVITY_NAME","活动名称"),//活动名称
    ;

    private final String code;
    private final String desc;

    PrintPromoNameWayEnum(String code, String desc) {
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
     * Exact, case-sensitive code match. Null or unmatched input returns null rather than a default
     * choice.
     */
    public static PrintPromoNameWayEnum getByCode(String code) {
        for (PrintPromoNameWayEnum ppnwe : PrintPromoNameWayEnum.values()) {
            if(ppnwe.code.equals(code)) {
                return ppnwe;
            }
        }
        return null;
    }
}
