/*
 * Names the commands exchanged with print hardware, such as shop binding, IP changes,
 * serial-number printing and bill printing, each stored as its wire string.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import java.util.Objects;

public enum PrintHardwareCmdEnum {

    SMART_KEY_BIND("shopBind"),
    SMART_KEY_UNBIND("shopUnbind"),
    SMART_KEY_IP_CHANGED("posIpChanged"),
    SMART_KEY_PRINT_SERIAL_NO("printSerialNo"),
    SMART_KEY_PRINT_SERIAL_NO_RESULT("printSerialNoResult"),
    PRINT_BILL("printBill"),
    PRINT_IP("printIP"),

    ;

    private String code;

    PrintHardwareCmdEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Linear scan over the constants using Objects.equals, so a null or unknown code returns null
     * rather than throwing; for example, "printBill" gives PRINT_BILL.
     */
    public static PrintHardwareCmdEnum to(String code) {
        for (PrintHardwareCmdEnum printHardwareCmdEnum:PrintHardwareCmdEnum.values()) {
            if (Objects.equals(printHardwareCmdEnum.getCode(), code)){
                return printHardwareCmdEnum;
            }
        }
        return null;
    }
}
