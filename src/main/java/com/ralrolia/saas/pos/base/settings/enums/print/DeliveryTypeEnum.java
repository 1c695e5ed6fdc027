/*
 * Enum of four constants, each holding a string code spelled exactly like its own name and a
 * display description, both read through getters.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

/**
 * 就餐方式
 */
public enum DeliveryTypeEnum {

    HERE("HERE", "堂食"),
    DELIVERY("DELIVERY", "外送"),
    PICK_UP("PICK_UP", "自提"),
    PACK("PACK", "打包"),
    ;

    private final String code;

    private final String desc;

    DeliveryTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
