/*
 * A flat data object for one kitchen order item as shown on a monitor. It carries area, table,
 * order, item, batch, urging, timing, stall, packing and combo fields. Each field's @Column
 * annotation gives the column name, declared SQL type and length the sqlite column library works
 * with. The class has no logic of its own: Lombok generates the accessors, equality and string
 * form.
 */
package com.ralrolia.saas.kds.model.monitor;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

@Data
@ToString
@EqualsAndHashCode
public class TaskTableItemDO {

    /**
     * Area and table are each kept as an id column of 64 characters and a name column of 128. A
     * renamed area or table therefore has to be rewritten on each row that carries it.
     */
    @Column(columnName = "area_id", columnLength = 64, columnType = "VARCHAR")
    private String areaId;
    @Column(columnName = "area_name", columnLength = 128, columnType = "VARCHAR")
    private String areaName;

    @Column(columnName = "table_id", columnLength = 64, columnType = "VARCHAR")
    private String tableId;
    @Column(columnName = "table_name", columnLength = 128, columnType = "VARCHAR")
    private String tableName;

    /**
     * Every Date field maps to a TIMESTAMP column. java.util.Date is mutable and the Lombok getter
     * returns the stored instance, so a caller that changes the returned Date changes this object
     * too.
     */
    @Column(columnName = "fulfill_finish_time", columnLength = 64, columnType = "TIMESTAMP")
    private Date fulfillFinishTime;

    @Column(columnName = "kitchen_order_id", columnLength = 64, columnType = "VARCHAR")
    private String kitchenOrderId;
    @Column(columnName = "order_id", columnLength = 64, columnType = "VARCHAR")
    private String orderId;
    @Column(columnName = "order_no", columnLength = 64, columnType = "VARCHAR")
    private String orderNo;
    @Column(columnName = "open_time", columnLength = 64, columnType = "TIMESTAMP")
    private Date openTime;
    @Column(columnName = "order_remark", columnLength = 200, columnType = "VARCHAR")
    private String orderRemark;
    /**
     * Unlike its neighbours, this annotation lists columnType before columnLength. Annotation
     * members are named, so the order makes no difference.
     */
    @Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
    private String fulfillCode;
    @Column(columnName = "kitchen_order_item_id", columnLength = 64, columnType = "VARCHAR")
    private String kitchenOrderItemId;
    @Column(columnName = "order_item_id", columnLength = 64, columnType = "VARCHAR")
    private String orderItemId;
    @Column(columnName = "spu_name", columnLength = 64, columnType = "VARCHAR")
    private String spuName;
    @Column(columnName = "unit_name", columnLength = 64, columnType = "VARCHAR")
    private String unitName;
    @Column(columnName = "item_num", columnLength = 64, columnType = "VARCHAR")
    private BigDecimal itemNum;
    @Column(columnName = "single_item_num", columnLength = 64, columnType = "VARCHAR")
    private BigDecimal singleItemNum;
    @Column(columnName = "batch_no", columnLength = 64, columnType = "VARCHAR")
    private String batchNo;
    @Column(columnName = "batch_seq_no", columnLength = 32, columnType = "VARCHAR")
    private String batchSeqNo;
    @Column(columnName = "item_create_time", columnLength = 64, columnType = "TIMESTAMP")
    private Date itemCreateTime;
    @Column(columnName = "serving_time", columnLength = 64, columnType = "TIMESTAMP")
    private Date servingTime;

    /**
     * Statuses and flags are plain strings limited only by their column lengths (16 and 8
     * characters here). Nothing in this class checks which values they hold.
     */
    @Column(columnName = "serving_status", columnLength = 16, columnType = "VARCHAR")
    private String servingStatus;
    @Column(columnName = "urging_dish_flag", columnLength = 8, columnType = "VARCHAR")
    private String urgingDishFlag;
    @Column(columnName = "urging_start_time", columnLength = 64, columnType = "TIMESTAMP")
    private Date urgingStartTime;
    /**
     * The boxed Integer lets a missing urging count stay null instead of becoming 0. Code that
     * unboxes it must handle null first.
     */
    @Column(columnName = "urging_count", columnLength = 64, columnType = "INTEGER")
    private Integer urgingCount;
    /**
     * attachProp and addSpice each allow up to 1000 characters, the widest text columns in this
     * class alongside refundAddSpice and packingBox.
     */
    @Column(columnName = "attach_prop", columnLength = 1000, columnType = "VARCHAR")
    private String attachProp;
    @Column(columnName = "add_spice", columnLength = 1000, columnType = "VARCHAR")
    private String addSpice;
    @Column(columnName = "remark", columnLength = 200, columnType = "VARCHAR")
    private String remark;
    @Column(columnName = "weigh_dish_flag", columnLength = 8, columnType = "VARCHAR")
    private String weighDishFlag;

