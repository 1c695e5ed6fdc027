/*
 * Lists three screen types whose code string equals the constant name, each with a description; no
 * lookup by code is provided.
 */
package com.ralrolia.pos.client.enums;

/**
 * @Description 双屏类型
 */
public enum ScreenTypeCodeEnum {

    CDS_AD("CDS_AD","CDS广告屏"),

    CDS_CALL("CDS_CALL","CDS叫号屏"),

    CDS_EMENU("CDS_EMENU","CDS菜单屏"),

    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ScreenTypeCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
