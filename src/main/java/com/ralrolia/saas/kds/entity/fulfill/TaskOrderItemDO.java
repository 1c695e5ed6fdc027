/*
 * Describes one row of an order-item table. Each field is bound by @Column to a column name, a
 * declared SQL type and a length. Lombok's @Data supplies the getters, setters, equals, hashCode
 * and toString that code reading or writing a row goes through. Values named for the order sit in
 * the same row as item values such as quantities, stall, batch and statuses. Two Map fields carry
 * no @Column and so declare no column.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * 订单商品表
 *
 */
@Data
public class TaskOrderItemDO {

   @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
   private String kitchenOrderId;

   /**
    * orderId, orderNo and orderRemark are order-level values kept in each item row, so every item
    * of one order repeats them.
    */
   @Column(columnName = "order_id", columnType = "VARCHAR", columnLength = 64)
   private String orderId;

   @Column(columnName = "order_no", columnType = "VARCHAR", columnLength = 64)
   private String orderNo;

   @Column(columnName = "open_time", columnType = "TIMESTAMP", columnLength = 64)
   private Date openTime;

   @Column(columnName = "order_remark", columnType = "VARCHAR", columnLength = 200)
   private String orderRemark;

   @Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
   private String fulfillCode;

   /**
    * Item-level ids begin here; kitchenOrderItemId and orderItemId are two separate 64-character
    * columns.
    */
   @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
   private String kitchenOrderItemId;

   @Column(columnName = "order_item_id", columnType = "VARCHAR", columnLength = 64)
   private String orderItemId;

   @Column(columnName = "spu_name", columnType = "VARCHAR", columnLength = 64)
   private String spuName;

   @Column(columnName = "unit_name", columnType = "VARCHAR", columnLength = 64)
   private String unitName;

   /**
    * Quantities use BigDecimal so decimal amounts stay exact in Java, e.g. 0.1 plus 0.2 gives
    * exactly 0.3 rather than a binary approximation.
    */
   @Column(columnName = "item_num", columnType = "VARCHAR", columnLength = 64)
   private BigDecimal itemNum;

   @Column(columnName = "single_item_num", columnType = "VARCHAR", columnLength = 64)
   private BigDecimal singleItemNum;

   @Column(columnName = "batch_no", columnType = "VARCHAR", columnLength = 64)
   private String batchNo;

   @Column(columnName = "batch_seq_no", columnType = "VARCHAR", columnLength = 32)
   private String batchSeqNo;

   @Column(columnName = "item_create_time", columnType = "TIMESTAMP", columnLength = 64)
   private Date itemCreateTime;

   @Column(columnName = "serving_time", columnType = "TIMESTAMP", columnLength = 64)
   private Date servingTime;

   @Column(columnName = "serving_status", columnType = "VARCHAR", columnLength = 16)
   private String servingStatus;

   /**
    * Flags here are short strings of up to 8 characters rather than booleans, so readers compare
    * string values, and a null flag is possible.
    */
   @Column(columnName = "urging_dish_flag", columnType = "VARCHAR", columnLength = 8)
   private String urgingDishFlag;

   @Column(columnName = "urging_start_time", columnType = "TIMESTAMP", columnLength = 64)
   private Date urgingStartTime;

   /**
    * Integer rather than int, so a row can leave the count null; arithmetic on it must check for
    * null before unboxing or it throws a NullPointerException.
    */
   @Column(columnName = "urging_count", columnType = "INTEGER", columnLength = 64)
   private Integer urgingCount;

   /**
    * The longest text columns in the class allow 1000 characters: attachProp, addSpice,
    * refundAddSpice and packingBox.
    */
   @Column(columnName = "attach_prop", columnType = "VARCHAR", columnLength = 1000)
   private String attachProp;

   @Column(columnName = "add_spice", columnType = "VARCHAR", columnLength = 1000)
   private String addSpice;

   @Column(columnName = "remark", columnType = "VARCHAR", columnLength = 200)
   private String remark;

   @Column(columnName = "weigh_dish_flag", columnType = "VARCHAR", columnLength = 8)
   private String weighDishFlag;

   /**
    * warnLimit and outTimeLimit are nullable Integers with no unit declared in this class.
    */
   @Column(columnName = "warn_limit", columnType = "INTEGER", columnLength = 64)
   private Integer warnLimit;

   @Column(columnName = "out_time_limit", columnType = "INTEGER", columnLength = 64)
   private Integer outTimeLimit;

