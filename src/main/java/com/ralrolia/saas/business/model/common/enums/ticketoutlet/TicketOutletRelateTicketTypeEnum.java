/*
 * Maps each printable ticket kind to an integer code, a Chinese display label and the outlet type
 * (cashier, back kitchen or label) whose outlet prints it, or null when no outlet type is
 * assigned. getByCodeStr parses a decimal string and hands the result to getByCode, which resolves
 * a code to a constant. getListByOutletType groups constants by their outlet type. Every lookup
 * scans values() in declaration order, so results follow the order in which constants are listed.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public enum TicketOutletRelateTicketTypeEnum implements BaseEnum<Integer> {

    CUSTOMER(1, "客看单", TicketOutletTypeEnum.CASHIER),

    PRECASH(2, "预结单", TicketOutletTypeEnum.CASHIER),

    CASH(3, "结账单", TicketOutletTypeEnum.CASHIER),

    /**
     * CHECK_OUT and the other constants with a null outlet type are returned by
     * getListByOutletType only when it is passed null.
     */
    CHECK_OUT(4, "消费清单", null),

    KITCHEN_ALL(5, "厨总单", TicketOutletTypeEnum.BACK_KITCHEN),

    KITCHEN_CELL(6, "堂口单", TicketOutletTypeEnum.BACK_KITCHEN),

    STORE(7, "储值单", TicketOutletTypeEnum.CASHIER),

    STORE_CONSUME(8, "储值消费单", TicketOutletTypeEnum.CASHIER),

    REFUND(9, "退货单", TicketOutletTypeEnum.CASHIER),

    CANCEL(10, "作废单", TicketOutletTypeEnum.CASHIER),

    HANDOVER(11, "交接单", TicketOutletTypeEnum.CASHIER),

    HANDOVER_GOODS_SALE_DETAIL(12, "交接商品销售明细统计单", null),

    CLOSING(13, "日结单(原关账单)", null),

    TAKE_OUT(14, "外卖单", TicketOutletTypeEnum.CASHIER),

    PRODUCT_LABEL(15, "商品标签", TicketOutletTypeEnum.LABEL),

    FOOD_SAFETY_LABEL(16, "食安封签", null),

    THIRD_REPORT(17, "第三方对账单", null),

    BUSINESS_REPORT(18, "营业报表单", null),

    SALE_RANK(19, "商品销售统计单", null),

    ABNORMAL_GOODS_ANALYSIS(20, "异常货品分析单", null),

    RECEIPT_REPORT(21, "收款统计报表单", null),

    ON_ACCOUNT(22, "挂账单", TicketOutletTypeEnum.CASHIER),
    WRITE_OFF(23, "销账单", TicketOutletTypeEnum.CASHIER),

    MERGE_TABLE(24, "合台单", TicketOutletTypeEnum.BACK_KITCHEN),
    TRANSFER_TABLE(25, "转台单", TicketOutletTypeEnum.BACK_KITCHEN),
    MOVE_DISH(26, "移菜单", TicketOutletTypeEnum.BACK_KITCHEN),
    RISE_DISH(27, "起菜单", TicketOutletTypeEnum.BACK_KITCHEN),
    REMIND_DISH(28, "催菜单", TicketOutletTypeEnum.BACK_KITCHEN),

    STORE_REFUND(29, "储值退款单", TicketOutletTypeEnum.CASHIER),
    NOTICE(30, "通知单", TicketOutletTypeEnum.BACK_KITCHEN),
    DAY_OVER(31, "日结单", TicketOutletTypeEnum.CASHIER),
    GIVE_REPORT(32, "赠品统计表", null),
    PROMO_DETAIL_REPORT(33, "优惠明细表", null),
    PROFIT_LOSS_REPORT(34, "损溢明细表", null),
    COMBO_DETAIL_REPORT(35, "套餐商品报表", null),
    GOODS_SPEC_REPORT(36, "商品规格统计表", null),
    TIME_BUSINESS_REPORT(37, "时段营业统计表", null),
    SENSITIVE_AUDIT_REPORT(38, "敏感稽核报表", null),
    DISH_SENSITIVE_OPERATE_REPORT(39, "菜品敏感操作稽核", null),
    DEPARTMENT_MEALS_REPORT(40, "部门出餐报表", null),

    INVOICE(41, "电子发票", TicketOutletTypeEnum.CASHIER),

    TAKEOUT_KITCHEN_ALL(42, "外卖厨总单", null),

    TAKEOUT_KITCHEN_CELL(43, "外卖堂口单", null),

    SCAN_PAY(44, "扫码支付单", TicketOutletTypeEnum.CASHIER),
    GOODS_CODE_LABEL(45, "菜品码标签", null),
    POS_REPORT(46, "POS端报表", TicketOutletTypeEnum.CASHIER),

    /**
     * Codes 1 to 47 run without gaps up to here, while later codes skip 48, 50, 54 and 61, for
     * which getByCode returns null.
     */
    RETURN_DISH(47, "退菜单", TicketOutletTypeEnum.CASHIER),

    // 收银单

    BOOK(49, "预订单", TicketOutletTypeEnum.CASHIER),
    DEPOSIT(51, "订金凭证", TicketOutletTypeEnum.CASHIER),
    DEPOSIT_REFUND(52, "退订金凭证", TicketOutletTypeEnum.CASHIER),
    STORAGE_BILL(53, "寄存单", TicketOutletTypeEnum.CASHIER),

    // 标签单

    STORAGE_ALCOHOL_LABEL(55, "存酒标签单", TicketOutletTypeEnum.LABEL),

    // 收银单

    HISTORY_ORDER_BILL(56, "历史订单", TicketOutletTypeEnum.CASHIER),

    DISH_ESTIMATE_BILL(57, "菜品估清单", TicketOutletTypeEnum.CASHIER),

    // 收银单

    BOOK_LIST(58, "预订列表", TicketOutletTypeEnum.CASHIER),
    PREPAYMENT(59, "押金单", TicketOutletTypeEnum.CASHIER),
    EQUITY_CARD(60, "权益卡购买单", TicketOutletTypeEnum.CASHIER),
    PAID_COUPON_PACKAGE(62, "付费券包购买单", TicketOutletTypeEnum.CASHIER),
    MEMBER_OPEN_CARD(63, "会员开卡单", TicketOutletTypeEnum.CASHIER),

    // 标签单

    REFUND_PRODUCT_LABEL(64, "菜品退菜标签", TicketOutletTypeEnum.LABEL),

    // 收银单

    EVALUATE_BILL(65, "评价单", TicketOutletTypeEnum.CASHIER),

    // 后厨单

    PASS_BILL(66, "传菜单", TicketOutletTypeEnum.BACK_KITCHEN),
    NOT_DISH_SUMMARY_BILL(67, "未上菜品汇总单", TicketOutletTypeEnum.BACK_KITCHEN),
    ;

    /**
     * No two constants share a code, so each code resolves to at most one constant.
     */
    private final Integer code;
    private final String desc;
    /**
     * May be null, and getListByOutletType compares it by identity, which is exact for enum
     * constants.
     */
    private final TicketOutletTypeEnum outletType;

    TicketOutletRelateTicketTypeEnum(Integer code, String desc, TicketOutletTypeEnum outletType) {
        this.code = code;
        this.desc = desc;
        this.outletType = outletType;
    }

    public Integer code() {
        return this.code;
    }

    public String desc() {
        return this.desc;
    }

    public TicketOutletTypeEnum getOutletType() {
        return outletType;
    }

    /**
     * Linear scan over all constants, where Objects.equals compares boxed values, so a null
     * argument matches nothing and returns null rather than throwing; for example getByCode(5)
     * returns KITCHEN_ALL and getByCode(48) returns null.
     */
    public static TicketOutletRelateTicketTypeEnum getByCode(Integer code) {
        for (TicketOutletRelateTicketTypeEnum item : values()) {
            if (Objects.equals(item.code, code)) {
                return item;
            }
        }
        return null;
    }

    public static TicketOutletRelateTicketTypeEnum getByCodeStr(String codeStr) {
        Integer code;

        if (codeStr == null) {
            return null;
        }

        // parseInt accepts an optional sign, so "+3" yields CASH, while text such as " 3" or "3.0"
        // throws and ends in null; every parse failure is swallowed, so callers cannot tell bad
        // text from an unknown code.
        try {
            code = Integer.parseInt(codeStr);
        } catch (Exception e) {
            return null;
        }

        return getByCode(code);
    }

    /**
     * Builds a new, never-null list on each call in declaration order; passing LABEL yields
     * PRODUCT_LABEL, STORAGE_ALCOHOL_LABEL and REFUND_PRODUCT_LABEL, an outlet type with no
     * constants yields an empty list, and passing null yields the constants without an outlet
     * type.
     */
    public static List<TicketOutletRelateTicketTypeEnum> getListByOutletType(TicketOutletTypeEnum outletType) {
        List<TicketOutletRelateTicketTypeEnum> list = new ArrayList<>();
        for (TicketOutletRelateTicketTypeEnum item : values()) {
            if (item.outletType == outletType) {
                list.add(item);
            }
        }
        return list;
    }
}
