/*
 * Catalogs receipt types grouped as takeout, cashier, kitchen, label, food-safety seal and report,
 * each identified both by a lowercase string code and by an integer key. Two static lookups
 * resolve either identifier back to a constant and return null when nothing matches. Keys are not
 * in declaration order and have gaps, so neither ordinal() nor position in values() can stand in
 * for key.
 */
package com.ralrolia.saas.fulfill.common.enums;

import java.util.List;

/**
 * 小票类型
 */
public enum TicketTypeEnum {

    /* --- 外卖 --- */
    TAKEOUT_RECEIPT("takeout_receipt", 14, "外卖单"),

    /* --- 收银小票 --- */
    GUEST_WATCH_RECEIPT("guest_watch_receipt", 1, "客看单"),
    PRE_SETTLE_RECEIPT("pre_settle_receipt", 2, "预结单"),
    WRITE_OFF_RECEIPT("write_off_receipt", 23, "销账单"),
    SETTLE_RECEIPT("settle_receipt", 3, "结账单"),
    CANCEL_RECEIPT("cancel_receipt", 10, "作废单"),
    MEMBER_RECHARGE_RECEIPT("member_recharge_receipt", 7, "储值单"),
    MEMBER_REFUND_RECHARGE_RECEIPT("member_refund_recharge_receipt", 29, "储值退款单"),
    MEMBER_CONSUME_RECEIPT("member_consume_receipt", 8, "储值消费单"),
    SHIFT_HANDOVER_RECEIPT("shift_handover_receipt", 11, "交班单"),
    ACCOUNT_CONSUME_RECEIPT("account_consume_receipt", 22, "挂账单"),
    DAY_OVER_RECEIPT("day_over_receipt", 31, "日结单"),
    INVOICE_RECEIPT("invoice_receipt", 41, "电子发票"),
    SCAN_PAY("scan_pay", 44, "扫码支付单"),
    REFUND_DISH_RECEIPT("refund_dish_receipt", 47, "退菜单"),

    /* --- 厨房小票 --- */
    KITCHEN_SUMMARY_RECEIPT("kitchen_summary_receipt", 5, "厨总单"),
    KITCHEN_MERGE_TABLE_RECEIPT("kitchen_merge_table_receipt", 24, "合台单"),
    KITCHEN_GATE_RECEIPT("kitchen_gate_receipt", 6, "堂口单"),
    KITCHEN_CHANGE_TABLE_RECEIPT("kitchen_change_table_receipt", 25, "转台单"),
    KITCHEN_CALL_DISH_RECEIPT("kitchen_call_dish_receipt", 27, "起菜单"),
    KITCHEN_URGE_DISH_RECEIPT("kitchen_urge_dish_receipt", 28, "催菜单"),
    KITCHEN_MOVE_DISH_RECEIPT("kitchen_move_dish_receipt", 26, "移菜单"),
    KITCHEN_NOTICE("kitchen_notice", 30, "通知单"),
    KITCHEN_TAKEOUT_SUMMARY_RECEIPT("kitchen_takeout_summary_receipt", 42, "外卖厨总单"),
    KITCHEN_TAKEOUT_GATE_RECEIPT("kitchen_takeout_gate_receipt", 43, "外卖堂口单"),

    /* --- 标签 --- */
    LABEL_PRINT("label_print", 15, "菜品标签"),

    /* --- 食安 --- */
    FOOD_SAFETY_SEAL("food_safety_seal", 16, "食安封签"),


    /* --- 报表 --- */
    POS_REPORT("pos_report", 46, "POS端报表");


    private List<String> receiptTypeList;
    /**
     * Lowercase form of the constant name, e.g. "settle_receipt" for SETTLE_RECEIPT; matching is
     * case-sensitive, so "SETTLE_RECEIPT" finds nothing.
     */
    private String code;
    /**
     * Integer identifier for each type. Every key listed is distinct, for example 5 is
     * KITCHEN_SUMMARY_RECEIPT and 6 is KITCHEN_GATE_RECEIPT, so getByKey finds at most one match.
     */
    private int key;
    private String desc;

    public String getCode() {
        return code;
    }

    public int getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getReceiptTypeList() {
        return receiptTypeList;
    }

    TicketTypeEnum(String code, int key, String desc) {
        this.code = code;
        this.key = key;
        this.desc = desc;
    }

    /**
     * Returns null for unmatched codes; a null code also yields null, since stored codes are
     * non-null.
     */
    public static TicketTypeEnum getByCode(String code) {
        for (TicketTypeEnum typeEnum : TicketTypeEnum.values()) {
            if (typeEnum.code.equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Compares primitive ints, so an absent key such as 0 or 4 runs through the whole scan and
     * returns null rather than failing.
     */
    public static TicketTypeEnum getByKey(int key) {
        for (TicketTypeEnum typeEnum : TicketTypeEnum.values()) {
            if (typeEnum.key == key) {
                return typeEnum;
            }
        }
        return null;
    }
}
