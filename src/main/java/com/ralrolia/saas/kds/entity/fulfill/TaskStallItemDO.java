package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 档口出品任务明细
 */
@Data
public class TaskStallItemDO {

    /**
     * 平台交易订单ID
     */
    @Column(columnName = "kitchen_order_id",columnType = "VARCHAR",columnLength = 64)
    private String kitchenOrderId;

    /**
     * 工作站ID
     */
    @Column(columnName = "station_id",columnType = "VARCHAR",columnLength = 64)
    private String stationId;

    /**
     * 厨打出品任务ID
     */
    @Column(columnName = "kitchen_order_item_id",columnType = "VARCHAR",columnLength = 64)
    private String kitchenOrderItemId;

    /**
     * 商品订单任务
     */
    @Column(columnName = "order_item_id",columnType = "VARCHAR",columnLength = 64)
    private String orderItemId;

    /**
     * 订单类型
     */
    @Column(columnName = "order_type",columnType = "VARCHAR",columnLength = 32)
    private String orderType;

    /**
     * 单品类型，商品的实际类型
     */
    @Column(columnName = "item_type",columnType = "VARCHAR",columnLength = 32)
    private String itemType;

    /**
     * 父单品ID
     */
    @Column(columnName = "parent_id",columnType = "VARCHAR",columnLength = 64)
    private String parentId;

    /**
     * 批次号，唯一ID
     */
    @Column(columnName = "batch_no",columnType = "VARCHAR",columnLength = 64)
    private String batchNo;

    /**
     * 取餐号/制单号
     */
    @Column(columnName = "fulfill_code",columnType = "VARCHAR",columnLength = 64)
    private String fulfillCode;

    /**
     * 门店商品ID
     */
    @Column(columnName = "sku_id",columnType = "VARCHAR",columnLength = 64)
    private String skuId;

    /**
     * 商品ID
     */
    @Column(columnName = "spu_id",columnType = "VARCHAR",columnLength = 64)
    private String spuId;

    /**
     * 商品名称
     */
    @Column(columnName = "spu_name",columnType = "VARCHAR",columnLength = 64)
    private String spuName;

    /**
     * 出品商品单位
     */
    @Column(columnName = "unit_name",columnType = "VARCHAR",columnLength = 64)
    private String unitName;

    /**
     * 出品商品的数量
     */
    @Column(columnName = "item_num",columnType = "VARCHAR",columnLength = 64)
    private BigDecimal itemNum;

    /**
     * 出餐时间
     */
    @Column(columnName = "serving_time",columnType = "TIMESTAMP",columnLength = 64)
    private Date servingTime;

    /**
     * 出餐状态，0-未出餐  1-部分出餐 2-全部出餐
     */
    @Column(columnName = "serving_status",columnType = "VARCHAR",columnLength = 16)
    private String servingStatus;

    /**
     * 商品是否被催过，0-否，1-是
     */
    @Column(columnName = "urging_dish_flag",columnType = "VARCHAR",columnLength = 8)
    private String urgingDishFlag;

    /**
     * 起催时间，第一次催的时间
     */
    @Column(columnName = "urging_start_time",columnType = "TIMESTAMP",columnLength = 64)
    private Date urgingStartTime;

    /**
     * 催菜次数
     */
    @Column(columnName = "urging_count",columnType = "INTEGER",columnLength = 64)
    private Integer urgingCount;

    /**
     * 为单品的属性组合或者单品的加料组合，当出餐类型为SPU且无属性时不管
     */
    @Column(columnName = "attach_prop",columnType = "VARCHAR",columnLength = 1000)
    private String attachProp;

    /**
     * 单品加料，json数组
     */
    @Column(columnName = "add_spice",columnType = "VARCHAR",columnLength = 1000)
    private String addSpice;

    /**
     * 单品备注，来自于单品备注
     */
    @Column(columnName = "remark",columnType = "VARCHAR",columnLength = 200)
    private String remark;

    /**
     * 是否称重菜 1-称重 0-不称重
     */
    @Column(columnName = "weigh_dish_flag",columnType = "VARCHAR",columnLength = 8)
    private String weighDishFlag;

    /**
     * 是否网购菜 1-网购菜 0-不是网购菜
     */
    @Column(columnName = "net_dish_flag",columnType = "VARCHAR",columnLength = 8)
    private String netDishFlag;

    /**
     *  是否临时菜 1-临时菜 0-不是临时菜
     */
    @Column(columnName = "temp_dish_flag",columnType = "VARCHAR",columnLength = 8)
    private String tempDishFlag;

    /**
     * 预警时间限制
     */
    @Column(columnName = "warn_limit",columnType = "INTEGER",columnLength = 64)
    private Integer warnLimit;

    /**
     * 备餐超时的时候限制
     */
    @Column(columnName = "out_time_limit",columnType = "INTEGER",columnLength = 64)
    private Integer outTimeLimit;

    /**
     * 合并key
     */
    @Column(columnName = "merge_key",columnType = "VARCHAR",columnLength = 1000)
    private String mergeKey;

