/*
 * Display statuses for orders grouped by accounting day, mixing payment, settlement and
 * order-lifecycle states in one flat enum, with a null-returning lookup by code.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 按账务日上-用于前端展示的状态枚举：支持分页查询、列表展示、单据详情
 *
 */
public enum OrderSettleEnum {

    /**
     * 支付状态：未结账（对应order接口的TO_PAY)
     */
    TO_SETTLE("TO_SETTLE", "未结账"),

    /**
     * 支付状态：已结账（对应order接口的SETTLED)
     */
    SETTLED("SETTLED", "已结账"),

    /**
     * 支付状态：结账中（对应order接口的PAYING)
     */
    SETTLE_ING("SETTLE_ING", "结账中"),

    /**
     * 结账状态：待清账（对应order接口的TO_CLEAR)
     */
    TO_CLEAR("TO_CLEAR", "待清账"),

    /**
     * 订单状态：已退单（对应order接口的REFUNDED)
     */
    ORDER_REFUNDED("ORDER_REFUNDED", "已退单"),

    /**
     * 订单状态：退单中（对应order接口的REFUNDING)
     */
    ORDER_REFUNDING("ORDER_REFUNDING", "退单中"),

    /**
     * 订单状态：已作废（对应order接口的ABOLISHED)
     */
    ABOLISHED("ABOLISHED", "已作废"),

    /**
     * 订单状态：已拒绝（对应order接口的REJECTED)
     */
    REJECTED("REJECTED", "已拒绝"),

    /**
     * 订单状态：已取消
     */
    CANCELLED("CANCELLED", "已取消");



    /**
     * Codes are unique and each matches its constant name, so getByCode and valueOf agree for
     * every known code.
     */
    private String code;
    private String desc;

    private OrderSettleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Linear scan over all nine constants in declaration order; blank input returns null early,
     * and an unmatched code such as "PAYING" also returns null, so callers must handle null rather
     * than expect an exception.
     */
    public static OrderSettleEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderSettleEnum istatus : OrderSettleEnum.values()) {
            if (istatus.code.equals(code)) {
                return istatus;
            }
        }

        return null;
    }

}
