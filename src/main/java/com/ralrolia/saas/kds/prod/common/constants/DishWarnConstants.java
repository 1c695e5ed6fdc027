/*
 * Warning constants: warn after 15 minutes, time out after 20, and group dishes in 10-minute
 * slices.
 */
package com.ralrolia.saas.kds.prod.common.constants;

/**
 * 厨显预警常量
 */
public interface DishWarnConstants {

    Integer MAKE_PRIORITY = 1;

    Integer WORK_PRIORITY = MAKE_PRIORITY;

    // 预警阀值：分钟
    Integer WARN_LIMIT = 15;

    // 超时阀值：分钟
    Integer OUT_TIME_LIMIT = 20;

    // 时间分段聚合时间粒度（分钟）
    Integer DISH_GROUP_TIME = 10;

}
