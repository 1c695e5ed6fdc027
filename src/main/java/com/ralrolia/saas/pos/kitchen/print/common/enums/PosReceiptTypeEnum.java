/*
 * Groups the finer ReceiptTypeEnum values into POS-facing receipt categories, each with a
 * lowercase code, a Chinese label and the list of receipt types it covers. Constants built from a
 * single receipt type pass through the delegating constructor, so every constant ends up holding a
 * list. getByCode turns an incoming code string back into a category by scanning the constants.
 * Finding the category that owns a given ReceiptTypeEnum means searching these lists, because one
 * category can cover several types. The setters change fields on enum singletons, so any change is
 * seen by every caller in the JVM.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import java.util.Arrays;
import java.util.List;

/**
 * Pos小票类型枚举
 *
 */
public enum PosReceiptTypeEnum {

    /**
     * A constant given one receipt type goes through the constructor that wraps it into a
     * one-element list.
     */
    GUEST_WATCH_RECEIPT("guest_watch_receipt", "客看单", ReceiptTypeEnum.GUEST_WATCH_RECEIPT),
    PRE_SETTLE_RECEIPT("pre_settle_receipt", "预结单", ReceiptTypeEnum.PRE_SETTLE_RECEIPT),
    /**
     * Several types can map to one category, for example both the settle and out-dinner receipt
     * types count as SETTLE_RECEIPT.
     */
    SETTLE_RECEIPT("settle_receipt", "结账单", Arrays.asList(ReceiptTypeEnum.SETTLE_RECEIPT, ReceiptTypeEnum.OUT_DINNER_RECEIPT)),
    ADVANCE_ORDER_RECEIPT("advance_order_receipt", "预订单", Arrays.asList(ReceiptTypeEnum.ADVANCE_ORDER_RECEIPT, ReceiptTypeEnum.BOOK_ORDER)),
    PRE_GUEST_WATCH_RECEIPT("pre_guest_watch_receipt", "预览单", ReceiptTypeEnum.PRE_GUEST_WATCH_RECEIPT),
    REFUND_DISH_RECEIPT("refund_dish_receipt", "退菜单", ReceiptTypeEnum.REFUND_DISH_RECEIPT),
    REFUND_RECEIPT("refund_receipt", "退单", Arrays.asList(ReceiptTypeEnum.REFUND_RECEIPT, ReceiptTypeEnum.REFUND_OUT_DINNER_RECEIPT)),
    CANCEL_RECEIPT("cancel_receipt", "作废单", ReceiptTypeEnum.CANCEL_RECEIPT),
    WRITE_OFF_RECEIPT("write_off_receipt", "销账单", Arrays.asList(ReceiptTypeEnum.WRITE_OFF_RECEIPT, ReceiptTypeEnum.WRITE_OFF)),
    TAKEOUT_RECEIPT("takeout_receipt", "外卖单", Arrays.asList(ReceiptTypeEnum.TAKEOUT_RECEIPT, ReceiptTypeEnum.TAKEOUT_GROUP_BUYING_RECEIPT)),
    MEMBER_RECHARGE_RECEIPT("member_recharge_receipt", "储值单", Arrays.asList(ReceiptTypeEnum.MEMBER_RECHARGE_RECEIPT, ReceiptTypeEnum.REPAIR_MEMBER_RECHARGE_RECEIPT)),
    MEMBER_REFUND_RECHARGE_RECEIPT("member_refund_recharge_receipt", "储值退款单", ReceiptTypeEnum.MEMBER_REFUND_RECHARGE_RECEIPT),
    DEPOSIT_RECEIPT("deposit_receipt", "订金凭证", ReceiptTypeEnum.DEPOSIT_RECEIPT),
    REFUND_DEPOSIT_RECEIPT("refund_deposit_receipt", "退订金凭证", ReceiptTypeEnum.REFUND_DEPOSIT_RECEIPT),
    MEMBER_CONSUME_RECEIPT("member_consume_receipt", "储值消费单", Arrays.asList(ReceiptTypeEnum.MEMBER_CONSUME_RECEIPT, ReceiptTypeEnum.REPAIR_MEMBER_CONSUME_RECEIPT)),
    SHIFT_HANDOVER_RECEIPT("shift_handover_receipt", "交班单", Arrays.asList(ReceiptTypeEnum.SHIFT_HANDOVER_RECEIPT,ReceiptTypeEnum.SHIFT_HANDOVER_V2_RECEIPT,ReceiptTypeEnum.SHIFT_HANDOVER_V3_RECEIPT)),
    ACCOUNT_CONSUME_RECEIPT("account_consume_receipt", "挂账单", ReceiptTypeEnum.ACCOUNT_CONSUME_RECEIPT),
    DAY_OVER_RECEIPT("day_over_receipt", "日结单", Arrays.asList(ReceiptTypeEnum.DAY_OVER_RECEIPT, ReceiptTypeEnum.DAY_OVER_V2_RECEIPT, ReceiptTypeEnum.DAY_OVER_V3_RECEIPT,ReceiptTypeEnum.DAY_OVER_V4_RECEIPT)),
    /**
     * A one-element Arrays.asList holds the same data as the single-value constructor would
     * produce.
     */
    EVALUATE_BILL("evaluate_bill","评价单", Arrays.asList(ReceiptTypeEnum.EVALUATE_BILL)),
    INVOICE_RECEIPT("invoice_receipt","电子发票", Arrays.asList(ReceiptTypeEnum.INVOICE_RECEIPT, ReceiptTypeEnum.INVOICE_COMMON_RECEIPT)),
    SCAN_PAY("scan_pay", "扫码支付单", ReceiptTypeEnum.SCAN_PAY),
    PLACE_ORDER("place_order", "寄存单", Arrays.asList(ReceiptTypeEnum.PLACE_ORDER, ReceiptTypeEnum.PLACE_OUT)),
    HISTORY_ORDER_BILL("history_order_bill", "历史订单", Arrays.asList(ReceiptTypeEnum.HISTORY_ORDER_BILL)),
    DISH_ESTIMATE_BILL("dish_estimate_bill", "菜品估清单", Arrays.asList(ReceiptTypeEnum.DISH_ESTIMATE_BILL)),
    BOOK_LIST("book_list", "预订列表", Arrays.asList(ReceiptTypeEnum.BOOK_LIST)),
    PREPAYMENT_RECEIPT("prepayment_receipt", "押金单", Arrays.asList(ReceiptTypeEnum.PREPAYMENT_RECEIPT)),
    EQUITY_CARD("equity_card", "权益卡购买单", Arrays.asList(ReceiptTypeEnum.EQUITY_CARD)),
    PAID_COUPON_PACKAGE("paid_coupon_package", "付费券包购买单", Arrays.asList(ReceiptTypeEnum.PAID_COUPON_PACKAGE)),
    MEMBER_OPEN_CARD("member_open_card", "会员开卡单", Arrays.asList(ReceiptTypeEnum.MEMBER_OPEN_CARD)),
    KITCHEN_SUMMARY_RECEIPT("kitchen_summary_receipt", "厨总单", ReceiptTypeEnum.KITCHEN_SUMMARY_RECEIPT),
    KITCHEN_TAKEOUT_SUMMARY_RECEIPT("kitchen_takeout_summary_receipt", "外卖厨总单", ReceiptTypeEnum.KITCHEN_TAKEOUT_SUMMARY_RECEIPT),
    KITCHEN_GATE_RECEIPT("kitchen_gate_receipt", "堂口单", ReceiptTypeEnum.KITCHEN_GATE_RECEIPT),
    KITCHEN_TAKEOUT_GATE_RECEIPT("kitchen_takeout_gate_receipt", "外卖堂口单", ReceiptTypeEnum.KITCHEN_TAKEOUT_GATE_RECEIPT),
    KITCHEN_MERGE_TABLE_RECEIPT("kitchen_merge_table_receipt", "合台单", ReceiptTypeEnum.KITCHEN_MERGE_TABLE_RECEIPT),
    KITCHEN_CHANGE_TABLE_RECEIPT("kitchen_change_table_receipt", "转台单", ReceiptTypeEnum.KITCHEN_CHANGE_TABLE_RECEIPT),
    KITCHEN_CALL_DISH_RECEIPT("kitchen_call_dish_receipt", "起菜单", ReceiptTypeEnum.KITCHEN_CALL_DISH_RECEIPT),
    KITCHEN_URGE_DISH_RECEIPT("kitchen_urge_dish_receipt", "催菜单", ReceiptTypeEnum.KITCHEN_URGE_DISH_RECEIPT),
    PASS_BILL("pass_bill", "传菜单", ReceiptTypeEnum.PASS_BILL),
    KITCHEN_MOVE_DISH_RECEIPT("kitchen_move_dish_receipt", "移菜单", ReceiptTypeEnum.KITCHEN_MOVE_DISH_RECEIPT),
    KITCHEN_NOTICE("kitchen_notice", "通知单", Arrays.asList(ReceiptTypeEnum.KITCHEN_NOTICE, ReceiptTypeEnum.KITCHEN_NOTICE_DISH, ReceiptTypeEnum.KITCHEN_NOTICE_HEATING)),
    NOT_DISH_SUMMARY_BILL("not_dish_summary_bill", "未上菜品汇总单", ReceiptTypeEnum.NOT_DISH_SUMMARY_BILL),
    LABEL_PRINT("label_print", "菜品标签", ReceiptTypeEnum.LABEL_PRINT),
    REFUND_LABEL_PRINT("refund_label_print", "菜品退菜标签", ReceiptTypeEnum.REFUND_LABEL_PRINT),
    EXPIRY_STICK_PRINT("expiry_stick_print", "效期标签", ReceiptTypeEnum.EXPIRY_STICK_PRINT),
    PLACE_LABEL("place_label", "存酒标签单", ReceiptTypeEnum.PLACE_LABEL),
    POS_REPORT("pos_report", "POS端报表", ReceiptTypeEnum.POS_REPORT),

