/*
 * Defines the fixed set of event message types used by the POS event code. Each constant carries a
 * string code, a Chinese description and an EventLevelEnum level, and callers read them through
 * the EventMessageType getters. For most constants the code string equals the constant name, but
 * not for all of them. Code and description sit in mutable fields with public setters, so their
 * current values are shared by every user of a constant. The level has no setter and keeps its
 * declared value.
 */
package com.ralrolia.saas.pos.common.event.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;

/**
 * Implementing EventMessageType lets code that accepts the interface take any of these constants.
 * Declaration order fixes ordinal() and the order of values(), so adding new constants at the end,
 * before the semicolon, keeps existing ordinals unchanged.
 */
public enum EventMessageTypeEnum implements EventMessageType {


    /**
     * Arguments are code, description and level, in that order. COMMON is the level most constants
     * use; the rest are grouped under more specific levels.
     */
    CONTAINER_UP("CONTAINER_UP", "容器up事件", EventLevelEnum.COMMON),

    CTX_STATS_CHANGE("CTX_STATS_CHANGE", "容器状态更变", EventLevelEnum.COMMON),

    MESSAGE_BOX("MESSAGE_BOX", "消息盒子", EventLevelEnum.COMMON),

    NOTIFY_CENTER("NOTIFY_CENTER", "通知中心", EventLevelEnum.COMMON),

    NOTIFY_READ("NOTIFY_READ", "消息已读", EventLevelEnum.COMMON),

    UN_NOTIFY_READ("UN_NOTIFY_READ", "消息未读", EventLevelEnum.COMMON),

    CONTRACT_OVERDUE("CONTRACT_OVERDUE", "合同到期", EventLevelEnum.COMMON),

    /**
     * LAN level, also used by COMPARABLE_CHECK_NOTICE.
     */
    MESSAGE_TRANSFER("MESSAGE_TRANSFER", "消息转发", EventLevelEnum.LAN),

    PUSH_SYNC_NOTIFY("PUSH_SYNC_NOTIFY", "push通知", EventLevelEnum.COMMON),

    PUSH_DATA_SYNC("PUSH_DATA_SYNC", "push数据同步", EventLevelEnum.COMMON),

    ALARM_CLOCK("ALARM_CLOCK", "闹钟事件", EventLevelEnum.COMMON),

    SYNC_DOWN_RATE("SYNC_DOWN_RATE", "同步下行频率", EventLevelEnum.COMMON),

    /**
     * This constant and SAAS_DATA_LINK_FILE_CLEAN, ACCS_SYNC_DOWN_MARKETING and
     * TASK_SYNC_DOWN_MARKETING share the DATA_SYNC level.
     */
    SAAS_DATA_LINK("SAAS_DATA_LINK", "域内同步中心", EventLevelEnum.DATA_SYNC),

    SAAS_DATA_LINK_FILE_CLEAN("SAAS_DATA_LINK_FILE_CLEAN", "删除同步文件事件", EventLevelEnum.DATA_SYNC),

    TAKE_ORDER_NOTIFY("TAKE_ORDER_NOTIFY", "取餐叫号", EventLevelEnum.COMMON),

    TAKE_ORDER_NOTIFY_FINISH("TAKE_ORDER_NOTIFY_FINISH", "叫号结束", EventLevelEnum.COMMON),

    /**
     * The level enum has a member with the same name as this constant.
     * SYNC_DATA_IN_COMPATIBLE_NOTICE uses the same level.
     */
    SYNC_DATA_FINISHED("SYNC_DATA_FINISHED", "同步数据完成事件", EventLevelEnum.SYNC_DATA_FINISHED),

    /**
     * Has the same description as FULFILL but a different level (COMMON against KITCHEN_PRINT).
     * Descriptions are not unique, so identify a type by its code or constant rather than by
     * getDesc().
     */
    NEW_PRINT_TEMPLATE_OBJECT("NEW_PRINT_TEMPLATE_OBJECT", "履约", EventLevelEnum.COMMON),

    PAY_ONLINE_ROUND_ROBIN("PAY_ONLINE_ROUND_ROBIN", "在线任务轮询事件", EventLevelEnum.PAYMENT),

