/*
 * Groups the ticket kinds to which dish-specification printing applies: kitchen tickets excluding
 * takeaway orders, customer-view, pre-checkout, checkout and takeaway tickets. Unlike the similar
 * ticket enums, it offers only getters and no code lookup.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum  PrintDishSpecificationTicketGroupEnum {
    /**
     *后厨单据 (除外卖订单)
     */
    CHEF_TICKET("CHEF_TICKET", "后厨票据(除外卖订单)"),

    /**
     *客看单
     */
    CUSTOMER("CUSTOMER", "客看单"),

    /**
     *预结单
     */
    PRECASH("PRECASH", "预结单"),

    /**
     *结账单
     */
    CASH("CASH", "结账单"),

    /**
     *外卖单
     */
    TAKE_OUT("TAKE_OUT", "外卖单");

    private final String code;
    private final String desc;

    PrintDishSpecificationTicketGroupEnum(String code, String desc){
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
