/*
 * Holds one stored record of an order item's kitchen fulfilment state: quantities, timing, urging,
 * packing and display details. Each field is bound to a table column by its Column annotation,
 * which gives the column's name, SQL type and length. Lombok's Data annotation supplies the
 * accessors. The class has no logic or validation of its own, so any rules between fields must be
 * kept by the code that fills and saves it.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Data generates getters and setters for every field, plus equals, hashCode and toString over all
 * fields, so two instances with the same column values compare equal. No field is final, so the
 * generated constructor takes no arguments and any field may stay null until set.
 */
public @Data
class TaskUnFulfillItemDO {
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderId;

    @Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
    private String fulfillCode;

    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderItemId;

    @Column(columnName = "spu_name", columnType = "VARCHAR", columnLength = 64)
    private String spuName;

    @Column(columnName = "unit_name", columnType = "VARCHAR", columnLength = 64)
    private String unitName;

    /**
     * A columnLength is given even for numeric and timestamp columns like this one; only the code
     * that reads the annotation decides whether it is used.
     */
    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal itemNum;

    @Column(columnName = "serving_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date servingTime;

    @Column(columnName = "item_create_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date itemCreateTime;

    @Column(columnName = "serving_status", columnType = "VARCHAR", columnLength = 16)
    private String servingStatus;

    /**
     * urgingDishFlag, urgingStartTime and urgingCount are separate nullable columns, and nothing
     * here keeps them consistent, so a caller changing one must update the others itself.
     */
    @Column(columnName = "urging_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String urgingDishFlag;

    @Column(columnName = "urging_start_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date urgingStartTime;

    @Column(columnName = "urging_count", columnType = "INTEGER", columnLength = 64)
    private Integer urgingCount;

    @Column(columnName = "attach_prop", columnType = "VARCHAR", columnLength = 1000)
    private String attachProp;

    @Column(columnName = "add_spice", columnType = "VARCHAR", columnLength = 1000)
    private String addSpice;

    @Column(columnName = "remark", columnType = "VARCHAR", columnLength = 200)
    private String remark;

    @Column(columnName = "weigh_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String weighDishFlag;

    @Column(columnName = "warn_limit", columnType = "INTEGER", columnLength = 64)
    private Integer warnLimit;

    @Column(columnName = "out_time_limit", columnType = "INTEGER", columnLength = 64)
    private Integer outTimeLimit;

    @Column(columnName = "fulfill_status", columnType = "VARCHAR", columnLength = 64)
    private String fulfillStatus;

    @Column(columnName = "merge_key", columnType = "VARCHAR", columnLength = 64)
    private String mergeKey;

    /**
     * validItemNum, finishItemNum and orderUnitNum are BigDecimal fields declared as VARCHAR
     * columns, so their stored form is text that the mapper must convert both ways.
     */
    @Column(columnName = "valid_item_num", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal validItemNum;

    @Column(columnName = "finish_item_num", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal finishItemNum;

    @Column(columnName = "pack_flag", columnType = "VARCHAR", columnLength = 8)
    private String packFlag;

    @Column(columnName = "order_unit_name", columnType = "VARCHAR", columnLength = 128)
    private String orderUnitName;

    @Column(columnName = "order_unit_num", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal orderUnitNum;

    @Column(columnName = "refund_add_spice_reason", columnType = "VARCHAR", columnLength = 1000)
    private String refundAddSpiceReason;

    @Column(columnName = "join_item_type", columnType = "VARCHAR", columnLength = 64)
    private String joinItemType;

    @Column(columnName = "packing_box", columnType = "VARCHAR", columnLength = 1000)
    private String packingBox;

    @Column(columnName = "pack_name", columnType = "VARCHAR", columnLength = 256)
    private String packName;

    @Column(columnName = "main_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String mainOrderItemId;

    @Column(columnName = "dish_sku_weight", columnType = "VARCHAR", columnLength = 64)
    private String dishSkuWeight;

    @Column(columnName = "expedited_state", columnType = "VARCHAR", columnLength = 16)
    private String expeditedState;

    /**
     * Adding a column needs both a new field and its Column annotation, since the annotation is
     * what names and types the column.
     */
    @Column(columnName = "sku_id", columnType = "VARCHAR", columnLength = 64)
    private String skuId;
}
