/*
 * Enum of action codes with readable descriptions, plus a lookup that maps a code string back to
 * its constant.
 */
package com.ralrolia.saas.pos.slslog.enums;

import android.text.TextUtils;

/**
 * SunfireAction定义
 */
public enum SunfireActionEnum {

    MESSAGE_MONITOR("Device","设备域"),
    MESSAGE_NO_SUBSCRIBER("MESSAGE_NO_SUBSCRIBER", "消息没有订阅者"),

    ;

    SunfireActionEnum(String code, String desc) {
        this.code=code;
        this.desc=desc;
    }

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A null or empty code returns null; otherwise a linear scan matches code exactly and
     * case-sensitively, e.g. "Device" yields MESSAGE_MONITOR, and an unknown code yields null.
     */
    public static SunfireActionEnum getActionByCode(String code){
        if(TextUtils.isEmpty(code)){
            return null;
        }
        SunfireActionEnum[] values = SunfireActionEnum.values();
        for(SunfireActionEnum smeEnum:values){
            if(smeEnum.getCode().equals(code)){
                return smeEnum;
            }
        }
        return null;
    }
}
