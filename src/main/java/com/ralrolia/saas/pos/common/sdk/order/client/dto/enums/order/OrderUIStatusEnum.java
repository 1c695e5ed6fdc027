/*
 * Translates between the PC display statuses listed here and the order states of OrderStateEnum,
 * in both directions. toOrderUIStatusEnum(OrderStateEnum) folds several states into one display
 * status. The two list methods expand a display status back into the states, or state codes, to
 * query by. The two expansions differ: CHECKED_OUT and ALL give different sets as enum lists than
 * as code lists, and only the code list handles FINISH_ORDER_ERROR. Code lookups come in a
 * throwing form and a null-returning form.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * PC端UI订单展示状态枚举
 */
public enum OrderUIStatusEnum {

    ALL("ALL", "全部"),
    PENDING("PENDING", "待处理"),
    TO_CHECKOUT("TO_CHECKOUT", "未结账"),
    CHECKED_OUT("CHECKED_OUT", "已结账"),
    REFUNDED("REFUNDED", "已退单"),
    CLOSE("CLOSE", "已关闭"),
    FINISH_ORDER_ERROR("FINISH_ORDER_ERROR", "完结订单异常"),
    DELETED("DELETED", "已删除");

    /**
     * Each constant's code is spelled the same as its constant name, so name() and getCode() agree
     * for every value.
     */
    private String code;
    private String desc;

    OrderUIStatusEnum(String code, String desc) {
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
     * Strict lookup: an empty code, as StringUtil.isEmpty judges it, gives null, and a matching
     * code gives its constant. Any other code throws a RuntimeException, unlike getByCode below.
     */
    public static OrderUIStatusEnum toOrderUIStatusEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (OrderUIStatusEnum ouise : OrderUIStatusEnum.values()) {
            if (StringUtil.equals(ouise.code, code)) {
                return ouise;
            }
        }
        throw new RuntimeException("code to OrderUIStatusEnum fails");
    }

    /**
     * Many-to-one, e.g. SETTLE_REVERSED lands on CHECKED_OUT and REJECTED on CLOSE. A null state
     * gives null, as does every state no branch names, such as INIT_ORDER or DELETED. PENDING,
     * FINISH_ORDER_ERROR and DELETED are never produced.
     */
    public static OrderUIStatusEnum toOrderUIStatusEnum(OrderStateEnum ose) {

        if (ose == null) {
            return null;
        } else if (ose == OrderStateEnum.TO_ORDER || ose == OrderStateEnum.ORDERED) {
            return OrderUIStatusEnum.TO_CHECKOUT;
        } else if (ose == OrderStateEnum.CHECK_OUT || ose == OrderStateEnum.SETTLE_REVERSED) {
            return OrderUIStatusEnum.CHECKED_OUT;
        } else if (ose == OrderStateEnum.REFUNDING || ose == OrderStateEnum.REFUNDED) {
            return OrderUIStatusEnum.REFUNDED;
        } else if (ose == OrderStateEnum.ABOLISHED || ose == OrderStateEnum.CANCELLED || ose == OrderStateEnum.REJECTED) {
            return OrderUIStatusEnum.CLOSE;
        }
        return null;
    }

    /**
     * PENDING, FINISH_ORDER_ERROR, DELETED and null all give null. CLOSE adds DELETED to the three
     * states that map to CLOSE above, and ALL covers every OrderStateEnum value, INIT_ORDER
     * included.
     */
    public static List<OrderStateEnum> toOrderStateEnumList(OrderUIStatusEnum ouise) {

        if (ouise == null) {
            return null;
        } else if (ouise == OrderUIStatusEnum.PENDING) {
            return null;
        } else if (ouise == OrderUIStatusEnum.TO_CHECKOUT) {
            return ListUtil.of(OrderStateEnum.TO_ORDER, OrderStateEnum.ORDERED);
        } else if (ouise == OrderUIStatusEnum.CHECKED_OUT) {
            return ListUtil.of(OrderStateEnum.CHECK_OUT, OrderStateEnum.SETTLE_REVERSED);
        } else if (ouise == OrderUIStatusEnum.REFUNDED) {
            return ListUtil.of(OrderStateEnum.REFUNDING, OrderStateEnum.REFUNDED);
        } else if (ouise == OrderUIStatusEnum.CLOSE) {
            return ListUtil.of(OrderStateEnum.CANCELLED, OrderStateEnum.ABOLISHED, OrderStateEnum.REJECTED, OrderStateEnum.DELETED);
        } else if (ouise == OrderUIStatusEnum.ALL) {
            return ListUtil.of(OrderStateEnum.values());
        }

        return null;
    }

    /**
     * Code-list counterpart with its own sets: CHECKED_OUT gives only the CHECK_OUT code, without
     * SETTLE_REVERSED.
     */
    public static List<String> toOrderStateEnumCodeList(OrderUIStatusEnum ouise) {

        if (ouise == null) {
            return null;
        } else if (ouise == OrderUIStatusEnum.PENDING) {
            return null;
        } else if (ouise == OrderUIStatusEnum.TO_CHECKOUT) {
            return ListUtil.of(OrderStateEnum.TO_ORDER.getCode(), OrderStateEnum.ORDERED.getCode());
        } else if (ouise == OrderUIStatusEnum.CHECKED_OUT) {
            return ListUtil.of(OrderStateEnum.CHECK_OUT.getCode());
        } else if (ouise == OrderUIStatusEnum.REFUNDED) {
            return ListUtil.of(OrderStateEnum.REFUNDING.getCode(), OrderStateEnum.REFUNDED.getCode());
        } else if (ouise == OrderUIStatusEnum.CLOSE) {
            return ListUtil.of(OrderStateEnum.CANCELLED.getCode(), OrderStateEnum.ABOLISHED.getCode(), OrderStateEnum.REJECTED.getCode(), OrderStateEnum.DELETED.getCode());
        } else if (ouise == OrderUIStatusEnum.FINISH_ORDER_ERROR) {
            // FINISH_ORDER_ERROR gets the six codes listed under CHECKED_OUT, REFUNDED and CLOSE,
            // leaving out DELETED.
            return ListUtil.of(OrderStateEnum.CHECK_OUT.getCode(), OrderStateEnum.REFUNDING.getCode(), OrderStateEnum.ABOLISHED.getCode(),
                OrderStateEnum.REFUNDED.getCode(), OrderStateEnum.CANCELLED.getCode(), OrderStateEnum.REJECTED.getCode());
        } else if (ouise == OrderUIStatusEnum.ALL) {
            // ALL builds a fresh ArrayList on each call and skips SETTLE_REVERSED and INIT_ORDER,
            // so N state values yield N − 2 codes in declaration order.
            List<String> list = new ArrayList<>();
            for (OrderStateEnum ose : OrderStateEnum.values()) {
                if (OrderStateEnum.SETTLE_REVERSED != ose && OrderStateEnum.INIT_ORDER != ose) {
                    list.add(ose.getCode());
                }
            }

            return list;
        }

        return null;
    }


    /**
     * Lenient lookup: blank input, or input with no exact, case-sensitive match, returns null
     * instead of throwing.
     */
    public static OrderUIStatusEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(OrderUIStatusEnum o: OrderUIStatusEnum.values()){
            if(code.equals(o.getCode())){
                return o;
            }
        }
        return null;
    }
}
