/*
 * Holds one row record with no logic of its own. Each field is paired with a column name, type and
 * length by its Column annotation, and Lombok's Data generates the getters, setters, equals,
 * hashCode and toString. Any reading or writing of these columns happens in the code that uses
 * this class.
 */
package com.ralrolia.saas.kds.entity.speech;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class TaskRefundSpeechDO{
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR" , columnLength = 64)
    private String kitchenOrderId;
    @Column(columnName = "fulfill_code", columnType = "VARCHAR" , columnLength = 64)
    private String fulfillCode;
    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR" , columnLength = 64)
    private String kitchenOrderItemId;
    @Column(columnName = "sku_name", columnType = "VARCHAR" , columnLength = 128)
    private String  skuName;
    @Column(columnName = "unit_name", columnType = "VARCHAR" , columnLength = 32)
    private String  unitName;
    @Column(columnName = "merge_key", columnType = "VARCHAR" , columnLength = 128)
    private String mergeKey;
    @Column(columnName = "task_flow_id", columnType = "VARCHAR" , columnLength = 64)
    private String taskFlowId;
    @Column(columnName = "station_id" , columnType = "BIGINT", columnLength = 64)
    private String stationId;
    @Column(columnName = "stall_id" , columnType = "BIGINT", columnLength = 64)
    private Long stallId;
    /**
     * The stored column name comes from the annotation, next_task_flow_id, not from the field name
     * nextTaskId, so any query must use the annotation's name.
     */
    @Column(columnName = "next_task_flow_id" , columnType = "VARCHAR" , columnLength = 64)
    private String nextTaskId;
    /**
     * Both item counts are BigDecimal objects with no default value, so they stay null until they
     * are set.
     */
    @Column(columnName = "valid_item_num" , columnType = "DOUBLE" , columnLength = 64)
    private BigDecimal validItemNum;
    @Column(columnName = "finish_item_num" , columnType = "DOUBLE" , columnLength = 64)
    private BigDecimal finishItemNum;
}
