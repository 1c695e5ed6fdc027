/*
 * Catalogs each printable ticket type, in groups of front-of-house receipts, kitchen tickets and
 * labels. Each constant carries a string code, a numeric key, an optional template key, a Chinese
 * description and the receipt type strings it covers. Callers find a constant by code or by key
 * through linear scans over values(), and getTemplateKey picks which template key applies. The
 * fields are not final and have setters, so a change to a constant is seen by every later lookup.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import java.util.Arrays;
import java.util.List;

public enum TicketTypeEnum {
    // 打印单据类型定义
    TAKEOUT_RECEIPT("takeout_receipt", 14, "外卖单", Arrays.asList("takeout_receipt", "takeout_group_buying_receipt")),
    GUEST_WATCH_RECEIPT("guest_watch_receipt", 1, "客看单", Arrays.asList("guest_watch_receipt", "pre_guest_watch_receipt")),
    PRE_SETTLE_RECEIPT("pre_settle_receipt", 2, "预结单", Arrays.asList("pre_settle_receipt")),
    WRITE_OFF_RECEIPT("write_off_receipt", 23, "销账单", Arrays.asList("write_off", "write_off_receipt")),
    /**
     * Receipt type lists can overlap: out_dinner_receipt and refund_out_dinner_receipt belong both
     * here and to OUT_DINNER_RECEIPT, so a type string does not pick out a single constant.
     */
    SETTLE_RECEIPT("settle_receipt", 3, "结账单", Arrays.asList("settle_receipt", "refund_receipt", "out_dinner_receipt", "refund_out_dinner_receipt")),
    OUT_DINNER_RECEIPT("out_dinner_receipt", 61, "外带结账单", Arrays.asList("out_dinner_receipt", "refund_out_dinner_receipt")),
    CANCEL_RECEIPT("cancel_receipt", 10, "作废单", Arrays.asList("cancel_receipt")),
    MEMBER_RECHARGE_RECEIPT("member_recharge_receipt", 7, "储值单", Arrays.asList("member_recharge_receipt", "repair_member_recharge_receipt")),
    MEMBER_REFUND_RECHARGE_RECEIPT("member_refund_recharge_receipt", 29, "储值退款单", Arrays.asList("member_refund_recharge_receipt")),
    MEMBER_CONSUME_RECEIPT("member_consume_receipt", 8, "储值消费单", Arrays.asList("member_consume_receipt", "repair_member_consume_receipt","common_member_consume_receipt")),
    SHIFT_HANDOVER_RECEIPT("shift_handover_receipt", 11, "交班单", Arrays.asList("shift_handover_receipt", "shift_handover_v2_receipt", "shift_handover_v3_receipt")),
    ACCOUNT_CONSUME_RECEIPT("account_consume_receipt", 22, "挂账单", Arrays.asList("account_consume_receipt")),
    DAY_OVER_RECEIPT("day_over_receipt", 31, "日结单", Arrays.asList("day_over_receipt", "day_over_v2_receipt", "day_over_v3_receipt","day_over_v4_receipt")),
    INVOICE_RECEIPT("invoice_receipt", 41, "电子发票", Arrays.asList("invoice_receipt", "invoice_common_receipt")),
    SCAN_PAY("scan_pay", 44, "扫码支付单", Arrays.asList("scan_pay")),
    /**
     * Uses the five-argument constructor: 47 stays this ticket's own key, but getTemplateKey
     * returns 1, which is GUEST_WATCH_RECEIPT's key.
     */
    REFUND_DISH_RECEIPT("refund_dish_receipt", 47, 1, "退菜单", Arrays.asList("refund_dish_receipt")),
    ADVANCE_ORDER_RECEIPT("advance_order_receipt", 49, "预订单", Arrays.asList("advance_order_receipt", "book_order")),
    DEPOSIT_RECEIPT("deposit_receipt", 51, "订金凭证", Arrays.asList("deposit_receipt")),
    REFUND_DEPOSIT_RECEIPT("refund_deposit_receipt", 52, "退订金凭证", Arrays.asList("refund_deposit_receipt")),
    PLACE_ORDER("place_order", 53, "存酒单", Arrays.asList("place_order", "place_out")),
    /**
     * Shares key 53 and the same receipt type list with PLACE_ORDER. getByKey(53) returns the
     * first match in declaration order, which is PLACE_ORDER, so only template key 54 sets this
     * constant apart.
     */
    PLACE_OUT("place_out", 53, 54, "取酒单", Arrays.asList("place_order", "place_out")),
    HISTORY_ORDER_BILL("history_order_bill", 56, "历史订单", Arrays.asList("history_order_bill")),
    DISH_ESTIMATE_BILL("dish_estimate_bill", 57, "菜品估清单", Arrays.asList("dish_estimate_bill")),
    BOOK_LIST("book_list", 58, "预订列表", Arrays.asList("book_list")),
    PREPAYMENT_RECEIPT("prepayment_receipt", 59, "押金单", Arrays.asList("prepayment_receipt")),
    EQUITY_CARD("equity_card", 60, "权益卡购买单", Arrays.asList("equity_card")),
    PAID_COUPON_PACKAGE("paid_coupon_package", 62, "付费券包购买单", Arrays.asList("paid_coupon_package")),
    MEMBER_OPEN_CARD("member_open_card", 63, "会员开卡单", Arrays.asList("member_open_card")),
    EVALUATE_BILL("evaluate_bill", 65, "评价单", Arrays.asList("evaluate_bill")),

    // 厨打单据类型定义
    KITCHEN_SUMMARY_RECEIPT("kitchen_summary_receipt", 5, "厨总单", Arrays.asList("kitchen_summary_receipt", "kitchen_takeout_summary_receipt")),
    KITCHEN_GATE_RECEIPT("kitchen_gate_receipt", 6, "堂口单", Arrays.asList("kitchen_gate_receipt", "kitchen_takeout_gate_receipt")),
    KITCHEN_MERGE_TABLE_RECEIPT("kitchen_merge_table_receipt", 24, "合台单", Arrays.asList("kitchen_merge_table_receipt")),
    KITCHEN_CHANGE_TABLE_RECEIPT("kitchen_change_table_receipt", 25, "转台单", Arrays.asList("kitchen_change_table_receipt")),
    KITCHEN_CALL_DISH_RECEIPT("kitchen_call_dish_receipt", 27, "起菜单", Arrays.asList("kitchen_call_dish_receipt")),
    KITCHEN_URGE_DISH_RECEIPT("kitchen_urge_dish_receipt", 28, "催菜单", Arrays.asList("kitchen_urge_dish_receipt")),
    KITCHEN_MOVE_DISH_RECEIPT("kitchen_move_dish_receipt", 26, "移菜单", Arrays.asList("kitchen_move_dish_receipt")),
    KITCHEN_NOTICE("kitchen_notice", 30, "通知单", Arrays.asList("kitchen_notice", "kitchen_notice_dish", "kitchen_notice_heating")),

    /**
     * Its single receipt type is also in KITCHEN_SUMMARY_RECEIPT's list, and the takeout gate
     * entry below likewise overlaps KITCHEN_GATE_RECEIPT.
     */
    KITCHEN_TAKEOUT_SUMMARY_RECEIPT("kitchen_takeout_summary_receipt", 42, "外卖厨总单", Arrays.asList("kitchen_takeout_summary_receipt")),
    KITCHEN_TAKEOUT_GATE_RECEIPT("kitchen_takeout_gate_receipt", 43, "外卖堂口单", Arrays.asList("kitchen_takeout_gate_receipt")),

    PASS_BILL("pass_bill", 66, "传菜单", Arrays.asList("pass_bill")),
    NOT_DISH_SUMMARY_BILL("not_dish_summary_bill", 67, "未上菜品汇总单", Arrays.asList("not_dish_summary_bill")),

    //以下为标签/食安小票等类型
    LABEL_PRINT("label_print", 15, "菜品标签", Arrays.asList("label_print")),
    /**
     * Template key 15 is LABEL_PRINT's key, so refund labels resolve to the same template as dish
     * labels.
     */
    REFUND_LABEL_PRINT("refund_label_print", 64, 15, "菜品退菜标签", Arrays.asList("refund_label_print")),
    EXPIRY_STICK_PRINT("expiry_stick_print", 50, "效期标签", Arrays.asList("expiry_stick_print")),

    FOOD_SAFETY_SEAL("food_safety_seal", 16, "食安封签", Arrays.asList("food_safety_seal")),
    PLACE_LABEL("place_label", 55, "存酒标签", Arrays.asList("place_label")),

    POS_REPORT("pos_report", 46, "POS端报表", Arrays.asList("pos_report")),
    ;

    private String code;
    private String desc;
    private int key;
    /**
     * Both constructors end in the five-argument one, which always overwrites this initializer.
     * The -1 then remains only as the sentinel that the four-argument form passes in.
     */
    private int templateKey = -1;
    /**
     * Built with Arrays.asList, so the list has a fixed size: add or remove throws
     * UnsupportedOperationException, while set writes through to the list.
     */
    private List<String> receiptTypeList;

    TicketTypeEnum(String code, int key, int templateKey, String desc, List<String> receiptTypeList) {
        this.code = code;
        this.key = key;
        this.templateKey = templateKey;
        this.desc = desc;
        this.receiptTypeList = receiptTypeList;
    }

    TicketTypeEnum(String code, int key, String desc, List<String> receiptTypeList) {
        this(code, key, -1, desc, receiptTypeList);
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument. An unknown or null argument yields null, so callers must check the result.
     */
    public static TicketTypeEnum getByCode(String code) {
        for (TicketTypeEnum ticketType : values()) {
            if (ticketType.code.equals(code)) {
                return ticketType;
            }
        }
        return null;
    }

    /**
     * The same scan, by numeric key. Where keys repeat, as 53 does, the earlier constant wins; an
     * unmatched key yields null.
     */
    public static TicketTypeEnum getByKey(int key) {
        for (TicketTypeEnum ticketType : values()) {
            if (ticketType.key == key) {
                return ticketType;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    /**
     * Rewrites the code on the shared constant, so getByCode then matches the new value and no
     * longer the old one.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    /**
     * Returns the stored list itself, not a copy; writes through set reach every caller.
     */
    public List<String> getReceiptTypeList() {
        return receiptTypeList;
    }

    // -1 means no own template; falls back to the ticket key
    public int getTemplateKey() {
        // For example, TAKEOUT_RECEIPT gives 14 and REFUND_DISH_RECEIPT gives 1.
        return templateKey == -1 ? key : templateKey;
    }
}
