/*
 * Lists ticket tags for kitchen summary, kitchen split and label tickets, each with an integer
 * code, label and sort value; unlike the other enums here it does not implement BaseEnum and
 * offers no lookup by code.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

public enum TicketTagEnum {

    /**
     * 总单
     */
    KITCHEN_ALL(1, "总单", 1),

    /**
     * 分单
     */
    KITCHEN_SPLIT(2, "分单", 2),

    /**
     * 标签
     */
    LABEL(3, "标签", 3),
    ;

    private final int code;

    private final String desc;

    /**
     * Each constant's sort equals its code, so ordering by either gives the same sequence.
     */
    private final int sort;

    TicketTagEnum(int code, String desc, int sort) {
        this.code = code;
        this.desc = desc;
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
