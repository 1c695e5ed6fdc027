/*
 * Defines the fulfillment error codes, each binding a code string spelled like its constant name,
 * a user-facing Chinese message and a MonitorLevelEnum level, and exposes all three through the
 * LevelErrorCode interface. Five constants carry ERROR, one carries WARN and five carry IGNORE, so
 * changing a level changes how that failure is graded wherever the level is read.
 */
package com.ralrolia.saas.fulfill.common.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum FulfillErrorCode implements LevelErrorCode {
    SASS_GW_ERROR("SASS_GW_ERROR", "网关错误，请稍后重试", MonitorLevelEnum.ERROR),
    NETWORK_ERROR("NETWORK_ERROR", "网络错误，请稍后重试", MonitorLevelEnum.ERROR),
    QUERY_ORDER_ERROR("QUERY_ORDER_ERROR", "查询订单错误", MonitorLevelEnum.ERROR),
    KPOS_ORDER_NULL("KPOS_ORDER_NULL", "kpos查询订单为空", MonitorLevelEnum.ERROR),
    TASK_EXPIRE("TASK_EXPIRE", "任务已过期", MonitorLevelEnum.WARN),
    MEAL_OUT_ERROR("MEAL_OUT_ERROR", "外卖出餐失败", MonitorLevelEnum.IGNORE),
    QUERY_CALLTAKE_MEAL_ERROR("QUERY_CALLTAKE_MEAL_ERROR", "查询叫号取餐配置失败", MonitorLevelEnum.ERROR),
    NOT_SUPPORT_OPERATE_TYPE("NOT_SUPPORT_OPERATE_TYPE", "不支持的操作类型", MonitorLevelEnum.IGNORE),
    FULLFILL_DATA_LOCKED("FULLFILL_DATA_LOCKED", "业务获取锁失败", MonitorLevelEnum.IGNORE),
    NOT_PICK_MEAL("NOT_PICK_MEAL", "暂无待取餐订单", MonitorLevelEnum.IGNORE),
    NOT_TAKE_MEAL_MANUAL_MARK("NOT_TAKE_MEAL_MANUAL_MARK", "未开启手动出餐开关", MonitorLevelEnum.IGNORE);
    private final String code;

    private final String msg;

    /**
     * Severity read by LevelErrorCode consumers; IGNORE is given to cases such as a failed lock or
     * no pending pickup, while ERROR goes to gateway, network and query failures.
     */
    private final MonitorLevelEnum level;

    FulfillErrorCode(String code, String msg, MonitorLevelEnum level) {
        this.code = code;
        this.msg = msg;
        this.level = level;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
