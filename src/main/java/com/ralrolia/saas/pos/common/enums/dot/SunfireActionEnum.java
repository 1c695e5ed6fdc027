/*
 * Enumerates monitoring action categories, each a code plus a description, covering areas such as
 * interfaces, data sync, messaging, printing, payment, goods, accounts and devices.
 * getActionByCode resolves a code back to its constant. Every code equals its constant name except
 * one lower-case code.
 */
package com.ralrolia.saas.pos.common.enums.dot;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum SunfireActionEnum {
    INTERFACE_MONITOR("INTERFACE_MONITOR","接口监控"),
    ZBRD_MONITOR("ZBRD_MONITOR","zbrd接口监控"),
    SAASGW_MONITOR("SAASGW_MONITOR","saasgw接口监控"),
    SAAS_DATA_LINK_MONITOR("SAAS_DATA_LINK_MONITOR","DataLink监控"),
    DISCOUNT_MONITOR("DISCOUNT_MONITOR","营销监控"),
    SCHEDULED_MONITOR("SCHEDULED_MONITOR","定时任务监控"),
    SYNCHRONIZER_MONITOR("SYNCHRONIZER_MONITOR","DataLink同步器监控"),
    SYNC_V5_MONITOR("SYNC_V5_MONITOR","v5同步下行监控"),
    DAO_MONITOR("DAO_MONITOR","DAO监控"),
    LS_MONITOR("LS_MONITOR","LS监控"),

    KDS_LS_MONITOR("KDS_LS_MONITOR","KDS-LS监控"),
    EVENT_MONITOR("EVENT_MONITOR","eventbus监控"),
    PUSH_MESSAGE_MONITOR("PUSH_MESSAGE_MONITOR","消息监控"),
    /**
     * Shares its description with PUSH_MESSAGE_MONITOR, so a description does not identify a
     * constant uniquely; the code does.
     */
    ACCS_MESSAGE_MONITOR("ACCS_MESSAGE_MONITOR","消息监控"),
    LAN_MONITOR("LAN_MONITOR","LAN监控"),
    PRINT_CENTER("PRINT_CENTER","打印监控"),
    TEMP_TABLE_TO_FORM("TEMP_TABLE_TO_FORM","临时表到正式表"),
    NETWORK_MONITOR("NETWORK_MONITOR","网络变化"),
    NETWORK_STATUS_HEARBEAT("NETWORK_STATUS_HEARBEAT","网络心跳"),
    PAY_OFFLINE("PAY_OFFLINE","离线支付"),

    ORDER_LS_MONITOR("ORDER_LS_MONITOR","订单Ls监控"),
    BILL_MONITOR("BILL_MONITOR","支付监控"),
    SETTLE_MONITOR("SETTLE_MONITOR","收银台监控"),

    K_MOBILE("K_MOBILE","掌上客如云"),

    SYS_STAT("SYS_STAT","系统监控"),
    MESSAGE_CLOUD("MESSAGE_CLOUD","消息上云"),

    HAVANA_LOGIN("HAVANA_LOGIN","havana登陆"),

    UPDATE_DISH_CACHE("UPDATE_DISH_CACHE","更新商品缓存错误"),

    BASE_SETTING_MONITOR("BASE_SETTING_MONITOR","基础设置监控"),

    LS_PROFILER("LS_PROFILER","localServer埋点分析"),

    HANDOVER_MONITOR("HANDOVER_MONITOR","交班日结监控"),

    CART_MONITOR("CART_MONITOR", "购物车监控"),

    TABLE_MONITOR("TABLE_MONITOR", "桌台监控"),

    /**
     * This is the only code that differs from its constant name, being lower case. getActionByCode
     * therefore needs "waimai_order_print_monitor" and returns null for
     * "WAIMAI_ORDER_PRINT_MONITOR", and name() and getCode() give different strings for this
     * constant.
     */
    WAIMAI_ORDER_PRINT_MONITOR("waimai_order_print_monitor", "外卖监控埋点"),

    ORDER_CENTER_MONITOR("ORDER_CENTER_MONITOR", "订单中心监控"),

    BIZ_STAT("BIZ_STAT", "业务使用统计"),

    /*商品*/
    GOODS_STOCK("GOODS_STOCK", "商品沽清监控"),

    GOODS_LS("GOODS_LS", "商品LS监控"),

    GOODS_SYNC_DOWN("GOODS_SYNC_DOWN", "商品同步下行监控"),

    GOODS_CLOUD("GOODS_CLOUD", "商品云端服务监控"),

    CLOUD_LOCALSERVER_INTERFACE_MONITOR("CLOUD_LOCALSERVER_INTERFACE_MONITOR", "云端localserver接口监控"),

    DATA_MONITOR("DATA_MONITOR", "数据模块监控"),

    ACCOUNT("ACCOUNT", "账号模块监控"),

    CLIENT_DEVICE_VERSION_MATCH_MONITOR("CLIENT_DEVICE_VERSION_MATCH_MONITOR", "客户端设备版本匹配监控"),

    ACCOUNT_PERMISSION_MONITOR("ACCOUNT_PERMISSION_MONITOR", "账户权限"),

    DEVICE_AGREEMENT("DEVICE_AGREEMENT", "设备合约监控"),

    FULFILL_MONITOR("FULFILL_MONITOR", "履约监控"),

    SMART_PRINT("SMART_PRINT", "智能打印监控"),

    LS_BASE_MONITOR("LS_BASE_MONITOR", "LS-Base系统监控"),

    ORDER_SYN_MONITOR("ORDER_SYN_MONITOR", "LS上翻监控"),

    NETTY_SERVER_MONITOR("NETTY_SERVER_MONITOR", "Netty服务监控"),

    LQUEUE_RETRY_MESSAGE("LQUEUE_RETRY_MESSAGE", "LQueue消息重发"),

    BOOKING_ORDER("BOOKING_ORDER", "预订业务监控"),

    NET_GARD_DNS("NET_GARD_DNS", "dns监控"),

    LS_HISTORY_MONITOR("LS_HISTORY_MONITOR", "ls历史数据清理"),

    BIZ_METRIC("BIZ_METRIC", "业务指标采集监控"),
    PAD_ORDER("PAD_ORDER", "平板点餐业务监控"),
    KDS_EVENT_MONITOR("KDS_EVENT_MONITOR", "KDS事件监控"),

    DISCOUNT_ACCOUNT_MONITOR("DISCOUNT_ACCOUNT_MONITOR", "折扣账户监控"),

    /**
     * The lone semicolon ends the constant list, so a new constant can be added above it with a
     * trailing comma, like the others, without touching this line.
     */
    ;

    /**
     * Final fields are set once by the constructor, so a constant's code and description cannot
     * change at run time.
     */
    private final String code;

    private final String desc;

    SunfireActionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for an empty code and for any code no constant carries. A match needs an exact,
     * case-sensitive equals on the code, not on the constant name.
     */
    public static SunfireActionEnum getActionByCode(String code) {
        if(StringUtil.isEmpty(code)){
            return null;
        }
        for(SunfireActionEnum val : values()){
            if(val.getCode().equals(code)){
                return val;
            }
        }
        return null;
    }
}
