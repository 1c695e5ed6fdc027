/*
 * Defines the ticket outlet types (kitchen, cashier, label), each with an integer code, a label
 * and a separate sort value, with lookup by code.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

/**
 * 出票口类型枚举
 */
public enum TicketOutletTypeEnum {
    /**
     * 后厨出票口
     */
    KITCHEN(1, "后厨出票口", 2),
    /**
     * 收银出票口
     */
    CASHIER(2, "收银出票口", 1),
    /**
     * 标签出票口
     */
    LABEL(3, "标签出票口", 3),
    ;
    private final int code;
    private final String desc;
    /**
     * The sort value differs from the code: CASHIER sorts 1, KITCHEN 2 and LABEL 3. Ordering by
     * sort therefore puts cashier before kitchen, even though kitchen has code 1.
     */
    private final int sort;

    TicketOutletTypeEnum(int code, String desc, int sort) {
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

    /**
     * Compares primitive ints, so there is no null case. Any code other than 1, 2 or 3 returns
     * null.
     */
    public static TicketOutletTypeEnum getByCode(int code) {
        for (TicketOutletTypeEnum typeEnum : TicketOutletTypeEnum.values()) {
            if (code == typeEnum.getCode()) {
                return typeEnum;
            }
        }
        return null;
    }
}
