/*
 * Two risk levels, low and warning. Each carries a code string equal to its constant name and a
 * description.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 风险等级
 */
public enum RiskLevelEnum {
    LOW("LOW", "低"),
    WARN("WARN", "预警");

    private final String code;

    private final String desc;

    RiskLevelEnum(String code, String desc) {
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
