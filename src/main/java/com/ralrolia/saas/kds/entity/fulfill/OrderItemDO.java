/*
 * Maps an order item to the kds_order_item table: the @Table and @Column annotations give the
 * table name, each column's name, declared SQL type and length, defaults for push_flag and
 * fulfill_num, and seven single-column indexes. Lombok generates a setter for every field from the
 * class-level @Setter and a getter wherever a field carries @Getter, which every field here does.
 * The generated toString also prints the fields inherited from BaseDO.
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
 * Each IndexModel covers exactly one column and is named idx_ followed by that column, so lookups
 * by kitchen order, order, order item, main order item, parent, divide parent or batch number can
 * use an index; a new lookup column needs its own entry here.
 */
@Table(name = "kds_order_item", idx = {
        @IndexModel(idxName = "idx_kitchen_order_id", columnNames = "kitchen_order_id"),
        @IndexModel(idxName = "idx_order_id", columnNames = "order_id"),
        @IndexModel(idxName = "idx_order_item_id", columnNames = "order_item_id"),
        @IndexModel(idxName = "idx_main_order_item_id", columnNames = "main_order_item_id"),
        @IndexModel(idxName = "idx_parent_id", columnNames = "parent_id"),
        @IndexModel(idxName = "idx_divide_parent_id", columnNames = "divide_parent_id"),
        @IndexModel(idxName = "idx_batch_no", columnNames = "batch_no")
})
@Setter
@ToString(callSuper = true)
public class OrderItemDO extends BaseDO {

    // Getters are placed per field rather than at class level, so a field added without @Getter
    // still gets a setter from the class but no getter.
    @Getter
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderId;


