/*
 * Flat set of ticket text fields, extended by the fulfil ticket model: title, order source and
 * type, meal code, current and next station, codes, times, memo, names, table and diner count.
 */
package com.ralrolia.saas.kds.model.ticket;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code compare every field listed here, so two tickets are equal only when all
 * of them match, nulls included.
 */
@Setter
@ToString
@EqualsAndHashCode
public class BaseTicketModel {

    /**
     * 票据头部
     */
    private String title;

    /**
     * 订单来源
     */
    private String orderSource;

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 取餐码
     */
    private String mealCode;

    /**
     * 当前档口
     */
    private String curStation;

    /**
     * 下一档口
     */
    private String nextStation;

    /**
     * Kept as text like every field here; no format is checked on set.
     */
    private String fulfillCode;

    private String barCode;
    /**
     * 打印时间
     */
    private String printerTime;
    /**
     * 下单时间
     */
    private String orderTime;

    /**
     * Starts as null like all the other fields, since none of them has a default.
     */
    private String bottomHint;
    /**
     * 订单备注
     */
    private String orderMemo;

    /**
     * 下单人
     */
    private String orderUserName;

    /**
     * 操作人
     */
    private String operatorName;

    /**
     * 桌台
     */
    private String tableName;

    /**
     * 就餐人数
     */
    private String dinersNum;


    public String getTitle() {
        return title;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getMealCode() {
        return mealCode;
    }

    public String getCurStation() {
        return curStation;
    }

    public String getNextStation() {
        return nextStation;
    }

    public String getFulfillCode() {
        return fulfillCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getPrinterTime() {
        return printerTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getBottomHint() {
        return bottomHint;
    }

    public String getOrderMemo() {
        return orderMemo;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * The diner count is a String, not a number, so no range is enforced here.
     */
    public String getDinersNum() {
        return dinersNum;
    }
}
