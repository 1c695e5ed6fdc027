/*
 * Defines the two groups an order note type belongs to, memos and reasons; OrderNoteTerminalEnum
 * and OrderNoteTypeEnum key their lists on these groups.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 订单备注类型分组
 */
public enum OrderNoteGroupEnum implements BaseEnum<String> {


    MEMO("MEMO", "订单备注"),
    REASON("REASON", "订单理由");

    private final String code;
    private final String desc;

    OrderNoteGroupEnum(String code, String desc) {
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

    /**
     * Exact code match; null or unknown codes return null.
     */
    public static OrderNoteGroupEnum getByCode(String code) {
        for (OrderNoteGroupEnum one : OrderNoteGroupEnum.values()) {
            if (one.code().equals(code)) {
                return one;
            }
        }
        return null;
    }
}
