/*
 * Lists the ticket kinds, each with a numeric code, a bill code and a Chinese description.
 * getByCode turns a stored code back into its constant. The bill code normally equals the code but
 * may borrow another kind's number.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum TicketTypeEnum {

    CUSTOMER(1, "客看单"),
    PRECASH(2, "预结单"),
    CASH(3, "结账单"),
    CHECK_OUT(4, "消费清单"),
    KITCHEN_ALL(5, "厨总单"),
    KITCHEN_CELL(6, "堂口单"),
    STORE(7, "储值单"),
    STORE_CONSUME(8, "储值消费单"),
    REFUND(9, "退货单"),
    CANCEL(10, "作废单"),
    HANDOVER(11, "交接单"),
    HANDOVER_GOODS_SALE_DETAIL(12, "交接商品销售明细统计单"),
    CLOSING(13, "日结单(原关账单)"),
    TAKE_OUT(14, "外卖单"),
    PRODUCT_LABEL(15, "商品标签,菜品标签"),
    FOOD_SAFETY_LABEL(16, "食安封签"),
    THIRD_REPORT(17, "第三方对账单"),
    BUSINESS_REPORT(18, "营业报表单"),
    SALE_RANK(19, "商品销售统计单"),
    ABNORMAL_GOODS_ANALYSIS(20, "异常货品分析单"),
    RECEIPT_REPORT(21, "收款统计报表单"),
    ON_ACCOUNT(22, "挂账单"),
    WRITE_OFF(23, "销账单"),
    MERGE_TABLE(24, "合台单"),
    TRANSFER_TABLE(25, "转台单"),
    MOVE_DISH(26, "移菜单"),
    RISE_DISH(27, "起菜单"),
    REMIND_DISH(28, "催菜单"),
    STORE_REFUND(29, "储值退货单"),
    NOTICE(30, "通知单"),
    DAY_OVER(31, "日结单"),
    GIVE_REPORT(32, "赠品统计表"),
    PROMO_DETAIL_REPORT(33, "优惠明细表"),
    PROFIT_LOSS_REPORT(34, "损溢明细表"),
    COMBO_DETAIL_REPORT(35, "套餐商品报表"),
    GOODS_SPEC_REPORT(36, "商品规格统计表"),
    TIME_BUSINESS_REPORT(37, "时段营业统计表"),
    SENSITIVE_AUDIT_REPORT(38, "敏感稽核报表"),
    DISH_SENSITIVE_OPERATE_REPORT(39, "菜品敏感操作稽核"),
    DEPARTMENT_MEALS_REPORT(40, "部门出餐报表"),
    INVOICE(41, "电子发票"),
    TAKEOUT_KITCHEN_ALL(42, "外卖厨总单"),
    TAKEOUT_KITCHEN_CELL(43, "外卖堂口单"),
    SCAN_PAY(44, "扫码支付单"),
    GOODS_CODE_LABEL(45, "菜品码标签"),
    POS_REPORT(46, "POS端报表"),
    RETURN_DISH(47, "退菜单"),
    /**
     * Code 48 is not assigned, so getByCode(48) returns null.
     */
    BOOK(49, "预订单"),
    EXPIRY_LABEL(50, "效期贴"),
    DEPOSIT(51, "定金单"),
    DEPOSIT_REFUND(52, "退定金单"),
    STORAGE_ALCOHOL(53, "存酒单"),
    PICKUP_ALCOHOL(54, "取酒单"),
    STORAGE_ALCOHOL_LABEL(55, "存酒标签"),
    HISTORY_ORDER_BILL(56, "历史订单"),
    DISH_ESTIMATE_BILL(57, "菜品估清单"),
    BOOK_LIST(58, "预订列表"),
    PREPAYMENT(59, "押金单"),
    EQUITY_CARD(60, "权益卡购买单"),
    OUT_DINNER(61, "外带结账单"),
    PAID_COUPON_PACKAGE(62, "付费券包购买单"),
    MEMBER_OPEN_CARD(63, "会员开卡单"),
    /**
     * Uses the three-argument constructor, so its code is 64 but getBillCode returns 15, the same
     * number as PRODUCT_LABEL.
     */
    REFUND_PRODUCT_LABEL(64, 15, "菜品退菜标签"),
    EVALUATE_BILL(65, "评价单"),
    PASS_BILL(66, "传菜单"),
    NOT_DISH_SUMMARY_BILL(67, "未上菜品汇总单");
    private final int code;
    private final int billCode; //小票编码, 可复用其他类型的编码
    private final String desc;

    /**
     * Defaults billCode to code; for example, CASH gets code 3 and bill code 3.
     */
    TicketTypeEnum(int code, String desc) {
        this(code, code, desc);
    }

    TicketTypeEnum(int code, int billCode, String desc) {
        this.code = code;
        this.billCode = billCode;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches, or
     * null when none does, so callers must handle null for unknown input such as 0 or 48. Only
     * code is compared, never billCode, so passing 15 yields PRODUCT_LABEL and never
     * REFUND_PRODUCT_LABEL.
     */
    public static TicketTypeEnum getByCode(int code) {
        for (TicketTypeEnum tte : values()) {
            if (tte.getCode() == code) {
                return tte;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getBillCode() {
        return billCode;
    }
}
