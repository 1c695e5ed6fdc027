/*
 * Enumerates the business scenes of order handling as values of the KDS BizType interface, so they
 * can be passed wherever a BizType is expected. Each constant carries a code and a Chinese
 * description, returned by the overridden getCode and getDesc. The constants cover order queries,
 * take-out and dine-in order kinds, printing, locking, invoices, tasks, recovery, the handover
 * queries and POS sequence numbers.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.conf;

import com.ralrolia.saas.kds.prod.common.enums.BizType;

/**
 * 订单业务类型
 * 各个场景标识
 */
public enum OrderBizType implements BizType {
    ORDER("ORDER", "交易"),
    ORDER_LIST("ORDER_LIST", "交易列表"),
    ORDER_ITEM_LIST("ORDER_ITEM_LIST", "订单商品明细列表"),
    ORDER_UPDATE("ORDER_UPDATE", "交易状态查询"),
    TAKE_ORDER("TAKE_ORDER", "取餐"),
    TAKEOUT_ORDER("TAKEOUT_ORDER", "外卖订单"),
    SELF_TAKEOUT_ORDER("SELF_TAKEOUT_ORDER", "自营外卖订单"),
    THIRD_ONLINE_ORDER("THIRD_ONLINE_ORDER", "三方堂食订单"),
    DINNER_ORDER("DINNER_ORDER", "正餐订单"),
    FAST_FOOD_ORDER("FAST_FOOD_ORDER", "快餐订单"),
    PRINT("PRINT", "打印"),
    QUERY_CLOUD_ORDER_NO("QUERY_CLOUD_ORDER_NO", "查询云端订单号"),
    QUERY_ORDER_ID("QUERY_ORDER_ID", "查询订单ID"),
    ORDER_OPT_LOCK("ORDER_OPT_LOCK", "订单操作锁"),
    INVOICE("INVOICE", "发票"),
    BOOKING_QUERY("BOOKING_QUERY", "预订订单查询"),
    POS_ORDER_TASK("POS_ORDER_TASK", "订单任务"),
    AYNC_REMOVE_PROMO("AYNC_REMOVE_PROMO", "异步移除优惠"),
    DEPOSIT("DEPOSIT", "订金"),
    ORDER_RECOVERY("ORDER_RECOVERY", "订单容灾"),
    /**
     * The QUERY_HANDOVER constants from here down mark the queries used for shift handover and
     * day-end close.
     */
    QUERY_HANDOVER_ORDER_LIST("QUERY_HANDOVER_ORDER_LIST", "交班日结订单列表查询"),
    QUERY_HANDOVER_ORDER_ATTACH_FEE_LIST("QUERY_HANDOVER_ORDER_ATTACH_FEE_LIST", "交班日结订单附加费查询"),
    QUERY_HANDOVER_ORDER_PROMO_DETAIL_LIST("QUERY_HANDOVER_ORDER_PROMO_DETAIL_LIST", "交班日结订单优惠查询"),
    QUERY_HANDOVER_ORDER_ITEM_LIST("QUERY_HANDOVER_ORDER_ITEM_LIST", "交班日结订单菜品查询"),
    /**
     * Its code string is in mixed case, query_Handover_Item_Total_Fee, and not equal to the
     * constant name, so any comparison by code must use that exact string.
     */
    QUERY_HANDOVER_ITEM_TOTAL_FEE("query_Handover_Item_Total_Fee", "交班日结商品总费用查询"),
    QUERY_HANDOVER_ORDER_TAKEAWAY_EXT_LIST("QUERY_HANDOVER_ORDER_TAKEAWAY_EXT_LIST", "交班日结外卖扩展信息发布"),
    QUERY_HANDOVER_ORDER_BY_CLOSE_TIME_LIST("QUERY_HANDOVER_ORDER_BY_CLOSE_TIME_LIST", "交班日结根据完结时间查询订单信息"),
    QUERY_HANDOVER_CROSS_ORDER_BY_LIST("QUERY_HANDOVER_CROSS_ORDER_BY_LIST", "查询跨营业日反结订单"),
    QUERY_HANDOVER_LAST_ORDER_BY_RANGE("QUERY_HANDOVER_LAST_ORDER_BY_RANGE", "交班查询每个营业日最后完成的订单数据"),
    QUERY_HANDOVER_BIZ_DAY_LIST("QUERY_HANDOVER_BIZ_DAY_LIST", "交班查询所有存在订单的营业日"),
    QUERY_RECENT_BUSINESS_DATE_HANDOVER_ORDER_LIST("QUERY_RECENT_BUSINESS_DATE_HANDOVER_ORDER_LIST", "交班日结订单查询非当前营业日的最近营业日的订单"),
    POS_SEQUENCE("POS_SEQUENCE", "POS序号");

    private String code;
    private String desc;

    OrderBizType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
