/*
 * Catalogue of printable receipt kinds. Each constant pairs a lowercase snake-case code, a Chinese
 * display name and a PrintDimensionEnum. The dimension says whether the receipt concerns a whole
 * order, single order items or no order. All codes differ, but several display names repeat, such
 * as the three shift-handover and four day-end variants. Only the code or the constant identifies
 * a kind, and lookups by code must match case exactly.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import com.ralrolia.saas.pos.kitchen.print.common.enums.print.PrintDimensionEnum;

/**
 * 小票类型；code 为小写常量名，printDimension 区分订单、订单菜品与非订单小票。
 * 发票、扫码付凭证、会员消费凭证随订单打印，维度为订单，但 TicketUtil 不把它们算作订单小票
 */
public enum ReceiptTypeEnum {

    /**
     * Whole-order bills from ordering to closing: guest view, preview, pre-settle, settle and
     * take-away settle, then order refund, take-away refund and void.
     */
    GUEST_WATCH_RECEIPT("guest_watch_receipt", "客看单", PrintDimensionEnum.ORDER),
    PRE_GUEST_WATCH_RECEIPT("pre_guest_watch_receipt", "预览单", PrintDimensionEnum.ORDER),
    PRE_SETTLE_RECEIPT("pre_settle_receipt", "预结单", PrintDimensionEnum.ORDER),
    SETTLE_RECEIPT("settle_receipt", "结账单", PrintDimensionEnum.ORDER),
    OUT_DINNER_RECEIPT("out_dinner_receipt", "外带结账单", PrintDimensionEnum.ORDER),
    REFUND_RECEIPT("refund_receipt", "退单", PrintDimensionEnum.ORDER),
    REFUND_OUT_DINNER_RECEIPT("refund_out_dinner_receipt", "外带退单", PrintDimensionEnum.ORDER),
    CANCEL_RECEIPT("cancel_receipt", "作废单", PrintDimensionEnum.ORDER),
    /**
     * A dish refund lists single dishes, so it is ORDER_ITEM, while the order-level refunds above
     * are ORDER.
     */
    REFUND_DISH_RECEIPT("refund_dish_receipt", "退菜单", PrintDimensionEnum.ORDER_ITEM),
    /**
     * This constant and BOOK_ORDER share one display name; only their codes differ.
     */
    ADVANCE_ORDER_RECEIPT("advance_order_receipt", "预订单", PrintDimensionEnum.ORDER),
    BOOK_ORDER("book_order", "预订单", PrintDimensionEnum.ORDER),
    TAKEOUT_RECEIPT("takeout_receipt", "外卖单", PrintDimensionEnum.ORDER),
    TAKEOUT_GROUP_BUYING_RECEIPT("takeout_group_buying_receipt", "外卖团购单", PrintDimensionEnum.ORDER),
    /**
     * Two write-off codes with one display name, both outside any order.
     */
    WRITE_OFF_RECEIPT("write_off_receipt", "销账单", PrintDimensionEnum.OTHER),
    WRITE_OFF("write_off", "销账单", PrintDimensionEnum.OTHER),
    /**
     * Stored-value recharge, its reprint and its refund are not tied to an order, so they are
     * OTHER.
     */
    MEMBER_RECHARGE_RECEIPT("member_recharge_receipt", "储值单", PrintDimensionEnum.OTHER),
    REPAIR_MEMBER_RECHARGE_RECEIPT("repair_member_recharge_receipt", "补打储值单", PrintDimensionEnum.OTHER),
    MEMBER_REFUND_RECHARGE_RECEIPT("member_refund_recharge_receipt", "储值退款单", PrintDimensionEnum.OTHER),
    /**
     * Stored-value consumption is ORDER, but its reprint and common variants below are OTHER, so
     * the dimension follows the code rather than the name.
     */
    MEMBER_CONSUME_RECEIPT("member_consume_receipt", "储值消费单", PrintDimensionEnum.ORDER),
    REPAIR_MEMBER_CONSUME_RECEIPT("repair_member_consume_receipt", "补打储值消费单", PrintDimensionEnum.OTHER),
    COMMON_MEMBER_CONSUME_RECEIPT("common_member_consume_receipt", "通用储值消费单", PrintDimensionEnum.OTHER),
    /**
     * Deposit and deposit-refund vouchers are OTHER, whereas the prepayment receipt further down
     * is ORDER.
     */
    DEPOSIT_RECEIPT("deposit_receipt", "订金凭证", PrintDimensionEnum.OTHER),
    REFUND_DEPOSIT_RECEIPT("refund_deposit_receipt", "退订金凭证", PrintDimensionEnum.OTHER),
    /**
     * Three handover versions share one name; the v2 and v3 suffix appears only in the code.
     */
    SHIFT_HANDOVER_RECEIPT("shift_handover_receipt", "交班单", PrintDimensionEnum.OTHER),
    SHIFT_HANDOVER_V2_RECEIPT("shift_handover_v2_receipt", "交班单", PrintDimensionEnum.OTHER),
    SHIFT_HANDOVER_V3_RECEIPT("shift_handover_v3_receipt", "交班单", PrintDimensionEnum.OTHER),
    ACCOUNT_CONSUME_RECEIPT("account_consume_receipt", "挂账单", PrintDimensionEnum.ORDER),
    DAY_OVER_RECEIPT("day_over_receipt", "日结单", PrintDimensionEnum.OTHER),
    DAY_OVER_V2_RECEIPT("day_over_v2_receipt", "日结单", PrintDimensionEnum.OTHER),
    DAY_OVER_V3_RECEIPT("day_over_v3_receipt", "日结单", PrintDimensionEnum.OTHER),
    DAY_OVER_V4_RECEIPT("day_over_v4_receipt", "日结单", PrintDimensionEnum.OTHER),
    EVALUATE_BILL("evaluate_bill", "评价单", PrintDimensionEnum.ORDER),
    INVOICE_RECEIPT("invoice_receipt", "电子发票", PrintDimensionEnum.ORDER),
    /**
     * Same e-invoice name as INVOICE_RECEIPT above, but classed OTHER instead of ORDER.
     */
    INVOICE_COMMON_RECEIPT("invoice_common_receipt", "电子发票", PrintDimensionEnum.OTHER),
    SCAN_PAY("scan_pay", "扫码支付单", PrintDimensionEnum.ORDER),
    PLACE_ORDER("place_order", "存酒单", PrintDimensionEnum.OTHER),
    PLACE_OUT("place_out", "取酒单", PrintDimensionEnum.OTHER),
    PLACE_LABEL("place_label", "存酒标签单", PrintDimensionEnum.OTHER),
    HISTORY_ORDER_BILL("history_order_bill", "历史订单", PrintDimensionEnum.OTHER),
    DISH_ESTIMATE_BILL("dish_estimate_bill", "菜品估清单", PrintDimensionEnum.OTHER),
    BOOK_LIST("book_list", "预订列表", PrintDimensionEnum.OTHER),
    PREPAYMENT_RECEIPT("prepayment_receipt", "押金单", PrintDimensionEnum.ORDER),
    EQUITY_CARD("equity_card", "权益卡购买单", PrintDimensionEnum.OTHER),
    PAID_COUPON_PACKAGE("paid_coupon_package", "付费券包购买单", PrintDimensionEnum.OTHER),
    MEMBER_OPEN_CARD("member_open_card", "会员开卡单", PrintDimensionEnum.OTHER),
    /**
     * Kitchen summaries and merge- or change-table tickets cover a whole order, while the gate,
     * call, urge, pass and move tickets below are per dish.
     */
    KITCHEN_SUMMARY_RECEIPT("kitchen_summary_receipt", "厨总单", PrintDimensionEnum.ORDER),
    KITCHEN_TAKEOUT_SUMMARY_RECEIPT("kitchen_takeout_summary_receipt", "外卖厨总单", PrintDimensionEnum.ORDER),
    KITCHEN_GATE_RECEIPT("kitchen_gate_receipt", "堂口单", PrintDimensionEnum.ORDER_ITEM),
    KITCHEN_TAKEOUT_GATE_RECEIPT("kitchen_takeout_gate_receipt", "外卖堂口单", PrintDimensionEnum.ORDER_ITEM),
    KITCHEN_MERGE_TABLE_RECEIPT("kitchen_merge_table_receipt", "合台单", PrintDimensionEnum.ORDER),
    KITCHEN_CHANGE_TABLE_RECEIPT("kitchen_change_table_receipt", "转台单", PrintDimensionEnum.ORDER),
    KITCHEN_CALL_DISH_RECEIPT("kitchen_call_dish_receipt", "起菜单", PrintDimensionEnum.ORDER_ITEM),
    KITCHEN_URGE_DISH_RECEIPT("kitchen_urge_dish_receipt", "催菜单", PrintDimensionEnum.ORDER_ITEM),
    PASS_BILL("pass_bill", "传菜单", PrintDimensionEnum.ORDER_ITEM),
    KITCHEN_MOVE_DISH_RECEIPT("kitchen_move_dish_receipt", "移菜单", PrintDimensionEnum.ORDER_ITEM),
    /**
     * Plain notices are ORDER; the dish and heating notices that follow are ORDER_ITEM.
     */
    KITCHEN_NOTICE("kitchen_notice", "通知单", PrintDimensionEnum.ORDER),
    KITCHEN_NOTICE_DISH("kitchen_notice_dish", "菜品通知单", PrintDimensionEnum.ORDER_ITEM),
    KITCHEN_NOTICE_HEATING("kitchen_notice_heating", "加热通知单", PrintDimensionEnum.ORDER_ITEM),
    NOT_DISH_SUMMARY_BILL("not_dish_summary_bill", "未上菜品汇总单", PrintDimensionEnum.ORDER),
    /**
     * Dish and dish-refund labels are per item; the expiry label after them is OTHER.
     */
    LABEL_PRINT("label_print", "菜品标签", PrintDimensionEnum.ORDER_ITEM),
    REFUND_LABEL_PRINT("refund_label_print", "菜品退菜标签", PrintDimensionEnum.ORDER_ITEM),
    EXPIRY_STICK_PRINT("expiry_stick_print", "效期标签", PrintDimensionEnum.OTHER),
    POS_REPORT("pos_report", "POS端报表", PrintDimensionEnum.OTHER),
    ;

    private final String code;

    private final String desc;

    /**
     * Set once by the constructor, as are the other two final fields, so each constant's mapping
     * cannot change at runtime.
     */
    private final PrintDimensionEnum printDimension;

    ReceiptTypeEnum(String code, String desc, PrintDimensionEnum printDimension) {
        this.code = code;
        this.desc = desc;
        this.printDimension = printDimension;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public PrintDimensionEnum getPrintDimension() {
        return printDimension;
    }
}