    PAY_ONLINE_TASK_CLEAR("PAY_ONLINE_TASK_CLEAR", "在线任务清除事件", EventLevelEnum.PAYMENT),

    ACCS_SYNC_DOWN_MARKETING("ACCS_SYNC_DOWN_MARKETING", "营销accs同步下行", EventLevelEnum.DATA_SYNC),

    TASK_SYNC_DOWN_MARKETING("TASK_SYNC_DOWN_MARKETING", "营销数据下行任务补偿", EventLevelEnum.DATA_SYNC),

    ORDER_CLEAN_TASK("ORDER_CLEAN_TASK", "订单清理任务", EventLevelEnum.ORDER_CLEAN),

    /**
     * Repeats the description of ORDER_CLEAN_TASK but uses COMMON instead of ORDER_CLEAN. The two
     * constants differ only in code and level.
     */
    ORDER_SYN_RECORD_CLEAN_TASK("ORDER_SYN_RECORD_CLEAN_TASK", "订单清理任务", EventLevelEnum.COMMON),

    ORDER_TEMP_SYN_TASK("ORDER_TEMP_SYN_TASK", "订单临时表同步到正式表补偿任务", EventLevelEnum.COMMON),

    /**
     * The code string is QR_ORDER_CLEAN_TASK, not the constant name. Matching on name() and
     * matching on getCode() give different strings for this constant.
     */
    QR_ORDER_CLEAR_TASK("QR_ORDER_CLEAN_TASK", "扫码订单清理任务", EventLevelEnum.OPEN_PLATFORM_LOW_PRIORITY),

    QR_POLL_NOT_PUSH_SUCCESS_ORDER_TASK("QR_POLL_NOT_PUSH_SUCCESS_ORDER_TASK", "二代码轮询退单失败的订单", EventLevelEnum.OPEN_PLATFORM_LOW_PRIORITY),

    NETWORK_TIME_OUT_RETRY_ORDER_TASK("NETWORK_TIME_OUT_RETRY_ORDER_TASK", "二代码接单网络超时补偿任务", EventLevelEnum.OPEN_PLATFORM_LOW_PRIORITY),

    UN_HANDLE_QR_ORDER_REMIND_TASK("UN_HANDLE_QR_ORDER_REMIND_TASK", "二代码订单未接单提醒任务", EventLevelEnum.OPEN_PLATFORM_LOW_PRIORITY),

    ASYNC_UPLOAD_ACCOUNT_LOGS_TASK("ASYNC_UPLOAD_ACCOUNT_LOGS_TASK", "账号异步上传登录日志补偿任务", EventLevelEnum.ACCOUNT_LOW_PRIORITY),

    /**
     * As with QR_ORDER_CLEAR_TASK, the code string ends in CLEAN_TASK while the constant name ends
     * in CLEAR_TASK.
     */
    TAKEOUT_ORDER_CLEAR_TASK("TAKEOUT_ORDER_CLEAN_TASK", "外卖订单清理任务", EventLevelEnum.COMMON),

    CHECK_AUTO_ACCEPT_TAKEOUT_ORDER("CHECK_AUTO_ACCEPT_TAKEOUT_ORDER", "补偿外卖自动接失败的单", EventLevelEnum.COMMON),

    TAKEOUT_SERVICE_STATUS_UPDATE("TAKEOUT_SERVICE_STATUS_UPDATE", "外卖服务状态变更", EventLevelEnum.COMMON),

    ACCS_FIX_ORDER("ACCS_FIX_ORDER", "ACCS修复订单数据", EventLevelEnum.COMMON),

    FIXED_ORDER_DATE("FIXED_ORDER_DATE", "修复订单日期", EventLevelEnum.COMMON),

    ACCS_FIX_TEMP_ORDER("ACCS_FIX_TEMP_ORDER", "修复临时表数据", EventLevelEnum.COMMON),

    ACCS_BATCH_UPLOAD("ACCS_BATCH_UPLOAD", "批量订单上翻", EventLevelEnum.COMMON),

    ACCS_BATCH_DOWNLOAD("ACCS_BATCH_DOWNLOAD", "批量订单下拉", EventLevelEnum.COMMON),