    /**
     * The lone semicolon ends the constant list, so the trailing comma on the line above is legal.
     */
    ;

    /**
     * These fields are not final, because the setters below overwrite them.
     */
    private String code;
    private String desc;
    /**
     * Lists built by Arrays.asList are fixed-size: add or remove throws
     * UnsupportedOperationException, while set replaces an element in place.
     */
    private List<ReceiptTypeEnum> receiptTypeList;

    PosReceiptTypeEnum(String code, String desc, ReceiptTypeEnum receiptType) {
        // Delegating keeps one place that assigns the fields, so both kinds of constant store the
        // same shape of data.
        this(code, desc, Arrays.asList(receiptType));
    }

    PosReceiptTypeEnum(String code, String desc,  List<ReceiptTypeEnum> receiptTypeList) {
        this.code = code;
        this.desc = desc;
        this.receiptTypeList = receiptTypeList;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches, or
     * null when none does. For example, "settle_receipt" gives SETTLE_RECEIPT, while
     * "SETTLE_RECEIPT" gives null because the match is case-sensitive.
     */
    public static PosReceiptTypeEnum getByCode(String code) {
        for (PosReceiptTypeEnum posReceiptTypeEnum : PosReceiptTypeEnum.values()) {
            // equals is called on the stored code, so a null argument simply fails to match
            // instead of throwing, as long as no stored code has been set to null.
            if (posReceiptTypeEnum.code.equals(code)) {
                return posReceiptTypeEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    /**
     * After setCode, getByCode matches the new value and no longer matches the old one, for all
     * callers.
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

    /**
     * Returns the stored list itself rather than a copy, so callers share the same instance.
     */
    public List<ReceiptTypeEnum> getReceiptTypeList() {
        return receiptTypeList;
    }

    /**
     * The new list replaces the mapping for every user of this constant.
     */
    public void setReceiptTypeList(List<ReceiptTypeEnum> receiptTypeList) {
        this.receiptTypeList = receiptTypeList;
    }
}
