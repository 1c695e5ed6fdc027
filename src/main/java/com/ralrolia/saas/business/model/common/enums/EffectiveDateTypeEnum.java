/*
 * Lists the two kinds of validity period, permanent or a custom date range, as code and text
 * pairs, with a lookup from code.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 有效期类型编码
 */
public enum EffectiveDateTypeEnum implements BaseEnum<String> {
    ALL("ALL", "永久有效"),
    CUSTOM("CUSTOM", "自定义日期");

    private String code;
    private String desc;

    EffectiveDateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * A null code returns null before the scan; any other value is compared exactly against each
     * code, so only "ALL" or "CUSTOM" resolve.
     */
    public static EffectiveDateTypeEnum getByCode(String code) {
        if (null == code) {
            return null;
        }
        for (EffectiveDateTypeEnum dateTypeEnum : values()) {
            if (dateTypeEnum.code.equals(code)) {
                return dateTypeEnum;
            }
        }
        return null;
    }
}