    /**
     * First of the OPS_CMD constants. That level also covers the other OPS_ data and sync
     * commands, DEVICE_OPERATE, CLOSE_CLOUD_RELOAD and UPLOAD_SMART_PRINTER.
     */
    OPS_DATA_FIX("OPS_DATA_FIX", "数据修复", EventLevelEnum.OPS_CMD),

    SYS_STAT("SYS_STAT", "POS系统统计", EventLevelEnum.SYS_STAT),

    OPS_DATA_SYN("OPS_DATA_SYN", "数据同步", EventLevelEnum.OPS_CMD),

    /**
     * UPLOAD_SMART_PRINTER reuses this description under the same OPS_CMD level. Only their codes
     * tell the two apart.
     */
    OPS_ORDER_SYN("OPS_ORDER_SYN", "数据上翻", EventLevelEnum.OPS_CMD),

    OPS_SWTICH_SYN("OPS_SWTICH_SYN", "switch同步", EventLevelEnum.OPS_CMD),

    OPS_SYSTEM_CHECK("OPS_SYSTEM_CHECK", "系统时间检查", EventLevelEnum.OPS_CMD),

    OPS_OPEN_CLOUD_CONFIG_SYN("OPS_OPEN_CLOUD_CONFIG_SYN", "云端LocalServer切换配置同步", EventLevelEnum.OPS_CMD),

    /**
     * LOCAL_IP_REPORT and DEVICE_IP_NOTIFY have separate levels, DEVICE_IP_REPORT and
     * DEVICE_IP_PUSH. DEVICE_AGREEMENT_CHECK_TASK shares DEVICE_IP_PUSH.
     */
    LOCAL_IP_REPORT("LOCAL_IP_REPORT", "设备IP上报", EventLevelEnum.DEVICE_IP_REPORT),

    DEVICE_OPERATE("DEVICE_OPERATE", "设备OPS操作", EventLevelEnum.OPS_CMD),

    DEVICE_IP_NOTIFY("DEVICE_IP_NOTIFY", "设备IP通知", EventLevelEnum.DEVICE_IP_PUSH),

    SYN_UN_FINISH_ORDER_PAY("SYN_UN_FINISH_ORDER_PAY","未完成订单数据初始化",EventLevelEnum.ORDER),

    SYN_SELF_TAKEOUT_FINISH_ORDER("SYN_SELF_TAKEOUT_FINISH_ORDER","自外卖已完结临时订单数据初始化",EventLevelEnum.OPEN_PLATFORM),

    FULL_ORDER_REFUND("FULL_ORDER_REFUND","全单退的退单中状态扫描任务",EventLevelEnum.ORDER),

    TAKEOUT_FINISH_RECONCILIATION("TAKEOUT_FINISH_RECONCILIATION","外卖订单对账完成",EventLevelEnum.ORDER),

    SAAS_DATA_LINK_CONTINGENCY("SAAS_DATA_LINK_CONTINGENCY","下行数据应急",EventLevelEnum.ORDER),

    TEMP_ORDER_CLEAN_TASK("TEMP_ORDER_CLEAN_TASK","临时表订单数据清理任务",EventLevelEnum.ORDER),

    MESSAGE_TRACE_CLEAR_TASK("MESSAGE_TRACE_CLEAR_TASK","消息轨迹清理任务",EventLevelEnum.MESSAGE),

    SYNC_HISTORY_ORDER_TASK("SYNC_HISTORY_ORDER_TASK","同步历史订单任务",EventLevelEnum.HISTORY_ORDER_SYNC),

    CLOSE_CLOUD_RELOAD("CLOSE_CLOUD_RELOAD", "云端服务关闭触发重现加载模块", EventLevelEnum.OPS_CMD),

    /**
     * OPS_MODULE level, shared with OPS_SCHEDULED_OPTIMIZE_TABLE, OPS_SQLITE_FIX and
     * SQLITE_CRYPT_GRAY_TASK.
     */
    OPS_AUTO_DATA_CHECK("OPS_AUTO_DATA_CHECK", "LS本地数据核对", EventLevelEnum.OPS_MODULE),

    OPS_SCHEDULED_OPTIMIZE_TABLE("OPS_SCHEDULED_OPTIMIZE_TABLE", "OPS数据库全量碎片整理", EventLevelEnum.OPS_MODULE),

