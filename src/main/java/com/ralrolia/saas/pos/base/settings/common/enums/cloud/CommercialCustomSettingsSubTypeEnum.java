/*
 * Holds a single custom store setting whose value is a dot-separated key string. There is no
 * lookup by value, so callers read getValue from the constant directly.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.cloud;

public enum CommercialCustomSettingsSubTypeEnum {
    PORTAL_ADD_DISH_AUTO_ACCEPT("portal.add.dish.auto.order.switch", "移动门店加菜自动接单");

    private final String value;
    private final String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    CommercialCustomSettingsSubTypeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
