/*
 * Static string constants naming where the platform's planned task id and its assigned robot id
 * are kept.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums.ext;

public class KitchenDeliveryTaskExtKey {
    /**
     * 表示平台方的规划任务id
     */
    public static final String THIRD_TASK_ID = "taskId";

    /**
     * 表示平台方的分配的机器人id
     */
    public static final String THIRD_ROBOT_ID = "robotId";
}
