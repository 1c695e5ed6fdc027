/*
 * Supplies event message types through the EventMessageType interface, each holding a code, a
 * description and an EventLevelEnum level. Every code equals its constant name and all three
 * constants use the COMMON level. The PRINTER_CHECK code also appears in
 * KitchenQueueEventTypeEnum, so the code alone does not tell which enum it came from.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;

/**
 * 消息事件枚举
 */
public enum KitchenEventTypeEnum implements EventMessageType {

    PRINTER_CHECK("PRINTER_CHECK", "打印机检测", EventLevelEnum.COMMON),
    ORDER_ITEM_FULFILL_FAILED_DELAY_TASK("ORDER_ITEM_FULFILL_FAILED_DELAY_TASK","打印中心打印失败通知处理订单更新的延迟消息", EventLevelEnum.COMMON),
    FULFILL_DELIVERY_MEAL_SYNC("FULFILL_DELIVERY_MEAL_SYNC","上翻送餐任务", EventLevelEnum.COMMON),
    ;
    private final String code;
    private final String desc;

    private final EventLevelEnum level;

    KitchenEventTypeEnum(String code, String desc, EventLevelEnum level) {
        this.code = code;
        this.desc = desc;
        this.level = level;
    }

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

}
