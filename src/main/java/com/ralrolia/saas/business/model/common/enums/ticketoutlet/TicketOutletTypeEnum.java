/*
 * Defines the three outlet types that tickets are routed to, each carrying an integer code, a
 * label, the set of printer-kind codes from PrinterKindEnum that may serve it, and a display sort
 * value. TicketOutletRelateTicketTypeEnum refers to these constants to assign ticket kinds to an
 * outlet.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public enum TicketOutletTypeEnum implements BaseEnum<Integer> {

    /**
     * Back kitchen and cashier outlets accept the same two printer kinds while LABEL accepts only
     * the label kind, and sort puts CASHIER first (1), BACK_KITCHEN second (2) and LABEL third,
     * which differs from code order.
     */
    BACK_KITCHEN(1, "后厨出票口", newHashSet(PrinterKindEnum.TICKET.code(), PrinterKindEnum.NEEDLE.code()), 2),

    CASHIER(2, "收银出票口", newHashSet(PrinterKindEnum.TICKET.code(), PrinterKindEnum.NEEDLE.code()), 1),

    LABEL(3, "标签出票口", newHashSet(PrinterKindEnum.LABEL.code()), 3),
    ;

    /**
     * Held as a primitive int although the constructor and code() use Integer, so the value is
     * unboxed on construction and boxed again on each read.
     */
    private final int code;

    private final String desc;

    private final Set<Integer> printerKinds;

    private final int sort;

    TicketOutletTypeEnum(Integer code, String desc, Set<Integer> printerKinds, int sort) {
        this.code = code;
        this.desc = desc;
        this.printerKinds = printerKinds;
        this.sort = sort;
    }

    public Integer code() {
        return this.code;
    }

    public String desc() {
        return this.desc;
    }

    /**
     * Returns the stored HashSet itself rather than a copy.
     */
    public Set<Integer> getPrinterKinds() {
        return printerKinds;
    }

    public int getSort() {
        return sort;
    }

    /**
     * item.code is autoboxed for Objects.equals, so matching is by value and a null argument
     * returns null.
     */
    public static TicketOutletTypeEnum getByCode(Integer code) {
        for (TicketOutletTypeEnum item : values()) {
            if (Objects.equals(item.code, code)) {
                return item;
            }
        }
        return null;
    }

    public static TicketOutletTypeEnum getByCodeStr(String codeStr) {
        Integer code;

        // A null or unparsable string returns null, the same as an unknown code.
        if (codeStr == null)
            return null;

        try {
            code = Integer.parseInt(codeStr);
        } catch (Exception e) {
            return null;
        }

        return getByCode(code);
    }

    // 内部工具方法

    private static <E> HashSet<E> newHashSet(E ... elements) {
        // Sized to the element count and called only by the constant initializers above.
        HashSet<E> set = new HashSet<>(elements.length);
        Collections.addAll(set, elements);
        return set;
    }
}
