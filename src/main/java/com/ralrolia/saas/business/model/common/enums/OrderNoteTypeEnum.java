/*
 * Catalogs order note types, each with a code, display text, note group, default switch state and
 * numeric reason type. FULL_ORDER_MEMO is the one memo type and has no reason type; the other
 * twelve are reasons. Types can be looked up by code or filtered by group, and the group filter
 * relies on the note group stored in each constant.
 */
package com.ralrolia.saas.business.model.common.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单备注类型
 */
public enum OrderNoteTypeEnum implements BaseEnum<String> {

    /**
     * FULL_ORDER_MEMO passes null as its reason type, so getKryReasonType() returns null only for
     * this constant.
     */
    FULL_ORDER_MEMO("FULL_ORDER_MEMO", "整单备注", OrderNoteGroupEnum.MEMO, SwitchEnum.OFF, null),
    /**
     * Only the invalid, return and stay-account reasons default to ON; every other type defaults
     * to OFF.
     */
    ORDER_INVALID_REASON("ORDER_INVALID_REASON", "订单作废理由", OrderNoteGroupEnum.REASON, SwitchEnum.ON, 4),
    ORDER_RETURN_REASON("ORDER_RETURN_REASON", "订单退货理由", OrderNoteGroupEnum.REASON, SwitchEnum.ON, 8),
    ORDER_STAY_ACCOUNT_REASON("ORDER_STAY_ACCOUNT_REASON", "订单挂账理由", OrderNoteGroupEnum.REASON, SwitchEnum.ON, 9),
    ORDER_REFUSE_REASON("ORDER_REFUSE_REASON", "订单拒绝理由", OrderNoteGroupEnum.REASON, SwitchEnum.OFF, 1),
    ORDER_RETREAT_REASON("ORDER_RETREAT_REASON", "订单退菜理由", OrderNoteGroupEnum.REASON, SwitchEnum.OFF, 3),
    ORDER_REPAY_REASON("ORDER_REPAY_REASON", "订单反结账理由", OrderNoteGroupEnum.REASON, SwitchEnum.OFF, 5),
    ORDER_FREE_REASON("ORDER_FREE_REASON", "订单免单理由", OrderNoteGroupEnum.REASON, SwitchEnum.OFF, 7),
    SINGLE_DISH_FREE_REASON("SINGLE_DISH_FREE_REASON", "单菜品免单理由", OrderNoteGroupEnum.REASON, SwitchEnum.OFF, 6),
    WHOLE_ORDER_DISCOUNT_REASON("WHOLE_ORDER_DISCOUNT_REASON", "整单折扣理由", OrderNoteGroupEnum.REASON, SwitchEnum.OFF, 51),
    SINGLE_DISH_DISCOUNT_REASON("SINGLE_DISH_DISCOUNT_REASON", "单品折扣理由", OrderNoteGroupEnum.REASON, SwitchEnum.OFF, 52),
    CANCEL_SERVICE_FEE_REASON("CANCEL_SERVICE_FEE_REASON", "撤销服务费理由", OrderNoteGroupEnum.REASON, SwitchEnum.OFF, 53),
    ONLINE_PAYMENT_REFUND_REASON("ONLINE_PAYMENT_REFUND_REASON", "在线支付退款理由", OrderNoteGroupEnum.REASON, SwitchEnum.OFF, 54),


    ;

    private final String code;
    private final String desc;
    /**
     * Set only in the constructor; getListByNoteGroup compares it by identity.
     */
    private OrderNoteGroupEnum noteGroup;
    private SwitchEnum defaultSwitch;
    private Integer kryReasonType;

    OrderNoteTypeEnum(String code, String desc, OrderNoteGroupEnum noteGroup, SwitchEnum defaultSwitch, Integer kryReasonType) {
        this.code = code;
        this.desc = desc;
        this.noteGroup = noteGroup;
        this.defaultSwitch = defaultSwitch;
        this.kryReasonType = kryReasonType;

    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public OrderNoteGroupEnum getNoteGroup() {
        return noteGroup;
    }

    public Integer getKryReasonType() {
        return kryReasonType;
    }

    public SwitchEnum getDefaultSwitch() {
        return defaultSwitch;
    }

    /**
     * Exact match on code; null or unknown input returns null.
     */
    public static OrderNoteTypeEnum getByCode(String code) {
        for (OrderNoteTypeEnum one : OrderNoteTypeEnum.values()) {
            if (one.code().equals(code)) {
                return one;
            }
        }
        return null;
    }

    /**
     * Builds a new list in declaration order by comparing the group by identity. MEMO gives
     * [FULL_ORDER_MEMO], REASON gives the twelve reason types from ORDER_INVALID_REASON to
     * ONLINE_PAYMENT_REFUND_REASON, and null gives an empty list because every constant has a
     * group.
     */
    public static List<OrderNoteTypeEnum> getListByNoteGroup(OrderNoteGroupEnum group) {
        List<OrderNoteTypeEnum> list = new ArrayList<>();
        for (OrderNoteTypeEnum type : OrderNoteTypeEnum.values()) {
            if (type.noteGroup == group) {
                list.add(type);
            }
        }
        return list;
    }
}
