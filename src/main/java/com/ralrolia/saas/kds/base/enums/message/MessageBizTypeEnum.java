/*
 * Enumerates the message business types used by the KDS messaging. Each constant carries a code
 * string and a readable description. There is no lookup by code, so callers resolve a constant by
 * its identifier or through the enum's built-in valueOf.
 */
package com.ralrolia.saas.kds.base.enums.message;

/**
 * kds消息类型
 *
 */
public enum MessageBizTypeEnum {

    /**
     * 履约订单变动
     */
    FULFILL_ORDER_CHANGE("FULFILL_ORDER_CHANGE", "履约订单变动"),

    /**
     * 版本兼容消息
     */
    CHECK_VERSION_NOTICE("CHECK_VERSION_NOTICE", "版本兼容消息"),

    /**
     * 履约事件消息
     */
    FULFILL_EVENT_MESSAGE("FULFILL_EVENT_MESSAGE", "履约事件消息"),

    /**
     * 设置变更消息
     */
    SETTING_CHANGE("SETTING_CHANGE", "设置变更"),

    /**
     * 设备设置变更消息
     */
    DEVICE_SETTING_CHANGE("DEVICE_SETTING_CHANGE", "设备设置变更"),

    /**
     * 通知中心
     */
    NOTIFY_CENTER("NOTIFY_CENTER", "通知中心"),

    /**
     * 语音播报
     */
    FULFILL_SPEECH("FULFILL_SPEECH", "语音播报"),

    /**
     * 站点解绑
     */
    UNBIND_STATION("UNBIND_STATION", "站点解绑"),

    /**
     * 退菜提醒
     */
    REFUND_DISH_TIP("REFUND_DISH_TIP", "退菜提醒"),

    /**
     * 联台合并菜品工序变更通知
     */
    JOIN_MERGE_MSG_TIP("JOIN_MERGE_MSG_TIP", "联台合并菜品工序变更通知"),

    /**
     * 站点未绑定菜品
     */
    STATION_UNBIND_DISH("STATION_UNBIND_DISH", "站点未绑定菜品"),

    /**
     * 弹幕提醒
     */
    FULFILL_BARRAGE("FULFILL_BARRAGE", "弹幕提醒"),

    /**
     * 插入kds履约订单同步记录
     */
    INSERT_KDS_ORDER_SYNC_RECORD("INSERT_KDS_ORDER_SYNC_RECORD", "插入订单同步记录"),

    /**
     * 打印结果返回
     */
    PRINT_FAIL_TIP("PRINT_FAIL_TIP", "打印结果返回"),

    /**
     * 订单文件变更
     */
    ORDER_TEMP_CHANGE("ORDER_TEMP_CHANGE", "订单文件变更"),
    /**
     * The lone semicolon ends the constant list, so a new type can be appended above it without
     * editing the previous line's trailing comma.
     */
    ;

    /**
     * In every constant this string equals the constant's own identifier, so getName() returns the
     * same text as the built-in name().
     */
    private final String name;
    private final String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    MessageBizTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
