/*
 * Defines queue message types for the LQueueMessageType interface, each holding a code equal to
 * its constant name, a description, an EventLevelEnum level and a MessageChannelStrategy. The enum
 * only stores these values, and the four overrides return them unchanged.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import com.ralrolia.pos.common.lqueue.client.LQueueMessageType;
import com.ralrolia.pos.common.lqueue.client.MessageChannelStrategy;
import com.ralrolia.saas.pos.common.event.EventLevelEnum;

public enum KitchenQueueEventTypeEnum implements LQueueMessageType {

    PRINTER_CHECK("PRINTER_CHECK", "打印机检测", EventLevelEnum.COMMON, MessageChannelStrategy.MEMORY),

    /**
     * Only this entry and KITCHEN_PRINT_TASK_SYNC use the FILE channel, both at
     * KITCHEN_PRINT_ASYNC level; the other six use MEMORY.
     */
    FULFILL_PRINT_BACKFLOW("FULFILL_PRINT_BACKFLOW", "任务回执", EventLevelEnum.KITCHEN_PRINT_ASYNC, MessageChannelStrategy.FILE),

    KITCHEN_PRINT_TASK_SYNC("KITCHEN_PRINT_TASK_SYNC", "异步任务持久化", EventLevelEnum.KITCHEN_PRINT_ASYNC, MessageChannelStrategy.FILE),

    FULFILL_PRINT_CLEAR_DATA_TASK("FULFILL_PRINT_CLEAR_DATA_TASK", "履约打印数据清理", EventLevelEnum.COMMON, MessageChannelStrategy.MEMORY),

    FULFILL_ABNORMAL_TASK("FULFILL_ABNORMAL_TASK", "履约打印异常任务处理", EventLevelEnum.KITCHEN_PRINT_ASYNC, MessageChannelStrategy.MEMORY),

    /**
     * The only entry at KITCHEN_PRINT level; the rest use COMMON or KITCHEN_PRINT_ASYNC.
     */
    FULFILL_PRINT_RETRY_EVENT("FULFILL_PRINT_RETRY_EVENT", "履约任务重试", EventLevelEnum.KITCHEN_PRINT, MessageChannelStrategy.MEMORY),

    FULFILL_PRINT_NOTIFY_EVENT("FULFILL_PRINT_NOTIFY_EVENT", "履约打印通知", EventLevelEnum.KITCHEN_PRINT_ASYNC, MessageChannelStrategy.MEMORY),

    FULFILL_DELIVERY_MEAL_SYNC_TASK("FULFILL_DELIVERY_MEAL_SYNC_TASK", "履约送餐任务上翻", EventLevelEnum.COMMON, MessageChannelStrategy.MEMORY),
    ;
    private final String code;
    private final String desc;

    private final EventLevelEnum level;

    private final MessageChannelStrategy messageChannelStrategy;

    KitchenQueueEventTypeEnum(String code, String desc, EventLevelEnum level, MessageChannelStrategy messageChannelStrategy) {
        this.code = code;
        this.desc = desc;
        this.level = level;
        this.messageChannelStrategy = messageChannelStrategy;
    }

    @Override
    public MessageChannelStrategy messageChannelStrategy() {
        return this.messageChannelStrategy;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    @Override
    public EventLevelEnum getLevel() {
        return level;
    }
}
