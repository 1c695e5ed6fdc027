/*
 * Lists the event groups, each with a code string and a Chinese description. It implements
 * EventGroup, so a constant can be the group that EventMessageType.getLevel returns. getByCode
 * maps a code string back to its constant by a linear scan over all values.
 */
package com.ralrolia.saas.pos.common.event;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.event.EventGroup;

public enum EventLevelEnum implements EventGroup {

    /**
     * Each code equals its constant name, so getByCode and valueOf give the same constant for any
     * existing name. Keep that match when adding entries, or lookups by name and by code will
     * disagree.
     */
    KMS("KMS", "kds履约"),
    ORDER_KITCHEN("ORDER_KITCHEN", "订单履约"),

    TABLE("TABLE", "台位"),

    ORDER("ORDER", "订单"),
    COMMON("COMMON", "通用"),
    PAYMENT("PAYMENT", "支付"),
    PAYMENT_LOW_PRIORITY("PAYMENT_LOW_PRIORITY", "支付的低优先级任务"),
    DATA_SYNC("DATA_SYNC", "域内数据同步"),
    SYNC_DATA_FINISHED("SYNC_DATA_FINISHED", "下行数据完成"),
    ORDER_SYN("ORDER_SYN", "订单上翻"),
    TEMP_SYN("TEMP_SYN", "临时表同步正式表"),
    GOODS_SYNC("GOODS_SYNC", "商品同步"),
    GOODS_BIZ("GOODS_BIZ", "商品业务"),
    SYS_STAT("SYS_STAT", "系统统计模块"),
    DEVICE_IP_PUSH("DEVICE_IP_PUSH", "推送设备IP"),
    DEVICE_IP_REPORT("DEVICE_IP_REPORT", "设备IP上报"),
    SETTING_SYNC("SETTING_SYNC", "配置上翻或下行"),
    LAN("LAN", "本地推送"),
    CLOUD_MESSAGE("CLOUD_MESSAGE", "云端消息推送"),

    OPS_CMD("OPS_CMD", "运维"),
    OPS_MODULE("OPS_MODULE", "OPS模块"),

    OPEN_PLATFORM("OPEN_PLATFORM", "二代码模块"),
    OPEN_PLATFORM_LOW_PRIORITY("OPEN_PLATFORM_LOW_PRIORITY", "二代码低优先级模块"),
    ACCOUNT_LOW_PRIORITY("ACCOUNT_LOW_PRIORITY", "账号低优先级模块"),
    MESSAGE("MESSAGE", "消息"),
    BIZ_STAT("BIZ_STAT", "业务统计"),
    HISTORY_ORDER_SYNC("HISTORY_ORDER_SYNC", "历史订单同步"),
    ORDER_FAIL_OVER("ORDER_FAIL_OVER", "订单容灾备份"),
    COMMON_ORDER_NETWORK_TASK("COMMON_ORDER_NETWORK_TASK", "订单网络通用任务"),
    COMMON_ORDER_OFFLINE_TASK("COMMON_ORDER_OFFLINE_TASK", "订单离线任务"),
    KITCHEN_PRINT("KITCHEN_PRINT", "履约打印"),
    KITCHEN_PRINT_ASYNC("KITCHEN_PRINT_ASYNC", "履约打印回执"),
    COMPATIBLE_SERVICE("COMPATIBLE_SERVICE", "兼容服务"),
    KITCHEN_BIZ("KITCHEN_BIZ", "履约业务"),
    KITCHEN_TASK("KITCHEN_TASK", "履约任务"),
    POS_SEQUENCE("POS_SEQUENCE", "POS流水号"),
    ORDER_CLEAN("ORDER_CLEAN", "订单清理"),
    SELF_BUILD_MSG_BOX("SELF_BUILD_MSG_BOX", "商户自建消息盒子"),
    TAKEOUT("TAKEOUT", "平台外卖订单"),
    BASE_SDK("BASE_SDK", "基础SDK"),

    /**
     * The lone semicolon after the trailing comma lets new constants be appended above it without
     * editing the previous line.
     */
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    EventLevelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null, rather than throwing, when code fails StringUtil.isNotBlank or matches no
     * constant, so callers must handle null. The scan walks values() in declaration order and
     * returns the first constant whose code StringUtil.equals reports as equal.
     */
    public static EventLevelEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (EventLevelEnum ele : EventLevelEnum.values()) {
                if (StringUtil.equals(ele.code, code)) {
                    return ele;
                }
            }
        }
        return null;
    }
}
