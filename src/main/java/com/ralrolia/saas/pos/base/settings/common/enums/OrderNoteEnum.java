/*
 * Catalogs order memo and reason kinds, each with a string type, an int code and a Chinese label.
 * Codes are grouped in ranges with gaps: 0 to 9 for the whole-order memo and order reasons, 20s
 * for bookings, 30 to 54 for feast, deposit, discount and fee reasons, and 1000 up for table and
 * delivery notes. UNKNOWN at -1 is the fallback for code lookup, so the two lookups treat a miss
 * differently: by code returns UNKNOWN, by name returns null.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderNoteEnum {

    FULL_ORDER_MEMO("FULL_ORDER_MEMO", 0, "整单备注"),

    REJECT("ORDER_REFUSE_REASON", 1, "订单拒绝理由"),

    FOOD_BACK("ORDER_RETREAT_REASON", 3, "订单退菜理由"),

    INVALID("ORDER_INVALID_REASON", 4, "订单作废理由"),

    CHECKOUT("ORDER_REPAY_REASON", 5, "订单反结账理由"),

    SINGLE_FOOD_FREE("SINGLE_DISH_FREE_REASON", 6, "单菜品免单理由"),

    FREE("ORDER_FREE_REASON", 7, "订单免单理由"),

    RETURN("ORDER_RETURN_REASON", 8, "订单退货理由"),

    ACCOUNT("ORDER_STAY_ACCOUNT_REASON", 9, "订单挂账理由"),

    BOOKING_CANCELLATION("BOOKING_CANCELLATION", 20, "预定取消理由"),

    BOOKING_REJECT("BOOKING_REJECT", 21, "预定拒绝理由"),

    FEAST("FEAST", 30, "宴请理由"),

    DEPOSIT_PART_REFUND("DEPOSIT_PART_REFUND", 40, "押金部分退还理由"),

    WHOLE_DISCOUNT("WHOLE_ORDER_DISCOUNT_REASON", 51, "整单折扣理由"),

    SINGLE_DISCOUNT("SINGLE_DISH_DISCOUNT_REASON", 52, "单品折扣理由"),

    CANCEL_SERVICE_FEE_REASON("CANCEL_SERVICE_FEE_REASON", 53, "撤销服务费理由"),

    ONLINE_PAYMENT_REFUND_REASON("ONLINE_PAYMENT_REFUND_REASON", 54, "在线支付退款理由"),

    TABLE_MEMO("TABLE_MEMO", 1000, "桌台备注"),

    CANCEL_BOOKING_REASON("CANCEL_BOOKING_REASON", 1001, "取消预订理由"),

    CANCEL_DISTRIBUTION_REASON("CANCEL_DISTRIBUTION_REASON", 1002, "取消配送理由"),

    UNKNOWN("UNKNOWN_REASON", -1, "未知理由");

    /**
     * The type string often differs from the constant name, as with REJECT and
     * "ORDER_REFUSE_REASON"; neither lookup here searches by it.
     */
    String type;

    int code;

    String desc;

    OrderNoteEnum(String type, int code, String desc) {

        this.type = type;

        this.code = code;

        this.desc = desc;
    }

    /**
     * The int field is boxed for Integer.equals, so 3 returns FOOD_BACK; null, a gap such as 2,
     * and -1 all return UNKNOWN, so this lookup never returns null.
     */
    public static OrderNoteEnum getOrderNoteByCode(Integer code) {

        if (ObjectUtil.isNull(code)) {

            return UNKNOWN;
        }

        for (OrderNoteEnum one : values()) {

            if (code.equals(one.code)) {

                return one;
            }
        }

        return UNKNOWN;
    }

    /**
     * Matches the constant name, not the type string: "REJECT" finds REJECT but
     * "ORDER_REFUSE_REASON" returns null, as do empty and unknown names.
     */
    public static OrderNoteEnum getOrderNoteByName(String name) {

        if (StringUtil.isEmpty(name)) {

            return null;
        }

        for (OrderNoteEnum one : values()) {

            if (name.equals(one.name())) {

                return one;
            }
        }

        return null;
    }

    public int getCode() {

        return code;
    }

    public String getType() {

        return type;
    }
}
