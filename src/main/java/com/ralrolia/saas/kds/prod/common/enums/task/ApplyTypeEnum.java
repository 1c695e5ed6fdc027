/*
 * Lists the application types of a scheduled task; KITCHEN_ACCESS is the only one, and it has a
 * code and a description.
 */
package com.ralrolia.saas.kds.prod.common.enums.task;

/**
 * 调度任务的应用类型
 */
public enum ApplyTypeEnum {
    KITCHEN_ACCESS("KITCHEN_ACCESS", "后厨接入");

    private final String code;

    private final String desc;

    ApplyTypeEnum(String code, String desc) {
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
