/*
 * Search modes, fuzzy or precise, with a lookup that maps a code string back to its constant.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 搜索类型
 */
public enum SearchTypeEnum {
    FUZZY("FUZZY", "模糊搜索"),
    PRECISE("PRECISE", "精确搜索");

    private final String code;

    private final String desc;

    SearchTypeEnum(String code, String desc) {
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
     * 按code查找，找不到返回null
     */
    public static SearchTypeEnum getEnumByCode(String code) {
        // Blank input returns null without scanning. Otherwise each constant's code is compared
        // with StringUtil.equals, in declaration order.
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (SearchTypeEnum value : SearchTypeEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }
}
