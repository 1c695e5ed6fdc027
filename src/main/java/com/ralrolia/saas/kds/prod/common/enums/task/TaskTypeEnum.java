/*
 * Lists scheduled task types; URGE_DISH, the only one, marks a task for urging a dish and carries
 * its code and description.
 */
package com.ralrolia.saas.kds.prod.common.enums.task;

/**
 * 调度任务类型
 */
public enum TaskTypeEnum {
    URGE_DISH("URGE_DISH", "催菜");

    private final String code;

    private final String desc;

    TaskTypeEnum(String code, String desc) {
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
