/*
 * Enumerates the kinds of entities a ticket outlet can be related to, such as dishes, dish
 * categories, tables, devices, printers and tickets, each keyed by a string code identical to its
 * constant name.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum TicketOutletRelationTypeEnum implements BaseEnum<String> {

    /**
     * 菜品
     */
    DISH("DISH","菜品"),

    /**
     * 饿了么菜品
     */
    DISH_ELE("DISH_ELE","饿了么菜品"),

    /**
     * 美团菜品
     */
    DISH_MEITUAN("DISH_MEITUAN","美团菜品"),

    /**
     * 做法
     */
    PRACTICE("PRACTICE","做法"),

    /**
     * 菜品分类
     */
    DISH_CATEGORY("DISH_CATEGORY","菜品分类"),

    /**
     * 桌台
     */
    TABLE("TABLE","桌台"),

    /**
     * 收银设备
     */
    DEVICE("DEVICE","收银设备"),

    /**
     * 打印机
     */
    PRINTER("PRINTER","打印机"),

    /**
     * 票据
     */
    TICKET("TICKET","票据")
    ;

    private final String code;

    private final String desc;

    TicketOutletRelationTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String code() {
        return this.code;
    }

    public String desc() {
        return this.desc;
    }

    /**
     * Exact, case-sensitive match on the code, where each constant's own non-null code is the
     * receiver of equals, so a null argument matches nothing and returns null, and a differently
     * cased string such as "dish" also returns null.
     */
    public static TicketOutletRelationTypeEnum getByCode(String code) {
        for (TicketOutletRelationTypeEnum item : values()) {
            if (item.code().equals(code)) {
                return item;
            }
        }
        return null;
    }
}
