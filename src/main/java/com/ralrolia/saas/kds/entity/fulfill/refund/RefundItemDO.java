/*
 * Maps one refunded kitchen-order line to a row of a SQLite-backed table. Each field's Column
 * annotation gives its column name, SQL type and length, and Lombok's Data annotation generates
 * accessors, equals, hashCode and toString. The row refers to other records only through
 * identifier strings, such as the kitchen order item, main order item, task flow and order.
 */
package com.ralrolia.saas.kds.entity.fulfill.refund;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Without callSuper, Lombok's generated equals and hashCode use only the fields declared here and
 * ignore anything inherited from BaseDO.
 */
@Data
public class RefundItemDO extends BaseDO {
    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderItemId;

    @Column(columnName = "weigh_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String weighDishFlag;

    @Column(columnName = "task_flow_id", columnType = "VARCHAR", columnLength = 64)
    private String taskFlowId;

    @Column(columnName = "order_no", columnType = "VARCHAR", columnLength = 64)
    private String orderNo;

    @Column(columnName = "sku_name", columnType = "VARCHAR", columnLength = 64)
    private String skuName;

    @Column(columnName = "unit_name", columnType = "VARCHAR", columnLength = 64)
    private String unitName;

    /**
     * Both quantity fields are BigDecimal, but their columns are declared VARCHAR, so the numbers
     * sit in text columns.
     */
    @Column(columnName = "item_num", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal itemNum;

    @Column(columnName = "refund_item_num", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal refundItemNum;

    /**
     * Likewise, this Date is held in a VARCHAR column.
     */
    @Column(columnName = "refund_dish_time", columnType = "VARCHAR", columnLength = 64)
    private Date refundDishTime;

    @Column(columnName = "refund_dish_reason", columnType = "VARCHAR", columnLength = 64)
    private String refundDishReason;

    @Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
    private String fulfillCode;

    @Column(columnName = "refund_read_flag", columnType = "VARCHAR", columnLength = 64)
    private String refundReadFlag;

    @Column(columnName = "refund_dish_flag", columnType = "VARCHAR", columnLength = 64)
    private String refundDishFlag;

    @Column(columnName = "main_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String mainOrderItemId;

    @Column(columnName = "join_item_type", columnType = "VARCHAR", columnLength = 64)
    private String joinItemType;

    /**
     * The spice text and its reason allow 1000 characters, far wider than the other text columns.
     */
    @Column(columnName = "refund_add_spice", columnType = "VARCHAR", columnLength = 1000)
    private String refundAddSpice;

    @Column(columnName = "refund_add_spice_reason", columnType = "VARCHAR", columnLength = 1000)
    private String refundAddSpiceReason;

    @Column(columnName = "sku_name_code", columnType = "VARCHAR", columnLength = 64)
    private String skuNameCode;

    /**
     * The order id allows 128 characters, twice the width of the other identifier columns.
     */
    @Column(columnName = "order_id", columnType = "VARCHAR", columnLength = 128)
    private String orderId;


}
