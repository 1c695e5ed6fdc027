/*
 * Names the sync modules (order, order properties, order items and item properties), keyed by a
 * camel-case module name rather than an upper-case code.
 */
package com.ralrolia.saas.pos.kds.dto.enums;

public enum SyncModuleEnum {

    ORDER("order", "订单同步"),
    ORDER_PROP("orderProp", "履约单附加属性"),
    ORDER_ITEM("orderItem", "履约单菜品信息"),
    ORDER_ITEM_PROP("orderItemProp", "履约单菜品附加属性");

    // 模块名称
    private final String moduleName;

    // 模块描述
    private final String desc;

    SyncModuleEnum(String moduleName, String desc) {
        this.moduleName = moduleName;
        this.desc = desc;
    }

    /**
     * Matches case-sensitively, so "orderItem" returns ORDER_ITEM, while "ORDER_ITEM", "orderitem"
     * or null returns null.
     */
    public static SyncModuleEnum getModuleByModuleName(String moduleName) {

        for (SyncModuleEnum sme : SyncModuleEnum.values()) {
            if (sme.getModuleName().equals(moduleName)) {
                return sme;
            }
        }
        return null;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getDesc() {
        return desc;
    }
}
