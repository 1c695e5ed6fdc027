/*
 * Maps the codes an order-list search sends to pick its search field onto constants, each with a
 * display label and an int sort value. Callers turn one code or a list of codes into constants
 * with toOrderListSearchRangeEnum or toListOrderSearchRangeEnum, which throw on an unknown code,
 * or with getByCode, which returns null instead. isFeeSearchRangeEnum tells whether a code names
 * one of the three amount fields: after_discount_fee, refund_fee or actual_fee.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表搜索范围
 */
public enum OrderListSearchRangeEnum {
    ORDER_NO("order_no","订单号", -8),
    SERIAL_NO("serial_no","流水号", -3),
    //金额类搜索范围
    AFTER_DISCOUNT_FEE("after_discount_fee","订单应收金额", -4),
    MEMBER_PHONE("member_phone","手机号", -7),
    TABLE_NAME("table_name","桌台号", -1),
    NO_CARD_NAME("no_card","号牌", -2),
    OUT_SERIAL_NO("third_part_serial_no","三方流水号", -9),
    //金额类搜索范围
    REFUND_FEE("refund_fee","订单退款金额", -6),
    ACTUAL_FEE("actual_fee","实付金额", -5),
    OUT_TRADE_NO("out_trade_no","支付三方交易单号", -8),
    ;

    private String code;
    private String desc;
    /**
     * Stored only for getSort, and not unique: ORDER_NO and OUT_TRADE_NO both carry -8, so a sort
     * value cannot be used to look up a constant.
     */
    private int sort;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


    OrderListSearchRangeEnum(String code, String desc,int sort) {
        this.code = code;
        this.desc = desc;
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    /**
     * 是否是金额类的搜索范围
     *
     * @param rangeCode 搜索范围code
     * @return true 金额类搜索范围
     */
    public static boolean isFeeSearchRangeEnum(String rangeCode){
        // Null or empty codes answer false before any comparison is made.
        if(StringUtil.isEmpty(rangeCode)){
            return false;
        }
        for (OrderListSearchRangeEnum olsre : OrderListSearchRangeEnum.values()) {
            // True only for after_discount_fee, refund_fee or actual_fee, so "refund_fee" gives
            // true and "order_no" gives false.
            if(StringUtil.equals(AFTER_DISCOUNT_FEE.code, rangeCode)||
                    StringUtil.equals(REFUND_FEE.code,rangeCode)||
                    StringUtil.equals(ACTUAL_FEE.code,rangeCode)
            ){
                return true;
            }
        }
        return false;
    }


    /**
     * Strict lookup. Null or empty input gives null, but a non-empty code that matches nothing,
     * such as "foo", throws CommonBizException with ILLEGAL_PARAMETERS.
     */
    public static OrderListSearchRangeEnum toOrderListSearchRangeEnum(String rangeCode){
        if(StringUtil.isEmpty(rangeCode)){
            return null;
        }
        for (OrderListSearchRangeEnum olsre : OrderListSearchRangeEnum.values()) {
            if(StringUtil.equals(olsre.code, rangeCode)){
                return olsre;
            }
        }
        throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS,
                "to OrderListSearchRangeEnum fails");
    }


    /**
     * Lenient lookup: a blank code (as StringUtil.isBlank judges it) or an unmatched code gives
     * null. Matching uses String.equals, so it is exact and case-sensitive.
     */
    public static OrderListSearchRangeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderListSearchRangeEnum orderListSearchRangeEnum : OrderListSearchRangeEnum.values()) {
            if (code.equals(orderListSearchRangeEnum.getCode())) {
                return orderListSearchRangeEnum;
            }
        }

        return null;
    }

    /**
     * Converts the codes in input order, so the result has the same size and order as the input.
     * An empty code adds a null entry, and an unknown code throws and aborts the whole conversion.
     * Null or empty input returns a new empty list.
     */
    public static List<OrderListSearchRangeEnum> toListOrderSearchRangeEnum(List<String> rangeCodes){
        List<OrderListSearchRangeEnum> ranges = new ArrayList<>();
        if(CollectionUtil.isEmpty(rangeCodes)){
            return ranges;
        }

        for (String rangeCode : rangeCodes) {
            ranges.add(OrderListSearchRangeEnum.toOrderListSearchRangeEnum(rangeCode));
        }

        return ranges;
    }
}
