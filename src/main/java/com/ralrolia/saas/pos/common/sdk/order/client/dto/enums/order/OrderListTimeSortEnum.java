/*
 * Ties each order-list sort column to the order statuses whose orders are sorted by it, and turns
 * that mapping into SQL fragments and lookups. getOrderStatusCaseWhenSql builds an order_status
 * predicate from a sort column. getSortTimeByOrderStatus and getByOrderStatus go the other way,
 * from a status to its column or constant. The declared status arrays do not overlap, so a status
 * maps to at most one constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.google.common.collect.Lists;

/**
 * <pre>
 * 根据订单状态不同，订单列表应该按照不同的字段排序：
 *
 * 	订单应该按照以下字段时间排列：
 * 		1.status in(TO_ORDER,ORDERED) 排序字段：gmt_modified
 * 		2.status=CHECK_OUT 按照结账时间排序：SETTLE_TIME
 * 		3.status in(CANCELLED,REFUNDING,REFUNDED,ABOLISHED,REJECTED,DELETED) 按照关闭时间排序：CLOSE_TIME
 *
 * </pre>
 *
 */
public enum OrderListTimeSortEnum {
    /**
     * 最近编辑的排在前面：
     */
    TIME_SORT_GMT_MODIFIED("gmt_modified",
        new  String[]{"TO_ORDER","ORDERED"}),
    TIME_SORT_SETTLE_TIME("settle_time", new  String[]{"CHECK_OUT",}),
    TIME_SORT_CLOSE_TIME("close_time",
            new  String[]{"CANCELLED","REFUNDING","REFUNDED",
            "ABOLISHED","REJECTED","DELETED"}),
    ;

    //排序的时间字段
    private String sortTime;

    /**
     * The statuses are the same text as OrderStateEnum codes. INIT_ORDER and SETTLE_REVERSED
     * appear in no array, so the status lookups return null for them.
     */
    private String[] orderStatusArr;

    OrderListTimeSortEnum(  String sortTime,String[] statusArr) {
        this.sortTime = sortTime;
        this.orderStatusArr = statusArr;
    }

    public String getSortTime() {
        return sortTime;
    }

    public String[] getOrderStatusArr() {
        return orderStatusArr;
    }

    /**
     * 根据排序时间字段，获取订单状态的sql查询条件
     *
     * @param sortTime 排序的时间字段
     * @return sql查询条件
     */
    public static String getOrderStatusCaseWhenSql(String sortTime){
        // A blank column, or one that matches no constant, yields the always-true "1=1", which
        // leaves the query unfiltered by status.
        if(StringUtil.isBlank(sortTime)){
            return "1=1";
        }
        for (OrderListTimeSortEnum temp : OrderListTimeSortEnum.values()) {
            if(temp.getSortTime().equals(sortTime)){
                String[] orderStatusArr = temp.getOrderStatusArr();
                // A single-status array gives an equality test. For example, settle_time produces
                // " order_status = 'CHECK_OUT' ".
                if(orderStatusArr.length==1){
                    return String.format(" order_status = '%s' ",orderStatusArr[0]);
                }else{
                    // Otherwise an IN list is built: the first value opens it and each later value
                    // is appended after a comma. For example, gmt_modified gives " order_status in
                    // ('TO_ORDER','ORDERED')".
                    StringBuilder sql = new StringBuilder(" order_status in ('" +orderStatusArr[0]+"'");
                    for (int i = 1; i < orderStatusArr.length; i++) {
                        sql.append(",'").append(orderStatusArr[i]).append("'");
                    }
                    return sql.append(")").toString();
                }
            }
        }
        return "1=1";
    }

    /**
     * Scans the constants in declaration order and returns the sort column of the first one whose
     * status array contains the status. For example, "REFUNDED" gives "close_time". A blank or
     * unlisted status gives null.
     */
    public static String getSortTimeByOrderStatus(String orderStatus){
        if(StringUtil.isBlank(orderStatus)){
            return null;
        }
        for (OrderListTimeSortEnum temp : OrderListTimeSortEnum.values()) {
            if( Lists.newArrayList(temp.getOrderStatusArr()).contains(orderStatus)){
                return temp.getSortTime();
            }
        }
        return null;
    }

    /**
     * Performs the same search as getSortTimeByOrderStatus but returns the constant instead of its
     * column name.
     */
    public static OrderListTimeSortEnum getByOrderStatus(String orderStatus){
        if(StringUtil.isBlank(orderStatus)){
            return null;
        }
        for (OrderListTimeSortEnum temp : OrderListTimeSortEnum.values()) {
            if( Lists.newArrayList(temp.getOrderStatusArr()).contains(orderStatus)){
                return temp;
            }
        }
        return null;
    }
}
