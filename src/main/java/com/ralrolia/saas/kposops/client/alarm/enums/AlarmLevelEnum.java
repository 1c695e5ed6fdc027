/*
 * Five alarm levels, each pairing a code string with a display description. getByCode resolves a
 * code by exact, case-sensitive match and never returns null.
 */
package com.ralrolia.saas.kposops.client.alarm.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * Alarm level enumeration
 *
 */
public enum AlarmLevelEnum {
    SEVERITY("SEVERITY","严重"),
    HIGH("HIGH","高级"),
    MIDDLE("MIDDLE","中级"),
    LOW("LOW","低级"),
    REPORT("REPORT","通知");

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private final String code;
    private final String desc;


    AlarmLevelEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }

    public static AlarmLevelEnum getByCode(String code){
        if (StringUtils.isNotBlank(code)){
            for (AlarmLevelEnum alarmLevelEnum:AlarmLevelEnum.values()){
                if (StringUtils.equals(alarmLevelEnum.code,code)){
                    return alarmLevelEnum;
                }
            }
        }

        // Null, blank or unmatched codes end up here. For example, "low" in lowercase matches no
        // constant, so it becomes LOW instead of being rejected.
        return AlarmLevelEnum.LOW;
    }
}
