/*
 * Print job states: in progress, succeeded or failed. Each has a code string equal to its name and
 * a description.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 打印状态
 */
public enum PrintStatusEnum {
    PRINTING("PRINTING", "打印中"),
    SUCCESS("SUCCESS", "成功"),
    FAIL("FAIL", "失败");

    private final String code;

    private final String desc;

    PrintStatusEnum(String code, String desc) {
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
