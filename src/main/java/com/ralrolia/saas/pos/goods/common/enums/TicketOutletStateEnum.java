/*
 * Labels the state or target kind of a ticket outlet: deleted, or bound to a cooking method, a
 * dish or a dish category.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum TicketOutletStateEnum {
    DELETED("DELETED", "出票口已删除"),
    PRACTICE("PRACTICE", "做法"),
    DISH("DISH", "做法"),
    DISH_CATEGORY("DISH_CATEGORY", "菜品分类"),
    ;

    private final String code;
    private final String desc;


    TicketOutletStateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear, case-sensitive lookup; null or an unmatched code returns null rather than throwing.
     */
    public static TicketOutletStateEnum getByCode(String code) {
        for (TicketOutletStateEnum tose : TicketOutletStateEnum.values()) {
            if (tose.getCode().equals(code)) {
                return tose;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
