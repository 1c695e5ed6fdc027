/*
 * Lists the internal event types, each with a code equal to its constant name, a description and
 * the EventGroup whose executor, set up in EventConfig, runs it. Of the 27 constants, six use
 * DATA_SYNC, one uses PRINT and the rest use COMMON; none uses FULFILL. Because the six DATA_SYNC
 * types share one thread with a one-slot, discarding queue, a burst of them can lose all but two
 * pending tasks.
 */
package com.ralrolia.saas.kds.common.event;

import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.event.EventGroup;

public enum EventTypeEnum implements EventMessageType {
    KPOS_KITCHEN_CHANGE("KPOS_KITCHEN_CHANGE", "订单履约消息变更", EventGroupEnum.COMMON),
    PULL_AGREEMENT_INFO("PULL_AGREEMENT_INFO", "拉取续约信息", EventGroupEnum.COMMON),
    /**
     * DATA_SYNC: shares the discarding single-slot executor with the other five sync types, so it
     * can be dropped while two of them are pending.
     */
    KDS_DATA_SYNC("KDS_DATA_SYNC", "KDS数据同步", EventGroupEnum.DATA_SYNC),
    /**
     * The scheduled trigger runs on COMMON, not DATA_SYNC, so it is never discarded by the sync
     * executor's policy.
     */
    KDS_DATA_SYNC_CRON("KDS_DATA_SYNC_CRON", "KDS数据同步定时任务", EventGroupEnum.COMMON),
    LOCAL_IP_REPORT("LOCAL_IP_REPORT", "ip报告", EventGroupEnum.COMMON),
    BIZ_CONFIT_SYNC("BIZ_CONFIT_SYNC", "同步KDS业务配置", EventGroupEnum.DATA_SYNC),
    KDS_SCHEDULE_TASK_EVENT("KDS_SCHEDULE_TASK_EVENT", "kds调度任务", EventGroupEnum.DATA_SYNC),
    COMPARABLE_CHECK_NOTICE("COMPARABLE_CHECK_NOTICE", "Kpos版本兼容消息", EventGroupEnum.COMMON),
    /**
     * Distinct from AccsEventEnum.ONPOS_KITCHEN_CHANGE: same name, but this one runs on COMMON
     * rather than FULFILL.
     */
    ONPOS_KITCHEN_CHANGE("ONPOS_KITCHEN_CHANGE", "onpos订单履约消息变更", EventGroupEnum.COMMON),
    KDS_FULFILL_EVENT_CHANGE("KDS_FULFILL_EVENT_CHANGE", "kds履约事件改变", EventGroupEnum.COMMON),
    PUSH_KDS_CLIENT("PUSH_KDS_CLIENT", "推送kds客户端消息", EventGroupEnum.COMMON),
    FULFILL_ORDER_UPLOAD("FULFILL_ORDER_UPLOAD", "履约订单数据上翻", EventGroupEnum.COMMON),
    KDS_LAN_MESSAGE_RECEIPT("KDS_LAN_MESSAGE_RECEIPT", "KDS推送消息回执", EventGroupEnum.COMMON),
    /**
     * The only PRINT constant, so it alone uses the print executor.
     */
    KDS_PRINT("KDS_PRINT", "KDS打印票据", EventGroupEnum.PRINT),
    KDS_SPEECH("KDS_SPEECH", "KDS语音播报", EventGroupEnum.COMMON),
    PUSH_FULFILL("PUSH_FULFILL", "推送履约状态到履约中心", EventGroupEnum.COMMON),
    SMART_ALLOCATION("SMART_ALLOCATION", "智能分配", EventGroupEnum.COMMON),
    STATION_DELETE("STATION_DELETE", "删除站点", EventGroupEnum.COMMON),
    KDS_LOCAL_SYNC("KDS_LOCAL_SYNC", "设置同步", EventGroupEnum.DATA_SYNC),
    SYNC_SETTING_STATION_FINISHED("SYNC_SETTING_STATION_FINISHED", "同步站点数据结束", EventGroupEnum.COMMON),
    INSERT_KDS_ORDER_SYNC_RECORD_EVENT("INSERT_KDS_ORDER_SYNC_RECORD_EVENT", "kds订单同步记录插入", EventGroupEnum.DATA_SYNC),
    /**
     * Order syncs also go through DATA_SYNC and can be discarded like the other sync types.
     */
    KDS_ORDER_SYNC("KDS_ORDER_SYNC", "kds订单同步", EventGroupEnum.DATA_SYNC),
    ORDER_TEMP_CHANGE("ORDER_TEMP_CHANGE", "kds订单临时文件变更", EventGroupEnum.COMMON),
    ORDER_TEMP_CLEAR("ORDER_TEMP_CLEAR", "kds订单临时文件清理", EventGroupEnum.COMMON),
    ORDER_TEMP_SYNC_DB_TASK("ORDER_TEMP_SYNC_DB_TASK", "kds订单临时同步DB兜底任务", EventGroupEnum.COMMON),
    INIT_STALL_TASK_FLOW("INIT_STALL_TASK_FLOW", "初始化任务", EventGroupEnum.COMMON),
    NOTIFY_AND_BARRAGE_EVENT("NOTIFY_AND_BARRAGE_EVENT", "设置弹幕&提醒设备", EventGroupEnum.COMMON)
    ;
    private String code;
    private String desc;
    private EventGroup eventGroup;

    /**
     * The group is fixed per constant; moving a constant to another group changes which executor,
     * queue size and overflow behaviour apply to it.
     */
    EventTypeEnum(String code, String desc, EventGroup eventGroup) {
        this.code = code;
        this.desc = desc;
        this.eventGroup = eventGroup;
    }


    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public EventGroup getLevel() {
        return eventGroup;
    }

    @Override
    public String getDesc() {
        return desc;
    }


}
