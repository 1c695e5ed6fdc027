package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class TaskUnFulfillItemModel {

    /**
     * 订单id
     */
    private String orderId;
    /**
     * 厨房订单id
     */
    private String kitchenOrderId;
    /**
     * 履约单号
     */
    private String fulfillCode;
    /**
     * 厨房的订单子项id
     */
    private String kitchenOrderItemId;
    /**
     * 名称
     */
    private String spuName;
    /**
     * 单位
     */
    private String unitName;
    /**
     * 份数
     */
    private BigDecimal itemNum;
    /**
     * 待制作数量
     */
    private BigDecimal unMakeNum;
    /**
     * 上菜时间
     */
    private Date servingTime;
    /**
     * 生成时间
     */
    private Date itemCreateTime;
    /**
     * 催菜标记
     * 0 未催菜
     * 1 已催菜
     */
    private String urgingDishFlag;
    /**
     * 催菜起始时间
     */
    private Date urgingStartTime;
    /**
     * 催菜次数
     */
    private Integer urgingCount;
    /**
     * 上菜状态
     * 0 待上菜
     * 1 已上菜
     * 2 抱菜
     */
    private String servingStatus;
    /**
     * 菜品附加属性
     * {
     * 	diningMode: "",
     * 	packBox：""
     * 	isNeedFilter:'',//是否称重或需要添加过滤属性,0 不需要，1 需要
     * 	filterAttr:'',//过滤属性（具体以污染物展示，如含花生）
     *  skuCookingTagCode: "xxx",//做法菜品唯一编码
     * }
     */
    private String attachProp;
    /**
     * 加料备注
     */
    private String addSpice;
    /**
     * 菜品备注
     */
    private String remark;
    /**
     * 称重菜标记
     * 0 非称重菜
     * 1 称重菜
     */
    private String weighDishFlag;
    /**
     * 超时警告时间
     */
    private Integer warnLimit;
    /**
     * 超时时间
     */
    private Integer outTimeLimit;
    /**
     * 合并key，用于判断是否可以合并
     */
    private String mergeKey;


    /**
     * 履约状态
     */
    private String fulfillStatus;

    /**
     * 需要制作的总数量
     */
    private BigDecimal validItemNum;

    /**
     * 完成数量
     */
    private BigDecimal finishItemNum;

    /**
     * 包装标识
     *  0=无需包装 1=待包装 2=已包装
     */
    private String packFlag;

    /**
     * Held apart from unitName; nothing in this class links or converts the two.
     */
    private String orderUnitName;

    /**
     * Held apart from itemNum and validItemNum; nothing in this class derives one from another.
     */
    private BigDecimal orderUnitNum;

    /**
     * 退加料原因
     */
    private String refundAddSpiceReason;

    /**
     * 包装盒
     */
    private String packingBox;
    /**
     * 包装名称
     */
    private String packName;

    /**
     * 主订单交易子项Id
     */
    private String mainOrderItemId;

    /**
     * 2 赠品
     * 3 挂件
     */
    private String joinItemType;

    /**
     * 主菜品对象
     */
    private OrderItemModel joinParentItem;
    /**
     * 称重菜品重量
     */
    private BigDecimal dishSkuWeight;
    /**
     * 催菜标识
     * 0=未催菜 1=已催菜
     */
    private String expeditedState;
    /**
     * 交易中sku的id
     */
    private String skuId;

}