    OPS_SQLITE_FIX("OPS_SQLITE_FIX", "sqlite数据库修复", EventLevelEnum.OPS_MODULE),

    TAKE_OUT_LOG_MESSAGE("TAKE_OUT_LOG_MESSAGE", "外卖日志消息写入", EventLevelEnum.ORDER),

    /**
     * This and the next five CLUSTER_ constants are the six members at ORDER_FAIL_OVER level.
     */
    CLUSTER_DEVICE_JOIN("CLUSTER_DEVICE_JOIN", "设备加入", EventLevelEnum.ORDER_FAIL_OVER),

    CLUSTER_DEVICE_HEARTBEAT("CLUSTER_DEVICE_HEARTBEAT", "设备心跳检查", EventLevelEnum.ORDER_FAIL_OVER),

    CLUSTER_DEVICE_JOINED("CLUSTER_DEVICE_JOINED", "设备加入完成", EventLevelEnum.ORDER_FAIL_OVER),

    CLUSTER_START("CLUSTER_START", "启动集群", EventLevelEnum.ORDER_FAIL_OVER),

    CLUSTER_RECOVER_ORDERS("CLUSTER_RECOVER_ORDERS", "通过本地容灾恢复订单", EventLevelEnum.ORDER_FAIL_OVER),

    CLUSTER_BACKUP_ORDERS_COMPENSATE("CLUSTER_BACKUP_ORDERS_COMPENSATE", "本地容灾订单补充任务", EventLevelEnum.ORDER_FAIL_OVER),

    FINISH_ORDER_ERR_MSG("FINISH_ORDER_ERR_MSG", "完结订单异常消息", EventLevelEnum.ORDER),

    MATERIAL_EXPIRE_NOTIFY("MATERIAL_EXPIRE_NOTIFY", "物料过期提醒消息", EventLevelEnum.COMMON),

    COMMON_ORDER_TASK_INIT_CACHE_MSG("COMMON_ORDER_TASK_INIT_CACHE_MSG", "通用订单任务初始化缓存消息", EventLevelEnum.ORDER),

    TAKEOUT_ORDER_TASK_RETRY("TAKEOUT_ORDER_TASK_RETRY", "外卖订单重试任务", EventLevelEnum.COMMON),
    COMPARABLE_CHECK_NOTICE("COMPARABLE_CHECK_NOTICE", "要求前端来查询设备是否兼容通知", EventLevelEnum.LAN),

    /**
     * Printer-related types are split across two levels. PRINTER_STATE,
     * FULFILL_PRINT_FAILED_EVENT, FULFILL_BACKFLOW and SMART_PRINT_STATE_RESULT use
     * KITCHEN_PRINT_ASYNC, while FULFILL and FULFILL_PRINT_EVENT use KITCHEN_PRINT.
     */
    PRINTER_STATE("PRINTER_STATE", "打印机状态检测事件", EventLevelEnum.KITCHEN_PRINT_ASYNC),

    FULFILL("FULFILL", "履约", EventLevelEnum.KITCHEN_PRINT),

    FULFILL_PRINT_EVENT("FULFILL_PRINT_EVENT", "打印事件", EventLevelEnum.KITCHEN_PRINT),

    FULFILL_PRINT_FAILED_EVENT("FULFILL_PRINT_FAILED_EVENT", "打印中心打印失败事件", EventLevelEnum.KITCHEN_PRINT_ASYNC),

    ORDER_ITEM_FULFILL_FAILED_EVENT("ORDER_ITEM_FULFILL_FAILED_EVENT", "商品履约失败，履约给订单批量消费的消息", EventLevelEnum.COMMON),

    /**
     * KMS level, shared with FULFILL_STATUS_NOTIFY_EVENT and FULFILL_WORK_MODE_STATUS.
     */
    FULFILL_KMS_EVENT("FULFILL_KMS_EVENT", "KMS事件", EventLevelEnum.KMS),

    FULFILL_STATUS_NOTIFY_EVENT("FULFILL_STATUS_NOTIFY_EVENT", "履约状态变更通知", EventLevelEnum.KMS),

    FULFILL_BACKFLOW("FULFILL_BACKFLOW", "履约打印回执", EventLevelEnum.KITCHEN_PRINT_ASYNC),

