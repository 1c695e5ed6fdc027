/*
 * Holds one row record whose fields are mapped to named columns by Column annotations, with
 * Lombok's Data generating accessors, equals, hashCode and toString. Its columns are a subset of
 * the refund record's, without the unit, next-flow and count columns.
 */
package com.ralrolia.saas.kds.entity.speech;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

@Data
public class TaskUrgingSpeechDO{
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR" , columnLength = 64)
    private String kitchenOrderId;
    @Column(columnName = "fulfill_code", columnType = "VARCHAR" , columnLength = 64)
    private String fulfillCode;
    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR" , columnLength = 64)
    private String kitchenOrderItemId;
    @Column(columnName = "sku_name", columnType = "VARCHAR" , columnLength = 128)
    private String  skuName;
    /**
     * The merge key allows 128 characters, the same as sku_name, while the id columns allow 64.
     */
    @Column(columnName = "merge_key", columnType = "VARCHAR" , columnLength = 128)
    private String mergeKey;
    @Column(columnName = "task_flow_id", columnType = "VARCHAR" , columnLength = 64)
    private String taskFlowId;
    @Column(columnName = "station_id" , columnType = "BIGINT", columnLength = 64)
    private String stationId;
    @Column(columnName = "stall_id" , columnType = "BIGINT", columnLength = 64)
    private String stallId;

}
