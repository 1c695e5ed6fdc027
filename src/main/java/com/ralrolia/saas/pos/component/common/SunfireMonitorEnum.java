/*
 * Enumerates monitoring categories. Each of the ten constants carries a code string equal to its
 * own name and a Chinese description.
 */
package com.ralrolia.saas.pos.component.common;

/**
 * sunfire监控
 */
public enum SunfireMonitorEnum {

    /**
     * saasgw接口监控
     */
    SAASGW_MONITOR("SAASGW_MONITOR", "saasgw接口监控"),

    /**
     * zbrd接口监控
     */
    ZBRD_MONITOR("ZBRD_MONITOR", "zbrd接口监控"),


    /**
     * dao监控
     */
    DAO_MONITOR("DAO_MONITOR", "DAO监控"),

    /**
     * 接口监控
     */
    INTERFACE_MONITOR("INTERFACE_MONITOR", "接口监控"),

    /**
     * eventbus监控
     */
    EVENT_MONITOR("EVENT_MONITOR", "eventbus监控"),

    /**
     * 定时任务监控
     */
    SCHEDULED_MONITOR("SCHEDULED_MONITOR", "定时任务监控"),


    /**
     * push消息监控
     */
    PUSH_MESSAGE_MONITOR("PUSH_MESSAGE_MONITOR", "PUSH消息监控"),

    /**
     * accs消息监控
     */
    ACCS_MESSAGE_MONITOR("ACCS_MESSAGE_MONITOR", "ACCS消息监控"),

    /**
     * metaq消息监控
     */
    METAQ_MESSAGE_MONITOR("METAQ_MESSAGE_MONITOR", "METAQ消息监控"),

    /**
     * rsocket消息监控
     */
    RSOCKET_MESSAGE_MONITOR("RSOCKET_MESSAGE_MONITOR", "RSOCKET消息监控"),
    ;
    private String code;

    private String desc;

    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }

    /**
     * Enum constructors are implicitly private, so these constants are the only instances. The
     * fields are set once here and have no setters.
     */
    SunfireMonitorEnum(String code,String desc) {
        this.code = code;
        this.desc = desc;
    }
}
