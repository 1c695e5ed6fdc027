/*
 * Holds one sold item on a fulfillment order, including its order, stall, SKU, quantities,
 * serving, urging and refund state, packing data and time limits. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString. Items can nest through lists of the same type
 * and a reference to a join parent.
 */
package com.ralrolia.saas.kds.model.fulfill;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 履约单售卖项 model
 */
@Data
public class FulfillItemModel {
    // 履约单售卖项key
    String fulfillItemKey;
    // 订单id
    private String orderId;
    // 档口id
    private Long stallId;
    // 档口名称
    private String stallName;
    // 档口排序
    private Integer stallSort;
    // 履约单id
    private String fulfillCode;
    // 订单类型
    private String orderType;
    // 商品id
    private String skuId;
    // 商品名称
    private String skuName;
    // 商品数量(剩余数量)
    private BigDecimal itemNum;
    // 总数量
    private BigDecimal totalItemNum;
    // 商品单位
    private String unitName;
    // 出餐状态
    private String servingStatus;
    // 催单状态
    private String urgingStatus;
    // 催单更新时间
    private Long urgingStartTime;
    // 催单次数
    private int urgingCount;
    // 附加属性
    private String attachProp;
    // 加料
    private String addSpice;
    // 订单备注
    private String orderRemark;
    // 菜品备注
    private String remark;
    // 出餐时间
    private Long servingTime;
    // 预警等级
    private String warnLevel;
    // 商品标签
    private String itemSign;
    // 商品排序等级
    private Integer itemSortLevel;
    // 未制作原因
    private String unMakeReason;
    // 退单原因
    private String refundReason;
    /**
     * Stored as a String, unlike servingTime and urgingStartTime, which are Long.
     */
    private String refundTime;
    // 菜品是否需要计重
    private String weighFlag;
    // 任务节点
    private List<String> taskFlowIds;
    // 打包标识
    private String packFlag;
    // 打包盒
    private String packingBox;
    // 退款加料
    private String refundAddSpice;
    // 下单规格单位
    private String orderUnitName;
    // 下单规格单位下单量
    private BigDecimal orderUnitNum;
    // 备注组标识
    private String batchNote;
    // 厨房单商品id列表
    private List<String> kitchenOrderItemIds;
    // 商品类型
    private String itemType;
    // 打包名称
    private String packName;
    /**
     * Plain String; this class enforces no set of allowed values.
     */
    private String joinItemType;
    // 商品预警阈值
    private Integer warnLimit;
    // 商品出餐时效
    private Integer outTimeLimit;
    /**
     * Child items of the same type, so the structure can nest to any depth.
     */
    private List<FulfillItemModel> subFulfillItems;
    /**
     * Items joined to this one, each a full FulfillItemModel.
     */
    private List<FulfillItemModel> joinItems;
    /**
     * Parent side of the join relation that joinItems lists from the other side.
     */
    private FulfillItemModel joinParentItem;

    // 加急状态
    private String expeditedState;
    /**
     * BigDecimal like itemNum, so fractional quantities fit.
     */
    private BigDecimal unMakeNum;
    private String stallDishFulfillStatus;
    /**
     * Read alongside unMakeNum and unMakeReason.
     */
    private String unMakeType;
    // 履约商品创建时间
    private Long itemCreateTime;
    // 菜品重量
    private BigDecimal dishSkuWeight;
    // 是否拆分子单的商品
    private boolean isDivideItem = Boolean.FALSE;

    /**
     * Category kept as a separate id and name String pair.
     */
    private String categoryId;
    private String categoryName;
}
