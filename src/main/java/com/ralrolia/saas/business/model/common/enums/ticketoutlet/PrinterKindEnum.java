/*
 * Maps integer printer-kind codes 1 to 3 to constants, and classifies a list of codes as
 * label-only or ticket-only. Both checks resolve each code through getByCode, so any unknown code
 * makes a list fail either check.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public enum PrinterKindEnum implements BaseEnum<Integer> {

    TICKET(1, "小票打印机"),

    LABEL(2, "标签打印机"),

    NEEDLE(3, "针式打印机");


    /**
     * Held as a primitive int but returned boxed by code(), and boxed again when compared in
     * getByCode.
     */
    private final int code;
    private final String desc;


    PrinterKindEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static PrinterKindEnum getByCode(Integer code) {
        for (PrinterKindEnum kind : PrinterKindEnum.values()) {
            // A null or unmatched code falls through the loop and returns null.
            if (Objects.equals(kind.code, code)) {
                return kind;
            }
        }
        return null;
    }


    /**
     * True only when the list is non-empty and every code is 2. For example, [2,2] gives true,
     * while [2,1] or [2,9] gives false, and a null or empty list gives false.
     */
    public static boolean isLabelPrinter(List<Integer> kinds) {
        if (kinds == null || kinds.size() == 0) {
            return false;
        }

        for (Integer kindCode : kinds) {
            if (!Objects.equals(getByCode(kindCode), LABEL)) {
                return false;
            }
        }

        return true;

    }

    /**
     * True only when every code is 1 or 3. For example, [1,3] gives true and [1,2] gives false. A
     * null element resolves to null, which ticketKinds does not contain, so it fails; a null or
     * empty list also gives false.
     */
    public static boolean isTicketPrinter(List<Integer> kinds) {
        if (kinds == null || kinds.size() == 0) {
            return false;
        }

        List<PrinterKindEnum> ticketKinds = new ArrayList<>();
        ticketKinds.add(TICKET);
        ticketKinds.add(NEEDLE);

        for (Integer kindCode : kinds) {
            if (!ticketKinds.contains(getByCode(kindCode))) {
                return false;
            }
        }

        return true;

    }
}