    // The order identifier is indexed by idx_order_id, so every item row of one order can be
    // selected together.
    @Column(columnName = "order_id", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String orderId;

    // The order number is stored beside the identifier but has no index, so filtering on order_no
    // rather than order_id cannot use one.
    @Column(columnName = "order_no", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String orderNo;

    // The per-item identifier is indexed by idx_order_item_id, for single-row lookups.
    @Column(columnName = "order_item_id", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String orderItemId;

    // parent_id is indexed, so the child rows of one parent can be found without a full scan.
    @Column(columnName = "parent_id", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String parentId;

    // spu_id is a 64-character VARCHAR with no index.
    @Column(columnName = "spu_id", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String spuId;

    // The display name allows up to 128 characters, the same length as the other name columns.
    @Column(columnName = "spu_name", columnType = "VARCHAR", columnLength = 128)
    @Getter
    private String spuName;

    // sku_id is a 64-character VARCHAR with no index.
    @Column(columnName = "sku_id", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String skuId;

    // sku_name is a 128-character VARCHAR.
    @Column(columnName = "sku_name", columnType = "VARCHAR", columnLength = 128)
    @Getter
    private String skuName;

    // second_sku_name is a separate name column of the same 128-character length.
    @Column(columnName = "second_sku_name", columnType = "VARCHAR", columnLength = 128)
    @Getter
    private String secondSkuName;

    // The Java field is named alisaName while its column is alias_name, so SQL written against the
    // table uses alias_name and the Lombok getter is getAlisaName.
    @Column(columnName = "alias_name", columnType = "VARCHAR", columnLength = 128)
    @Getter
    private String alisaName;

    // The column is declared DOUBLE while the Java field is a String, so callers convert the value
    // before doing arithmetic on it.
    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    @Getter
    private String itemNum;

    // single_item_num is also declared DOUBLE and is held here as a BigDecimal.
    @Column(columnName = "single_item_num", columnType = "DOUBLE", columnLength = 64)
    @Getter
    private BigDecimal singleItemNum;

    // unit_id is a 64-character VARCHAR.
    @Column(columnName = "unit_id", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String unitId;

    // unit_name allows 64 characters, fewer than the 128 allowed for order_unit_name.
    @Column(columnName = "unit_name", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String unitName;

    // category_id has no index, unlike batch_no below.
    @Column(columnName = "category_id", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String categoryId;

    // batch_no is indexed by idx_batch_no, so all items of one batch can be fetched together.
    @Column(columnName = "batch_no", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String batchNo;

    // batch_seq_no is stored as text, so any ordering on it compares strings: "10" sorts before
    // "9".
    @Column(columnName = "batch_seq_no", columnType = "VARCHAR", columnLength = 32)
    @Getter
    private String batchSeqNo;

    // category_name is a 128-character VARCHAR.
    @Column(columnName = "category_name", columnType = "VARCHAR", columnLength = 128)
    @Getter
    private String categoryName;

    // item_type is a 64-character VARCHAR; this entity places no restriction on its values.
    @Column(columnName = "item_type", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String itemType;

    // Flag columns such as net_dish_flag are 8-character VARCHARs holding text rather than
    // booleans, like push_flag, whose declared default is "N".
    @Column(columnName = "net_dish_flag", columnType = "VARCHAR", columnLength = 8)
    @Getter
    private String netDishFlag;

    /**
     * 是否是称重商品
     */
    @Column(columnName = "weigh_dish_flag", columnType = "VARCHAR", columnLength = 8)
    @Getter
    private String weighDishFlag;

    /**
     * 是否是临时菜品
     */
    @Column(columnName = "temp_dish_flag", columnType = "VARCHAR", columnLength = 8)
    @Getter
    private String tempDishFlag;

    /**
     * 备注
     */
    @Column(columnName = "remark", columnType = "VARCHAR", columnLength = 200)
    @Getter
    private String remark;

    /**
     * 是否是可加单品
     */
    @Column(columnName = "multi_dish_flag", columnType = "VARCHAR", columnLength = 8)
    @Getter
    private String multiDishFlag;

    /**
     * 是否是退菜菜品
     */
    @Column(columnName = "refund_dish_flag", columnType = "VARCHAR", columnLength = 8)
    @Getter
    private String refundDishFlag;

    /**
     * 退菜时间
     */
    @Column(columnName = "refund_dish_time", columnType = "TIMESTAMP", columnLength = 8)
    @Getter
    private Date refundDishTime;

    /**
     * 退菜原因
     */
    @Column(columnName = "refund_dish_reason", columnType = "VARCHAR", columnLength = 8)
    @Getter
    private String refundDishReason;

    /**
     * 是否是加单菜品
     */
    @Column(columnName = "add_dish_flag", columnType = "VARCHAR", columnLength = 8)
    @Getter
    private String addDishFlag;
    /**
     * 上菜状态
     */
    @Column(columnName = "serving_status", columnType = "VARCHAR", columnLength = 16)
    @Getter
    private String servingStatus;

    /**
     * 上菜时间
     */
    @Column(columnName = "serving_time", columnType = "TIMESTAMP", columnLength = 64)
    @Getter
    private Date servingTime;

    /**
     * 是否催菜
     */
    @Column(columnName = "urging_dish_flag", columnType = "VARCHAR", columnLength = 8)
    @Getter
    private String urgingDishFlag;

    /**
     * 催菜开始时间
     */
    @Column(columnName = "urging_start_time", columnType = "TIMESTAMP", columnLength = 64)
    @Getter
    private Date urgingStartTime;

    /**
     * 催菜次数
     */
    @Column(columnName = "urging_count", columnType = "INTEGER", columnLength = 64)
    @Getter
    private String urgingCount;

    /**
     * 动态配置
     */
    @Column(columnName = "attach_prop", columnType = "VARCHAR", columnLength = 1000)
    @Getter
    private String attachProp;

    /**
     * 加调料项
     */
    @Column(columnName = "add_spice", columnType = "VARCHAR", columnLength = 1000)
    @Getter
    private String addSpice;

    /**
     * 合并条件
     */
    @Column(columnName = "merge_key", columnType = "VARCHAR", columnLength = 1000)
    @Getter
    private String mergeKey;

    /**
     * 菜品优先级 分组排序
     */
    @Column(columnName = "make_priority", columnType = "INTEGER", columnLength = 64)
    @Getter
    private Integer makePriority;

    /**
     * 出品优先级
     */
    @Column(columnName = "work_priority", columnType = "INTEGER", columnLength = 64)
    @Getter
    private Integer workPriority;

    /**
     * 出品预警时间
     */
    @Column(columnName = "warn_limit", columnType = "INTEGER", columnLength = 64)
    @Getter
    private Integer warnLimit;

    /**
     * 出品超时时间
     */
    @Column(columnName = "out_time_limit", columnType = "INTEGER", columnLength = 64)
    @Getter
    private Integer outTimeLimit;

    /**
     * 履约状态
     */
    @Column(columnName = "fulfill_status", columnType = "VARCHAR", columnLength = 32)
    @Getter
    private String fulfillStatus;

    /**
     * 退调料项
     */
    @Column(columnName = "refund_add_spice", columnType = "VARCHAR", columnLength = 1000)
    @Getter
    private String refundAddSpice;

    /**
     * 退调料原因
     */
    @Column(columnName = "refund_add_spice_reason", columnType = "VARCHAR", columnLength = 1000)
    @Getter
    private String refundAddSpiceReason;

    /**
     * 打包盒信息
     */
    @Column(columnName = "packing_box", columnType = "VARCHAR", columnLength = 1000)
    @Getter
    private String packingBox;

    /**
     * 销售单位id
     */
    @Column(columnName = "order_unit_id", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String orderUnitId;

    /**
     * 销售单位
     */
    @Column(columnName = "order_unit_name", columnType = "VARCHAR", columnLength = 128)
    @Getter
    private String orderUnitName;

    /**
     * 销售数量（称重为重量）
     */
    @Column(columnName = "order_unit_num", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private BigDecimal orderUnitNum;

    // sku_name_code is a 64-character VARCHAR.
    @Column(columnName = "sku_name_code", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String skuNameCode;

    /**
     * 是否选配打包盒
     */
    @Column(columnName = "pack_flag", columnType = "VARCHAR", columnLength = 8)
    @Getter
    private String packFlag;

    /**
     * 推送标识
     */
    @Column(columnName = "push_flag", columnType = "VARCHAR", columnLength = 8, defaultValue = "N")
    @Getter
    private String pushFlag;

    /**
     * 履约数量
     */
    @Column(columnName = "fulfill_num", columnType = "DOUBLE", columnLength = 8, defaultValue = "0")
    @Getter
    private String fulfillNum;

    /**
     * 履约开始时间
     */
    @Column(columnName = "fulfill_start_time", columnType = "TIMESTAMP", columnLength = 16)
    @Getter
    private Date fulfillStartTime;

    /**
     * 履约结束时间
     */
    @Column(columnName = "fulfill_end_time", columnType = "TIMESTAMP", columnLength = 16)
    @Getter
    private Date fulfillEndTime;

    // batch_note allows up to 512 characters.
    @Column(columnName = "batch_note", columnType = "VARCHAR", columnLength = 512)
    @Getter
    private String batchNote;

    // pack_name is a 256-character VARCHAR.
    @Column(columnName = "pack_name", columnType = "VARCHAR", columnLength = 256)
    @Getter
    private String packName;

    // pack_no is a 128-character VARCHAR.
    @Column(columnName = "pack_no", columnType = "VARCHAR", columnLength = 128)
    @Getter
    private String packNo;

    /**
     * 商品排序序号
     */
    @Column(columnName = "item_sort_index", columnType = "Integer", columnLength = 32)
    @Getter
    private Integer itemSortIndex;

    /**
     * 关联单主商品类型
     */
    @Column(columnName = "join_item_type", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String joinItemType;

    /**
     * 主单商品id
     */
    @Column(columnName = "main_order_item_id", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String mainOrderItemId;

    /**
     * 单件称重重量
     */
    @Column(columnName = "dish_sku_weight", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private BigDecimal dishSkuWeight;

    /**
     * 是否加急商品
     */
    @Column(columnName = "expedited_state", columnType = "VARCHAR", columnLength = 16)
    @Getter
    private String expeditedState;

    /**
     * 合件拆分子件类型
     */
    @Column(columnName = "divide_item_type", columnType = "VARCHAR", columnLength = 32)
    @Getter
    private String divideItemType;

    /**
     * 合件拆分子件父商品id
     */
    @Column(columnName = "divide_parent_id", columnType = "VARCHAR", columnLength = 128)
    @Getter
    private String divideParentId;

    // order_user_id is a 64-character VARCHAR with no index.
    @Column(columnName = "order_user_id", columnType = "VARCHAR", columnLength = 64)
    @Getter
    private String orderUserId;

    // order_user_name is a 128-character VARCHAR and is the last column in the mapping.
    @Column(columnName = "order_user_name", columnType = "VARCHAR", columnLength = 128)
    @Getter
    private String orderUserName;

}
