/*
 * Defines the ID generation kinds for print serials, split orders and fulfillment details, and
 * implements GenType so these constants can be passed wherever that interface is expected.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import com.ralrolia.saas.pos.common.emulate.mock.GenType;

public enum PrintIdGenTypeEnum implements GenType {

    PRINT_SERIAL_ID("PRINT_SERIAL_ID", "打印流水号ID"),
    SPLIT_SERIAL_ID("SPLIT_SERIAL_ID", "拆单ID"),
    FULFILL_SERIAL_ID("FULFILL_SERIAL_ID","履约详情ID"),

    ;

    private final String code;

    private final String desc;



    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    PrintIdGenTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
