package com.ralrolia.saas.kds.model.fulfill;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok builds accessors, toString and an equals/hashCode over every field, so changing a field
 * after putting the model in a hash set or map key loses the entry. Flags and states are plain
 * strings, so "0"/"1", "D"/"U"/"S" and "N"/"Y" compare as text. urgingCount is a primitive that
 * starts at 0 and is never null; the Integer limits and priorities may be null.
 */
@Data
public class FulfillItemBaseModel {

    /**
     * 订单id
     * **/
    private String orderId;

    /**
     * 订单行id
     * **/
    private String orderItemId;

    /**
     * 业务订单号，外部单号
     * **/
    private String orderNo;

    /**
     * 业务完成时间
     * **/
    private Date openTime;

    /**
     * 父级商品id
     * */
    private String parentId;

    /**
     * 商品名称
     */
    private String spuName;

    /**
     * 规格名称
     */
    private String skuName;

    /**
     * 购买数量
     */
    private BigDecimal itemNum;

    /**
     * 单品数量
     */
    private BigDecimal singleItemNum;

    /**
     * 商品单位
     */
    private String unitName;

    /**
     * 类型[0:普通商品,1:套餐,2:套餐子商品]
     */
    private String itemType;

    /**
     * 称重商品标记
     * */
    private String weighDishFlag;

    /**
     * 备注
     */
    private String remark;

    /**
     * 出品
     * 0: 未出品 1:已经出品
     */
    private String servingStatus;

    /**
     * 完成/这道菜被出完的时间
     */
    private Date servingTime;

    /**
     * 催菜状态 该字段表示当前商品是否处于催菜状态
     * 1: 当前处于催菜状态 0:当前不处于催菜状态
     */
    private String urgingDishFlag;

    /**
     * 催菜开始时间
     */
    private Date urgingStartTime;

    /**
     * 催菜次数
     */
    private int urgingCount;

    /**
     * 商品加料属性
     * 例如：加辣/不辣/微辣/特辣
     * */
    private String attachProp;

    /**
     * 订单加菜
     * 例如送米饭/筷子
     * */
    private String addSpice;

    // 核销状态(D:待核销 U:部分核销 S:已核销)
    private String fulfillStatus;

    // 制作优先级
    private Integer makePriority;

    // 剩余工作优先级
    private Integer workPriority;

    // 预警时间
    private Integer warnLimit;

    // 超时告警时间
    private Integer outTimeLimit;

    // 合并唯一key
    private String mergeKey;

    // 退加菜
    private String refundAddSpice;

    // 退加菜原因
    private String refundAddSpiceReason;

    // 打包封签
    private String packingBox;

    //打包状态
    private String packFlag;

    // 质量过程管控
    private String batchNote;

    // 关联商品类型
    private String joinItemType;

    // 加急状态（N:未加急 Y：已加急）
    private String expeditedState;

    // 重量
    private BigDecimal dishSkuWeight;

    //类目ID
    private String categoryId;

    //类目名称
    private String categoryName;

}
