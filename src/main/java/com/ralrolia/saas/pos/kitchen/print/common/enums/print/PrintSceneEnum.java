/*
 * Ties each print scene, such as settling, placing an order, refunding or shift handover, to a
 * string code, a description and the list of ReceiptTypeEnum values that scene covers. Callers
 * resolve an incoming scene code with getByCode and then read getReceipts to learn which receipt
 * types belong to it; getDescByCode gives only the description. Five constants carry a null
 * receipt list, so the list must be null-checked before use. Codes are unique, but several
 * descriptions repeat across constants, so only the code identifies a scene.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums.print;

import com.ralrolia.saas.pos.kitchen.print.common.enums.ReceiptTypeEnum;

import java.util.Arrays;
import java.util.List;

public enum PrintSceneEnum {

    /**
     * FAST_SETTLE and SETTLE share the description "结账" and the same four receipts in the same
     * order; only the code tells them apart.
     */
    FAST_SETTLE(
            "fast_settle",
            "结账",
            Arrays.asList(
                    ReceiptTypeEnum.SETTLE_RECEIPT,
                    ReceiptTypeEnum.MEMBER_CONSUME_RECEIPT,
                    ReceiptTypeEnum.ACCOUNT_CONSUME_RECEIPT,
                    ReceiptTypeEnum.PREPAYMENT_RECEIPT
            )
    ),

    SETTLE(
            "settle",
            "结账",
            Arrays.asList(
                    ReceiptTypeEnum.SETTLE_RECEIPT,
                    ReceiptTypeEnum.MEMBER_CONSUME_RECEIPT,
                    ReceiptTypeEnum.ACCOUNT_CONSUME_RECEIPT,
                    ReceiptTypeEnum.PREPAYMENT_RECEIPT
            )
    ),

    /**
     * Takeout refund reuses the takeout receipt and the takeout kitchen summary and gate receipts,
     * and ends with REFUND_LABEL_PRINT; SELF_TAKEOUT_REFUND has the identical list.
     */
    TAKEOUT_REFUND(
            "takeout_refund",
            "外卖退货",
            Arrays.asList(
                    ReceiptTypeEnum.TAKEOUT_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_TAKEOUT_SUMMARY_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_TAKEOUT_GATE_RECEIPT,
                    ReceiptTypeEnum.REFUND_LABEL_PRINT
            )
    ),

    /**
     * Order placement lists GUEST_WATCH_RECEIPT, then the kitchen summary and gate receipts, then
     * LABEL_PRINT.
     */
    IMMEDIATE_UP(
            "immediate_up",
            "下单",
            Arrays.asList(
                    ReceiptTypeEnum.GUEST_WATCH_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_SUMMARY_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_GATE_RECEIPT,
                    ReceiptTypeEnum.LABEL_PRINT
            )
    ),

    /**
     * Refunding a dish lists REFUND_DISH_RECEIPT before the kitchen summary and gate receipts,
     * with REFUND_LABEL_PRINT as its label entry.
     */
    REFUND_DISH(
            "refund_dish",
            "退菜",
            Arrays.asList(
                    ReceiptTypeEnum.REFUND_DISH_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_SUMMARY_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_GATE_RECEIPT,
                    ReceiptTypeEnum.REFUND_LABEL_PRINT
            )
    ),

    /**
     * Same first three receipts as REFUND_DISH, but the label entry here is LABEL_PRINT.
     */
    REFUND_ADD_SPICE(
            "refund_add_spice",
            "退加料",
            Arrays.asList(
                    ReceiptTypeEnum.REFUND_DISH_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_SUMMARY_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_GATE_RECEIPT,
                    ReceiptTypeEnum.LABEL_PRINT
            )
    ),

    /**
     * Covers refunding a whole line together with refunding only the add-ons; its receipt list is
     * identical to REFUND_DISH.
     */
    REFUND_ALL_ADD_SPICE(
            "refund_all_add_spice",
            "整行退菜和仅退加料",
            Arrays.asList(
                    ReceiptTypeEnum.REFUND_DISH_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_SUMMARY_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_GATE_RECEIPT,
                    ReceiptTypeEnum.REFUND_LABEL_PRINT
            )
    ),

    /**
     * Lists only the two kitchen receipts, with no customer receipt and no label.
     */
    CANCEL_REFUND_DISH(
            "cancel_refund_dish",
            "取消退菜",
            Arrays.asList(
                    ReceiptTypeEnum.KITCHEN_SUMMARY_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_GATE_RECEIPT
            )
    ),

    /**
     * Maps to the single KITCHEN_URGE_DISH_RECEIPT; many scenes below likewise wrap one receipt
     * type in a one-element list.
     */
    URGE_DISH(
            "urge_dish",
            "催菜",
            Arrays.asList(
                    ReceiptTypeEnum.KITCHEN_URGE_DISH_RECEIPT
            )
    ),

    /**
     * Has the same receipt list as SELF_TAKEOUT_RECEIVE, and both share the description "外卖接单"
     * with TAKEOUT_GROUP_BUYING_RECEIVE, so that description cannot be mapped back to one scene.
     */
    TAKEOUT_RECEIVE(
            "takeout_receive",
            "外卖接单",
            Arrays.asList(
                    ReceiptTypeEnum.TAKEOUT_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_TAKEOUT_SUMMARY_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_TAKEOUT_GATE_RECEIPT,
                    ReceiptTypeEnum.LABEL_PRINT
            )
    ),

    /**
     * Covers only TAKEOUT_GROUP_BUYING_RECEIPT, with no kitchen receipts or label.
     */
    TAKEOUT_GROUP_BUYING_RECEIVE(
            "takeout_group_buying_receive",
            "外卖接单",
            Arrays.asList(
                    ReceiptTypeEnum.TAKEOUT_GROUP_BUYING_RECEIPT
            )
    ),

    MEMBER_RECHARGE(
            "member_recharge",
            "储值单",
            Arrays.asList(
                    ReceiptTypeEnum.MEMBER_RECHARGE_RECEIPT
            )
    ),

    MEMBER_REFUND_RECHARGE(
            "member_refund_recharge",
            "储值退款单",
            Arrays.asList(
                    ReceiptTypeEnum.MEMBER_REFUND_RECHARGE_RECEIPT
            )
    ),

    SHIFT_HANDOVER(
            "shift_handover",
            "交班",
            Arrays.asList(
                    ReceiptTypeEnum.SHIFT_HANDOVER_RECEIPT
            )
    ),

    /**
     * Shares its description with SHIFT_HANDOVER and differs in code and receipt type; DAY_OVER
     * and DAY_OVER_V2 follow the same pattern.
     */
    SHIFT_HANDOVER_V2(
            "shift_handover_v2",
            "交班",
            Arrays.asList(
                    ReceiptTypeEnum.SHIFT_HANDOVER_V2_RECEIPT
            )
    ),

    WRITE_OFF(
            "write_off",
            "销账",
            Arrays.asList(
                    ReceiptTypeEnum.WRITE_OFF_RECEIPT
            )
    ),

    /**
     * Switching tables lists GUEST_WATCH_RECEIPT along with the kitchen table-change receipt,
     * while MERGE_ORDER below lists only the kitchen merge receipt.
     */
    SWITCH_TABLE(
            "switch_table",
            "转台",
            Arrays.asList(
                    ReceiptTypeEnum.GUEST_WATCH_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_CHANGE_TABLE_RECEIPT)
    ),

    MERGE_ORDER(
            "merge_order",
            "合单",
            Arrays.asList(
                    ReceiptTypeEnum.KITCHEN_MERGE_TABLE_RECEIPT)
    ),

    MOVE_DISH(
            "move_dish",
            "移菜",
            Arrays.asList(
                    ReceiptTypeEnum.KITCHEN_MOVE_DISH_RECEIPT
            )
    ),

    CALL_DISH(
            "call_dish",
            "起菜",
            Arrays.asList(
                    ReceiptTypeEnum.KITCHEN_CALL_DISH_RECEIPT
            )
    ),

    NOTICE(
            "notice",
            "后厨通知",
            Arrays.asList(
                    ReceiptTypeEnum.KITCHEN_NOTICE
            )
    ),
    INVOICE(
            "invoice",
            "电子发票",
            Arrays.asList(
                    ReceiptTypeEnum.INVOICE_RECEIPT
            )

    ),
    /**
     * Reuses the kitchen summary and gate receipts, the same pair as CANCEL_REFUND_DISH.
     */
    MODIFY_DISH_NUM(
            "modify_dish_num",
            "称重菜修改数量",
            Arrays.asList(
                    ReceiptTypeEnum.KITCHEN_SUMMARY_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_GATE_RECEIPT
            )
    ),
    /**
     * A null receipt list, here and on KMS, KDS, PRINT_BACKFLOW_EVENT and FULFILL_COMMON, makes
     * getReceipts return null; iterating it without a check throws NullPointerException.
     */
    REPEAT_ORDER(
            "repeat_order",
            "订单补打",
            null
    ),

    PRE_ORDER(
            "pre_order",
            "预结",
            Arrays.asList(
                    ReceiptTypeEnum.PRE_SETTLE_RECEIPT
            )
    ),

    /**
     * KMS and KDS are the only upper-case codes; getByCode compares case-sensitively, so "kms"
     * returns null.
     */
    KMS(
            "KMS",
            "kms打印",
            null
    ),

    KDS(
            "KDS",
            "KDS划菜",
            null
    ),

    /**
     * The code "print_backflow" differs from the constant name, so
     * getByCode("print_backflow_event") returns null and valueOf("print_backflow") throws
     * IllegalArgumentException.
     */
    PRINT_BACKFLOW_EVENT(
            "print_backflow",
            "打印状态消息",
            null
    ),

    CANCEL(
            "cancel",
            "作废单",
            Arrays.asList(
                    ReceiptTypeEnum.CANCEL_RECEIPT
            )
    ),

    DAY_OVER(
            "day_over",
            "日结",
            Arrays.asList(
                    ReceiptTypeEnum.DAY_OVER_RECEIPT
            )
    ),

    DAY_OVER_V2(
            "day_over_v2",
            "日结",
            Arrays.asList(
                    ReceiptTypeEnum.DAY_OVER_V2_RECEIPT
            )
    ),

    /**
     * Whole-order refund lists REFUND_RECEIPT, the kitchen summary and gate receipts, and
     * REFUND_LABEL_PRINT; THIRD_ONLINE_REFUND has the same list.
     */
    REFUND(
            "refund",
            "整单退",
            Arrays.asList(
                    ReceiptTypeEnum.REFUND_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_SUMMARY_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_GATE_RECEIPT,
                    ReceiptTypeEnum.REFUND_LABEL_PRINT
            )
    ),

    PRE_GUEST_WATCH(
            "pre_guest_watch",
            "预览单",
            Arrays.asList(
                    ReceiptTypeEnum.PRE_GUEST_WATCH_RECEIPT
            )
    ),

    SCAN_PAY(
            "scan_pay",
            "扫码付款",
            Arrays.asList(
                    ReceiptTypeEnum.SCAN_PAY
            )
    ),

    REPORT(
            "report",
            "报表",
            Arrays.asList(
                    ReceiptTypeEnum.POS_REPORT
            )
    ),

    REPAIR_MEMBER_CONSUME(
            "repair_member_consume",
            "补扣储值消费单",
            Arrays.asList(
                    ReceiptTypeEnum.REPAIR_MEMBER_CONSUME_RECEIPT
            )
    ),

    REPAIR_MEMBER_RECHARGE(
            "repair_member_recharge",
            "补录储值单",
            Arrays.asList(
                    ReceiptTypeEnum.REPAIR_MEMBER_RECHARGE_RECEIPT
            )
    ),

    EXPIRY_STICK(
            "expiry_stick",
            "效期贴",
            Arrays.asList(
                    ReceiptTypeEnum.EXPIRY_STICK_PRINT
            )
    ),

    ADVANCE_ORDER(
            "advance_order",
            "预订单",
            Arrays.asList(
                    ReceiptTypeEnum.ADVANCE_ORDER_RECEIPT
            )
    ),

    DEPOSIT(
            "deposit",
            "订金凭证",
            Arrays.asList(
                    ReceiptTypeEnum.DEPOSIT_RECEIPT
            )
    ),

    FULFILL_COMMON(
            "fulfill_common",
            "通用打印",
            null
    ),

    SELF_TAKEOUT_RECEIVE(
            "self_takeout_receive",
            "外卖接单",
            Arrays.asList(
                    ReceiptTypeEnum.TAKEOUT_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_TAKEOUT_SUMMARY_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_TAKEOUT_GATE_RECEIPT,
                    ReceiptTypeEnum.LABEL_PRINT
            )
    ),

    SELF_TAKEOUT_REFUND(
            "self_takeout_refund",
            "外卖退货",
            Arrays.asList(
                    ReceiptTypeEnum.TAKEOUT_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_TAKEOUT_SUMMARY_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_TAKEOUT_GATE_RECEIPT,
                    ReceiptTypeEnum.REFUND_LABEL_PRINT
            )
    ),

    /**
     * Lists SETTLE_RECEIPT first, then the non-takeout kitchen summary and gate receipts and
     * LABEL_PRINT.
     */
    THIRD_ONLINE_RECEIVE(
            "third_online_receive",
            "团购在线点接单",
            Arrays.asList(
                    ReceiptTypeEnum.SETTLE_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_SUMMARY_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_GATE_RECEIPT,
                    ReceiptTypeEnum.LABEL_PRINT
            )
    ),

    THIRD_ONLINE_REFUND(
            "third_online_refund",
            "团购在线点退单",
            Arrays.asList(
                    ReceiptTypeEnum.REFUND_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_SUMMARY_RECEIPT,
                    ReceiptTypeEnum.KITCHEN_GATE_RECEIPT,
                    ReceiptTypeEnum.REFUND_LABEL_PRINT
            )
    ),

    EVALUATE_BILL(
            "evaluate_bill",
            "评价单",
            Arrays.asList(
                    ReceiptTypeEnum.EVALUATE_BILL
            )
    )


    ;

    /**
     * getByCode calls scene.code.equals(code), so every constant needs a non-null code here;
     * setCode(null) would make any later lookup that reaches this constant throw
     * NullPointerException.
     */
    private String code;

    private String desc;

    /**
     * May be null; non-null lists come from Arrays.asList, which is fixed-size, so add or remove
     * on the returned list throws UnsupportedOperationException.
     */
    private List<ReceiptTypeEnum> receipts;

    PrintSceneEnum(String code, String desc, List<ReceiptTypeEnum> receipts) {
        this.code = code;
        this.desc = desc;
        this.receipts = receipts;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changes the shared enum constant for the whole JVM, so later getByCode calls match the new
     * code and no longer the old one.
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

    public List<ReceiptTypeEnum> getReceipts() {
        return receipts;
    }

    /**
     * Replaces the list on the shared constant, and every later getReceipts caller sees the
     * replacement.
     */
    public void setReceipts(List<ReceiptTypeEnum> receipts) {
        this.receipts = receipts;
    }

    /**
     * Walks values() in declaration order and returns the first exact match; for example "settle"
     * gives SETTLE, while "Settle", null or an unknown code falls through to null.
     */
    public static PrintSceneEnum getByCode(String code) {
        for (PrintSceneEnum scene : PrintSceneEnum.values()) {
            if (scene.code.equals(code)) {
                return scene;
            }
        }
        return null;
    }

    /**
     * Returns null, not an empty string, for an unknown code, so the result needs a null check
     * before display.
     */
    public static String getDescByCode(String code) {
        PrintSceneEnum byCode = getByCode(code);
        return byCode != null ? byCode.getDesc() : null;
    }
}
