/*
 * Alarm modules, each pairing a code string with a display description. Every code equals its
 * constant's name. getByCode gives a lookup that does not throw, unlike valueOf.
 */
package com.ralrolia.saas.kposops.client.alarm.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * Alarm module enumeration
 *
 */
public enum AlarmModuleEnum {
    HANDOVER("HANDOVER","交班"),
    INIT("INIT","初始化"),
    LOGIN("LOGIN","登录"),

    ORDER("ORDER","订单"),
    ORDER_MANAGE("ORDER_MANAGE","订单管理"),

    MAPP("MAPP","扫码点餐"),

    PAY("PAY","支付"),

    SETTING("SETTING","基础设置"),
    GOODS("GOODS","商品"),
    CART("CART","开台加购"),
    OTHER("OTHER","其他");

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private final String code;
    private final String desc;


    AlarmModuleEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches on the exact code, case-sensitive. Scans values() in declaration order, and stops at
     * the first hit.
     */
    public static AlarmModuleEnum getByCode(String code){
        if (StringUtils.isNotBlank(code)){
            for (AlarmModuleEnum alarmModuleEnum:AlarmModuleEnum.values()){
                if (StringUtils.equals(code,alarmModuleEnum.code)){
                    return alarmModuleEnum;
                }
            }
        }

        // Null, blank or unknown codes fall back to OTHER, so callers always get a non-null
        // module.
        return AlarmModuleEnum.OTHER;
    }
}
