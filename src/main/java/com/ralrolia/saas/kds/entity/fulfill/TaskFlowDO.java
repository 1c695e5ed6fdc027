/*
 * Stores one step of a fulfilment flow in kds_task_flow. A step records which task detail, station
 * and stall handle a kitchen order item, and how much of the item is valid, finished or refunded.
 * It also holds a fulfilment status and the user who acts on it. The steps form a chain in both
 * directions through pre_task_flow_id and next_task_flow_id, and sort gives their order. When a
 * step is added or removed, the links of its neighbours have to be updated too, or the chain
 * breaks. The table has indexes on the task detail, station, stall, kitchen order and item ids,
 * and on fulfill_status.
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
import java.util.Date;

/**
 * @Description: 任务流程
 */

@Table(name = "kds_task_flow",
        idx = {
                @IndexModel(idxName = "idx_task_detail_id", columnNames = "task_detail_id"),
                @IndexModel(idxName = "idx_station_id", columnNames = "station_id"),
                @IndexModel(idxName = "idx_stall_id", columnNames = "stall_id"),
                @IndexModel(idxName = "idx_kitchen_order_id", columnNames = "kitchen_order_id"),
                @IndexModel(idxName = "idx_kitchen_order_item_id", columnNames = "kitchen_order_item_id"),
                @IndexModel(idxName = "idx_fulfill_status", columnNames = "fulfill_status")
        }
)
@ToString(callSuper = true)
@Getter
@Setter
public class TaskFlowDO extends BaseDO {

    /**
     * 任务详情id
     */
    @Column(columnName = "task_detail_id", columnType = "VARCHAR", columnLength = 64)
    private String taskDetailId;

    // Station id, the key of idx_station_id, so the steps of one station can be found by index.
    @Column(columnName = "station_id", columnType = "VARCHAR", columnLength = 64)
    private String stationId;

    /**
     * 档口id
     */
    @Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 64)
    private Long stallId;

    // Stall name, up to 64 characters, kept on the row next to stall_id so it can be shown without
    // looking up the stall.
    @Column(columnName = "stall_name", columnType = "VARCHAR", columnLength = 64)
    private String stallName;

    /**
     * 厨房订单id
     */
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderId;

    // Order number, up to 64 characters. Unlike kitchen_order_id it has no index, so a query by
    // this column cannot use one.
    @Column(columnName = "order_no", columnType = "VARCHAR", columnLength = 64)
    private String orderNo;

    /**
     * 厨房订单商品id
     */
    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderItemId;

    /**
     * sku id
     */
    @Column(columnName = "sku_id", columnType = "VARCHAR", columnLength = 64)
    private String skuId;

    /**
     * 商品数量
     */
    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal itemNum;

    /**
     * 有效商品数量
     */
    @Column(columnName = "valid_item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal validItemNum;

    /**
     * 已完成商品数量
     */
    @Column(columnName = "finish_item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal finishItemNum;

    /**
     * 退款商品数量
     */
    @Column(columnName = "refund_item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal refundItemNum;

    /**
     * 上一个任务流程id
     */
    @Column(columnName = "pre_task_flow_id", columnType = "VARCHAR", columnLength = 64)
    private String preTaskFlowId;

    /**
     * 下一个任务流程id
     */
    @Column(columnName = "next_task_flow_id", columnType = "VARCHAR", columnLength = 64)
    private String nextTaskFlowId;

    // Time the step starts, stored as TIMESTAMP. It may be null.
    @Column(columnName = "start_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date startTime;

    // Time the step ends, stored as TIMESTAMP. Nothing in this mapping requires it to be set or to
    // come after start_time.
    @Column(columnName = "end_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date endTime;

    /**
     * 任务排序
     */
    @Column(columnName = "sort", columnType = "INTEGER", columnLength = 32)
    private Integer sort;

    /**
     * 退款标志
     */
    @Column(columnName = "refund_read_flag", columnType = "VARCHAR", columnLength = 32)
    private String refundReadFlag;

    /**
     * 履约状态
     */
    @Column(columnName = "fulfill_status", columnType = "VARCHAR", columnLength = 32)
    private String fulfillStatus;

    /**
     * 操作人id
     */
    @Column(columnName = "user_id", columnType = "VARCHAR", columnLength = 64)
    private String userId;

    /**
     * 操作人名称
     */
    @Column(columnName = "user_name", columnType = "VARCHAR", columnLength = 128)
    private String userName;

    /**
     * 操作人顺序
     */
    @Column(columnName = "user_sort", columnType = "VARCHAR", columnLength = 64)
    private Integer userSort;

    /**
     * 是否超时预警
     */
    @Column(columnName = "out_time_speech_status", columnType = "VARCHAR", columnLength = 32, defaultValue = "NONE")
    private String outTimeSpeechStatus;
}
