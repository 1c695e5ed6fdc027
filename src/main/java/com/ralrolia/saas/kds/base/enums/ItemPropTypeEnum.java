/*
 * Defines the kinds of item property. Each kind carries a lookup code, a separate code used in
 * print output, and a label. getEnumByCode maps incoming codes back to these constants.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ItemPropTypeEnum {
    ADDITIONAL_ITEM("ADDITIONAL_ITEM", "ADDITIONAL", "加料"), // 加料
    PRACTICE("PRACTICE", "PRACTICE", "做法"); // 做法

    private String code;
    private String printCode;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getPrintCode() {
        return printCode;
    }

    public String getDesc() {
        return desc;
    }

    ItemPropTypeEnum(String code, String printCode, String desc) {
        this.code = code;
        this.printCode = printCode;
        this.desc = desc;
    }

    /**
     * Matching ignores case, so "practice" returns PRACTICE. Only code is compared, so the print
     * code "ADDITIONAL" returns null. Blank input, as StringUtil.isBlank judges it, returns null
     * before the loop runs.
     */
    public static ItemPropTypeEnum getEnumByCode(String code) {
        if (StringUtil.isBlank(code)) return null;
        for (ItemPropTypeEnum item : ItemPropTypeEnum.values()) {
            if (item.getCode().equalsIgnoreCase(code))
                return item;
        }
        return null;
    }
}
