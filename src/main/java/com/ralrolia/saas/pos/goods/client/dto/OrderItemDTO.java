/*
 * Groups one order's number, diner count and table name with two separate SKU lists. The class
 * never copies or merges skuList and orderSkuList, so each one must be filled on its own.
 */
package com.ralrolia.saas.pos.goods.client.dto;

import java.util.List;

public class OrderItemDTO {
    private String orderNo;

    /**
     * This is a boxed Integer, so an unset diner count stays null rather than 0, and a caller that
     * unboxes it must check for null first.
     */
    private Integer dinnerNum;
    /**
     * 该桌号的桌位名称
     */
    private String tableName;

    private List<OrderSkuDTO> skuList;

    private List<OrderSkuDTO> orderSkuList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getDinnerNum() {
        return dinnerNum;
    }

    public void setDinnerNum(Integer dinnerNum) {
        this.dinnerNum = dinnerNum;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }


    public List<OrderSkuDTO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<OrderSkuDTO> skuList) {
        this.skuList = skuList;
    }

    public List<OrderSkuDTO> getOrderSkuList() {
        return orderSkuList;
    }

    public void setOrderSkuList(List<OrderSkuDTO> orderSkuList) {
        this.orderSkuList = orderSkuList;
    }


}
