/*
 * Holds one fulfillment item as displayed to a kitchen stall, with its stall, order, SKU,
 * quantities, serving, urging, warning, refund and category data, all set and read through Lombok
 * accessors. Every object field starts null and urgingCount starts at 0. The type nests itself
 * through subOrderItems, joinItems and joinParentItem, so one item can carry child and related
 * items plus a link up to its parent.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a getter and setter for every field, including the package-private
 * fulfillItemKey; callSuper = true adds Object's own toString output, since no other superclass is
 * declared.
 */
@Setter
@Getter
@ToString(callSuper = true)
public class FulfillItemDTO {
	/**
	 * 出品展示key
	 */
	String fulfillItemKey;
	/**
	 * 档口id
	 */
	private Long stallId;
	/**
	 * 档口名称
	 */
	private String stallName;
    /**
     * 档口出品顺序
     */
    private Integer stallSort;
	/**
	 * 出品项唯一id
	 */
	private String fulfillItemId;
	/**
	 * 订单id
	 */
	private String orderId;
	/**
	 * 厨打订单菜品项id
	 */
	private List<String> kitchenOrderItemIds;
	/**
	 * 类型(奖品、商品、券、赠品)
	 */
	private String itemType;
	/**
	 * 短码
	 */
	private String fulfillCode;
	/**
	 * The SKU id and name are separate Strings; nothing here checks that they belong together.
	 */
	private String skuId;
	private String skuName;
	/**
	 * itemNum==单项菜数量
	 */
	private BigDecimal itemNum;
	/**
	 * totalItemNum == 菜品分组总量
	 * 普通商品时为 字段只为空
	 */
	private BigDecimal totalItemNum;
	/**
	 * Unit for itemNum; orderUnitName and orderUnitNum hold the order's unit and converted amount
	 * separately, so the two quantities may differ.
	 */
	private String unitName;
	/**
	 * 上菜状态: 未出品、已出品、已退单
	 */
	private String servingStatus;
	/**
	 * 催菜状态
	 */
	private String urgingStatus;
	/**
	 * 首次催菜时间
	 */
	private Long urgingStartTime;
	/**
	 * 催菜次数
	 */
	private int urgingCount;
	/**
	 * Kept as raw Strings; any structure inside them is set and read by callers, not by this
	 * class.
	 */
	private String attachProp;
	private String addSpice;
	/**
	 * 商品备注
	 */
	private String remark;
	/**
	 * 订单备注
	 */
	private String orderRemark;
	/**
	 * 批次备注
	 */
	private String batchNote;
	/**
	 * 上菜时间
	 */
	private Long servingTime;
	/**
	 * 预警等级(根据预警时间计算出预警等级:绿色、黄色、橙色、红色)
	 */
	private String warnLevel;
	/**
	 * 商品标记：套餐,加价
	 */
	private String itemSign;
	/**
	 * 商品排序:优先按订单排列，然后会按分组排列(加价、套餐子品、普通、套餐主品)
	 */
	private Integer itemSortLevel;
	/**
	 * Null unless a caller sets it, independently of unMakeType.
	 */
	private String unMakeReason;
	private String refundReason;
	/**
	 * Stored as a String, unlike servingTime and the other Long timestamps, so its format is
	 * whatever the caller wrote.
	 */
	private String refundTime;
	/**
	 * These flags are Strings rather than booleans, so null, empty and each flag value are
	 * distinct states.
	 */
	private String weighFlag;
	private String packFlag;
	private String packingBox;
	private String refundAddSpice;
    /**
     * 订单下商品单位
     */
    private String orderUnitName;
    /**
     * 订单下商品单位换算的数量
     */
    private BigDecimal orderUnitNum;
    /**
     * Null until set, like every list here, so callers iterating it must handle null.
     */
    private List<String> taskFlowIds;
    /**
     * 打包名称
     */
	private String packName;
    /**
     * 关系商品类型： 主品、加价、套餐子品、关联
     */
    private String joinItemType;
    /**
     * 订单类型 自提、堂食、外带
     */
    private String orderType;
    /**
     * 预警阀值
     */
    private Integer warnLimit;
    /**
     * 出品超时阀值
     */
    private Integer outTimeLimit;
    /**
     * 出品完成时间
     */
    private Long fulfillFinishTime;
    /**
     * 子订单列表
     */
    private List<FulfillItemDTO> subOrderItems;
    /**
     * 关系商品列表
     */
    private List<FulfillItemDTO> joinItems;
    /**
     * 菜品属性的重量
     */
    private BigDecimal dishSkuWeight;
    /**
     * 关系商品的父商品信息
     */
    private FulfillItemDTO joinParentItem;
    /**
     * 加急状态
     */
    private String expeditedState;
    /**
     * 档口菜品项的出品状态
     */
    private String stallDishFulfillStatus;
    /**
     * 未出品 退菜类型
     */
    private String unMakeType;
    /**
     * 创建时间
     */
    private Long itemCreateTime;
	/**
	 * 类目Id
	 */
	private String categoryId;
	/**
	 * 类目名称
	 */
	private String categoryName;
	/**
	 * 排序之后得到的档口顺序号
	 */
	private Integer mergeStallSort;
}
