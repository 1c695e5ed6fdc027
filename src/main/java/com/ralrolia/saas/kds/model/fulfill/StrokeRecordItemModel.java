/*
 * Holds one item of a kitchen output batch as a mutable data object, carrying its order, item,
 * stall, operator and batch fields together. Items can nest into a tree: subStrokeItems and
 * joinItems hold child items of this same type, and a set-meal child can point back to its parent
 * through joinParentItem. Quantities such as strokeNum, singleItemNum and itemNum are BigDecimal,
 * so fractional amounts keep exact decimal values rather than binary floating-point
 * approximations.
 */
package com.ralrolia.saas.kds.model.fulfill;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, a no-argument constructor, equals, hashCode and toString over
 * every field here. That includes the nested lists and joinParentItem, so those generated methods
 * recurse into linked items. The class declares no other behaviour.
 */
@Data
public class StrokeRecordItemModel {

    /**
     * 厨房订单ID
     */
    private String kitchenOrderId;
    /**
     * 渠道订单ID
     */
    private String orderId;
    /**
     * 渠道商品ID
     */
    private String orderItemId;
    /**
     * 任务流明细ID
     */
    private String taskFlowDetailId;
    /**
     * 履约编码
     */
    private String fulfillCode;
    /**
     * 商品名称
     */
    private String spuName;
    /**
     * 单位名称
     */
    private String unitName;
    /**
     * 出品数量
     */
    private BigDecimal strokeNum;
    /**
     * 是否是称重商品
     */
    private String weighDishFlag;
    /**
     * 规格属性
     */
    private String attachProp;
    /**
     * 多规格加料
     */
    private String addSpice;
    /**
     * 退款加料
     */
    private String refundAddSpice;
    /**
     * 备注
     */
    private String remark;
    /**
     * 出品时间
     */
    private Date strokeTime;
    /**
     * 出品批次备注信息
     */
    private String batchNote;
    /**
     * 类型
     */
    private String itemType;
    /**
     * 单品商品数量
     */
    private BigDecimal singleItemNum;
    /**
     * 包装名称
     */
    private String packName;
    /**
     * 组合品类型
     */
    private String joinItemType;
    /**
     * 档口ID
     */
    private Long stallId;
    /**
     * 档口名称
     */
    private String stallName;
    /**
     * 操作出餐人UserId
     */
    private String userId;
    /**
     * 操作出餐人name
     */
    private String userName;
    /**
     * 出餐人员排序
     */
    private Integer userSort;
    /**
     * 编码对应排序
     */
    private Integer sort;
    /**
     * 打包盒
     */
    private String packingBox;
    /**
     * 是否为包装盒
     */
    private String packFlag;
    /**
     * 上级ID
     */
    private String parentId;
    /**
     * 主商品ID
     */
    private String mainOrderItemId;
    /**
     * 订单数量
     */
    private BigDecimal itemNum;
    /**
     * 订单备注（整单维度的备注）
     */
    private String orderRemark;
    /**
     * 用餐人数
     */
    private Integer dinersNum;
    /**
     * 出品批次编号
     */
    private String batchNo;
    /**
     * 出品批次序号
     */
    private String batchSeqNo;
    /**
     * 出品批次明细创建时间
     */
    private Date itemCreateTime;
    /**
     * 子订单类型
     */
    private String orderType;
    /**
     * 出品批次ID
     */
    private String recordId;
    /**
     * 子出品项
     */
    private List<StrokeRecordItemModel> subStrokeItems;
    /**
     * 套餐子品
     */
    private List<StrokeRecordItemModel> joinItems;
    /**
     * 当前套餐子品 关联的 父品对象
     */
    private StrokeRecordItemModel joinParentItem;

}
