/*
 * Lists the three dinner types with code and description; getByCode returns the constant whose
 * code equals the given string exactly, and null for a blank or unmatched code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum DinnerTypeEnum {
    TO_GO("TO_GO", "自提"),
    TAKE_OUT("TAKE_OUT", "外带"),
    FOR_HERE("FOR_HERE", "堂食"),
    /**
     * The lone semicolon after a trailing comma lets further constants be appended without editing
     * the line before.
     */
    ;
    private String code;
    private String desc;

    DinnerTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static DinnerTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DinnerTypeEnum type : values()) {
            if (code.equals(type.getCode())) {
                return type;
            }
        }
        return null;
    }
}