    /**
     * This constant and COMMON_ORDER_OFFLINE_TASK each have a level member of the same name, so
     * each is the only type at its level.
     */
    COMMON_ORDER_NETWORK_TASK("COMMON_ORDER_NETWORK_TASK", "通用订单网络操作任务", EventLevelEnum.COMMON_ORDER_NETWORK_TASK),

    COMMON_ORDER_OFFLINE_TASK("COMMON_ORDER_OFFLINE_TASK", "通用订单离线操作任务", EventLevelEnum.COMMON_ORDER_OFFLINE_TASK),

    SYNC_DATA_IN_COMPATIBLE_NOTICE("SYNC_DATA_IN_COMPATIBLE_NOTICE", "同步下行数据数据不兼容通知", EventLevelEnum.SYNC_DATA_FINISHED),

    TAKEOUT_NEW_ORDER_TASK_RETRY("TAKEOUT_NEW_ORDER_TASK_RETRY", "外卖新订单重试任务", EventLevelEnum.COMMON),

    SELL_TAKEOUT_NETWORK_RETRY_ORDER_TASK("SELL_TAKEOUT_NETWORK_RETRY_ORDER_TASK", "自外卖接单网络超时补偿任务", EventLevelEnum.OPEN_PLATFORM_LOW_PRIORITY),

    CLOUD_PULL_ORDER_RETRY_ORDER_TASK("CLOUD_PULL_ORDER_RETRY_ORDER_TASK", "二代码云端推单补偿任务", EventLevelEnum.OPEN_PLATFORM_LOW_PRIORITY),

    FEE_INTENSITY("FEE_INTENSITY", "费力度调查消息", EventLevelEnum.COMMON),

    DELIVERY_ORDER_RETRY_TASK("DELIVERY_ORDER_RETRY_TASK", "配送单业务重试", EventLevelEnum.OPEN_PLATFORM_LOW_PRIORITY),

    MODIFY_ORDER_REFUNDED("MODIFY_ORDER_REFUNDED", "订单轮询修改订单已退款消息", EventLevelEnum.ORDER),

    /**
     * The code string keeps the spelling of the constant name exactly. Any match against it must
     * use NET_HEARBERT as written.
     */
    NET_HEARBERT("NET_HEARBERT", "网络心跳检查", EventLevelEnum.BIZ_STAT),

    TAKEOUT_UNCONFIRMED_NOTIFICATION_TASK("TAKEOUT_UNCONFIRMED_NOTIFICATION_TASK", "平台外卖接单即将超时提醒任务", EventLevelEnum.COMMON),

    TAKEOUT_MEMO_CHANGE_EVENT("TAKEOUT_MEMO_CHANGE_EVENT", "平台外卖订单备注变更event", EventLevelEnum.COMMON),

    TAKEOUT_ORDER_CHANGE_EVENT("TAKEOUT_ORDER_CHANGE_EVENT", "平台外卖订单变更event", EventLevelEnum.COMMON),

    SUPPLY_BOM_OPERATE("SUPPLY_BOM_OPERATE","供应链配方工具消息",EventLevelEnum.COMMON),

    LQUEUE_TASK("LQUEUE_TASK", "消息中心任务", EventLevelEnum.COMMON),

    POS_SEQUENCE_CHANGE_EVENT("POS_SEQUENCE_CHANGE_EVENT", "序号变更事件", EventLevelEnum.COMMON),

    POS_SEQUENCE_CLEAR_EVENT("POS_SEQUENCE_CLEAR_EVENT", "序号清理事件", EventLevelEnum.COMMON),

    POS_SEQUENCE_SYNC_EVENT("POS_SEQUENCE_SYNC_EVENT", "序号同步上云事件", EventLevelEnum.COMMON),

    LS_PROXY_STATE_CHANGE("LS_PROXY_STATE_CHANGE", "LS网络代理变动", EventLevelEnum.COMMON),

    LS_PROXY_TCP_HEARTBEAT("LS_PROXY_TCP_HEARTBEAT", "LS网络代理TCP连接心跳", EventLevelEnum.COMMON),

    ORDER_CHANGE_MSG_RETRY_TASK("ORDER_CHANGE_MSG_RETRY_TASK", "订单状态变化消息发送重试任务", EventLevelEnum.OPEN_PLATFORM_LOW_PRIORITY),

