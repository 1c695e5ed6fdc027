/*
 * Maps one stroke record of the fulfilment flow, which marks a quantity of a dish as done, to a
 * row of pos_stroke_record. Lombok generates the getters and setters, and a toString that also
 * prints the fields inherited from BaseDO. The table declares a single-column index on each of the
 * four id columns and on status_flag, so a lookup by any one of them can use an index.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * @Description: 履约流程划菜信息存储
 */
@Table(name = "pos_stroke_record", idx = {
        @IndexModel(idxName = "idx_kitchen_order_id", columnNames = "kitchen_order_id"),
        @IndexModel(idxName = "idx_order_id", columnNames = "order_id"),
        @IndexModel(idxName = "idx_order_item_id", columnNames = "order_item_id"),
        @IndexModel(idxName = "idx_kitchen_order_item_id", columnNames = "kitchen_order_item_id"),
        @IndexModel(idxName = "idx_status_flag", columnNames = "status_flag"),
})
@Getter
@Setter
@ToString(callSuper = true)
public class PosStrokeRecordDO extends BaseDO {

    // Order id, up to 64 characters. It is the key of idx_order_id.
    @Column(columnName = "order_id", columnType = "VARCHAR", columnLength = 64)
    private String orderId;

    // Kitchen order id, the key of idx_kitchen_order_id, so the strokes of one kitchen order can
    // be found through the index.
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderId;

    // Order item id, the key of idx_order_item_id.
    @Column(columnName = "order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String orderItemId;

    // Kitchen order item id, the key of idx_kitchen_order_item_id, so the strokes of one item can
    // be found by index.
    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderItemId;

    /**
     * 划菜数量
     */
    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal itemNum;

    /**
     * 划菜的任务流程信息
     */
    @Column(columnName = "task_flow_data", columnType = "VARCHAR", columnLength = 6000)
    private String taskFlowData;

    /**
     * 操作者ID
     */
    @Column(columnName = "operator_id", columnType = "VARCHAR", columnLength = 64)
    private String operatorId;

    /**
     * 操作者名称
     */
    @Column(columnName = "operator_name", columnType = "VARCHAR", columnLength = 64)
    private String operatorName;

    /**
     * 操作来源
     */
    @Column(columnName = "operator_source", columnType = "VARCHAR", columnLength = 64)
    private String operatorSource;
}
