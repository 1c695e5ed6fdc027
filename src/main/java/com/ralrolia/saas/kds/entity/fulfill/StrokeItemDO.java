/*
 * Describes one stored kitchen order item as a plain data object. Each private field is bound by
 * @Column to a column name, a declared column type and a length, which code reading the annotation
 * can use to create the table and copy values between rows and objects. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString, so the class has no logic of its own. Every
 * field is a reference type, so each starts as null until set.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

@ToString
@Data
public class StrokeItemDO {

    /**
     * Identifier columns here are VARCHAR text of up to 64 characters, so ids are kept as strings;
     * stall_id below is the only identifier stored as BIGINT.
     */
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderId;

    @Column(columnName = "order_id", columnType = "VARCHAR", columnLength = 64)
    private String orderId;

    @Column(columnName = "task_flow_detail_id", columnType = "VARCHAR", columnLength = 64)
    private String taskFlowDetailId;

    @Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 200)
    private String fulfillCode;

    @Column(columnName = "order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String orderItemId;

    @Column(columnName = "parent_id", columnType = "VARCHAR", columnLength = 64)
    private String parentId;

    @Column(columnName = "spu_name", columnType = "VARCHAR", columnLength = 128)
    private String spuName;

    @Column(columnName = "sku_name", columnType = "VARCHAR", columnLength = 128)
    private String skuName;

    /**
     * Quantities are BigDecimal in Java but declared DOUBLE for the column, so conversion between
     * the two is left to whatever reads this annotation; a columnLength is given even for numeric
     * types.
     */
    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal itemNum;

    @Column(columnName = "single_item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal singleItemNum;

    @Column(columnName = "unit_name", columnType = "VARCHAR", columnLength = 64)
    private String unitName;

    @Column(columnName = "item_type", columnType = "VARCHAR", columnLength = 64)
    private String itemType;

    /**
     * Flags are kept as text of at most 8 characters rather than as booleans; the values they take
     * are set by the code that fills this object.
     */
    @Column(columnName = "net_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String netDishFlag;

    @Column(columnName = "weigh_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String weighDishFlag;

    @Column(columnName = "remark", columnType = "VARCHAR", columnLength = 200)
    private String remark;

    /**
     * These property, spice and packing columns allow the widest text in the class, 1000
     * characters each.
     */
    @Column(columnName = "attach_prop", columnType = "VARCHAR", columnLength = 1000)
    private String attachProp;

    @Column(columnName = "add_spice", columnType = "VARCHAR", columnLength = 1000)
    private String addSpice;

    @Column(columnName = "refund_add_spice", columnType = "VARCHAR", columnLength = 1000)
    private String refundAddSpice;

    @Column(columnName = "packing_box", columnType = "VARCHAR", columnLength = 1000)
    private String packingBox;

    @Column(columnName = "pack_flag", columnType = "VARCHAR", columnLength = 8)
    private String packFlag;

    @Column(columnName = "order_remark", columnType = "VARCHAR", columnLength = 512)
    private String orderRemark;

    @Column(columnName = "batch_note", columnType = "VARCHAR", columnLength = 512)
    private String batchNote;

    @Column(columnName = "stroke_num", columnType = "DOUBLE", columnLength = 32)
    private BigDecimal strokeNum;

    /**
     * Date fields map to TIMESTAMP columns and stay null until the caller sets them.
     */
    @Column(columnName = "stroke_time", columnType = "TIMESTAMP", columnLength = 16)
    private Date strokeTime;

    @Column(columnName = "pack_name", columnType = "VARCHAR", columnLength = 256)
    private String packName;

    @Column(columnName = "join_item_type", columnType = "VARCHAR", columnLength = 64)
    private String joinItemType;

    @Column(columnName = "main_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String mainOrderItemId;

    /**
     * Stall id is the one BIGINT column, held in a boxed Long so an unset value stays null instead
     * of zero.
     */
    @Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 64)
    private Long stallId;

    @Column(columnName = "stall_name", columnType = "VARCHAR", columnLength = 64)
    private String stallName;

    @Column(columnName = "sort", columnType = "INTEGER", columnLength = 32)
    private Integer sort;

    @Column(columnName = "diners_num", columnType = "INTEGER", columnLength = 32)
    private Integer dinersNum;

    @Column(columnName = "sku_name_code", columnType = "VARCHAR", columnLength = 64)
    private String skuNameCode;

    @Column(columnName = "batch_no", columnType = "VARCHAR", columnLength = 64)
    private String batchNo;

    @Column(columnName = "batch_seq_no", columnType = "VARCHAR", columnLength = 32)
    private String batchSeqNo;

    @Column(columnName = "item_create_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date itemCreateTime;

    @Column(columnName = "order_type", columnType = "VARCHAR", columnLength = 32)
    private String orderType;

    @Column(columnName = "user_id", columnType = "VARCHAR", columnLength = 64)
    private String userId;

    @Column(columnName = "user_name", columnType = "VARCHAR", columnLength = 128)
    private String userName;

    /**
     * Like sort and diners_num, this boxed Integer stays null when unset rather than defaulting to
     * zero.
     */
    @Column(columnName = "user_sort", columnType = "Integer", columnLength = 64)
    private Integer userSort;

}
