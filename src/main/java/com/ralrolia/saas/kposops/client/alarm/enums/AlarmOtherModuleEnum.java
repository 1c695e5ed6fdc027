/*
 * Monitored modules, each with a code string and a display description. getByCode maps an incoming
 * code to its constant and sends anything unrecognised to OTHER, so the lookup always yields a
 * value.
 */
package com.ralrolia.saas.kposops.client.alarm.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * Alarm module enumeration
 */
public enum AlarmOtherModuleEnum {
    ZBRD_MONITOR("ZBRD_MONITOR", "ZBRD网关"),
    SAASGW_MONITOR("SAASGW_MONITOR", "SAAS网关"),
    SAAS_DATA_LINK_MONITOR("SAAS_DATA_LINK_MONITOR", "数据下行"),
    /**
     * The constant name ends with an underscore, but its code does not.
     * getByCode("SCHEDULED_MONITOR") returns this constant, while valueOf with the same string
     * would throw.
     */
    SCHEDULED_MONITOR_("SCHEDULED_MONITOR", "定时任务"),
    DAO_MONITOR("DAO_MONITOR", "数据库"),
    EVENT_MONITOR("EVENT_MONITOR", "EventBus"),
    PUSH_MESSAGE_MONITOR("PUSH_MESSAGE_MONITOR", "PUSH"),
    ACCS_MESSAGE_MONITOR("ACCS_MESSAGE_MONITOR", "ACCS"),
    LAN_MONITOR("LAN_MONITOR", "LAN"),
    MESSAGE_CLOUD("MESSAGE_CLOUD", "4G点餐"),
    BASE_SETTING_MONITOR("BASE_SETTING_MONITOR", "基础配置"),
    WAIMAI_ORDER_PRINT_MONITOR("WAIMAI_ORDER_PRINT_MONITOR", "外卖"),
    OTHER("OTHER", "其他");




    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private final String code;
    private final String desc;


    AlarmOtherModuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AlarmOtherModuleEnum getByCode(String code) {
        if (StringUtils.isNotBlank(code)) {
            for (AlarmOtherModuleEnum alarmModuleEnum : AlarmOtherModuleEnum.values()) {
                if (StringUtils.equals(code, alarmModuleEnum.code)) {
                    return alarmModuleEnum;
                }
            }
        }

        // Null, blank or unmatched codes resolve to OTHER and never to null.
        return AlarmOtherModuleEnum.OTHER;
    }
}
