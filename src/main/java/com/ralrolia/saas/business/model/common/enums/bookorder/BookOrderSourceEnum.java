/*
 * Identifies the channel a booking order came from: POS, KM or the open platform. Each constant
 * carries a string code, a numeric-style value string and a Chinese description.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 预订单来源枚举
 *
 */
public enum BookOrderSourceEnum implements BaseEnum<String> {
    POS("POS", "10", "POS预订"),
    KM("KM", "20", "点餐宝预订"),
    OPEN("OPEN", "30", "开放平台预订");

    private final String code;
    /**
     * 来源的数值编码
     */
    private final String value;
    private final String desc;

    BookOrderSourceEnum(String code, String value, String desc) {
        this.code = code;
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Matches only the code, never the value, so getByCode("10") returns null while
     * getByCode("POS") returns POS.
     */
    public static BookOrderSourceEnum getByCode(String code) {
        for (BookOrderSourceEnum bose : BookOrderSourceEnum.values()) {
            if (bose.code.equals(code)) {
                return bose;
            }
        }
        return null;
    }
}
