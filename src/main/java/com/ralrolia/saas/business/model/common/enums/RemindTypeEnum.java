/*
 * Lists three reminder types as code/description pairs, exposing both through getters and through
 * the interface methods code() and desc(), which return the same fields.
 */
package com.ralrolia.saas.business.model.common.enums;

import java.util.Objects;

/**
 * 提醒类型
 */
public enum RemindTypeEnum  implements BaseEnum<String>{
    REMIND_NOT_NEED("REMIND_NOT_NEED", "不提醒"),
    REMIND_CAN_SKIP("REMIND_CAN_SKIP", "提醒，可选跳过"),
    REMIND_MUST_SELECT("REMIND_MUST_SELECT", "提醒，必填");
    private final String code;
    private final String desc;

    private RemindTypeEnum(String code, String desc) {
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
     * Objects.equals compares without dereferencing the argument, so a null code just matches
     * nothing and yields null, as does an unknown code such as "REMIND_SKIP".
     */
    public static RemindTypeEnum getByCode(String code) {
        for(RemindTypeEnum e : values()){
            if(Objects.equals(code,e.getCode())){
                return e;
            }
        }
        return null;
    }


    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
}