    /**
     * warnLimit and outTimeLimit are boxed integers, so a row without limits yields null rather
     * than 0.
     */
    @Column(columnName = "warn_limit", columnLength = 64, columnType = "INTEGER")
    private Integer warnLimit;
    @Column(columnName = "out_time_limit", columnLength = 64, columnType = "INTEGER")
    private Integer outTimeLimit;

    @Column(columnName = "make_priority", columnLength = 64, columnType = "INTEGER")
    private Integer makePriority;
    @Column(columnName = "fulfill_status", columnLength = 64, columnType = "VARCHAR")
    private String fulfillStatus;
    @Column(columnName = "merge_key", columnLength = 64, columnType = "VARCHAR")
    private String mergeKey;

    @Column(columnName = "task_flow_id", columnLength = 64, columnType = "VARCHAR")
    private String taskFlowId;

    /**
     * stallId is the only Long field and maps to a BIGINT column. Every other id in this class is
     * a 64-character string.
     */
    @Column(columnName = "stall_id", columnLength = 64, columnType = "BIGINT")
    private Long stallId;
    @Column(columnName = "stall_name", columnLength = 64, columnType = "VARCHAR")
    private String stallName;

    /**
     * validItemNum and finishItemNum are kept as BigDecimal in Java while their columns are
     * declared DOUBLE.
     */
    @Column(columnName = "valid_item_num", columnLength = 64, columnType = "DOUBLE")
    private BigDecimal validItemNum;
    @Column(columnName = "finish_item_num", columnLength = 64, columnType = "DOUBLE")
    private BigDecimal finishItemNum;

    @Column(columnName = "refund_add_spice", columnLength = 1000, columnType = "VARCHAR")
    private String refundAddSpice;
    @Column(columnName = "packing_box", columnLength = 1000, columnType = "VARCHAR")
    private String packingBox;

    /**
     * The order-side unit name and quantity sit beside unitName and itemNum as separate columns.
     * Both pairs are stored, and neither is derived from the other here.
     */
    @Column(columnName = "order_unit_name", columnLength = 128, columnType = "VARCHAR")
    private String orderUnitName;
    @Column(columnName = "order_unit_num", columnLength = 64, columnType = "DOUBLE")
    private BigDecimal orderUnitNum;
    @Column(columnName = "pack_flag", columnLength = 8, columnType = "VARCHAR")
    private String packFlag;
    @Column(columnName = "order_pack_flag", columnLength = 8, columnType = "VARCHAR")
    private String orderPackFlag;
    @Column(columnName = "batch_note", columnLength = 512, columnType = "VARCHAR")
    private String batchNote;
    @Column(columnName = "item_type", columnLength = 16, columnType = "VARCHAR")
    private String itemType;
    /**
     * parentId and mainOrderItemId are separate 64-character string columns. This class does not
     * check that either one points to an existing row.
     */
    @Column(columnName = "parent_id", columnLength = 64, columnType = "VARCHAR")
    private String parentId;
    @Column(columnName = "join_item_type", columnLength = 256, columnType = "VARCHAR")
    private String joinItemType;
    @Column(columnName = "pack_name", columnLength = 256, columnType = "VARCHAR")
    private String packName;
    @Column(columnName = "order_type", columnLength = 32, columnType = "VARCHAR")
    private String orderType;
    @Column(columnName = "main_order_item_id", columnLength = 64, columnType = "VARCHAR")
    private String mainOrderItemId;

    /**
     * dinersNum is boxed, so an unknown party size stays null instead of becoming 0.
     */
    @Column(columnName = "diners_num", columnLength = 32, columnType = "INTEGER")
    private Integer dinersNum;

    /**
     * expeditedState is a free string of up to 16 characters, stored apart from urgingDishFlag and
     * urgingCount.
     */
    @Column(columnName = "expedited_state", columnLength = 16, columnType = "VARCHAR")
    private String expeditedState;

}
