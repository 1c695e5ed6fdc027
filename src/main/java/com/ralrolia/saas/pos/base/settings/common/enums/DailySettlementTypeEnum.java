/*
 * Enum holding one constant whose string code is spelled exactly like its name, paired with a
 * display description, both read through getters.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

/**
 * 日结方式
 */
public enum DailySettlementTypeEnum {

    DAILY_SETTLEMENT_BY_BUSINESS_DAY("DAILY_SETTLEMENT_BY_BUSINESS_DAY", "按营业日日结"),
    ;

    private final String code;

    private final String desc;

    DailySettlementTypeEnum(String code, String desc) {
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
