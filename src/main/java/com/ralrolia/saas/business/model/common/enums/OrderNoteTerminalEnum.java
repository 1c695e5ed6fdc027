/*
 * Lists the terminals on which order notes can be chosen and records which terminals apply to each
 * note group. Memo notes use all three terminals, while reason notes use only POS and KMOBILE.
 * getListByNoteGroup picks the list for a group from OrderNoteGroupEnum.
 */
package com.ralrolia.saas.business.model.common.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单备注可选终端
 */
public enum OrderNoteTerminalEnum implements BaseEnum<String> {


    POS("POS", "On Pos"),
    KMOBILE("KMOBILE", "掌上客如云"),
    MOBILE_STORE("MOBILE_STORE", "移动门店");

    private static final List<OrderNoteTerminalEnum> MEMO_TERMINAL_LIST;
    private static final List<OrderNoteTerminalEnum> REASON_TERMINAL_LIST;

    static {
        // The static block runs after all constants are created, so POS, KMOBILE and MOBILE_STORE
        // are available here; the constructors run too early to use these lists.
        MEMO_TERMINAL_LIST = new ArrayList<>();
        MEMO_TERMINAL_LIST.add(POS);
        MEMO_TERMINAL_LIST.add(KMOBILE);
        MEMO_TERMINAL_LIST.add(MOBILE_STORE);

        REASON_TERMINAL_LIST = new ArrayList<>();
        REASON_TERMINAL_LIST.add(POS);
        REASON_TERMINAL_LIST.add(KMOBILE);
    }


    private final String code;
    private final String desc;

    OrderNoteTerminalEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static OrderNoteTerminalEnum getByCode(String code) {
        for (OrderNoteTerminalEnum one : OrderNoteTerminalEnum.values()) {
            if (one.code().equals(code)) {
                return one;
            }
        }
        return null;
    }

    /**
     * Returns the shared static list itself for MEMO or REASON; any other group, including null,
     * gets a new empty list, so the result is never null.
     */
    public static List<OrderNoteTerminalEnum> getListByNoteGroup(OrderNoteGroupEnum group) {
        if (OrderNoteGroupEnum.MEMO == group) {
            return MEMO_TERMINAL_LIST;
        } else if (OrderNoteGroupEnum.REASON == group) {
            return REASON_TERMINAL_LIST;
        }
        return new ArrayList<>();
    }
}
