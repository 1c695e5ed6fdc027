/*
 * Classifies errors by kind, each kind carrying a one-letter code and a description, with
 * getByCode turning a stored code back into its constant.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 错误类型枚举
 *
 */
public enum  ErrorTypeEnum {
    BUSINESS("B", "业务错误"),
    PARAMETER("P", "参数错误"),
    CONTEXT("C", "上下文错误"),
    DATABASE("D", "数据库错误"),
    ZBRD("Z", "ZBRD错误"),
    FILE("F", "IO错误"),
    HSF("H", "HSF错误"),
    NETWORK("N", "网络错误"),
    OTHER("O", "其他错误"),
    TAIR("T", "Tair错误"),
    SYSTEM("S", "SYSTEM错误"),
    SUCCESS("Y", "SUCCESS")
    ;

    private String code;
    private String desc;

    ErrorTypeEnum(String code, String desc) {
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
     * 根据code获取枚举
     */
    public static ErrorTypeEnum getByCode(String code) {
        // Blank input returns null before the scan; otherwise codes match case-sensitively, so "b"
        // finds nothing while "B" yields BUSINESS.
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ErrorTypeEnum ete : values()) {
            if (ete.getCode().equals(code)) {
                return ete;
            }
        }
        return null;
    }
}
