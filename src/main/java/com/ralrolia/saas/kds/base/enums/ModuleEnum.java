/*
 * Business module names used to group facades and monitoring logs. The name field holds a string
 * equal to the constant name and has a description alongside it.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 业务模块，门面按模块归类，也用作监控日志的业务分组
 */
public enum ModuleEnum {
    DEFAULT("DEFAULT", "默认模块"),
    BASE_MODULE("BASE_MODULE", "基础模块"),
    KDS_MODULE("KDS_MODULE", "KDS模块"),
    GOODS_MODULE("GOODS_MODULE", "商品模块");

    private final String name;

    private final String desc;

    ModuleEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
