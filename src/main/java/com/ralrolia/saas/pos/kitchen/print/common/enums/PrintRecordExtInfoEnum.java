/*
 * Lists the keys for extra print-record information, such as the repair and retry flags, business
 * format and order type; each code matches its constant name.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

public enum PrintRecordExtInfoEnum {

    REPAIR_FLAG("REPAIR_FLAG", "补打标记"),
    RETRY_FLAG("RETRY_FLAG", "重试标记"),
    BUSINESS_FORMAT("BUSINESS_FORMAT", "订单业态"),
    ORDER_TYPE("ORDER_TYPE", "订单类型"),
    ;


    private final String code;
    private final String desc;


    PrintRecordExtInfoEnum(String code, String desc) {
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
