/*
 * Error categories, each named by a one-letter code such as B for business, D for database and N
 * for network. SUCCESS uses Y, so the same enum also marks a success result.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 错误编码类型
 *
 */
public enum ErrorTypeEnum {

    /** 业务错误 */
    BUSINESS("B", "业务错误"),

    /** 参数错误 */
    PARAMETER("P", "参数错误"),

    /** 上下文错误 */
    CONTEXT("C", "上下文错误"),

    /** 数据库错误 */
    DATABASE("D", "数据库错误"),

    /** ZBRD错误 */
    ZBRD("Z", "ZBRD错误"),

    /** IO错误 */
    FILE("F", "IO错误"),

    /** HSF错误 */
    HSF("H", "HSF错误"),

    /** 网络错误 */
    NETWORK("N", "网络错误"),

    /** 其他错误 */
    OTHER("O", "其他错误"),

    /** Tair错误 */
    TAIR("T", "Tair错误"),
    /** SYSTEM错误 */
    SYSTEM("S", "SYSTEM错误"),
    /** 成功 */
    SUCCESS("Y", "SUCCESS"),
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
     * Blank input returns null. The match is case-sensitive, so "B" yields BUSINESS while "b" or
     * an unknown letter returns null.
     */
    public static ErrorTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (ErrorTypeEnum p : ErrorTypeEnum.values()) {
            if (p.getCode().equals(code)) {
                return p;
            }
        }

        return null;
    }
}
