/*
 * Holds per-item task figures for a kitchen order at a station: quantities, batch, weighing flag,
 * time limit, fulfilment status and serving time. Lombok @Data supplies the accessors, equals,
 * hashCode and toString. Each @Column names the column a field maps to. The class carries no
 * @Table annotation, so only columns are declared here, not a table.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class TaskStatisticsDO {

    @Column(columnName = "kitchen_order_id", columnLength = 64, columnType = "VARCHAR")
    private String  kitchenOrderId;

    @Column(columnName = "station_id", columnLength = 64, columnType = "VARCHAR")
    private String  stationId;

    @Column(columnName = "kitchen_order_item_id", columnLength = 64, columnType = "VARCHAR")
    private String  kitchenOrderItemId;

    /**
     * The quantity fields here and below are BigDecimal in Java but are declared as DOUBLE
     * columns, not as a decimal type.
     */
    @Column(columnName = "item_num", columnLength = 64, columnType = "DOUBLE")
    private BigDecimal  itemNum;

    @Column(columnName = "single_item_num", columnLength = 64, columnType = "DOUBLE")
    private BigDecimal  singleItemNum;

    @Column(columnName = "batch_no", columnLength = 64, columnType = "VARCHAR")
    private String  batchNo;

    /**
     * The flag is kept as a short string of at most 8 characters rather than as a boolean column.
     */
    @Column(columnName = "weigh_dish_flag", columnLength = 8, columnType = "VARCHAR")
    private String  weighDishFlag;

    @Column(columnName = "out_time_limit", columnLength = 64, columnType = "INTEGER")
    private Integer                             outTimeLimit;
    @Column(columnName = "fulfill_status", columnLength = 64, columnType = "VARCHAR")
    private String                              fulfillStatus;
    /**
     * The serving time is declared as a TIMESTAMP column and held as java.util.Date.
     */
    @Column(columnName = "serving_time", columnLength = 64, columnType = "TIMESTAMP")
    private Date                                servingTime;

    @Column(columnName = "fulfilling_num", columnLength = 64, columnType = "DOUBLE")
    private BigDecimal fulfillingNum;
    @Column(columnName = "un_fulfill_num", columnLength = 64, columnType = "DOUBLE")
    private BigDecimal unFulfillNum;



}
