/*
 * Rank categories, each with a code and a display description. Unlike the other alarm enums,
 * getByCode here returns null when it finds no match.
 */
package com.ralrolia.saas.kposops.client.alarm.enums;

import org.apache.commons.lang3.StringUtils;

public enum AlarmRankTypeEnum {
    ALL("ALL","商户风险等级排行"),
    INIT_LOGIN("INIT_LOGIN","初始化&登录异常排行"),
    ORDER("ORDER","开台下单异常排行"),
    SETTLE("SETTLE","结账收银异常排行"),
    PRINT("PRINT","打印异常排行")
    ;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private final String code;
    private final String desc;


    AlarmRankTypeEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Declared on the instance rather than statically, so a caller writes something like
     * ALL.getByCode(code). The receiver does not affect the result.
     */
    public AlarmRankTypeEnum getByCode(String code){
        if (StringUtils.isNotBlank(code)){
            for (AlarmRankTypeEnum alarmModuleEnum:AlarmRankTypeEnum.values()){
                if (StringUtils.equals(code,alarmModuleEnum.code)){
                    return alarmModuleEnum;
                }
            }
        }
        // Callers must null-check, since blank or unknown codes produce null.
        return null;
    }
}