    /**
     * 备餐流水ID
     */
    @Column(columnName = "task_flow_id",columnType = "VARCHAR",columnLength = 64)
    private String taskFlowId;

    /**
     * 档口ID
     */
    @Column(columnName = "stall_id",columnType = "BIGINT",columnLength = 64)
    private Long stallId;

    /**
     * 档口名称
     */
    @Column(columnName = "stall_name",columnType = "VARCHAR",columnLength = 64)
    private String stallName;

    /**
     * 排序值
     */
    @Column(columnName = "sort",columnType = "INTEGER",columnLength = 32)
    private Integer sort;

    /**
     * 用户id，第一个出餐的用户id
     */
    @Column(columnName = "user_id",columnType = "VARCHAR",columnLength = 128)
    private String userId;

    /**
     * 用户名称，第一个出餐的用户名称
     */
    @Column(columnName = "user_name",columnType = "VARCHAR",columnLength = 64)
    private String userName;

    /**
     * 用户排序，第一个出餐的排序值
     */
    @Column(columnName = "user_sort",columnType = "INTEGER",columnLength = 32)
    private Integer userSort;

    /**
     * 当前有效单品数量 (退菜或者退份之后会变化)
     */
    @Column(columnName = "valid_item_num",columnType = "DOUBLE",columnLength = 64)
    private BigDecimal validItemNum;

    /**
     * 完成数，当前买家出餐的份数
     */
    @Column(columnName = "finish_item_num",columnType = "DOUBLE",columnLength = 64)
    private BigDecimal finishItemNum;

    /**
     * 订单状态,1-待出品,2-出品中, 3-已完成
     */
    @Column(columnName = "fulfill_status",columnType = "VARCHAR",columnLength = 64)
    private String fulfillStatus;

    /**
     * 退菜加料 SkuIdNum<br/>
     *     [<br/>
     *         {<br/>
     *             skuId:单品id,<br/>
     *             num:数量<br/>
     *         }<br/>
     *     ]
     */
    @Column(columnName = "refund_add_spice",columnType = "VARCHAR",columnLength = 1000)
    private String refundAddSpice;

    /**
     * 包装盒信息，json数组
     */
    @Column(columnName = "packing_box",columnType = "VARCHAR",columnLength = 1000)
    private String packingBox;
    /**
     * 打包单位
     */
    @Column(columnName = "order_unit_name",columnType = "VARCHAR",columnLength = 128)
    private String orderUnitName;
    /**
     * 打包数量
     */
    @Column(columnName = "order_unit_num",columnType = "DOUBLE",columnLength = 64)
    private BigDecimal orderUnitNum;

    /**
     * 是否包装菜 0-不是 1-是
     */
    @Column(columnName = "pack_flag",columnType = "VARCHAR",columnLength = 8)
    private String packFlag;

    /**
     * 商品skuCode
     */
    @Column(columnName = "sku_name_code",columnType = "VARCHAR",columnLength = 64)
    private String skuNameCode;

    /**
     * 商品批次备注
     */
    @Column(columnName = "batch_note",columnType = "VARCHAR",columnLength = 512)
    private String batchNote;

    /**
     * 订单备注
     */
    @Column(columnName = "order_remark",columnType = "VARCHAR",columnLength = 512)
    private String orderRemark;

    /**
     * 单品倍率
     */
    @Column(columnName = "single_item_num",columnType = "DOUBLE",columnLength = 64)
    private BigDecimal singleItemNum;

    /**
     * 加入菜的类型
     */
    @Column(columnName = "join_item_type",columnType = "VARCHAR",columnLength = 64)
    private String joinItemType;

    /**
     * 商品包装名称
     */
    @Column(columnName = "pack_name",columnType = "VARCHAR",columnLength = 256)
    private String packName;

    /**
     * 主单品出品任务
     */
    @Column(columnName = "main_order_item_id",columnType = "VARCHAR",columnLength = 64)
    private String mainOrderItemId;

    /**
     * 是否被加急 0-否  1-是
     */
    @Column(columnName = "expedited_state",columnType = "VARCHAR",columnLength = 16)
    private String expeditedState;

    /**
     * 称重规格之后的重量单位
     */
    @Column(columnName = "dish_sku_weight",columnType = "VARCHAR",columnLength = 64)
    private String dishSkuWeight;

    /**
     * 出餐任务单品创建时间
     */
    @Column(columnName = "item_create_time",columnType = "TIMESTAMP",columnLength = 64)
    private Date itemCreateTime;

    /**
     * 单品类目ID
     */
    @Column(columnName = "category_id",columnType = "VARCHAR",columnLength = 64)
    private String categoryId;

    /**
     * 单品类目名称
     */
    @Column(columnName = "category_name",columnType = "VARCHAR",columnLength = 128)
    private String categoryName;

    /**
     * 额外字段，json格式
     */
    @Column(columnName = "item_ext_info",columnType = "VARCHAR",columnLength = 256)
    private String itemExtInfo;

    /**
     * 额外字段，json格式
     */
    @Column(columnName = "flow_ext_info",columnType = "VARCHAR",columnLength = 256)
    private String flowExtInfo;

}
