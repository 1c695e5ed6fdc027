/*
 * Fixed set of business action codes for sunfire monitoring records, each with a description;
 * getActionByCode maps a code string back to its constant.
 */
package com.ralrolia.saas.pos.log.api.model;

/**
 * sunfire biz_action
 */
public enum SunfireActionEnum {

    INTERFACE_MONITOR("INTERFACE_MONITOR", "接口监控"),
    ZBRD_MONITOR("ZBRD_MONITOR", "zbrd接口监控"),
    SAASGW_MONITOR("SAASGW_MONITOR", "saasgw接口监控"),
    SAAS_DATA_LINK_MONITOR("SAAS_DATA_LINK_MONITOR", "DataLink监控"),
    DISCOUNT_MONITOR("DISCOUNT_MONITOR", "营销监控"),
    SCHEDULED_MONITOR("SCHEDULED_MONITOR", "定时任务监控"),
    SYNCHRONIZER_MONITOR("SYNCHRONIZER_MONITOR", "DataLink同步器监控"),
    SYNC_V5_MONITOR("SYNC_V5_MONITOR", "v5同步下行监控"),
    DAO_MONITOR("DAO_MONITOR", "DAO监控"),
    LS_MONITOR("LS_MONITOR", "LS监控"),
    EVENT_MONITOR("EVENT_MONITOR", "eventbus监控"),
    PUSH_MESSAGE_MONITOR("PUSH_MESSAGE_MONITOR", "消息监控"),
    /**
     * Shares its description with PUSH_MESSAGE_MONITOR, so the description does not identify a
     * constant; use the code.
     */
    ACCS_MESSAGE_MONITOR("ACCS_MESSAGE_MONITOR", "消息监控"),
    LAN_MONITOR("LAN_MONITOR", "LAN监控"),
    PRINT_CENTER("PRINT_CENTER", "打印监控"),
    TEMP_TABLE_TO_FORM("TEMP_TABLE_TO_FORM", "临时表到正式表");

    /**
     * Equal to the constant's own name in every entry.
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
     * 根据动作获取sunfire entry
     */
    public static SunfireActionEnum getActionByCode(String code) {
        // Linear scan over values() with an exact, case-sensitive match. Null, empty or unknown
        // codes return null, e.g. "LAN_MONITOR" gives LAN_MONITOR but "lan_monitor" gives null.
        if (code != null && !code.isEmpty()) {
            for (SunfireActionEnum action : values()) {
                if (action.getCode().equals(code)) {
                    return action;
                }
            }
        }
        return null;
    }
}
