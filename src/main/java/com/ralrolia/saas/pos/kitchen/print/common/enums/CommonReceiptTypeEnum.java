/*
 * Maps lower-case snake-case codes onto ReceiptTypeEnum values, so a code string is resolved to a
 * receipt type through getByCode and then getReceiptType. Several pairs do not share names, for
 * example SHIFT_HANDOVER_RECEIPT maps to SHIFT_HANDOVER_V3_RECEIPT and DAY_OVER_RECEIPT maps to
 * DAY_OVER_V4_RECEIPT.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

public enum CommonReceiptTypeEnum {
    PLACE_ORDER("place_order", ReceiptTypeEnum.PLACE_ORDER),
    PLACE_OUT("place_out", ReceiptTypeEnum.PLACE_OUT),
    HISTORY_ORDER_BILL("history_order_bill", ReceiptTypeEnum.HISTORY_ORDER_BILL),
    PLACE_LABEL("place_label", ReceiptTypeEnum.PLACE_LABEL),
    BOOK_ORDER("book_order", ReceiptTypeEnum.BOOK_ORDER),
    WRITE_OFF("write_off", ReceiptTypeEnum.WRITE_OFF),
    COMMON_MEMBER_CONSUME("common_member_consume", ReceiptTypeEnum.COMMON_MEMBER_CONSUME_RECEIPT),
    DISH_ESTIMATE_BILL("dish_estimate_bill", ReceiptTypeEnum.DISH_ESTIMATE_BILL),
    REFUND_DEPOSIT_RECEIPT("refund_deposit_receipt", ReceiptTypeEnum.REFUND_DEPOSIT_RECEIPT),
    SHIFT_HANDOVER_RECEIPT("shift_handover_receipt", ReceiptTypeEnum.SHIFT_HANDOVER_V3_RECEIPT),
    DAY_OVER_RECEIPT("day_over_receipt", ReceiptTypeEnum.DAY_OVER_V4_RECEIPT),
    BOOK_LIST("book_list", ReceiptTypeEnum.BOOK_LIST),
    EQUITY_CARD("equity_card", ReceiptTypeEnum.EQUITY_CARD),
    INVOICE_COMMON_RECEIPT("invoice_common_receipt", ReceiptTypeEnum.INVOICE_COMMON_RECEIPT),
    PAID_COUPON_PACKAGE("paid_coupon_package", ReceiptTypeEnum.PAID_COUPON_PACKAGE),
    MEMBER_OPEN_CARD("member_open_card", ReceiptTypeEnum.MEMBER_OPEN_CARD),
    ;

    private String code;
    private ReceiptTypeEnum receiptType;

    public String getCode() {
        return code;
    }

    public ReceiptTypeEnum getReceiptType() {
        return receiptType;
    }

    CommonReceiptTypeEnum(String code, ReceiptTypeEnum receiptType) {
        this.code = code;
        this.receiptType = receiptType;
    }

    /**
     * Scans values() in declaration order and returns the first case-sensitive match, or null
     * otherwise; a null argument also yields null, since each constant's code is non-null and
     * equals(null) is false. For example, "place_out" gives PLACE_OUT while "PLACE_OUT" gives
     * null.
     */
    public static CommonReceiptTypeEnum getByCode(String code) {
        for (CommonReceiptTypeEnum crte : values()) {
            if (crte.code.equals(code)) {
                return crte;
            }
        }
        return null;
    }
}
