/*
 * Names the three states of a scheduled task: waiting, succeeded and failed. Each has a string
 * code and a description, and this enum has no lookup by code.
 */
package com.ralrolia.saas.kds.prod.common.enums.task;

/**
 * 调度任务状态
 */
public enum TaskStatusEnum {
    WAITING("WAITING", "待执行"),
    SUCCESS("SUCCESS", "执行成功"),
    FAIL("FAIL", "执行失败");

    private final String code;

    private final String desc;

    TaskStatusEnum(String code, String desc) {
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
