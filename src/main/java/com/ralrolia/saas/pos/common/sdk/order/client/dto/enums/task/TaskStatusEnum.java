/*
 * Defines the four task states, each with a string code equal to its constant name and a
 * description. It also groups those codes into two lists. INIT and FAIL are not final, while
 * SUCCESS and CANCEL are final, so together the two lists cover every constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.task;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 任务状态枚举
 */
public enum TaskStatusEnum {
    INIT("INIT", "初始化"),
    FAIL("FAIL", "失败"),
    CANCEL("CANCEL", "取消"),
    SUCCESS("SUCCESS", "成功");

    private String code;
    private String desc;

    private TaskStatusEnum(String code, String desc) {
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
     * Builds a new mutable list on each call, so a caller that changes it does not affect other
     * callers. FAIL is in this list, so a failed task does not count as finished.
     */
    public static List<String> queryNotFinalStatusList(){
        List<String> taskStatusList = Lists.newArrayList();
        // 初始化
        taskStatusList.add(TaskStatusEnum.INIT.getCode());
        // 执行失败
        taskStatusList.add(TaskStatusEnum.FAIL.getCode());
        return taskStatusList;
    }

    public static List<String> queryFinalStatusList(){
        List<String> taskStatusList = Lists.newArrayList();
        // 执行成功
        taskStatusList.add(TaskStatusEnum.SUCCESS.getCode());
        // 已取消
        taskStatusList.add(TaskStatusEnum.CANCEL.getCode());
        return taskStatusList;
    }
}
