/*
 * Lists relation kinds, each pairing a stored code string with a Chinese label, and maps a code
 * back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.repository.enmus;

public enum TicketOutletRelationTypeEnum {
    DISH("DISH", "菜品"),
    DISH_ELE("DISH_ELE", "饿了么菜品"),
    DISH_MEITUAN("DISH_MEITUAN", "美团菜品"),
    PRACTICE("PRACTICE", "做法"),
    DISH_CATEGORY("DISH_CATEGORY", "菜品分类"),
    NO_GRADING("NO_GRADING", "不分档"),
    TABLE("TABLE", "桌台"),
    DEVICE("DEVICE", "收银设备"),
    TICKET("TICKET", "票据");
    private final String code;
    private final String desc;

    private TicketOutletRelationTypeEnum(String code, String desc) {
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
     * Scans values() in declaration order using equals, so matching is case-sensitive; "DISH"
     * returns DISH, while "dish", an unknown code or null returns null rather than throwing.
     */
    public static TicketOutletRelationTypeEnum getByCode(String code) {
        TicketOutletRelationTypeEnum[] all = values();
        int length = all.length;

        for(int i = 0; i < length; ++i) {
            TicketOutletRelationTypeEnum e = all[i];
            if (e.code().equals(code)) {
                return e;
            }
        }

        return null;
    }
}
