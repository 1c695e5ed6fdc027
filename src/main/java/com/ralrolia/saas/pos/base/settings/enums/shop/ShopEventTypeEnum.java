/*
 * Names the shop-level event messages, covering the business-close time, its scheduled jobs, and
 * delayed jobs that link dishes to ticket outlets. Each constant exposes its code, level and
 * description through the EventMessageType contract.
 */
package com.ralrolia.saas.pos.base.settings.enums.shop;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;

public enum ShopEventTypeEnum implements EventMessageType {

    /**
     * Every constant here is at COMMON level and uses its own name as its code.
     */
    BUSINESS_CLOSE_TIME("BUSINESS_CLOSE_TIME", EventLevelEnum.COMMON, "到达歇业时间"),
    BUSINESS_CLOSE_TIME_JOB("BUSINESS_CLOSE_TIME_JOB", EventLevelEnum.COMMON, "到达歇业时间任务"),
    RESET_BUSINESS_CLOSE_TIME_JOB("RESET_BUSINESS_CLOSE_TIME_JOB", EventLevelEnum.COMMON, "重置到达歇业时间任务"),
    DISH_RELATE_TICKET_REMINDER_INIT_JOB("DISH_RELATE_TICKET_REMINDER_INIT_JOB", EventLevelEnum.COMMON, "菜品初始化关联出票口延时任务"),
    DISH_RELATE_TICKET_REMINDER_JOB("DISH_RELATE_TICKET_REMINDER_JOB", EventLevelEnum.COMMON, "菜品关联出票口延时任务");

    private final String code;
    private final String desc;
    private final EventLevelEnum level;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public EventLevelEnum getLevel() {
        return level;
    }

    /**
     * The arguments run code, level, desc, which is not the order the fields are declared in, so
     * any new constant must pass the level second.
     */
    ShopEventTypeEnum(String code, EventLevelEnum level, String desc) {
        this.code = code;
        this.desc = desc;
        this.level = level;
    }
}
