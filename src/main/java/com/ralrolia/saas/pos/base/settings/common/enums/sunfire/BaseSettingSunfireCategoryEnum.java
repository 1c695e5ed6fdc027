/*
 * Categories for settings monitoring logs, covering reading the default ticket template and blank
 * configuration data, each with a code equal to its constant name and a Chinese label.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.sunfire;

public enum BaseSettingSunfireCategoryEnum {
    /**
     * 读取默认票据模板
     */
    READ_DEFAULT_TICKET_TEMPLATE("READ_DEFAULT_TICKET_TEMPLATE","读取默认票据模板"),

    /**
     * 配置数据为空
     */
    BLANK_DATA_ITEM("BLANK_DATA_ITEM","配置数据为空")

    ;

    private final String code;
    private final String desc;
    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    BaseSettingSunfireCategoryEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
