/*
 * Tells which kind of source a ticket outlet filters on, the order source or the operation source,
 * and resolves a code to its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum TicketOutletSourceTypeEnum {
    /**
     * 订单来源
     */
    ORDER_SOURCE("ORDER_SOURCE", "订单来源"),

    /**
     * 操作来源
     */
    OPERATE_SOURCE("OPERATE_SOURCE", "操作来源");

    private final String code;
    private final String desc;

    TicketOutletSourceTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Runs getCode().equals(code) on each constant: "ORDER_SOURCE" resolves to ORDER_SOURCE, while
     * a null or unknown code yields null.
     */
    public static TicketOutletSourceTypeEnum getByCode(String code){
        for(TicketOutletSourceTypeEnum sourceTypeEnum : TicketOutletSourceTypeEnum.values()){
            if(sourceTypeEnum.getCode().equals(code)){
                return sourceTypeEnum;
            }
        }
        return null;
    }
}
