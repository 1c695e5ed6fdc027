package com.ralrolia.saas.kds.dto.fulfill;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Status and flag fields hold code strings such as "0" or "1", so compare them as strings, not
 * numbers. The BigDecimal quantities stay null until set, while urgingCount is a primitive and
 * reads 0 when never set.
 */
@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
public class FulfillOrderItemDTO {

    /**
     * 关联的单品id
     */
    private List<String> orderItemIds;

    /**
     * 单品类型
     */
    private String itemType;

    /**
     * 单品名称
     */
    private String skuName;

    /**
     * 需要出餐的数量
     */
    private BigDecimal itemNum;

    /**
     * 总数量
     */
    private BigDecimal totalItemNum;

    /**
     * skuUnit
     */
    private String unitName;

    /**
     * 上菜状态 0未上菜 1已上菜
     */
    private String servingStatus;

    /**
     * 催菜状态 0未催菜 1已催菜
     */
    private String urgingStatus;

    /**
     * 催菜开始时间
     */
    private String urgingStartTime;

    /**
     * 催菜次数
     */
    private int urgingCount;
    /**
     * 附加属性
     */
    private String attachProp;
    /**
     * 加料加辣
     */
    private String addSpice;

    /**
     * 备注
     */
    private String remark;

    /**
     * 预警级别
     */
    private String warnLevel;

    /**
     * 单品标记
     */
    private String itemSign;

    /**
     * 是否需要称重 0不需要 1需要
     */
    private String weighFlag;

    /**
     * 操作标识 0：正常、1：停售、2：缺货、3：预排
     */
    private String operateFlag;

    private String inOperateReason;

    /**
     * 是否需要打包标识 0未打包 1已打包
     */
    private String packFlag;

    /**
     * 打包费
     */
    private String packingBox;

    /**
     * 单品退加辣
     */
    private String refundAddSpice;

    /**
     * 下单单位
     */
    private String orderUnitName;

    /**
     * 下单单位数量
     */
    private BigDecimal orderUnitNum;

    /**
     * 关联的档口流转明细
     */
    private List<StallTaskDTO> stallTaskFlows;

    /**
     * 厨房单品id
     */
    private List<String> kitchenOrderItemIds;

    /**
     * 外卖包装名称
     */
    private String packName;

    /**
     * 类型 0：拆分类型 1:合并类型 null：普通单品
     */
    private String joinItemType;

    /**
     * 关联的子单品
     */
    private List<FulfillOrderItemDTO> subOrderItems;

    /**
     * 关联的子单品(合单时使用)
     */
    private List<FulfillOrderItemDTO> joinItems;

    /**
     * 子单品所属合单
     */
    private FulfillOrderItemDTO joinParentItem;

    /**
     * 前端计算的单品自主状态
     */
    private String fulfillStatus;

    /**
     * 加急状态 0未加急 1已加急 前端计算加急状态，不显示这个字段
     */
    private String expeditedState;

    /**
     * 品类分类
     */
    private String categoryId;

    /**
     * 品类分类名称
     */
    private String categoryName;

    /**
     * 出餐时间
     */
    private Date strokeTime;

    /**
     * 记录id（trade_comp_skulinkid+批次）
     */
    private String recordId;

    /**
     * 任务流详情id
     */
    private List<String> taskFlowDetailIds;

    /**
     * 出餐方式 0出餐,出餐完成,出菜回拨任务;1出餐
     */
    private String strokeType;

    /**
     * order_item_status
     */
    private String orderItemStatus;

}