   @Column(columnName = "make_priority", columnType = "INTEGER", columnLength = 64)
   private Integer makePriority;

   @Column(columnName = "fulfill_status", columnType = "VARCHAR", columnLength = 64)
   private String fulfillStatus;

   @Column(columnName = "merge_key", columnType = "VARCHAR", columnLength = 64)
   private String mergeKey;

   @Column(columnName = "task_flow_id", columnType = "VARCHAR", columnLength = 64)
   private String taskFlowId;

   /**
    * stallId is the only Long field, declared BIGINT, and stallName is stored beside it as text.
    */
   @Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 64)
   private Long stallId;

   @Column(columnName = "stall_name", columnType = "VARCHAR", columnLength = 64)
   private String stallName;

   @Column(columnName = "valid_item_num", columnType = "DOUBLE", columnLength = 64)
   private BigDecimal validItemNum;

   @Column(columnName = "finish_item_num", columnType = "DOUBLE", columnLength = 64)
   private BigDecimal finishItemNum;

   @Column(columnName = "refund_add_spice", columnType = "VARCHAR", columnLength = 1000)
   private String refundAddSpice;

   @Column(columnName = "packing_box", columnType = "VARCHAR", columnLength = 1000)
   private String packingBox;

   @Column(columnName = "order_unit_name", columnType = "VARCHAR", columnLength = 128)
   private String orderUnitName;

   /**
    * orderUnitName and orderUnitNum are columns separate from unitName and itemNum, so one row
    * holds two unit and quantity pairs.
    */
   @Column(columnName = "order_unit_num", columnType = "DOUBLE", columnLength = 64)
   private BigDecimal orderUnitNum;

   @Column(columnName = "pack_flag", columnType = "VARCHAR", columnLength = 8)
   private String packFlag;

   @Column(columnName = "order_pack_flag", columnType = "VARCHAR", columnLength = 8)
   private String orderPackFlag;

   @Column(columnName = "batch_note", columnType = "VARCHAR", columnLength = 512)
   private String batchNote;

   @Column(columnName = "item_type", columnType = "VARCHAR", columnLength = 16)
   private String itemType;

   @Column(columnName = "parent_id", columnType = "VARCHAR", columnLength = 64)
   private String parentId;

   @Column(columnName = "dish_item_num", columnType = "DOUBLE", columnLength = 64)
   private BigDecimal dishItemNum;

   @Column(columnName = "join_item_type", columnType = "VARCHAR", columnLength = 256)
   private String joinItemType;

   @Column(columnName = "pack_name", columnType = "VARCHAR", columnLength = 256)
   private String packName;

   @Column(columnName = "order_type", columnType = "VARCHAR", columnLength = 32)
   private String orderType;

   @Column(columnName = "main_order_item_id", columnType = "VARCHAR", columnLength = 64)
   private String mainOrderItemId;

   @Column(columnName = "diners_num", columnType = "INTEGER", columnLength = 32)
   private Integer dinersNum;

   @Column(columnName = "expedited_state", columnType = "VARCHAR", columnLength = 16)
   private String expeditedState;

   @Column(columnName = "sku_name_code", columnType = "VARCHAR", columnLength = 64)
   private String skuNameCode;

   @Column(columnName = "category_id", columnType = "VARCHAR", columnLength = 64)
   private String categoryId;

   @Column(columnName = "category_name", columnType = "VARCHAR", columnLength = 128)
   private String categoryName;

   /**
    * This status is a column of its own, apart from fulfillStatus, so the two can hold different
    * values in one row.
    */
   @Column(columnName = "task_flow_fulfill_status", columnType = "VARCHAR", columnLength = 64)
   private String taskFlowFulfillStatus;

   @Column(columnName = "item_ext_info", columnType = "VARCHAR", columnLength = 256)
   private String itemExtInfo;

   private Map<String, String> orderItemExtInfo;

   @Column(columnName = "sort",columnType = "BIGINT",columnLength = 64)
   private String sort;

   @Column(columnName = "flow_ext_info", columnType = "VARCHAR", columnLength = 256)
   private String flowExtInfo;

   private Map<String, String> taskFlowExtInfo;

   @Column(columnName = "divide_item_type", columnType = "VARCHAR", columnLength = 32)
   private String divideItemType;

   /**
    * divideParentId allows 128 characters, twice the 64 of parentId, and is a column separate from
    * it.
    */
   @Column(columnName = "divide_parent_id", columnType = "VARCHAR", columnLength = 128)
   private String divideParentId;
}
