/*
 * Defines order types, each with a label and a numeric-text code used when building order numbers,
 * and groups them into dine-in and takeout sets. Lenient lookups (toOrderTypeEnum, getByCode,
 * toDesc) give null or an empty description for unknown codes, and a list form keeps each input's
 * position. SELF_TAKEOUT is kept apart from TAKE_OUT: isTakeout and isTakeHere return false for
 * it, and only isSelfTakeout recognises it.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单类型
 *
 *
 */
public enum OrderTypeEnum {
    //现场就餐类型：FOR_HERE\OUT_DINNER
    OUT_DINNER("OUT_DINNER", "外带","16"),
    FOR_HERE("FOR_HERE", "堂食","13"),
    TAKE_OUT("TAKE_OUT", "外卖","14"),
    SELF_TAKEOUT("SELF_TAKEOUT", "自营外卖","17");

    private String code;
    private String desc;
    /**生成订单号会用*/
    private String orderNoCode;

    OrderTypeEnum(String code, String desc,String orderNoCode) {
        this.code = code;
        this.desc = desc;
        this.orderNoCode = orderNoCode;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getOrderNoCode() {
        return orderNoCode;
    }

    /**
     * Each call builds a new Arrays.asList list, so a caller cannot change the set for others. The
     * list is fixed-size, though, and add or remove on it throws UnsupportedOperationException.
     */
    public static List<OrderTypeEnum> getTakeHereList(){
        return Arrays.asList(FOR_HERE,OUT_DINNER);
    }

    public static List<String> getTakeHereStringList(){
        return Arrays.asList(FOR_HERE.getCode(),OUT_DINNER.getCode());
    }

    public static List<OrderTypeEnum> getTakeOutList(){
        return Arrays.asList(TAKE_OUT);
    }

    public static List<String> getTakeOutStringList(){
        return Arrays.asList(TAKE_OUT.getCode());
    }

    /**
     * 是否是外卖订单
     * @param orderType 订单类型
     * @return true 外卖订单
     */
    public static boolean isTakeout(String orderType){
        // Checks membership in the single-element takeout list, so only "TAKE_OUT" gives true, and
        // "SELF_TAKEOUT" and null give false.
        return getTakeOutStringList().contains(orderType);
    }

    public static boolean isSelfTakeout(String orderType){
        return SELF_TAKEOUT.getCode().equals(orderType);
    }

    public static boolean isTakeHere(String orderType){
        return FOR_HERE.getCode().equals(orderType) || OUT_DINNER.getCode().equals(orderType);
    }

    /**
     * Empty codes and unmatched codes both give null.
     */
    public static OrderTypeEnum toOrderTypeEnum(String orderType){
        if(StringUtil.isEmpty(orderType)){
            return null;
        }

        for (OrderTypeEnum ote : OrderTypeEnum.values()) {
            if (StringUtil.equals(ote.code, orderType)) {
                return ote;
            }
        }

        return null;
    }

    /**
     * Adds one entry per input code, in input order. Unknown or empty codes become null entries
     * rather than being dropped, so callers iterating the result must check for null.
     */
    public static List<OrderTypeEnum> toListOrderTypeEnum(List<String> orderTypes){
        List<OrderTypeEnum> otes = new ArrayList<>();
        if(CollectionUtil.isEmpty(orderTypes)){
            return otes;
        }

        for (String ot : orderTypes) {
            otes.add(OrderTypeEnum.toOrderTypeEnum(ot));
        }

        return otes;
    }

    /**
     * Unknown, empty or null types give "", so callers never receive null.
     */
    public static String toDesc(String orderType){
        OrderTypeEnum ote = toOrderTypeEnum(orderType);
        return ote==null?"":ote.getDesc();
    }

    /**
     * Matches like toOrderTypeEnum but guards with StringUtil.isBlank instead of isEmpty.
     * Unmatched codes give null.
     */
    public static OrderTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderTypeEnum orderTypeEnum : OrderTypeEnum.values()) {
            if (code.equals(orderTypeEnum.getCode())) {
                return orderTypeEnum;
            }
        }

        return null;
    }
}