    SELF_TAKE_OUT_REFUND_APPLY_TASK("SELF_TAKE_OUT_REFUND_APPLY_TASK", "自外卖退款申请单拉取重试任务", EventLevelEnum.OPEN_PLATFORM_LOW_PRIORITY),

    NET_PROXY_COST("NET_PROXY_COST", "网络容灾统计", EventLevelEnum.COMMON),
    
    TAKEOUT_ORDER_TASK_EXECUTE("TAKEOUT_ORDER_TASK_EXECUTE", "平台外卖任务立即执行", EventLevelEnum.COMMON),

    METRIC_REPORT("METRIC_REPORT", "性能指标上报", EventLevelEnum.COMMON),
    POS_IP_CHANGE_NOTIFY_PRINTER("POS_IP_CHANGE_NOTIFY_PRINTER", "POS IP变更通知打印机", EventLevelEnum.COMMON),
    
    SOFT_VERSION_REPORT("SOFT_VERSION_REPORT", "软件版本上报", EventLevelEnum.OPEN_PLATFORM_LOW_PRIORITY),

    /**
     * Same description and level as OPS_ORDER_SYN. See the note there.
     */
    UPLOAD_SMART_PRINTER("UPLOAD_SMART_PRINTER", "数据上翻", EventLevelEnum.OPS_CMD),
    
    FULFILL_WORK_MODE_STATUS("FULFILL_WORK_MODE_STATUS", "工作模式状态变更", EventLevelEnum.KMS),
    
    SELF_BUILD_MSG_BOX_PULL("SELF_BUILD_MSG_BOX_PULL", "自建消息盒子拉取", EventLevelEnum.SELF_BUILD_MSG_BOX),

    SMART_PRINT_STATE_RESULT("SMART_PRINT_STATE_RESULT", "智能打印状态结果", EventLevelEnum.KITCHEN_PRINT_ASYNC),

    DEVICE_AGREEMENT_CHECK_TASK("DEVICE_AGREEMENT_CHECK_TASK", "设备合约检测任务", EventLevelEnum.DEVICE_IP_PUSH),
    SLAVE_POS_ORDER_CLEAR_TASK("SLAVE_POS_ORDER_CLEAR_TASK", "从POS订单清理任务", EventLevelEnum.ORDER_CLEAN),

    SQLITE_CRYPT_GRAY_TASK("SQLITE_CRYPT_GRAY_TASK", "sqlite加密灰度任务", EventLevelEnum.OPS_MODULE),
    /**
     * Last constant, ended by the semicolon. New constants go before it, each followed by a comma.
     */
    DATA_UPLOAD_RETRY_TASK("DATA_UPLOAD_RETRY_TASK", "LS数据上翻重试任务", EventLevelEnum.BASE_SDK);

    /**
     * Not final, and changed by setCode. The value read by getCode is whatever was last set, or
     * the constructor argument if setCode was never called.
     */
    private String code;

    /**
     * Not final, and changed by setDesc in the same way as code.
     */
    private String desc;

    /**
     * Has no setter, so it always holds the value passed at construction.
     */
    private EventLevelEnum level;

    /**
     * Runs once per constant when the enum class initializes. Enum constructors are implicitly
     * private, so no instances exist beyond the declared constants.
     */
    EventMessageTypeEnum(String code, String desc, EventLevelEnum level) {
        this.code = code;
        this.desc = desc;
        this.level = level;
    }


    @Override
    public String getCode() {
        // Returns the field as it stands now. Because each constant is a single instance per class
        // loader, a prior setCode anywhere changes what every caller sees here.
        return code;
    }

    /**
     * Overwrites the code on the shared constant instance. It is not part of EventMessageType and
     * affects all later getCode calls for this constant.
     */
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getDesc() {
        // Returns the Chinese label held in desc, reflecting any earlier setDesc call.
        return desc;
    }

    public void setDesc(String desc) {
        // Replaces the description for every user of this constant, like setCode.
        this.desc = desc;
    }

    @Override
    public EventLevelEnum getLevel() {
        // Returns the level given in the constructor. Unlike code and desc, this value cannot be
        // changed after class initialization.
        return level;
    }

}
